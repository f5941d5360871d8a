/*
 * Checked exception with the fixed message key MimeTypeNotSupportedException; callers supply only
 * that message's parameters, never a cause.
 */
package belroria.exception;

public class MimeTypeNotSupportedException extends BelroriaException {

    private static final long serialVersionUID = 7880595459864887286L;

    public MimeTypeNotSupportedException(Object[] parametros) {
        super("MimeTypeNotSupportedException", parametros);
    }


}
