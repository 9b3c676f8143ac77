package es.belravel.genTest;

/**
 * Interfaz que contiene la respuesta.
 */
public interface ResponseIF {

  /**
   * Obtiene la respuesta.
   *
   * @return La respuesta.
   */
   public Object get();
    
   /**
    * Pone la respuesta.
    *
    * @param object La respuesta.
    */
   public void put(Object object);
    
    
  /**
   * Obtiene la respuesta en formato TEX.
   *
   * @return La respuesta en formato TEX.
   */
  public String response2Tex();
    
    
  /**
   * Obtiene la respuesta en formato MATHJX.
   *
   * @return La respuesta en formato MATHJX.
   */
  public String response2Mathjx();

  /**
   * Obtiene la respuesta en formato TEX eliminando el campo item.
   *
   * @return La respuesta en formato TEX.
   */
  public String response2TexWithoutItem();
    
}
