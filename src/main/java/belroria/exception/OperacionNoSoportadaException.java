/*
 * Checked exception with the fixed message key OperacionNoSoportadaException; callers supply only
 * that message's parameters, never a cause.
 */
package belroria.exception;

public class OperacionNoSoportadaException extends BelroriaException {

	
	private static final long serialVersionUID = -1964479315941190712L;

	public OperacionNoSoportadaException(Object[] parametros) {
		super("OperacionNoSoportadaException", parametros);
	}

	

	
}
