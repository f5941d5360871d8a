/*
 * Sets the patterns DictionarySentencias uses for the facts and ruling sections, checks how
 * section titles are matched against them, and checks that a ruling section set in
 * SplitSentenciaResponseDTO appears in the DTO's text form.
 */
package belroria.utility;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import belroria.dto.ElementoSplitSentencia;
import belroria.dto.SplitSentenciaResponseDTO;

class DictionarySentenciasTest {

	@Test
	void clasificaLosTitulosYLosLlevaEnElDto() {
		// The dictionary is set through static setters, so these patterns stay in place for later
		// tests in the same JVM.
		DictionarySentencias.setHechos(Arrays.asList("HECHOS PROBADOS"));
		DictionarySentencias.setFallos(Arrays.asList("^FALLO"));

		// Matching ignores spaces both ways, so HECHOSPROBADOS and F A L L O still match. The
		// pattern also does not have to cover the whole title, since the PRIMERO.- prefix is
		// allowed.
		assertTrue(DictionarySentencias.isHecho("PRIMERO.- HECHOSPROBADOS"));
		assertTrue(DictionarySentencias.isFallo("F A L L O"));
		// A title holding only part of the pattern does not match, and null is never a match.
		assertFalse(DictionarySentencias.isHecho("HECHOS"));
		assertFalse(DictionarySentencias.isFallo(null));

		ElementoSplitSentencia fallo = new ElementoSplitSentencia();
		fallo.setTitulo("FALLO");
		fallo.setTexto("Estimamos el recurso");
		SplitSentenciaResponseDTO dto = new SplitSentenciaResponseDTO();
		dto.setFallo(fallo);
		assertTrue(dto.toString().contains("fallo=ElementoSplitSentencia [titulo=FALLO, texto=Estimamos el recurso]"));
	}
}
