package belroria.exception;

import belroria.utility.BelroRiaMessages;

/**
 * Abstracción General.
 * 
 * 
 */
public class BelroriaException extends Exception {

    private static final long serialVersionUID = 4326331206238976675L;
    
    /**
     * Parametros para i18n del mensaje
     */
    private Object[] parametros = null;

    /**
     * message, el mensaje a mostrar (i18n)
     * params, los parametros del mensaje (i18n)
     * causa, la causa por la que la excepcion se lanza
     */
    public BelroriaException(String message, Object[] params, Throwable causa) {
        super(message, causa);
        if (params != null) {
            this.parametros = params.clone();
        }
    }

    /**
     * message, el mensaje a mostrar (i18n)
     * params, los parametros del mensaje (i18n)
     */
    public BelroriaException(String message, Object[] params) {
        this(message, params, null);
    }

    /**
     * message, el mensaje a mostrar (i18n)
     */
    public BelroriaException(String message) {
        this(message, null, null);
    }

    /**
     * message, el mensaje a mostrar (i18n)
     * causa, la causa por la que la excepcion se lanza
     */
    public BelroriaException(String message, Throwable causa) {
        this(message, null, causa);
    }

    /**
     * params, los parametros del mensaje (i18n)
     * causa, la causa por la que la excepcion se lanza
     */
    public BelroriaException(Object[] params, Throwable causa) {
        this(null, params, causa);
    }

    /**
     * causa, la causa por la que la excepcion se lanza
     */
    public BelroriaException(Throwable causa) {
        this(null, null, causa);
    }

    /**
     * @return the parametros
     */
    public Object[] getParametros() {
        return this.parametros;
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
        return BelroRiaMessages.getString(msg, this.getParametros());
    }

    /**
     * Muestra el mensaje retornando la llamada de getMessage
     */
    @Override
    public String toString() {
        return getMessage();
    }

}
