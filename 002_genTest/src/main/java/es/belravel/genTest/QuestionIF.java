package es.belravel.genTest;

import es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts.TheoricalConceptsIF;

import java.util.List;

/**
 * A question with its statement, answers and theoretical concepts. The correct and incorrect
 * getters split the same answer list by getCorrect, so in Question each pair covers every answer
 * exactly once. getIsTest tells what kind of question an input XML holds. Question returns false
 * for it and null for both statement getters.
 */
public interface QuestionIF {


  /**
   * Obtiene las Answers.
   *
   * @return Las Answers
   */
  public AnswersIF getAnswers();

  /**
   * Pone el enunciado de la pregunta.
   *
   * @param statement Cadena con el enunciado.
   */
  public void putStatement(String statement);

  /**
   * Pone las respuestas de la pregunta.
   *
   * @param answers las respuestas.
   */
  public void putAnswers(AnswersIF answers);

  /**
   * Obtiene el literal del enunciado con formato TEX.
   *
   * @return El enunciado con formato TEX.
   */

  public String getStatementWithAdditionalData();

  /**
   * Obtiene el literal del enunciado sin los datos adicionales.
   *
   * @return El enunciado.
   */
  public String getStatementWithoutAdditionalData();
    
    
  /**
   * Obtener las Answers correctas.
   *
   * @return Las respuestas correctas.
   */
  public AnswersIF getCorrectAnswers();


  /**
   * Obtener las Answers incorrectas.
   *
   * @return Las respuestas incorrectas.
   */
  public AnswersIF getInCorrectAnswers();


  /**
   * Obtiene las soluciones correctas.
   *
   * @return La lista con las soluciones correctas.
   */
  public List<String> getCorrectSolutions();


  /**
   * Obtiene las soluciones incorrectas.
   *
   * @return La lista con las soluciones incorrectas.
   */
  public List<String> getInCorrectSolutions();


  /**
   * Obtiene las soluciones.
   *
   * @return Cadena con las soluciones.
   */
  public String getSolutions();
  
  /**
   * Identifica si la pregunta es del tipo TEST 
   *
   * @return true si es TEST, false en caso contrario.
   */
  public boolean getIsTest();

  /**
   * Pone los TheoricalConcepts.
   *
   * @param theoricalConcepts los theoricals concepts.
   */
  public void putTheoricalConcepts (TheoricalConceptsIF theoricalConcepts);

  /**
   * Obtener las Theoricals Concepts.
   *
   * @return Los TheoricalConcepts
   */
  public TheoricalConceptsIF getTheoricalConcepts();

    
}
