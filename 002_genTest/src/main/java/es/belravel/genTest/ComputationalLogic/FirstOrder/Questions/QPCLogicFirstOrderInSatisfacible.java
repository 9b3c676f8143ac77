/*
 * Builds a three-option question asking which set of first-order formulas is unsatisfiable. The
 * first inherited unsatisfiable group is the correct option, and the first two satisfiable groups
 * are the wrong ones. The groups are used directly, not copied, and the options are shuffled
 * before the statement is set. Outside test mode the lists are first loaded from XML.
 */
package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions;

import es.belravel.genTest.Answer;
import es.belravel.genTest.AnswerIF;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions.SPCLogicFirstOrderInSatisfacible;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions.SPCLogicFirstOrderSatisfacible;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.QuestionComputionalLogicFirstOrder;
import es.belravel.genTest.ComputationalLogic.Questions.Responses.RPCLPLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts.TCCLogicSatisfacible;
import es.belravel.genTest.ResponseIF;

public class QPCLogicFirstOrderInSatisfacible extends QuestionComputionalLogicFirstOrder {
	public QPCLogicFirstOrderInSatisfacible() {
		super.putTheoricalConcepts(new TCCLogicSatisfacible());				
		this.answers.clear();
		if (!super.getIsTest()) super.setDataSatisfacibleQuestionsFromXml();
		QPCLogicGroupFormulas gCLPInSatisfacibleFormulasAux = new QPCLogicGroupFormulas();
		QPCLogicGroupFormulas gCLPSatisfacibleFormulasAux = new QPCLogicGroupFormulas();
		

		AnswerIF answer = null;
		ResponseIF response = null;

		boolean validate = false;
		QPCLogicGroupFormulas gFormulasOut = new QPCLogicGroupFormulas();

		// These assignments replace the empty groups created above, so responses and solutions
		// refer to the inherited group objects themselves. This needs at least one unsatisfiable
		// group and two satisfiable groups.
		gCLPInSatisfacibleFormulasAux = super.getListInSatisfacibleLogicFormulas().get(0);
		gCLPSatisfacibleFormulasAux = super.getListSatisfacibleLogicFormulas().get(0);
		gFormulasOut = super.getListSatisfacibleLogicFormulas().get(1);
		
		// This is the only correct option.
		answer = new Answer(); 
		response = new RPCLPLogicGroupFormulas();
		response.put(gCLPInSatisfacibleFormulasAux);
		validate = true;					
		answer.setResponse(response); 
		answer.setCorrect(validate); 
		answer.setSolution(new SPCLogicFirstOrderInSatisfacible(gCLPInSatisfacibleFormulasAux));
		this.answers.putAnswer(answer);
					
		answer = new Answer(); 
		response = new RPCLPLogicGroupFormulas();
		response.put(gCLPSatisfacibleFormulasAux);
		validate = false;					
		answer.setResponse(response); 
		answer.setCorrect(validate); 
		answer.setSolution(new SPCLogicFirstOrderSatisfacible(gCLPSatisfacibleFormulasAux));
		this.answers.putAnswer(answer);

		// The third option is also wrong, and like the second it gets a satisfiability solution.
		answer = new Answer(); 
		response = new RPCLPLogicGroupFormulas();
		response.put(gFormulasOut);
		validate = false;					
		answer.setResponse(response); 
		answer.setCorrect(validate); 
		answer.setSolution(new SPCLogicFirstOrderSatisfacible(gFormulasOut));
		this.answers.putAnswer(answer);
		
					
		// The shuffle happens after all three options are added, so the position of the correct
		// option varies.
		answers.disorder();
	

		if (super.getIsTest()) super.putStatement("El conjunto insatisfacible es:");
		else super.putStatement("Dadas las siguientes fórmulas de primer orden, el conjunto insatisfacible es:");
		
	
	}

}
