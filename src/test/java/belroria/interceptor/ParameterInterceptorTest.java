/*
 * Tests ParameterInterceptor in both modes. Without the token flag, registered in a standalone
 * MockMvc around Ejemplo.Controlador, it copies the user query parameter into the user attribute.
 * With the flag it ignores that parameter and uses the name of the authenticated principal in
 * SecurityContextHolder. The security context is bound to the thread, so limpiar clears it after
 * each test.
 */
package belroria.interceptor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;

import belroria.ejemplo.Ejemplo;

class ParameterInterceptorTest {

	@AfterEach
	void limpiar() {
		// Without this, the authentication set in one test would stay on the thread for the next
		// test.
		SecurityContextHolder.clearContext();
	}

	@Test
	void registradoEnSpringMvcPoneElUsuario() throws Exception {
		String respuesta = MockMvcBuilders.standaloneSetup(new Ejemplo.Controlador())
				.addInterceptors(new ParameterInterceptor(false)).build()
				.perform(get("/?user=ana&d=15")).andReturn().getResponse().getContentAsString();

		assertTrue(respuesta.startsWith("user=ana\n"), respuesta);
		// The d parameter reappears as documentoId in the RequestParams text.
		assertTrue(respuesta.contains("documentoId=15"), respuesta);
	}

	@Test
	void conTokenElUsuarioEsElPrincipal() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addParameter("user", "intruso");
		ParameterInterceptor interceptor = new ParameterInterceptor(true);

		// No authentication is in the context yet, so the attribute stays unset even though a user
		// parameter is present.
		interceptor.preHandle(request, new MockHttpServletResponse(), null);
		assertNull(request.getAttribute("user"));

		// The token's principal is the plain string ana, and null credentials are enough for the
		// interceptor to use its name.
		SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken("ana", null));
		interceptor.preHandle(request, new MockHttpServletResponse(), null);
		assertEquals("ana", request.getAttribute("user"));
	}
}
