/*
 * Contract for rendering a question as LaTeX text: the whole question, its solution, its theory,
 * and its statement with or without additional data.
 */
package es.belravel.genTest.view.Latex;

public interface QuestionComputerLogicLatexIF {
	
	public String toLatex();
	
	public String solution2Latex();
	
	public String theoricalConcepts2Latex();

	public String getStatementWithAdditionalDataLatex();
	
	public String getStatementWithoutAdditionalDataLatex();
	

}
