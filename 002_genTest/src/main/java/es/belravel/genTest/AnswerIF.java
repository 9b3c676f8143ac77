package es.belravel.genTest;

/**
 * Contract for one answer option. getCorrect returns a Boolean, so callers that test it directly
 * unbox it. The response methods give only the option text, while the solution methods add the
 * Correcta/Incorrecta verdict and the justification. In Answer, getResponse2TexWithoutItem appends
 * ". ", which Question relies on when it joins response and solution.
 */
public interface AnswerIF {

  /**
   * Incorpora una respuesta.
   *
   * @param response contiene la respuesta de una pregunta.
   */
  public void setResponse(ResponseIF response);

  /**
   * Indica si la respuesta es correcta.
   *
   * @param correct indica si la respuesta es correcta.
   */
  public void setCorrect(Boolean correct);


  /**
   * Pone la justificación de porque la respuesta es correcta/incorrecta.
   *
   * @param solution es la justificación de porque la respuesta es correcta/incorrecta.
   */
  public void setSolution(SolutionIF solution);


  /**
   * Obtiene la respuesta.
   *
   * @return La respuesta.
   */
  public ResponseIF getResponse();

  /**
   * Obtiene la parte correcta/incorrecta de la una Answer.
   *
   * @return La parte correcta/incorrecta de la una Answer.
   */
  public Boolean getCorrect();


  /**
   * Obtiene la justificación de la una Answer.
   *
   * @return La justificación de la una Answer.
   */
  public SolutionIF getSolution();


  /**
   * Obtiene na Answer con el formato de un item de TEX.
   *
   * @return La soluciones con el formato de un item de TEX.
   */
  public String getSolution2Tex();


  /**
   * Obtiene na Answer todos los items inicial.
   *
   * @return La soluciones con el formato de un item de TEX.
   */
  public String getSolutionWithoutItem();

  /**
   * Obtiene na Answer añadiendo etiquetas <BR> entre formulas
   *
   * @return La soluciones con el formato de un item de TEX.
   */
  public String getSolution2Jsp();


  /**
   * Obtiene la respuesta con el formato de un item de TEX.
   *
   * @return La respuesta con el formato de un item de TEX.
   */
  public String getResponse2Tex();

  /**
   * Obtiene la respuesta con el formato de un item de MATHJX.
   *
   * @return La respuesta con el formato de un item de MATHJX.
   */
  public String getSolution2Mathjx();
    
    
  /**
   * Obtiene la respuesta con el formato de un item de MATHJX.
   *
   * @return La respuesta con el formato de un item de MATHJX.
   */
  public String getResponse2Mathjx();

  /**
   * Obtiene la respuesta con el formato de un item de TEX SIN ITEM.
   *
   * @return La respuesta con el formato de un item de TEX sin item.
   */
  public String getResponse2TexWithoutItem();
    
}
