/*
 * Placeholder response: put discards its argument, get returns an internal Object, and each text
 * format returns an empty string.
 */
package es.belravel.genTest;

/**
 * Contiene la respuesta.
 */
public class Response implements ResponseIF {

  private Object object = new Object();

  public Response() {
  }


  public void put(Object object) {
  }

  public Object get() {
    return this.object;
  }

  public String response2Tex() {
    return "";
  }
    
  public String response2Mathjx() {
    return "";
  }

  public String response2TexWithoutItem() {
    return "";
  }

}
