package belroria.interceptor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * Clase que añade el usuario logueado (o el parámetro user de la petición si no
 * hay autenticación por token) en la request para que esté disponible en
 * controladores/interceptores posteriores a este
 *  
 */
public class ParameterInterceptor extends HandlerInterceptorAdapter {
	
	private Boolean tokenRequired;

	/**
	 * Constructor de la clase
	 * 
	 * @param tokenRequired
	 */
	public ParameterInterceptor(Boolean tokenRequired) {
		this.tokenRequired = tokenRequired;
	}

	/**
	 * Método que se ejecuta justo antes de ejecutar el controlador
	 * 
	 * @param request
	 *            Petición recibida
	 * @param response
	 *            Respuesta que se va a devolver
	 * @param handler
	 * 
	 * @return Siempre true, la ejecución continúa
	 */
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {

		Authentication authentication = SecurityContextHolder.getContext().getAuthentication();

		// Si se requiere token y hay autenticación, el usuario es el principal
		if ( tokenRequired && null != authentication ) { 
			request.setAttribute("user", authentication.getPrincipal());

		// Si no se requiere token se toma el parámetro user, si viene en la petición
		} else if (!tokenRequired && null != request.getParameter("user")) { 
			request.setAttribute("user", request.getParameter("user"));
		}
		
		return true; 
	}

}
