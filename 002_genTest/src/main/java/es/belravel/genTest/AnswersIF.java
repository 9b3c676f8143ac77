package es.belravel.genTest;

import java.util.List;

/**
 * The answers of one question. The text getters follow the current order, so disorder must run
 * before rendering for the new order to show. In Answers, getAnswers exposes the list itself, not
 * a copy.
 */
public interface AnswersIF {

  /**
   * Incluye una Answer.
   *
   * @param answer es una respuesta.
   */
  public void putAnswer(AnswerIF answer);


  /**
   * Obtener las Answers.
   *
   * @return Las respuestas.
   */
  public List<AnswerIF> getAnswers();


  /**
   * Borra todas las respuestas.
   *
   */
  public void clear();

  /**
   * Obtiene el literal de las respuestas con formato TEX.
   *
   * @return Literal de las respuestas con formato TEX.
   */
  public String getAnwers2Tex();

  /**
   * Obtiene el literal de las soluciones de las respuestas con formato TEX.
   *
   * @return Literal de las soluciones de las respuestas con formato TEX.
   */
  public String getSolutions2Tex();

  /**
   * Obtiene el literal de las soluciones de las respuestas con formato TEX sin los items.
   *
   * @return Literal de las soluciones de las respuestas con formato TEX.
   */
  public String getSolutionsWithoutItem();


  /**
   * Obtiene el literal de las respuestas con formato MATHJX.
   *
   * @return Literal de las respuestas con formato MATHJX.
   */
  public String getAnwers2Mathjx();

  /**
   * Obtiene el literal de las soluciones de las respuestas con formato MATHJX.
   *
   * @return Literal de las soluciones de las respuestas con formato MATHJX.
   */
  public String getSolutions2Mathjx();

  /**
   * Desordena las Answers.
   */
  public void disorder();

}
