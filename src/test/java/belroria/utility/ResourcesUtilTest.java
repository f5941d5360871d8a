/*
 * Checks that ResourcesUtil.getResourceAsStream finds the copy of a resource under WEB-INF first,
 * and that it returns null for a name found nowhere.
 */
package belroria.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.junit.jupiter.api.Test;

class ResourcesUtilTest {

	@Test
	void buscaPrimeroBajoWebInf() throws Exception {
		try (InputStream is = ResourcesUtil.getResourceAsStream(ResourcesUtilTest.class, "prueba.txt")) {
			// The first line of the file shows which copy was opened.
			assertEquals("web-inf", new BufferedReader(new InputStreamReader(is, "UTF-8")).readLine());
		}
		assertNull(ResourcesUtil.getResourceAsStream(ResourcesUtilTest.class, "no-existe.txt"));
	}
}
