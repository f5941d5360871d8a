/*
 * Carries six ElementoSplitSentencia parts of a response. Each part has a plain getter and setter
 * with no validation or copying, so callers fill whichever parts they have and read them back.
 */
package belroria.dto;

public class SplitSentenciaResponseDTO {

	/**
	 * All six parts start as null and stay null until their setter runs; nothing requires any of
	 * them to be set.
	 */
	private ElementoSplitSentencia encabezamiento;
	private ElementoSplitSentencia antecedente;	
	private ElementoSplitSentencia hecho;
	private ElementoSplitSentencia fundamento;
	private ElementoSplitSentencia fallo;
	private ElementoSplitSentencia voto;
	
	public ElementoSplitSentencia getAntecedente() {
		return antecedente;
	}
	public void setAntecedente(ElementoSplitSentencia antecedente) {
		this.antecedente = antecedente;
	}
	public ElementoSplitSentencia getHecho() {
		return hecho;
	}
	public void setHecho(ElementoSplitSentencia hecho) {
		this.hecho = hecho;
	}
	public ElementoSplitSentencia getFundamento() {
		return fundamento;
	}
	public void setFundamento(ElementoSplitSentencia fundamento) {
		this.fundamento = fundamento;
	}
	public ElementoSplitSentencia getFallo() {
		return fallo;
	}
	public void setFallo(ElementoSplitSentencia fallo) {
		this.fallo = fallo;
	}
	public ElementoSplitSentencia getVoto() {
		return voto;
	}
	public void setVoto(ElementoSplitSentencia voto) {
		this.voto = voto;
	}
	
	public ElementoSplitSentencia getEncabezamiento() {
		return encabezamiento;
	}
	public void setEncabezamiento(ElementoSplitSentencia encabezamiento) {
		this.encabezamiento = encabezamiento;
	}
	
    @Override
    public String toString() {
    	// Lists the six parts in field order, not getter order. StringBuilder.append writes an
    	// unset part as the text null and otherwise uses that part's own toString.
    	StringBuilder builder = new StringBuilder();
    	builder.append("SplitSentenciaResponseDTO [encabezamiento=");
    	builder.append(encabezamiento);
    	builder.append(", antecedente=");
    	builder.append(antecedente);
    	builder.append(", hecho=");
    	builder.append(hecho);
    	builder.append(", fundamento=");
    	builder.append(fundamento);
    	builder.append(", fallo=");
    	builder.append(fallo);
    	builder.append(", voto=");
    	builder.append(voto);
    	builder.append("]");
        return builder.toString();
    }
	
	
}
