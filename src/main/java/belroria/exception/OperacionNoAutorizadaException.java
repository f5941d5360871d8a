/*
 * Checked exception with the fixed message key OperacionNoAutorizadaException; callers supply only
 * that message's parameters, never a cause.
 */
package belroria.exception;

public class OperacionNoAutorizadaException extends BelroriaException {
    
    
    private static final long serialVersionUID = 7691296603653515582L;

    public OperacionNoAutorizadaException(Object[] parametros) {
        super("OperacionNoAutorizadaException", parametros);
    }
}
