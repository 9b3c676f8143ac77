/*
 * Base question type for logic that renders a question and its solutions both as LaTeX for printed
 * exams and as HTML lists for MathJax pages. The statement, answers and theoricalConcepts come
 * from Question, and answer formatting is delegated to the answers object. The correct and
 * incorrect solution lists split the answers by getCorrect.
 */
package es.belravel.genTest.ComputationalLogic.Questions;

import es.belravel.genTest.AnswerIF;
import es.belravel.genTest.Question;
import es.belravel.genTest.view.Latex.QuestionComputerLogicLatexIF;
import es.belravel.genTest.view.Mathjax.QuestionComputerLogicMathjaxIF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Esta clase es extendida por las preguntas de logica.
 * Abstrae los entornos de ejecución (jsp y test en LaTex)
 */
public class QuestionComputerLogic extends Question implements QuestionComputerLogicIF, QuestionComputerLogicLatexIF,QuestionComputerLogicMathjaxIF{
	
	/**
	 * The enumerate uses the (a) label style, so the options appear as (a), (b), and so on, after
	 * an \item holding the statement.
	 */
	public String toLatex () {
		
		String strResponse = "\\item " + statement + "\n";
		strResponse = strResponse + "\\begin{enumerate}[(a)] \n";
		strResponse = strResponse + this.answers.getAnwers2Tex();
		strResponse = strResponse + "\\end{enumerate} \n";
		
		return strResponse;
	}
	
	/**
	 * The solution item has no statement. It shows the theory concepts first and then each
	 * answer's solution as a lettered list.
	 */
	public String solution2Latex () {
		
		String strResponse = "\\item \n";					
		strResponse = strResponse + this.theoricalConcepts2Latex();		
		strResponse = strResponse + "\\begin{enumerate}[(a)] \n";
		strResponse = strResponse + this.answers.getSolutions2Tex();
		strResponse = strResponse + "\\end{enumerate} \n";
		
		return strResponse;		
	}
	
	/**
	 * An empty list item keeps the numbering in step with the questions. Unlike the LaTeX version,
	 * no theory concepts are added.
	 */
	public String solution2Mathjax () {
		
		String strResponse = "";
		strResponse = strResponse + "<li>&nbsp;</li>";
		strResponse = strResponse + "<ol type='a'>";						
		strResponse = strResponse + this.answers.getSolutions2Mathjx();
		strResponse = strResponse + "</ol>";
		
		return strResponse;		
	}
	
	public String getQuestion2Mathjx () {
		
		String strResponse = "<li>" + statement + "</li>";
		strResponse = strResponse + "<ol type='a'> \n";
		strResponse = strResponse + this.answers.getAnwers2Mathjx();
		strResponse = strResponse + "</ol><br> \n";
		
		return strResponse;
	}
	
	/**
	 * Each entry joins the answer text without its item marker to the answer's JSP solution, in
	 * the order of the answers. If no answer is correct, the result is an empty list.
	 */
	@Override
	public List<String> getCorrectSolutions () {
		
		List < String > lstCorrectStrResponses = new ArrayList<String> ();
		String strResponse = null;
		Iterator < AnswerIF > it = this.answers.getAnswers().iterator();
		AnswerIF answer;
		while(it.hasNext()) {
			answer = it.next();
			if (answer.getCorrect()) {
				strResponse = answer.getResponse2TexWithoutItem();
				strResponse = strResponse + answer.getSolution2Jsp();
				lstCorrectStrResponses.add(strResponse);
			}
		}
		return lstCorrectStrResponses;
	}
	
	/**
	 * The complement of getCorrectSolutions, built the same way from the answers whose getCorrect
	 * is false.
	 */
	@Override
	public List<String> getInCorrectSolutions () {
		
		List < String > lstInCorrectStrResponses = new ArrayList<String> ();
		String strResponse = null;
		Iterator < AnswerIF > it = this.answers.getAnswers().iterator();
		AnswerIF answer;
		while(it.hasNext()) {
			answer = it.next();
			if (!answer.getCorrect()) {
				strResponse = answer.getResponse2TexWithoutItem();
				strResponse = strResponse + answer.getSolution2Jsp();
				lstInCorrectStrResponses.add(strResponse);
			}
		}
		return lstInCorrectStrResponses;		
	}
	
	/**
	 * Starts with the theory concepts, then adds every answer whether correct or not, each as its
	 * text, a space, its solution and a newline.
	 */
	public String getSolutions2Mathjax () {
		
		String strResponse = this.theoricalConcepts.getTheoricalConcepts2Mahtjax();
		Iterator < AnswerIF > it = this.answers.getAnswers().iterator();
		AnswerIF answer;
		while(it.hasNext()) {
			answer = it.next();
			strResponse = strResponse + answer.getResponse2TexWithoutItem();
			strResponse = strResponse + " " + answer.getSolutionWithoutItem() + "\n";
		}
		return strResponse;
	}
	
	@Override
	public boolean getIsTest() {
		return false;
	}
	
	public String getStatementWithoutAdditionalDataMathjax() {
		return this.statement;
	}
	
	/**
	 * Returns null, so any caller must handle a null statement.
	 */
	public String getStatementWithAdditionalDataMathjax() {
		return null;
	}
	
	public String getStatementWithoutAdditionalDataLatex() {
		return this.statement;
	}
	
	public String getStatementWithAdditionalDataLatex() {
		return null;
	}
	
	public String theoricalConcepts2Mathjax () {
		return this.theoricalConcepts.getTheoricalConcepts2Mahtjax();
	}
	
	public String theoricalConcepts2Latex () {
		return this.theoricalConcepts.getTheoricalConcepts2Tex();
	}

}
