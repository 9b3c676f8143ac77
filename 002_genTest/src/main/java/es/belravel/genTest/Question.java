/*
 * Base question that keeps a statement, its answer list and the theoretical concepts it uses, and
 * builds views of the answers. It produces correct or incorrect subsets as AnswersIF, per-answer
 * text lists for correct and incorrect options, and one combined solutions string. The subsets
 * hold the same AnswerIF objects as the main list, not copies.
 */
package es.belravel.genTest;

import es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts.TheoricalConcepts;
import es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts.TheoricalConceptsIF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Question implements QuestionIF {

  protected String statement = "";        // Enunciado de la pregunta.
  protected AnswersIF answers = new Answers(); // Todas las Answers
  // Conceptos teóricos que utiliza la pregunta
  protected TheoricalConceptsIF theoricalConcepts = new TheoricalConcepts();

  public Question() {

  }

  @Override
  public void putStatement(String statement) {
    this.statement = statement;
  }

  public void putAnswers(AnswersIF answers) {
    // The fresh Answers is replaced at once; the passed AnswersIF is stored by reference, so later
    // changes by the caller show through.
    this.answers = new Answers();
    this.answers = answers;
  }

  @Override
  public AnswersIF getAnswers() {
    return this.answers;
  }

  public String getStatementWithAdditionalData() {
    // Both statement getters return null in this class, so callers must handle null unless a
    // subclass overrides them.
    return null;
  }

  public List<String> getCorrectSolutions() {
    List<String> lstSolutions = new ArrayList<String>();
    AnswerIF answer = null;
    Iterator<AnswerIF> it = answers.getAnswers().iterator();
    while (it.hasNext()) {
      answer = it.next();
      if (answer.getCorrect()) {
        // Each entry joins the response text, ending in ". ", with its <BR>-separated MathJax
        // solution; an empty answer list yields an empty list.
        lstSolutions.add(answer.getResponse2TexWithoutItem() + answer.getSolution2Jsp());
      }
    }
    return lstSolutions;
  }

  public List<String> getInCorrectSolutions() {
    List<String> lstSolutions = new ArrayList<String>();
    AnswerIF answer = null;
    Iterator<AnswerIF> it = answers.getAnswers().iterator();
    while (it.hasNext()) {
      answer = it.next();
      if (!answer.getCorrect()) {
        lstSolutions.add(answer.getResponse2TexWithoutItem() + answer.getSolution2Jsp());
      }
    }
    return lstSolutions;
  }

  public AnswersIF getCorrectAnswers() {
    AnswersIF lstAnswers = new Answers();
    AnswerIF answer = null;
    Iterator<AnswerIF> it = answers.getAnswers().iterator();
    while (it.hasNext()) {
      answer = it.next();
      if (answer.getCorrect()) {
        lstAnswers.putAnswer(answer);
      }
    }
    return lstAnswers;
  }

  public AnswersIF getInCorrectAnswers() {
    AnswersIF lstAnswers = new Answers();
    AnswerIF answer = null;
    Iterator<AnswerIF> it = answers.getAnswers().iterator();
    while (it.hasNext()) {
      answer = it.next();
      if (!answer.getCorrect()) {
        lstAnswers.putAnswer(answer);
      }
    }
    return lstAnswers;
  }

  // Para determinar el tipo de pregunta o preguntas que contiene el xml de entrada
  public boolean getIsTest() {
    return false;
  }

  public String getSolutions() {
    // Starts with the MathJax text of the theoretical concepts, then appends for each answer its
    // response, a space, its Correcta/Incorrecta line with the solution, and a newline.
    String textSolutions = theoricalConcepts.getTheoricalConcepts2Mahtjax();
    AnswerIF answer = null;
    Iterator<AnswerIF> it = answers.getAnswers().iterator();
    while (it.hasNext()) {
      answer = it.next();
      textSolutions += answer.getResponse2TexWithoutItem() + " "
          + answer.getSolutionWithoutItem() + '\n'; // Añade un solo caracter
    }
    return textSolutions;
  }

  public String getStatementWithoutAdditionalData() {
    return null;
  }
    
  /**
   * Obtener las Theoricals Concepts.
   *
   * @return Los TheoricalConcepts
   */
  public TheoricalConceptsIF getTheoricalConcepts() {
    return theoricalConcepts;
  }
    
    
  /**
   * Pone los TheoricalConcepts.
   *
   * @param theoricalConcepts los theoricals concepts.
   */
  public void putTheoricalConcepts (TheoricalConceptsIF theoricalConcepts) {
    this.theoricalConcepts = theoricalConcepts;
  }

}
