/*
 * Checked exception with the fixed message key MimeTypeEmptyException; callers supply only that
 * message's parameters.
 */
package belroria.exception;

public class MimeTypeEmptyException extends BelroriaException{

    private static final long serialVersionUID = -1943830218080097395L;

    public MimeTypeEmptyException(Object[] parametros) {
        super("MimeTypeEmptyException", parametros);        
    }
    
}
