/*
 * Checks that exception messages are looked up as keys in BelroRiaMessages and filled in with
 * their parameters, that text which is not a key passes through unchanged, and that a missing
 * message falls back to the message of a cause.
 */
package belroria.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MensajesTest {

	@Test
	void claveTraducidaConSusParametros() {
		assertEquals("Operación no autorizada: borrar",
				new OperacionNoAutorizadaException(new Object[] { "borrar" }).getMessage());
		assertEquals("Funcionalidad no soportada", new FuncionalidadNoSoportadaException().getMessage());
		assertEquals("Funcionalidad no soportada",
				new BelroriaRuntimeException("FuncionalidadNoSoportada").getMessage());
	}

	@Test
	void textoQueNoEsClaveYMensajeDeLaCausa() {
		// The braces would change if MessageFormat ran, so this shows that a non-key is returned
		// as is and its parameters are ignored.
		assertEquals("Fallo {al} leer", new DataException("Fallo {al} leer", new Object[] { 1 }).getMessage());
		Exception sinMensaje = new RuntimeException(null, new IllegalStateException("causa"));
		// The wrapped exception has no message of its own, yet the expected text is that of its
		// cause one level further down.
		assertEquals("causa", new DataException(sinMensaje).getMessage());
		assertEquals("causa", new BelroriaRuntimeException(null, sinMensaje).getMessage());
	}
}
