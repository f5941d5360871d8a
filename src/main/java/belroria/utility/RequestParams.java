package belroria.utility;

import java.io.Serializable;
import java.net.URL;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Title: RequestParams. Referencia a los diferentes parametros que se pueden
 * pasar en los request
 * </p>
 *
 */
public class RequestParams implements Serializable {

	private static final Logger LOGGER = LoggerFactory.getLogger(RequestParams.class);

	/**
	 * El identificador de versión de esta clase para el periodo de
	 * deserialización.
	 */
	private static final long serialVersionUID = 2816309475925427188L;

	/**
	 * Edita un documento
	 */
	public static final String OPERATION_DOCUMENTO_EDIT = "2";

	/**
	 * Visualiza el documento
	 */
	public static final String OPERATION_DOCUMENTO_VIEW = "3";
	/**
	 * Importa el documento desde un fichero
	 */
	public static final String OPERATION_DOCUMENTO_IMPORT = "4";

	/**
	 * Imprime el documento
	 */
	public static final String OPERATION_DOCUMENTO_PRINT = "8";

	/**
	 * Vista amigable de un documento que esta almacenado en BD
	 */
	public static final String OPERATION_DOCUMENTO_FRIENDLY = "10";

	/**
	 * Visualiza el documento en modo ReadOnly.
	 */
	public static final String OPERATION_DOCUMENTO_READONLY = "11";

	//////////// OPERACIONES PARA LOS MODELOS DE PLANTILLAS
	/**
	 * Permite simular el funcionamiento del modelo de plantilla mediante la
	 * obtención del resultado de su compilación
	 */
	public static final String OPERATION_MODELO_SIMULATE = "1";

	/**
	 * Permite editar el modelo de plantilla
	 */
	public static final String OPERATION_MODELO_EDIT = "5";

	/**
	 * Permite visualizar el modelo de plantilla
	 */
	public static final String OPERATION_MODELO_VIEW = "6";

	/**
	 * Permite imprimir el modelo de plantilla
	 */
	public static final String OPERATION_MODELO_PRINT = "7";

	/**
	 * Vista amigable de la plantilla que esta almacenado en BD
	 */
	public static final String OPERATION_MODELO_FRIENDLY = "9";

	/* Estados de un documento */

	/**
	 * Estado de la fase Elaboración del documento
	 */
	@Deprecated
	public static final String DOCUMENTO_ESTADO_ELABORACION = "ELA";

	/**
	 * Indica que se ha finalizado la elaboración del documento (el documento pasa a
	 * estar definitivo).
	 */
	@Deprecated
	public static final String DOCUMENTO_ESTADO_TERMINADO = "TER";

	/**
	 * Estado de documento cancelado.
	 */
	public static final String DOCUMENTO_ESTADO_CANCELADO = "CAN";

	// Nombres de los parametros del query string
	/**
	 * Each key is one query string letter; the letters must stay distinct, since getParameter
	 * looks values up by key alone.
	 */
	protected static final String QS_ASUNTO = "a";
	protected static final String QS_CACHE = "c";
	protected static final String QS_DOCUMENTO = "d";
	protected static final String QS_ENTIDAD = "e";
	protected static final String QS_FECHA_MARCAS = "f";
	protected static final String QS_COOKIES = "k";
	protected static final String QS_SERVERURI = "h";
	protected static final String QS_INTERVINIENTE = "i";
	protected static final String QS_IDIOMA = "l";
	protected static final String QS_PLANTILLA = "m";
	protected static final String QS_TIPO_NAVEGADOR = "n";
	protected static final String QS_OPERATION = "o";
	protected static final String QS_PROCEDIMIENTO = "p";
	protected static final String QS_SESSION = "s";
	protected static final String QS_ADAPTACION = "t";
	protected static final String QS_USUARIO = "u";
	protected static final String QS_VERSION = "v";
	protected static final String QS_TICKET = "w";
	protected static final String QS_CALLBACKEVENTOS = "x";

	/**
	 * Values read from the request are null when the parameter is absent, empty, "null" or
	 * "undefined".
	 */
	private String idAsunto;
	private String cachedId;
	private String documentoId;
	private Date fechaMarcas;
	private String idInterviniente;
	private String idioma;
	private String plantillaId;
	private String tipoNavegador;
	private String operationId;
	private String idProcedimiento;
	private String sessionId;
	private Integer adaptacion;
	private Integer versionId;
	private String callbackEventos;
	private String cookies;
	private URL serverUri;
	private String idUsuario;
	private String idEntidad;
	private String marcaId;
	private String descripcion;
	private String documentoEstado;
	/**
	 * Si es true se esta invocando desde el RIA desde el bina en modo automatico
	 */
	private boolean automatico;
	/**
	 * Si es true se esta invocando desde un RIA desde el bina interactivo. La
	 * consola de eventos esta en modo iframe invisible
	 */
	private boolean interactivo;

	/**
	 * Plantilla de la que se está obteniendo el Contenido. Si se indica este campo,
	 * indica que se está editando o creando un modelo de plantilla Si NO se indica
	 * este campo, indica que se está editando o creando un documento
	 */
	private Long idPlantillaContenido;

	/**
	 * Plantilla de la que se está obteniendo el Contenido de la forma Office. Si se
	 * indica este campo, indica que se está editando o creando un modelo de
	 * plantilla Si NO se indica este campo, indica que se está editando o creando
	 * un documento
	 */
	private Long idPlantillaContenidoOficina;

	/**
	 * Bean de parametros vacios
	 */
	public RequestParams() {
	}

	/**
	 * Bean de parametros con la carga inicial del request
	 *
	 * @param request Request
	 */
	public RequestParams(HttpServletRequest request) {
		// llamada al contructor conservando información sobre la sesión
		this(request, true);
	}

	/**
	 * Bean de parametros con la carga inicial del request
	 *
	 * @param request           Request
	 * @param useDefaultSession Conservar información sobre la sesión
	 */
	public RequestParams(HttpServletRequest request, boolean useDefaultSession) {

		idAsunto = getParameter(request, QS_ASUNTO);
		cachedId = getParameter(request, QS_CACHE);
		documentoId = getParameter(request, QS_DOCUMENTO);
		// DateUtils.convert receives null when f is absent or empty.
		fechaMarcas = DateUtils.convert(getParameter(request, QS_FECHA_MARCAS));
		idInterviniente = getParameter(request, QS_INTERVINIENTE);
		idioma = getParameter(request, QS_IDIOMA);
		plantillaId = getParameter(request, QS_PLANTILLA);
		tipoNavegador = getParameter(request, QS_TIPO_NAVEGADOR);
		operationId = getParameter(request, QS_OPERATION);
		idProcedimiento = getParameter(request, QS_PROCEDIMIENTO);
		sessionId = getParameter(request, QS_SESSION);

		// request.getSession() creates a session when none exists, so in this branch the id is
		// never null.
		if ((sessionId == null) && useDefaultSession)
			sessionId = request.getSession().getId();

		// Values such as "abc" or "2147483648" become null instead of raising an exception.
		adaptacion = parseIntParam(getParameter(request, QS_ADAPTACION));
		versionId = parseIntParam(getParameter(request, QS_VERSION));
		callbackEventos = getParameter(request, QS_CALLBACKEVENTOS);

		idUsuario = getParameter(request, QS_USUARIO);
		idEntidad = getParameter(request, QS_ENTIDAD);

		cookies = getParameter(request, QS_COOKIES);

		// A missing or malformed h value is logged at debug level and leaves serverUri null.
		try {
			serverUri = new URL(getParameter(request, QS_SERVERURI));
		} catch (Exception ign) {
			LOGGER.debug(ign.getMessage());
		}
	}

	/**
	 * Constructor sobrecargado para el uso de este POJO
	 *
	 * @param request Objeto que se pasa por el request
	 * @param e       Excepcion referente al error controlado
	 */
	public RequestParams(HttpServletRequest request, Exception e) {
		// Fills the same fields as the single-argument constructor, keeping session information.
		this(request);
	}

	/**
	 * Método de aplanamiento de los atributos
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// If building the text fails, the default Object text is returned instead.
		String strOut = "";
		try {
			StringBuilder buffer = new StringBuilder();
			// Cookies, user, entity, server URI, version state and description are left out of
			// this text.
			buffer.append("(callbackeventos=").append(this.getCallbackEventos());
			buffer.append(", operationId=").append(operationId);
			buffer.append(", sessionId=").append(sessionId);
			buffer.append(", cacheId=").append(cachedId);

			buffer.append(", plantillaId=").append(this.getPlantillaId());
			buffer.append(", version=").append(this.getVersionId());
			buffer.append(", idioma=").append(this.getIdioma());
			buffer.append(", documentoId=").append(this.getDocumentoId());
			buffer.append(", idProcedimiento=").append(idProcedimiento);
			buffer.append(", idAsunto=").append(idAsunto);
			buffer.append(", idInterviniente=").append(idInterviniente);
			buffer.append(", marcaId=").append(marcaId);
			buffer.append(", tipoNavegador=").append(tipoNavegador);

			buffer.append(")");
			strOut = buffer.toString();
		} catch (Exception e) {
			return super.toString();
		}
		return strOut;
	}

	/**
	 * @return the marcaId
	 */
	public String getMarcaId() {
		// Never read from the request; only the setter fills it.
		return marcaId;
	}

	/**
	 * @param value the marcaId to set
	 */
	public void setMarcaId(String value) {
		this.marcaId = value;
	}

	public String getDocumentoEstado() {
		return documentoEstado;
	}

	public void setDocumentoEstado(String value) {
		this.documentoEstado = value;
	}

	/**
	 * @return the descripcion
	 */
	public String getDescripcion() {
		return descripcion;
	}

	/**
	 * @param descripcion the descripcion to set
	 */
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * @return the idEntidad
	 */
	public String getIdEntidad() {
		return idEntidad;
	}

	/**
	 * @param idEntidad the idEntidad to set
	 */
	public void setIdEntidad(String idEntidad) {
		this.idEntidad = idEntidad;
	}

	/**
	 * @return the idUsuario
	 */
	public String getIdUsuario() {
		return idUsuario;
	}

	/**
	 * @param idUsuario the idUsuario to set
	 */
	public void setIdUsuario(String idUsuario) {
		this.idUsuario = idUsuario;
	}

	/**
	 * Recupera el identificador del documento sobre el que se trabaja
	 *
	 * @return El identificador del documento
	 */
	public String getDocumentoId() {
		return documentoId;
	}

	/**
	 * Recupera el identificador del asunto
	 *
	 * @return El identificador del asunto
	 */
	public String getIdAsunto() {
		return idAsunto;
	}

	/**
	 * Recupera el identificador de la cache
	 *
	 * @return El identificador de la cache
	 */
	public String getCachedId() {
		return cachedId;
	}

	/**
	 * Asigna el identificador de asunto
	 *
	 * @param idAsunto El identificador de asunto
	 */
	public void setIdAsunto(String idAsunto) {
		this.idAsunto = idAsunto;
	}

	/**
	 * Recupera el identificador del interviniente
	 *
	 * @return El identificador del interviniente
	 */
	public String getIdInterviniente() {
		return idInterviniente;
	}

	/**
	 * Recupera el tipo de navegador desde el que se está ejecutando el cliente del
	 * BINA
	 *
	 * @return El tipo de navegador
	 */
	public String getTipoNavegador() {
		return tipoNavegador;
	}

	/**
	 * Asigna el tipo de navegador desde el que se está ejecutando el cliente del
	 * BINA
	 *
	 * @param tipoNavegador El tipo de navegador
	 */
	public void setTipoNavegador(String tipoNavegador) {
		this.tipoNavegador = tipoNavegador;
	}

	/**
	 * Asigna el identificador del interviniente
	 *
	 * @param idInterviniente El identificador del interviniente
	 */
	public void setIdInterviniente(String idInterviniente) {
		this.idInterviniente = idInterviniente;
	}

	/**
	 * Recupera el identificador de la plantilla sobre la que se está trabajando
	 *
	 * @return El identificador de la plantilla
	 */
	public String getPlantillaId() {
		return plantillaId;
	}

	/**
	 * Recupera la fecha con la que se debe generar el documento, en el caso de que
	 * tenga marcas. En el caso de los documentos sin marcas, la variable contendrá
	 * una valor nulo.
	 *
	 * @return La fecha con la que se genera el documento con marcas.
	 */
	public Date getFechaMarcas() {
		// Null when f is absent, and whenever the conversion gives null.
		return fechaMarcas;
	}

	/**
	 * Recupera el idioma de la sesión de trabajo.
	 *
	 * @return El idioma seleccionado.
	 */
	public String getIdioma() {
		// Se sustituye el idioma si es nulo por valor por defecto ES
		return idioma == null ? "ES" : idioma;
	}

	/**
	 * Recupera el identificador del procedimiento
	 *
	 * @return El identificador del procedimiento
	 */
	public String getIdProcedimiento() {
		return idProcedimiento;
	}

	/**
	 * Recupera el identificador de la operación sobre el documento o modelo que se
	 * debe realizar en el módulo de presentación
	 *
	 * @return El tipo de operación sobre el documento
	 */
	public String getOperationId() {
		return operationId;
	}

	/**
	 * Recupera el identificador de la sesión de trabajo
	 *
	 * @return El identificador de la sesión de trabajo
	 */
	public String getSessionId() {
		// Null only when built with useDefaultSession false and no s parameter, or with the empty
		// constructor.
		return sessionId;
	}

	/**
	 * Recupera el identificador de la versión
	 *
	 * @return El identificador de la versión
	 */
	public Integer getVersionId() {
		// Null when v is absent or not a valid int.
		return versionId;
	}

	/**
	 * Asigna el identificador del procedimiento
	 *
	 * @param idProcedimiento El identificador del procedimiento
	 */
	public void setIdProcedimiento(String idProcedimiento) {
		this.idProcedimiento = idProcedimiento;
	}

	/**
	 * Retorna el identificador de plantilla de adaptación
	 *
	 * @return El identificador de la plantilla de adaptación
	 */
	public Integer getAdaptacion() {
		return adaptacion;
	}

	/**
	 * Asigna el identificador de plantilla de adaptación
	 *
	 * @param adaptacion El identificador de la plantilla de adaptación
	 */
	public void setAdaptacion(Integer adaptacion) {
		this.adaptacion = adaptacion;
	}

	/**
	 * Especifica si la accion es una adaptación o no
	 *
	 * @return True si es una adaptación
	 */
	public boolean isAdaptacion() {
		// True whenever t parsed as an int; a non-numeric or absent t gives false.
		return this.getAdaptacion() != null;
	}

	/**
	 * Asigna el identificador de la cache
	 *
	 * @param value El identificador de la cache
	 */
	public void setCachedId(String value) {
		this.cachedId = value;
	}

	/**
	 * Asigna el identificador del documento
	 *
	 * @param value El identificador del documento
	 */
	public void setDocumentoId(String value) {
		this.documentoId = value;
	}

	/**
	 * Asigna el idioma seleccionado
	 *
	 * @param idioma El identificador del idioma
	 */
	public void setIdioma(String idioma) {
		this.idioma = idioma;
	}

	/**
	 * Asigna la operación
	 *
	 * @param operationId Operación sobre el documento
	 */
	public void setOperationId(String operationId) {
		this.operationId = operationId;
	}

	/**
	 * Asigna el identificador de la versión del documento
	 *
	 * @param versionId Identificador de la versión del documento
	 */
	public void setVersionId(Integer versionId) {
		this.versionId = versionId;
	}

	/**
	 * Asigna la fecha con la que se debe generar el documento, en el caso de que
	 * tenga marcas
	 *
	 * @param value La fecha con la que se genera el documento con marcas.
	 */
	public void setFechaMarcas(Date value) {
		this.fechaMarcas = value;
	}

	/**
	 * Asigna el identificador de la plantilla con la que debe realizarse la
	 * generación del documento mediante la plantilla
	 *
	 * @param plantillaId El identificador de la plantilla
	 */
	public void setPlantillaId(String plantillaId) {
		this.plantillaId = plantillaId;
	}

	/**
	 * @return the callbackEventos
	 */
	public String getCallbackEventos() {
		return callbackEventos;
	}

	/**
	 * @param callbackEventos the callbackEventos to set
	 */
	public void setCallbackEventos(String callbackEventos) {
		this.callbackEventos = callbackEventos;
	}

	/**
	 * @return the automatico
	 */
	public boolean isAutomatico() {
		// Both flags start false and are never read from the request.
		return automatico;
	}

	/**
	 * @param automatico the automatico to set
	 */
	public void setAutomatico(boolean automatico) {
		this.automatico = automatico;
	}

	/**
	 * @return the interactivo
	 */
	public boolean isInteractivo() {
		return interactivo;
	}

	/**
	 * @param interactivo the interactivo to set
	 */
	public void setInteractivo(boolean interactivo) {
		this.interactivo = interactivo;
	}

	/**
	 * @return the cookies
	 */
	public String getCookies() {
		return cookies;
	}

	/**
	 * @param cookies the cookies to set
	 */
	public void setCookies(String cookies) {
		this.cookies = cookies;
	}

	/**
	 * @return the serverUri
	 */
	public URL getServerUri() {
		// Null when h was absent or not a valid URL.
		return serverUri;
	}

	/**
	 * @return true si se indica el parámetro de simulacion
	 */
	public boolean isSimulacion() {
		// True only for operation "1"; a null operation gives false.
		return OPERATION_MODELO_SIMULATE.equals(operationId);
	}

	/**
	 * @return Id de la Plantilla de la que se está obteniendo el Contenido
	 */
	public Long getIdPlantillaContenido() {
		// Never read from the request; only the setter fills it, and it stays null otherwise.
		return this.idPlantillaContenido;
	}

	/**
	 * @param idPlantillaContenido Id de la Plantilla de la que se está obteniendo
	 *                             el Contenido
	 */
	public void setIdPlantillaContenido(Long idPlantillaContenido) {
		this.idPlantillaContenido = idPlantillaContenido;
	}

	/**
	 * @return Id de la Plantilla Oficina de la que se está obteniendo el Contenido
	 */
	public Long getIdPlantillaContenidoOficina() {
		return this.idPlantillaContenidoOficina;
	}

	/**
	 * @param idPlantillaContenidoOficina Id de la Plantilla Oficina de la que se
	 *                                    está obteniendo el Contenido
	 */
	public void setIdPlantillaContenidoOficina(Long idPlantillaContenidoOficina) {
		this.idPlantillaContenidoOficina = idPlantillaContenidoOficina;
	}

	/**
	 * Recupera un parámetro del request o, si no viene, del query string
	 *
	 * @param request La colección de parámetros proveniente del request
	 * @param key     La clave del parámetro
	 * @return El valor del parámetro o un null en caso de no existir, venir vacio,
	 *         "null" o "undefined"
	 */
	protected static String getParameter(final HttpServletRequest request, String key) {
		// A parameter already present in the request takes precedence; the raw query string is
		// used only when the request has none for this key.
		String value = request.getParameter(key);
		if (value == null) {
			Parameters reqParams = new Parameters(request.getQueryString());
			value = reqParams.getParameter(key);
		}
		// && binds tighter than ||, so each test applies only to a non-null value; e.g. "", "null"
		// and "undefined" give null, while "0" stays "0".
		return (value != null && value.length() == 0 || value != null && value.equals("null")
				|| value != null && value.equals("undefined")) ? null : value;
	}

	/**
	 * Convierte a Long un string
	 *
	 * @param data parametros
	 * @return Devuelve un Long o un null si falla la conversión
	 */
	protected Long parseLongParam(String data) {
		// Any parse failure, such as "12x" or a value beyond the long range, yields null.
		Long value = null;

		try {
			// A null input gives null without attempting to parse.
			value = (data != null) ? Long.valueOf(data) : null;
		} catch (Exception e) {
			value = null;
		}

		return value;
	}

	/**
	 * Convierte a Integer un string
	 *
	 * @param data parametros
	 * @return Devuelve un Integer o un null si falla la conversion
	 */
	protected Integer parseIntParam(String data) {
		Integer value = null;

		try {
			value = (data != null) ? Integer.valueOf(data) : null;
		} catch (Exception e) {
			value = null;
		}

		return value;
	}
}
