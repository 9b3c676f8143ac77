package es.belravel.genTest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * An ordered list of AnswerIF. Every text method joins its items in list order with no separator.
 */
public class Answers implements AnswersIF {
  
  private Random randomNumber = new Random();
  private List<AnswerIF> lstAnswers = new ArrayList<AnswerIF>();

  public Answers() {
    
  }


  /**
   * INCLUIR UNA ANSWER
   */
  public void putAnswer(AnswerIF answer) {
    this.lstAnswers.add(answer);
  }
  

  /**
   * OBTENER LAS ANSWERS
   */
  public List<AnswerIF> getAnswers() {
    // Returns the live list, so adding or removing through it changes this object.
    return lstAnswers;
  }
  
  
  /**
   * BORRAR TODAS LAS ANSWERS
   */
  public void clear() {
    // Replaces the list instead of emptying it, so a list taken earlier from getAnswers keeps its
    // items.
    lstAnswers = new ArrayList<AnswerIF>();
  }

  
  /**
   * OBTENER EL TEXTO DE LAS ANSWERS
   */
  public String getAnwers2Tex() {
    String textAnswers = "";
    for (AnswerIF answerIF : lstAnswers) {
      textAnswers += answerIF.getResponse2Tex();
    }
    return textAnswers;
  }

  
  /**
   * OBTENER EL TEXTO DE LA SOLUCION DE LAS ANSWERS
   */
  public String getSolutions2Tex() {
    String textAnswers = "";
    for (AnswerIF answerIF : lstAnswers) {
      textAnswers += answerIF.getSolution2Tex();
    }
    return textAnswers;
  }


  /**
   * OBTENER EL TEXTO DE LAS ANSWERS SIN ITEM
   */
  public String getSolutionsWithoutItem() {
    String textAnswers = "";
    for (AnswerIF answerIF : lstAnswers) {
      textAnswers += answerIF.getSolutionWithoutItem();
    }
    return textAnswers;
  }

  
  /**
   * OBTENER EL TEXTO DE LAS ANSWERS
   */
  public String getAnwers2Mathjx() {
    String textAnswers = "";
    for (AnswerIF answerIF : lstAnswers) {
      textAnswers += answerIF.getResponse2Mathjx();
    }
    return textAnswers;
  }
  
  
  /**
   * OBTENER EL TEXTO DE LA SOLUCION DE LAS ANSWERS PARA MATHJX
   */
  public String getSolutions2Mathjx() {
    String textAnswers = "";
    for (AnswerIF answerIF : lstAnswers) {
      textAnswers += answerIF.getSolution2Mathjx();
    }
    return textAnswers;
  }


  /**
   * DESORDENAR
   */
  public void disorder() {
    List<AnswerIF> lstValuesDisorder = new ArrayList<AnswerIF>();
    int aleatorio;

    randomNumber.setSeed(new Date().getTime());
    // This rotates rather than shuffles: [a, b, c, d] with aleatorio = 2 becomes [c, d, a, b].
    // aleatorio = 0 keeps the order, and an empty list makes nextInt throw IllegalArgumentException.
    aleatorio =  randomNumber.nextInt(this.lstAnswers.size());

    for (int cont = aleatorio; cont < lstAnswers.size(); cont++) {
      lstValuesDisorder.add(lstAnswers.get(cont));
    }

    for (int cont =0; cont < aleatorio; cont++) {
      lstValuesDisorder.add(lstAnswers.get(cont));
    }

    // Refilling the same list keeps earlier references from getAnswers in step with the new order.
    this.lstAnswers.clear();
    this.lstAnswers.addAll(lstValuesDisorder);
  }

}
