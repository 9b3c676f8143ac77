/*
 * Extra contract for logic questions: MathJax rendering of the question and solution, the test
 * flag, and the XML source.
 */
package es.belravel.genTest.ComputationalLogic.Questions;

import es.belravel.genTest.QuestionIF;

public interface QuestionComputerLogicIF extends QuestionIF {
	public String getQuestion2Mathjx();
	
	public String solution2Mathjax();
	
	public boolean getIsTest();
	
	public void setFileXml(String fileXml);
}
