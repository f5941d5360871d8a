package belroria.dto;

/**
 * Una seccion de una sentencia dividida: su titulo (el que clasifica DictionarySentencias) y su
 * texto.
 */
public class ElementoSplitSentencia {

	private String titulo;
	private String texto;

	public String getTitulo() {
		return titulo;
	}
	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}
	public String getTexto() {
		return texto;
	}
	public void setTexto(String texto) {
		this.texto = texto;
	}

    @Override
    public String toString() {
    	StringBuilder builder = new StringBuilder();
    	builder.append("ElementoSplitSentencia [titulo=");
    	builder.append(titulo);
    	builder.append(", texto=");
    	builder.append(texto);
    	builder.append("]");
        return builder.toString();
    }

}
