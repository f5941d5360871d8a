/*
 * Checks that a locked ParameterMap rejects put, putAll, remove and clear with
 * IllegalStateException while reads still work, and that unlocking makes it writable again.
 * Parameters relies on this lock to keep its map read-only once loaded.
 */
package belroria.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class ParameterMapTest {

	@Test
	void bloqueadoNoCambiaYDesbloqueadoSi() {
		ParameterMap mapa = new ParameterMap(Collections.singletonMap("a", "1"));
		mapa.setLocked(true);

		assertThrows(IllegalStateException.class, () -> mapa.put("b", "2"));
		assertThrows(IllegalStateException.class, () -> mapa.putAll(Collections.singletonMap("b", "2")));
		assertThrows(IllegalStateException.class, () -> mapa.remove("a"));
		assertThrows(IllegalStateException.class, mapa::clear);
		assertEquals("1", mapa.get("a"));

		mapa.setLocked(false);
		mapa.put("b", "2");
		mapa.remove("a");
		// The map is compared with a plain Map, so ParameterMap equality goes by entries.
		assertEquals(Collections.singletonMap("b", "2"), mapa);
	}
}
