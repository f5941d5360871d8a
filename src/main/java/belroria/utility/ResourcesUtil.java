package belroria.utility;

import java.io.InputStream;
import java.net.URL;
import java.security.CodeSource;
import java.security.ProtectionDomain;

/**
 * <p>Title: Clase para localización de ficheros desde classloaders</p>
 * 
 */
public final class ResourcesUtil {                          
    
    private static final String FILE_PROTOCOL = "file:/";
    private static final String WEB_INF = "WEB-INF/";
    
    /**
     * Devuelve el stream de un recurso
     * El método busca el recurso en el siguiente orden
     * <ul>
     * <li> 
     *  Thread.currentThread().getContextClassLoader() bajo WEB-INF/.
     * </li>
     * 
     * <li> 
     *  Thread.currentThread().getContextClassLoader().
     * </li>
     * 
     * <li>
     *  Ruta de fichero a partir de la que se cargó la clase indicada
     * </li>
     * 
     * <li>
     *  Ruta de clases utilizando la clase que llama al método   
     * </li>
     * </ul>
     * @param clazz Clase a partir de la que obtener el path
     * @param name Nombre del recurso a localizar
     * @return Inputstream del recurso localizado con el nombre indicado o null en caso de
     *         no haberlo encontrado.
     */
    public static InputStream getResourceAsStream(Class clazz, String name){
        InputStream is = null;
        // Looks first under "WEB-INF/", e.g. name "conf/a.xml" becomes "WEB-INF/conf/a.xml".
        try {
            is = Thread.currentThread().getContextClassLoader().getResourceAsStream(new StringBuffer(WEB_INF).append(name).toString());
        } catch(Exception e){
        }
        
        try {
            if(is == null){
                is = Thread.currentThread().getContextClassLoader().getResourceAsStream(name);
            }
        } catch(Exception e){
        }
        
        // Third step builds "file:/" plus the directory the class was loaded from plus the name.
        try {
            if(is == null){
                URL url = new URL(new StringBuffer(FILE_PROTOCOL).append(getClassLoaderPath(clazz)).append(name).toString());                
                is = url.openStream();                
            } 
        } catch(Exception e){                        
        }
        
        // Last resort; a name without a leading "/" resolves relative to the package of clazz.
        try {
             if(is == null){
                is = clazz.getResourceAsStream(name);
             }
        } catch(Exception e){
        }
        // Each step swallows its own failure; null means no step found the resource.
        return is;
    }            
                
    /**
     * Obtiene el path completo de la url a partir de la cual ha sido cargada la variable.
     * Si el path devuelto es null, la carga del fichero será directa desde el ClassLoader de la clase que lo invoque.
     * @param clazz Clase a partir de la que obtener el path
     * @return Path completo a partir de la cual ha sido cargado el del ClassLoader de un clase.
     */
    public static String getClassLoaderFullPath(Class clazz){
        String path = null;
        
        try{
            ProtectionDomain domain = clazz.getProtectionDomain();
            CodeSource source = domain.getCodeSource();                        
            // Any failure, such as a class without a code source, leaves the result null.
            path = source.getLocation().toString();            
        } catch(Exception e){            
        }
        
        return path;
    }
    
    /**
     * Obtiene el path a partir de la url a partir de la cual ha sido cargada la variable.
     * @param clazz Clase a partir de la que obtener el path
     * @return Path a partir de la cual ha sido cargado el ClassLoader del la clase.
     */
    public static String getClassLoaderPath(Class clazz){
        String path = null;
        
        try{
            String location = getClassLoaderFullPath(clazz);
            if(location != null){
                // Only locations starting with "file:/" give a path; e.g.
                // "file:/opt/app/lib/x.jar" becomes "opt/app/lib/", anything else gives null.
                if (location.startsWith(FILE_PROTOCOL)) {
                    path = location.substring(0, location.lastIndexOf('/') + 1);
                    path = path.substring(FILE_PROTOCOL.length());                                        
                }
            }        
        } catch(Exception e){            
        }
        
        return path;
    }
}
