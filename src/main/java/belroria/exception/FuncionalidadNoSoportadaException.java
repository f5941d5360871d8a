/*
 * Checked exception that always carries the fixed message key FuncionalidadNoSoportada, with no
 * parameters or cause.
 */
package belroria.exception;

public class FuncionalidadNoSoportadaException extends BelroriaException{
	
    private static final long serialVersionUID = 7643710350101637473L;

    public FuncionalidadNoSoportadaException() {
        super("FuncionalidadNoSoportada");
    }

	

	
}
