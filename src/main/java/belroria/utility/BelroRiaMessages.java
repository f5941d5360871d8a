package belroria.utility;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Textos traducidos de los mensajes de las excepciones.
 * <p>
 * Lee una sola vez BelroRiaMessages.properties (UTF-8) con ResourcesUtil, de modo que la
 * aplicación puede poner el suyo bajo WEB-INF/.
 */
public final class BelroRiaMessages {

    private static final Logger LOGGER = LoggerFactory.getLogger(BelroRiaMessages.class);

    private static final String FICHERO = "BelroRiaMessages.properties";

    private static final Properties MENSAJES = cargar();

    private BelroRiaMessages() {}

    private static Properties cargar() {
        Properties mensajes = new Properties();
        try (InputStream is = ResourcesUtil.getResourceAsStream(BelroRiaMessages.class, FICHERO)) {
            if (is != null) {
                mensajes.load(new InputStreamReader(is, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            // Si el fichero no se puede leer, los mensajes se devuelven tal cual
            LOGGER.warn(e.getMessage());
        }
        return mensajes;
    }

    /**
     * @param clave Clave del mensaje o texto ya traducido
     * @return El texto de la clave o, si no es una clave, el mismo texto (null si es null)
     */
    public static String getString(String clave) {
        return getString(clave, null);
    }

    /**
     * @param clave Clave del mensaje o texto ya traducido
     * @param params Parametros que se ponen en el texto de la clave con MessageFormat
     * @return El texto de la clave con sus parametros o, si no es una clave, el mismo texto
     */
    public static String getString(String clave, Object[] params) {
        String texto = clave == null ? null : MENSAJES.getProperty(clave);
        if (texto == null) {
            return clave;
        }
        return params == null ? texto : MessageFormat.format(texto, params);
    }
}
