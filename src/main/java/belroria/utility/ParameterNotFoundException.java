/*
 * Checked exception that only carries a message, passed straight to Exception.
 */
package belroria.utility;

public final class ParameterNotFoundException extends Exception {
	private static final long serialVersionUID = 2236838216380197550L;

	public ParameterNotFoundException(String mensaje) {
		super(mensaje);
	}
}
