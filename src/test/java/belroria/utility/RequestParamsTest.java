/*
 * Tests how RequestParams reads values from the request parameters and the raw query string.
 * Request parameters win over the query string, which is decoded as UTF-8. A repeated name keeps
 * its first value, and a pair that cannot be decoded is dropped. Empty and "null" values count as
 * absent, and numbers, the date and the server URI give null when they cannot be converted.
 */
package belroria.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;

class RequestParamsTest {

	@Test
	void leeLaPeticionYElQueryString() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addParameter("d", "15");
		request.addParameter("t", "3");
		request.addParameter("v", "7");
		request.addParameter("f", "05/03/2024 10:30");
		request.addParameter("h", "http://localhost:8080/app");
		request.addParameter("s", "S1");
		// p solo viene en el query string; d viene en los dos y manda el de la peticion
		request.setQueryString("d=99&p=PROC%201");

		RequestParams params = new RequestParams(request);

		assertEquals("15", params.getDocumentoId());
		assertEquals("PROC 1", params.getIdProcedimiento());
		assertEquals(Integer.valueOf(3), params.getAdaptacion());
		assertEquals(Integer.valueOf(7), params.getVersionId());
		// Calendar month 2 is March, matching "05/03/2024 10:30" read as day/month/year.
		assertEquals(new GregorianCalendar(2024, 2, 5, 10, 30).getTime(), params.getFechaMarcas());
		assertEquals("http://localhost:8080/app", params.getServerUri().toString());
		assertEquals("S1", params.getSessionId());
	}

	@Test
	void valoresVaciosNulosYNoNumericos() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addParameter("a", "");
		request.addParameter("l", "null");
		request.addParameter("i", "undefined");
		request.addParameter("v", "abc");
		request.addParameter("h", "no es una url");

		RequestParams params = new RequestParams(request);

		assertNull(params.getIdAsunto());
		assertNull(params.getIdInterviniente());
		// l holds the text null, which counts as absent, so the language falls back to ES.
		assertEquals("ES", params.getIdioma());
		assertNull(params.getVersionId());
		assertNull(params.getServerUri());
	}

	@Test
	void queryStringRepetidoOMalFormado() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		// e repeats, so its first value 1 is kept; x=%zz cannot be decoded and is dropped; u has
		// no "=" so its value is empty and counts as absent; A%C3%B1o decodes to Año.
		request.setQueryString("e=1&e=2&x=%zz&u&a=A%C3%B1o");

		RequestParams params = new RequestParams(request);

		assertEquals("1", params.getIdEntidad());
		assertNull(params.getIdUsuario());
		assertEquals("Año", params.getIdAsunto());
	}

	@Test
	void sesionPorDefecto() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		// By default the session id is that of the request's session; with false and no s
		// parameter it is null.
		assertEquals(request.getSession().getId(), new RequestParams(request).getSessionId());
		assertNull(new RequestParams(new MockHttpServletRequest(), false).getSessionId());
	}
}
