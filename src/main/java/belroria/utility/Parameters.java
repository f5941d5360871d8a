package belroria.utility;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * <p>
 * Title: Parameters. Parametros del query string en bruto de una peticion, p.e.
 * "p=PROC%201&a=&o=1"
 * </p>
 * Nombres y valores se decodifican en UTF-8; un nombre sin "=" tiene el valor "" y, si se
 * repite un nombre, se queda su primer valor. El mapa queda bloqueado una vez cargado.
 */
public class Parameters {

	private final ParameterMap parametros = new ParameterMap();

	/**
	 * @param queryString Query string de la peticion, puede ser null
	 */
	public Parameters(String queryString) {
		if (queryString != null) {
			for (String par : queryString.split("&")) {
				int igual = par.indexOf('=');
				String nombre = igual < 0 ? par : par.substring(0, igual);
				String valor = igual < 0 ? "" : par.substring(igual + 1);
				try {
					nombre = URLDecoder.decode(nombre, "UTF-8");
					valor = URLDecoder.decode(valor, "UTF-8");
				} catch (UnsupportedEncodingException | IllegalArgumentException e) {
					// Como el contenedor, se descarta el par que no se puede decodificar
					continue;
				}
				if (nombre.length() > 0 && !parametros.containsKey(nombre)) {
					parametros.put(nombre, valor);
				}
			}
		}
		parametros.setLocked(true);
	}

	/**
	 * @param key La clave del parametro
	 * @return El valor del parametro o null si no viene
	 */
	public String getParameter(String key) {
		return (String) parametros.get(key);
	}
}
