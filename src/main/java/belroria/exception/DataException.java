/*
 * Checked subtype of BelroriaException whose constructors pass message key, parameters and cause
 * straight to the parent, so message lookup and cause fallback follow
 * BelroriaException.getMessage.
 */
package belroria.exception;

public class DataException extends BelroriaException {
    

    private static final long serialVersionUID = -6336599928947549017L;

    public DataException(Exception causa) {
		super(causa);
	}

	
	public DataException(String mensaje) {
		super(mensaje);
	}

	
    public DataException(String mensaje, Object[] parametros, Exception causa) {
        super(mensaje, parametros, causa);
    }

    
    public DataException(String mensaje, Object[] parametros) {
        super(mensaje, parametros);
    }

    
    public DataException(String mensaje, Exception causa) {
        super(mensaje, causa);
    }


}
