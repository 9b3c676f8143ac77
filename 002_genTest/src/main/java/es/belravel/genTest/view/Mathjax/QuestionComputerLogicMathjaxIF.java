/*
 * Contract for rendering a question's solution, theory and statement variants as MathJax text;
 * unlike the LaTeX contract, it has no whole-question method.
 */
package es.belravel.genTest.view.Mathjax;

public interface QuestionComputerLogicMathjaxIF {
	
	public String solution2Mathjax();
	
	public String theoricalConcepts2Mathjax();

	public String getStatementWithAdditionalDataMathjax();
	
	public String getStatementWithoutAdditionalDataMathjax();
	

}
