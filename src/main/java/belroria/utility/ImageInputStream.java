package belroria.utility;

import java.io.InputStream;
import java.io.Serializable;

/**
 * <p>Title: ImageInputStream.<br/>
 * Implementa un stream de imagen serializable
 * </p>
 */

public class ImageInputStream extends DocumentInputStream implements Serializable {
    
    /** Mime type asignado */
    private String imageMime = null;
    
    /** Ajustes de la imagen */
    private boolean delanteTexto;
    /**
     * Layout settings are stored as given; no setter checks ranges, and none is transient, so all
     * are written when the object is serialized.
     */
    private int estiloAjuste;
    private int ajusteTexto;
    private int alinHorizontal;
    private int alinVertical;
    private boolean permSolap;
    private long ancho;
    private long alto;
    private int rotacion;
    /**
     * Null until a value is assigned.
     */
    private String textoAltern;
    
	/**
	 * Constructor por defecto
	 */
	public ImageInputStream() {
	}
        
    /**
	 * Contructor
	 * @param content Contenido del stream
	 * @param mimeType Mime Type
	 */
	public ImageInputStream(InputStream content, String mimeType) {
		// size -1 marks the length as unknown; the stream is kept without buffering.
		this(content, -1, mimeType, false);
	}

    /**
	 * Contructor
	 * @param content Contenido del stream
	 * @param mimeType Mime Type
	 * @param serializable Indicación de si el objeto será serializado
	 */
	public ImageInputStream(InputStream content, String mimeType, boolean serializable) {
		// Same as the four-argument constructor with an unknown size.
		this(content, -1, mimeType, serializable);
	}
    
    /**
	 * Contructor
	 * @param content Contenido del stream
     * @param size Longitud del stream
	 * @param mimeType Mime Type
	 * @param serializable Indicación de si el objeto será serializado
	 */
	public ImageInputStream(InputStream content, int size, String mimeType, 
                            boolean serializable) {
        
        // With serializable true the parent reads the whole content into memory before the mime
        // type is stored.
        super(content, size, serializable);        
        this.imageMime = mimeType;
    }   				
		        
 	/**
     * Devuelve el mimeType de los datos a tratar
     * @return mimeType de los datos a tratar
     */
	@Override
	public String getMimeType(){    						
		// Returns only the value given at construction, possibly null; the parent's setMimeType
		// does not affect it and the "text/plain" default does not apply.
		return imageMime;
	}    


    /**
     * Recupera el valor de Delante/Detrás del Texto de la imagen
     */
    public boolean isDelanteTexto() {
        return delanteTexto;
    }
    
    /**
     * Asigna el valor de Delante/Detrás del Texto de la imagen
     */
    public void setDelanteTexto(boolean delanteTexto) {
        this.delanteTexto = delanteTexto;
    }
    
    
    /**
     * Recupera el valor de que estilo del ajuste de la imagen
     */
    public int getEstiloAjuste() {
        return estiloAjuste;
    }
    
    /**
     * Asigna el valor de que estilo del ajuste de la imagen
     */
    public void setEstiloAjuste(int estiloAjuste) {
        this.estiloAjuste = estiloAjuste;
    }
    
    /**
     * Recupera el valor de que estilo del ajuste del texto de la imagen
     */
    public int getAjusteTexto() {
        return ajusteTexto;
    }
    
    /**
     * Asigna el valor de que estilo del ajuste del texto de la imagen
     */
    public void setAjusteTexto(int ajusteTexto) {
        this.ajusteTexto = ajusteTexto;
    }
    
    /**
     * Recupera el valor de la alineación horizontal de la imagen
     */
    public int getAlinHorizontal() {
        return alinHorizontal;
    }
    
    /**
     * Asigna el valor de la alineación horizontal de la imagen
     */
    public void setAlinHorizontal(int alinHorizontal) {
        this.alinHorizontal = alinHorizontal;
    }
    
    /**
     * Recupera el valor de la alineación vertical de la imagen
     */
    public int getAlinVertical() {
        return alinVertical;
    }
    
    /**
     * Asigna el valor de la alineación vertical de la imagen
     */
    public void setAlinVertical(int alinVertical) {
        this.alinVertical = alinVertical;
    }
    
    /**
     * Recupera el valor Permitir Solapar de la imagen
     */
    public boolean isPermSolap() {
        return permSolap;
    }
    
    /**
     * Asigna el valor Permitir Solapar de la imagen
     */
    public void setPermSolap(boolean permSolap) {
        this.permSolap = permSolap;
    }
    
    /**
     * Recupera el valor del ancho de la imagen
     */
    public long getAncho() {
        return ancho;
    }
    
    /**
     * Asigna el valor del ancho de la imagen
     */
    public void setAncho(long ancho) {
        this.ancho = ancho;
    }

    /**
     * Recupera el valor del alto de la imagen
     */
    public long getAlto() {
        return alto;
    }
    
    /**
     * Asigna el valor del alto de la imagen
     */
    public void setAlto(long alto) {
        this.alto = alto;
    }
    
    /**
     * Recupera el valor de la rotación de la imagen
     */
    public int getRotacion() {
        return rotacion;
    }
    
    /**
     * Asigna el valor de la rotación de la imagen
     */
    public void setRotacion(int rotacion) {
        this.rotacion = rotacion;
    }
    
    /**
     * Recupera el valor del Texto Alternativo de la imagen
     */
    public String getTextoAltern() {
        return textoAltern;
    }
    
    /**
     * Asigna el valor del Texto Alternativo de la imagen
     */
    public void setTextoAltern(String textoAltern) {
        this.textoAltern = textoAltern;
    }
}
