/*
 * Checks the edge cases of CadenaCifrada: null input decrypts to an empty string or an empty char
 * array, and text that was never encrypted makes descifrar throw GeneralSecurityException.
 */
package belroria.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.security.GeneralSecurityException;

import org.junit.jupiter.api.Test;

class CadenaCifradaTest {

	@Test
	void nullDaVacioYTextoNoCifradoFalla() throws Exception {
		assertEquals("", CadenaCifrada.descifrar(null));
		assertEquals(0, CadenaCifrada.descifrarCaracteres(null).length);
		assertThrows(GeneralSecurityException.class, () -> CadenaCifrada.descifrar("dGV4dG8gcGxhbm8="));
	}
}
