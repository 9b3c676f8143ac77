/*
 * Formats a computational-logic question and its answers as LaTeX or as MathJax-ready HTML. It
 * uses the statement, answers and theoretical concepts inherited from Question, and gives default
 * answers (not a test, no additional statement data) that subclasses override.
 */
package es.belravel.genTest.ComputationalLogic.Questions;

import es.belravel.genTest.AnswerIF;
import es.belravel.genTest.Question;
import es.belravel.genTest.view.Latex.QuestionComputerLogicLatexIF;
import es.belravel.genTest.view.Mathjax.QuestionComputerLogicMathjaxIF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuestionComputerLogic extends Question implements QuestionComputerLogicIF, QuestionComputerLogicLatexIF, QuestionComputerLogicMathjaxIF {
	/**
	 * A shared singleton, so setFileXml on any question changes the XML file for all of them.
	 */
	private SingletonHelperXml sHelperXml;
	
	public QuestionComputerLogic() {
		super();
		sHelperXml = SingletonHelperXml.getSinglentonHelperXml();
	}
	
	public String toLatex() {
		String result = "";

		// The statement goes out as an enumerated item, with the answers in a nested list labelled
		// (a), (b) and so on.
		result = "\\item " + statement + "\n";
		result +=  "\\begin{enumerate}[(a)] \n";
		result += answers.getAnwers2Tex();
		result +=  "\\end{enumerate} \n";
		
		return result; 
	}
	
	public String solution2Latex() {
		String result = "";

		result = "\\item \n" + theoricalConcepts2Latex();
		result +=  "\\begin{enumerate}[(a)] \n";
		result += answers.getSolutions2Tex();
		result +=  "\\end{enumerate} \n";
		
		return result; 
	}	

	public String solution2Mathjax() {
		String result = "";
		// Emits an empty list item first, then the lettered solutions in a nested ordered list.
		result =  "<li>&nbsp;</li>";
		result += "<ol type='a'>";
		result += answers.getSolutions2Mathjx();
		result += "</ol>";
		return result; 
	}
	
	public String getQuestion2Mathjx() {
		String result = "";
		result = "<li>" + statement + "</li>";
		result += "<ol type='a'> \n";
		result += answers.getAnwers2Mathjx();
		result +=  "</ol>" + "<br> \n";
		
		return result; 
	}
	
	/**
	 * Keeps only answers whose getCorrect() is true, each rendered as its TeX response followed by
	 * its solution text; getInCorrectSolutions below is its complement.
	 */
	public List<String> getCorrectSolutions() {
		List<String> result = new ArrayList<String>();
		Iterator<AnswerIF> it = answers.getAnswers().iterator();
		
		while (it.hasNext()) {
			AnswerIF a = it.next();
			if (a.getCorrect()) {
				result.add(a.getResponse2TexWithoutItem() + a.getSolution2Jsp());
			}
		}
		return result;
	}
	
	public List<String> getInCorrectSolutions() {
		List<String> result = new ArrayList<String>();
		Iterator<AnswerIF> it = answers.getAnswers().iterator();
		
		while (it.hasNext()) {
			AnswerIF a = it.next();
			if (!a.getCorrect()) {
				result.add(a.getResponse2TexWithoutItem() + a.getSolution2Jsp());
			}
		}
		return result;
	}
	
	/**
	 * Starts from the theoretical concepts, then adds one line per answer, correct or not.
	 */
	public String getSolutions2Mathjax() {
		Iterator<AnswerIF> it = answers.getAnswers().iterator();
		String result = theoricalConcepts.getTheoricalConcepts2Mahtjax();
		AnswerIF a = null;
		
		while (it.hasNext()) {
			a = it.next();
			result +=  a.getResponse2TexWithoutItem() + " " + a.getSolutionWithoutItem() + "\n";
		}
		return result;
	}
	
	public boolean getIsTest() {
		return false;
	}
	
	public String getStatementWithoutAdditionalDataMathjax() {
		return statement;
	}

	public String getStatementWithAdditionalDataMathjax() {
		// Returns null here; the logic subclasses build the real text.
		return null;
	}

	public String getStatementWithoutAdditionalDataLatex() {
		return statement;
	}

	public String getStatementWithAdditionalDataLatex() {
		return null;
	}
	
	public String theoricalConcepts2Mathjax() {
		return theoricalConcepts.getTheoricalConcepts2Mahtjax(); 
	}
	
	public String theoricalConcepts2Latex() {
		return theoricalConcepts.getTheoricalConcepts2Tex();
	}

	public void setFileXml(String fileXml) {
		sHelperXml.setFileXml(fileXml);
	}
}
