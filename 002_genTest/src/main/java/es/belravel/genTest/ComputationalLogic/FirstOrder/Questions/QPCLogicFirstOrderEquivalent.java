/*
 * Builds a question asking which formula is equivalent to a reference formula, which is the first
 * formula of the inherited equivalent group. It takes up to numAnswer-1 formulas from the
 * not-equivalent group as wrong options. It adds one correct option only if the equivalent group
 * has a second formula. If fewer than numAnswer options result, the statement says the question
 * cannot be formed and the options are not shuffled. One auxiliary group is cleared and refilled
 * for each option.
 */
package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions;

import es.belravel.genTest.Answer;
import es.belravel.genTest.AnswerIF;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions.SPCLogicFirstOrderEquivalent;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions.SPCLogicFirstOrderNotEquivalent;
import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.QuestionComputionalLogicFirstOrder;
import es.belravel.genTest.ComputationalLogic.Questions.Responses.RPCLPLogicFormula;
import es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts.TCCLogicFirstOrderEquivalent;
import es.belravel.genTest.ResponseIF;

import java.util.Iterator;

public class QPCLogicFirstOrderEquivalent  extends QuestionComputionalLogicFirstOrder {
	/**
	 * This is the target number of options: two wrong ones plus one correct.
	 */
	private Integer numAnswer=3;
	
	public QPCLogicFirstOrderEquivalent() {
		super.putTheoricalConcepts(new TCCLogicFirstOrderEquivalent());
		boolean validate=false;
		PCLogicFormula formulaEquivalent;
		QPCLogicGroupFormulas gFormulaAux = new QPCLogicGroupFormulas();
		AnswerIF answer= null;
		ResponseIF response = null;

		this.answers.clear();
		if (!super.getIsTest()) super.setDataEquivalentQuestionsFromXml();
		
		// The equivalent group must hold at least one formula, or get(0) fails.
		formulaEquivalent = new PCLogicFormula(super.getQPCLogicGroupEquFormulas().getGroupFormulas().get(0));
		// The loop stops when the not-equivalent formulas run out or two options exist. With five
		// such formulas, only the first two are used. With one, a single wrong option is made and
		// the statement below falls back to the error text.
		for(Iterator<PCLogicFormula> itFormulasNotEqu=super.getQPCLogicGroupNotEquFormulas().getGroupFormulas().iterator();itFormulasNotEqu.hasNext()&&(this.answers.getAnswers().size()<(this.numAnswer-1));){
			gFormulaAux.clearFormulas();
			gFormulaAux.addFormula(itFormulasNotEqu.next());
			
			answer = new Answer(); 
			response = new RPCLPLogicFormula();
			response.put(gFormulaAux);
			validate = false;					
			answer.setResponse(response); 
			answer.setCorrect(validate); 
			// When the solution is built, the auxiliary group holds the option first and then the
			// reference formula.
			gFormulaAux.addFormula(formulaEquivalent);
			answer.setSolution(new SPCLogicFirstOrderNotEquivalent(gFormulaAux));
			this.answers.putAnswer(answer);
		}
		// With only one equivalent formula there is no correct option, so the count stays below
		// three.
		if (super.getQPCLogicGroupEquFormulas().getGroupFormulas().size()>1){
			gFormulaAux.clearFormulas();
			gFormulaAux.addFormula(super.getQPCLogicGroupEquFormulas().getGroupFormulas().get(1));
			
			answer = new Answer(); 
			response = new RPCLPLogicFormula();
			response.put(gFormulaAux);
			validate = true;					
			answer.setResponse(response); 
			answer.setCorrect(validate); 
			gFormulaAux.addFormula(formulaEquivalent);
			answer.setSolution(new SPCLogicFirstOrderEquivalent(gFormulaAux));
			this.answers.putAnswer(answer);
		}

			// For example, two wrong options and no correct one give a count of 2, which is less
			// than 3. The fallback statement is then set and the options are not shuffled.
			if (this.answers.getAnswers().size()<numAnswer){ 
				super.putStatement("No se puede obtener una pregunta del tipo ¿Qué fórmula es equivalente a $Xn$?.");
			}else{
				// Test mode shows the first test formula through its alias rendering with
				// negations. Otherwise the reference formula is shown in TeX.
				if (super.getIsTest()) super.putStatement("Indique la fórmula equivalente a $"+super.getFormulasTest().getGroupFormulas().get(0).formula2TexAliasIncludeDeny()+"$.");
				else super.putStatement("Indique la fórmula equivalente a $"+formulaEquivalent.formula2Tex()+"$.");
				answers.disorder();
			}
	}

}
