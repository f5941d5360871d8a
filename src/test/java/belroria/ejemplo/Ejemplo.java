/*
 * Starts an embedded Tomcat that serves a Spring MVC context whose single controller replies in
 * plain text with the request attribute user and the parsed RequestParams. main sets up Tomcat,
 * registers Configuracion in an annotation-based Spring context, wraps that context in a
 * DispatcherServlet mapped to "/", then starts the server and blocks. Configuracion adds
 * ParameterInterceptor, which runs before Controlador.inicio and sets the user attribute the
 * controller prints. ParameterInterceptorTest reuses Controlador directly through MockMvc.
 */
package belroria.ejemplo;

import java.nio.file.Files;

import javax.servlet.http.HttpServletRequest;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.context.support.AnnotationConfigWebApplicationContext;
import org.springframework.web.servlet.DispatcherServlet;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

import belroria.interceptor.ParameterInterceptor;
import belroria.utility.RequestParams;

/**
 * Ejemplo: ParameterInterceptor y RequestParams en una aplicacion Spring MVC sobre un Tomcat
 * embebido. Escucha en el puerto indicado (8080 por defecto); GET / responde con el atributo user
 * y los parametros leidos de la peticion.
 */
public class Ejemplo {

	@Configuration
	@EnableWebMvc
	public static class Configuracion implements WebMvcConfigurer {

		@Override
		public void addInterceptors(InterceptorRegistry registry) {
			// With false the interceptor takes the user from the user request parameter rather
			// than from the security principal, as ParameterInterceptorTest shows.
			registry.addInterceptor(new ParameterInterceptor(false));
		}

		@Bean
		public Controlador controlador() {
			return new Controlador();
		}
	}

	@RestController
	public static class Controlador {

		@GetMapping(value = "/", produces = "text/plain;charset=UTF-8")
		public String inicio(HttpServletRequest request) {
			// String concatenation turns a missing attribute into the text "null", and
			// RequestParams is rendered through its toString.
			return "user=" + request.getAttribute("user") + "\n" + new RequestParams(request) + "\n";
		}
	}

	public static void main(String[] args) throws Exception {
		Tomcat tomcat = new Tomcat();
		// The optional first argument is the port; a non-numeric value makes parseInt throw
		// NumberFormatException and main ends there.
		tomcat.setPort(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		// Each run gets a fresh temporary directory as Tomcat's base directory.
		tomcat.setBaseDir(Files.createTempDirectory("ejemplo").toString());
		// Called so that the default HTTP connector on the port set above exists before start.
		tomcat.getConnector();

		AnnotationConfigWebApplicationContext spring = new AnnotationConfigWebApplicationContext();
		spring.register(Configuracion.class);
		// The empty path serves the context at the root, and the null docBase gives it no document
		// base directory.
		Context contexto = tomcat.addContext("", null);
		// Load on startup 1 initialises the DispatcherServlet, and with it the Spring context,
		// when Tomcat starts instead of on the first request.
		Tomcat.addServlet(contexto, "dispatcher", new DispatcherServlet(spring)).setLoadOnStartup(1);
		contexto.addServletMappingDecoded("/", "dispatcher");

		tomcat.start();
		// await blocks the main thread until the server is shut down, which keeps the process
		// running.
		tomcat.getServer().await();
	}
}
