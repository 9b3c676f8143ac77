/*
 * Extends QuestionIF with MathJax renderings of the question and its solution, plus a test-mode
 * flag.
 */
package es.belravel.genTest.ComputationalLogic.Questions;

import es.belravel.genTest.QuestionIF;

public interface QuestionComputerLogicIF extends QuestionIF {
	
	public String getQuestion2Mathjx();
	
	public String solution2Mathjax();
	
	public boolean getIsTest();

}
