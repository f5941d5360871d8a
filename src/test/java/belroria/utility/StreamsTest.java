/*
 * Round-trips DocumentInputStream and its subclass ImageInputStream through Java serialization and
 * through Jackson JSON. Each test checks that the content bytes, the MIME type and the image
 * fields survive. idaYVuelta writes an object with ObjectOutputStream and reads it back, so each
 * test compares the copy with its source.
 */
package belroria.utility;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

class StreamsTest {

	/**
	 * Includes negative and zero bytes, so the content must come through as raw bytes.
	 */
	private static final byte[] BYTES = { 1, 2, 3, -1, 0, 42 };

	@Test
	void imagenSerializadaConJava() throws Exception {
		ImageInputStream imagen = new ImageInputStream(new ByteArrayInputStream(BYTES), "image/png", true);
		imagen.setAncho(100);
		imagen.setTextoAltern("logo");

		// The copy is compared with BYTES, so serialization must carry the content as well as the
		// fields.
		ImageInputStream copia = (ImageInputStream) idaYVuelta(imagen);

		assertArrayEquals(BYTES, copia.getSerializedContent());
		assertEquals("image/png", copia.getMimeType());
		assertEquals(100, copia.getAncho());
		assertEquals("logo", copia.getTextoAltern());
	}

	private static DocumentInputStream idaYVuelta(DocumentInputStream documento) throws Exception {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(baos)) {
			out.writeObject(documento);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(baos.toByteArray()))) {
			return (DocumentInputStream) in.readObject();
		}
	}

	@Test
	void documentoSerializadoConJavaGuardaLoQueQuedaDelContenido() throws Exception {
		// Nothing has been read, so all six bytes are serialized.
		DocumentInputStream sinBuffer = new DocumentInputStream(new ByteArrayInputStream(BYTES));
		assertArrayEquals(BYTES, idaYVuelta(sinBuffer).getSerializedContent());

		DocumentInputStream empezado = new DocumentInputStream(new ByteArrayInputStream(BYTES), true);
		// One byte is consumed first, so the copy holds only the five that remain: serialization
		// takes what is left of the stream, not the whole original content.
		empezado.read();
		assertArrayEquals(new byte[] { 2, 3, -1, 0, 42 }, idaYVuelta(empezado).getSerializedContent());
	}

	@Test
	void documentoPorJackson() throws Exception {
		ObjectMapper mapper = new ObjectMapper();
		DocumentInputStream documento = new DocumentInputStream(new ByteArrayInputStream(BYTES), true);
		documento.setMimeType("application/pdf");

		// Jackson both writes and reads the object, so DocumentInputStream must work as a JSON
		// bean, content bytes included.
		DocumentInputStream copia = mapper.readValue(mapper.writeValueAsString(documento), DocumentInputStream.class);

		assertArrayEquals(BYTES, copia.getSerializedContent());
		assertEquals("application/pdf", copia.getMimeType());
		// A new document with no MIME type set reports text/plain.
		assertEquals("text/plain", new DocumentInputStream().getMimeType());
	}
}
