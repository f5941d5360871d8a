package belroria.utility;

import java.util.HashMap;
import java.util.Map;

/**
 * Raw HashMap in which only clear, put, putAll and remove check the lock; they throw
 * IllegalStateException while it is set.
 */
public final class ParameterMap extends HashMap {

  // -------------------------------------------------------------- Constants

  /**
   * El identificador de versión de esta clase para el periodo de
   * deserialización.
   */
  private static final long serialVersionUID = -294485698403739379L;

  // ----------------------------------------------------------- Constructors


  /**
   * Construye un mapa de parámetros vacio usando los valores de capacidad y
   * factor de carga por defecto.
   */
  public ParameterMap() {
	super();
  }


  /**
   * Construye un mapa de parámetros vacio usando la capacidad inicial indicada
   * y el factor de carga por defecto.
   *
   * @param initialCapacity La capacidad inicial de este mapa
   */
  public ParameterMap(int initialCapacity) {
	super(initialCapacity);
  }


  /**
   * Construye un mapa de parámetros vacio usando los valores indicados de
   * capacidad y factor de carga.
   *
   * @param initialCapacity La capacidad inicial de este mapa
   * @param loadFactor El factor de carga de este mapa
   */
  public ParameterMap(int initialCapacity, float loadFactor) {
	super(initialCapacity, loadFactor);
  }


  /**
   * Construye un nuevo mapa con los mismos mapeos que el mapa especificado.
   * El mapa se crea con un factor de carga por defecto y una capacidad
   * suficinete para mantener los mapeos del mapa indicado en el momento de
   * construirlo.
   *
   * @param map El mapa con mapeos a añadir
   */
  public ParameterMap(Map map) {
	// locked starts false, so every constructor and later puts work until setLocked(true) is
	// called.
	super(map);
  }

 /**
   * Indica si el mapa está bloqueado. En ese caso los métodos
   * <code>clear(), remove(), put(), y putAll()</code> lanzan una
   * IllegalStateException.
   * @see isLocked
   * @see setLocked
   */
  private boolean locked = false;

  /**
   * Lanza una IllegalStateException si la propiedad locked está a
   * <code>true</code>.
   * @see isLocked
   * @see setLocked
   */
  @Override
  public void clear() {
	// Checks the lock before touching any entry, so a locked map stays unchanged.
	if (locked)
	  throw new IllegalStateException( "parametro bloqueado" );
	super.clear();
  }

 /**
   * Indica si el mapa está bloqueado.
   * @see setLocked
   */
 public boolean isLocked(){
	return locked;
  }


 /**
   * Lanza una IllegalStateException si la propiedad locked está a
   * <code>true</code>.
   * @see isLocked
   * @see setLocked
   */
  @Override
  public Object put(Object key, Object value) {
	if (locked)
	  throw new IllegalStateException( "parametro bloqueado" );
	return super.put(key, value);
  }


  /**
   * Lanza una IllegalStateException si la propiedad locked está a
   * <code>true</code>.
   * @see isLocked
   * @see setLocked
   */
  @Override
  public void putAll(Map map) {
	if (locked)
	  throw new IllegalStateException( "parametro bloqueado" );
	super.putAll(map);
  }


  /**
   * Lanza una IllegalStateException si la propiedad locked está a
   * <code>true</code>.
   * @see isLocked
   * @see setLocked
   */
  @Override
  public Object remove(Object key) {
	if (locked)
	  throw new IllegalStateException( "parametro bloqueado" );
	return super.remove(key);
  }

  /**
   * Método que asigna la propiedad locked
   *@see isLocked
   */
  public void setLocked(boolean locked) {
	// The lock can be lifted again with false; reads are never blocked.
	this.locked = locked;
  }

}
