package belroria.utility;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

/**
 * <p>Title: DocumentInputStream</p>
 */

public class DocumentInputStream extends InputStream implements Serializable {

	private static final long serialVersionUID = 4753047650909844917L;
 
    /** Longitud original del stream */      
    private int size;
        
    /** Longitud del buffer en el caso que el stream sea serializable */ 
    private long length;
    
    /** Contenido del stream */
    private transient InputStream _content;        
    
    /** Mime type asignado */
    private String mimeType;  
    
        
    private boolean closed;
    
	/**
	 * Constructor por defecto
	 */
	public DocumentInputStream() {
	}
        
    /**
	 * Contructor
	 * @param content Contenido del stream
	 */
	public DocumentInputStream(InputStream content) {
		this(content, -1, false);
	}

    /**
	 * Contructor
	 * @param content Contenido del stream
	 * @param serializable Indicación de si el objeto será serializado
	 */
	public DocumentInputStream(InputStream content, boolean serializable) {
		this(content, -1, serializable);
	}
    
    /**
	 * Contructor
	 * @param content Contenido del stream
     * @param size Longitud del stream
	 * @param serializable Indicación de si el objeto será serializado
	 */
	public DocumentInputStream(InputStream content, int size, boolean serializable) {        
		
        // -1 means the length is unknown; the value is only handed back by getSize.
        this.size = size;
        if(!serializable){
    		_content = content;
    		closed = false;
        } else {
            // Reads the whole source into memory; the source stream itself is left open.
            ByteArrayOutputStream baos = null;                                    
            try{
                BufferedInputStream bis = new BufferedInputStream(content);
                DataInputStream dis = new DataInputStream(bis);                

                baos = new ByteArrayOutputStream();
                // readObject uses length as the number of raw bytes that follow the fields;
                // writeObject sets it again to what is left of the content.
                length = copy(dis, baos);
                        
                _content = new  DataInputStream(new ByteArrayInputStream(baos.toByteArray()));  
                                
	    		closed = false;                
            }catch(IOException ioe){         
                // An I/O failure surfaces as an Error, not a checked exception, so callers
                // catching IOException will not see it.
                throw new ExceptionInInitializerError(ioe);
            } finally{
                 try{
                     if(baos != null){
                         baos.close();
                     }
                 }catch(IOException e){}
            }
        }
    }   
			
    /**
     * Asigna el mimeType de los datos a tratar
     * @param mimeType mimeType de los datos a tratar
     */
	public void setMimeType(String mimeType){
		this.mimeType = mimeType;
	}
    
    /**
     * Devuelve el mimeType de los datos a tratar
     * @return mimeType de los datos a tratar
     */
	public String getMimeType(){
    	// Stores the default, so later calls keep returning "text/plain" while nothing was
    	// assigned.
    	if(mimeType == null){
    		mimeType = "text/plain";
    	}    				
		return mimeType;
	}
       
    /**
     * Devuelve el contenido serializado del stream
     * <p/>Atención, este método no cierra el stream original
     * @return Array de bytes
     * @throws java.io.IOException
     */
	public byte[] getSerializedContent() throws IOException{	       
        ByteArrayOutputStream baos = new ByteArrayOutputStream();		   
        // Drains the content and marks the stream closed; a second call returns an empty array.
        copy(_content, baos); 
        this.close();    
        return baos.toByteArray();	
	}
    
    /**
     * Asigna el contenido serializado al stream
     * @param content Array de bytes correspondiente al contenido del stream
     */
	public void setSerializedContent(byte[] content) throws IOException{	        
        // The bytes go through a temporary file deleted when the JVM exits; the file stream
        // becomes the new content.
        File tempFile = File.createTempFile("disSerialized", null, null);
        tempFile.deleteOnExit();
        FileOutputStream fos = new FileOutputStream(tempFile);
        try{
            fos.write(content);
        }finally{
            fos.close();
        }
        
        _content = new FileInputStream(tempFile);                 
	}
    
    /**
     * Jackson skips the stream and its size when mapping this object to JSON.
     */
    @JsonIgnore
	public InputStream getContent(){
		return _content;
	}
        
     @JsonIgnore
    public int getSize(){
        return size;
    }    
	    
	/**
	* @see java.io.InputStream#read()
	*/
	@Override
	public int read() throws IOException
	{
		// Requires content to be set; the default constructor leaves it null until
		// setSerializedContent.
		return _content.read();
	}
    
    /**
     * 
     * @throws IOException
     */
    @Override
    public void close() throws IOException {
        // InputStream.close does nothing, so only the closed flag changes.
        closed = true;
        super.close();
    }
    
    
    public boolean isClosed(){
        return closed;
    }
	
	/**
	 * Método listener para la deserialización del objeto
	 * @throws java.io.IOException Excepción genérica de errores de entrada/salida
	 * @throws java.lang.ClassNotFoundException por si se ha perdido la clase en el proceso
	 * @see java.io.Serializable
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {				
		ByteArrayOutputStream baos = null;
        try{
            // Must mirror writeObject: fields first, then exactly length raw bytes.
            in.defaultReadObject();            
            baos = new ByteArrayOutputStream();		
            copy(in, baos, length);
            
           _content = new DataInputStream(new ByteArrayInputStream(baos.toByteArray()));  
        } catch(IOException ioe){
            throw ioe;
        }catch(Throwable t){
            // Cualquier otro error de deserialización se notifica como IOException
            throw new IOException();
        }finally{
            if(baos != null){
                baos.close();
            }
        }
	}
	
	/**
	 * Método listener para la serialización del objeto
	 * @throws java.io.IOException Excepción genérica de errores de entrada/salida
	 * @see java.io.Serializable
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
        try{        
		    // Writes every remaining byte of the content after the fields, so the content is
		    // consumed by serializing; length is counted first so that readObject reads them all.
		    ByteArrayOutputStream baos = new ByteArrayOutputStream();
		    length = copy(_content, baos);
		    out.defaultWriteObject();
		    baos.writeTo(out);
        } catch(IOException ioe){
            throw ioe;
        }catch(Throwable t){
            // Cualquier otro error de serialización se notifica como IOException
            throw new IOException();
        }
	}
	
	/**
	 *  Método utilizado para la copia del contenido del stream en array de bytes
	 *  @param is Stream de entrada a copiar
	 *  @param os Stream de salida
	 *  @return Longitud del stream escrito en el array de salida
	 */
	private long copy(InputStream is,
                      OutputStream  os) throws  IOException {
		long numberOfBytesCopied = 0;
		try {
			int nextByte = 0;			
			// Copies one byte at a time and returns the count, e.g. 3 for a three-byte input.
			while ((nextByte = is.read()) != -1){
                os.write(nextByte);
				numberOfBytesCopied++;
			}
			return numberOfBytesCopied;
		}
		finally {
			// Flushes even when reading or writing fails.
			os.flush();
		}
	}
    
    
    /**
	 *  Método utilizado para la copia del contenido del stream en array de bytes
	 *  @param is Stream de entrada a copiar
	 *  @param os Stream de salida
	 *  @param length Número de bytes a copiar desde el origen
	 */
	private void copy(InputStream  is,
                      OutputStream os,
                      long length) throws  IOException {
		try {
			int nextByte = 0;
			long contador = 0;
			// Reads at most length bytes and stops at end of stream.
			while (contador < length && (nextByte = is.read()) != -1){
                os.write(nextByte);
				contador++;
			}
		}finally {
			os.flush();
		}
	}    

}
