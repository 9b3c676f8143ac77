/*
 * Keeps an ordered list of answers and builds the text for a whole question by concatenating, in
 * list order, each answer's TeX, MathJax or itemless solution text. disorder rotates that list by
 * a random offset.
 */
package es.belravel.genTest;

import java.util.ArrayList;
import java.util.List;

import siette.util.Random;

/**
 * Clase que implementa el interfaz AnswersIF. Representa el listado de Answer de una ICT
 * 
 */
public class Answers implements AnswersIF {

    /**
     * Answers are appended in insertion order, and getAnswers hands out this same list object.
     */
    private List<AnswerIF> lstAnswers = new ArrayList<AnswerIF>();

    public Answers() {
        super();
    }

    public void putAnswer(AnswerIF aif) {
        lstAnswers.add(aif);
    }


    public List<AnswerIF> getAnswers() {
        return lstAnswers;
    }

    public void clear() {
        // Replaces the list instead of emptying it, so a list already returned by getAnswers keeps
        // its old contents.
        lstAnswers = new ArrayList<AnswerIF>();
    }


    public String getAnwers2Tex() {
        String result = "";
        for (AnswerIF answerIF: lstAnswers)
            result = result + answerIF.getResponse2Tex();
        
        return result;
    }

    public String getSolutions2Tex() {
        String result = "";
        for (AnswerIF answerIF: lstAnswers)
            result = result + answerIF.getSolution2Tex();
        
        return result;
    }

    public String getAnwers2Mathjx() {
        String result = "";
        for (AnswerIF answerIF: lstAnswers)
            result = result + answerIF.getResponse2Mathjx();
        
        return result;
    }

    public String getSolutions2Mathjx() {
        String result = "";
        for (AnswerIF answerIF: lstAnswers)
            result = result + answerIF.getSolution2Mathjx();
        
        return result;
    }

    /**
     * Rotates rather than shuffles: with four answers and an offset of 2, A B C D becomes C D A B.
     * The same list object is refilled, so earlier getAnswers results see the new order.
     */
    public void disorder() {
        List<AnswerIF> listDisorder = new ArrayList<AnswerIF>();
        int aleatorio = Random.nextInt(lstAnswers.size());
       
        for(int f = aleatorio; f < lstAnswers.size(); f++)
            listDisorder.add(lstAnswers.get(f));

        for (int f = 0; f < aleatorio; f++)
            listDisorder.add(lstAnswers.get(f));

        lstAnswers.clear();
        lstAnswers.addAll(listDisorder);
    }
    
    public String getSolutionsWithoutItem(){
        String result = "";
        for(AnswerIF answerIF: lstAnswers)
            result = result + answerIF.getSolutionWithoutItem();
        
        return result;
    }

}
