package belroria.exception;

import belroria.utility.BelroRiaMessages;

/**
 * Superclass for all unchecked exceptions.
 *
 */
@SuppressWarnings("PMD")
public class BelroriaRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 8024449583098723299L;

	public BelroriaRuntimeException() {
		super();
	}

	/**
	 * @param message - the detail message.
	 */
	public BelroriaRuntimeException(final String message) {
		super(message);
	}

	/**
	 * @param cause - the cause.
	 */
	public BelroriaRuntimeException(final Throwable cause) {
		super(cause);
	}

	/**
	 * @param message - the detail message.
	 * @param cause - the cause.
	 */
	public BelroriaRuntimeException(final String message, final Throwable cause) {
		super(message, cause);
	}

	/**
	 * @param message - the detail message.
	 * @param cause - the cause.
	 * @param enableSuppression - if false, suppression is disabled.
	 * @param writableStackTrace - if false, the stack trace is not writable.
	 */
	public BelroriaRuntimeException(final String message, final Throwable cause,
			final boolean enableSuppression, final boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}
	
    /**
     * Devuelve el mensaje traduciendo los parametros correspondientes
     */
    @Override
    public String getMessage() {
        String msg = super.getMessage();

        if (msg == null) {
            Throwable itr = super.getCause();
            while (itr != null && itr.getMessage() == null) {
                itr = itr.getCause();
            }
            msg = itr == null ? null : itr.getMessage();
        }
        return BelroRiaMessages.getString(msg);
    }

}
