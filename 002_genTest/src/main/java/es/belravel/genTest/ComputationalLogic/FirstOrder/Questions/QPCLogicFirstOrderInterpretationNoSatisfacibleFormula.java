/*
 * Builds a question asking which formula a given interpretation does not satisfy. It looks for a
 * formula whose negation maps to a different interpretation index. The negated copy goes first and
 * is the answer marked correct, then the original formula. Other formulas with the original's
 * index follow as further wrong answers, up to three answers in all. The original's index sets the
 * statement, and each list entry becomes an answer with its own solution object.
 */
package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions;

import es.belravel.genTest.Answer;
import es.belravel.genTest.AnswerIF;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions.SPCLogicFirstOrderInterpretacionIncorrectSatisfacible;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions.SPCLogicFirstOrderInterpretationSatisfacible;
import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicListRelations;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.QuestionComputionalLogicFirstOrder;
import es.belravel.genTest.ComputationalLogic.Questions.Responses.RPCLPLogicFormulaAlias;
import es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts.TCCLogicInterpretation;
import es.belravel.genTest.ResponseIF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QPCLogicFirstOrderInterpretationNoSatisfacibleFormula extends QuestionComputionalLogicFirstOrder{

	/**
	 * Answer formulas in the order they become answers: the negated formula, the original, then
	 * any distractors.
	 */
	private List<PCLogicFormula> lstFormulasAnswer = new ArrayList<PCLogicFormula>();
	/**
	 * Both search loops stop once the list reaches this size.
	 */
	private int numAnswers = 3;
	private int interpretation;
	
	public QPCLogicFirstOrderInterpretationNoSatisfacibleFormula(){
		super();
		this.putTheoricalConcepts(new TCCLogicInterpretation());
		
		QPCLogicGroupFormulas formToAnwer = new QPCLogicGroupFormulas();
		answers.clear();
		
		if(!this.getIsTest()){
			this.setDataInterpretationQuestionsFromXml();
		}
		
		lstFormulasAnswer.clear();
		Iterator <PCLogicFormula> iteratorFormula = null;
		Iterator <PCLogicFormula> iteratorFormula2= null;
		PCLogicListRelations lstRelations = null;
		Integer orderNoSatisfacible = null;
		Integer order = null;
		PCLogicFormula formNoSatisfacible = null;
		//Buscamos una formula cuya negacion tenga distinta interpretacion
		
		iteratorFormula = this.getFormulasTestRandom().getGroupFormulas().iterator();
		
		// Each usable formula clears the list and starts again, so only the last usable formula's
		// picks and order survive. The loop stops at three answers or when formulas run out.
		while(iteratorFormula.hasNext() && lstFormulasAnswer.size()<numAnswers){
			
			PCLogicFormula form = iteratorFormula.next();
			lstRelations = new PCLogicListRelations(this.getRelationsWithValues(form));
			// Index of the interpretation that the original formula's relations map to.
			Integer orderForm = this.getOrderInterpretation(lstRelations);
			
			// The negation is applied to a new formula built from form, so form can still be added
			// unnegated as a wrong answer.
			formNoSatisfacible = new PCLogicFormula(form);
			formNoSatisfacible.denyFormula();
			lstRelations = new PCLogicListRelations(this.getRelationsWithValues(formNoSatisfacible));
			orderNoSatisfacible = this.getOrderInterpretation(lstRelations);
			
			// A formula qualifies only if it and its negation give different indexes; otherwise it
			// is skipped and the list keeps what it had.
			if(!orderForm.equals(orderNoSatisfacible)){
				
				lstFormulasAnswer.clear();
				// order keeps the original formula's index for the statement and the distractor
				// test; orderNoSatisfacible holds the negation's index.
				order = orderForm;
				lstFormulasAnswer.add(formNoSatisfacible);
				lstFormulasAnswer.add(form);
				
				iteratorFormula2 = this.getFormulasTest().getGroupFormulas().iterator();
				while(iteratorFormula2.hasNext() && lstFormulasAnswer.size()<numAnswers){
					PCLogicFormula form2 = iteratorFormula2.next();
					
					// Skips form itself by comparing alias and subAlias joined as one string.
					if(!(form.getAlias()+form.getSubAlias()).equals(form2.getAlias()+form2.getSubAlias())){
						
							lstRelations = form2.getRelationsWithValues();
							
							// A distractor must map to the same index as the original formula and
							// must not contain the interpretation at the negation's index.
							if(order.equals(this.getOrderInterpretation(lstRelations))){
								
								if(!lstRelations.haveInterpretation(this.getInterpretation(orderNoSatisfacible))){
									lstFormulasAnswer.add(form2);
								}
							}
					}
				}
			}
		}
		
		// Needs at least one qualifying formula: otherwise order is still null and unboxing it
		// throws NullPointerException.
		this.interpretation = order;
		
		// Statement numbers start at 1, so index 0 is shown as $I1$.
		int numInt = interpretation+1;
		if(super.getIsTest())
			putStatement("La interpretacion $I"+(numInt)+"$ no satisface:");
		else
			putStatement("Sobre el Universo $U=\\{0,1\\}$, la interpretacion "+this.getInterpretation(interpretation).listRelationsWithoutEndLine2Tex()+" no satisface:");
		
		formToAnwer.clearFormulas();
		formToAnwer.addFormula(this.lstFormulasAnswer.get(0));
		AnswerIF ans = new Answer();
		ResponseIF res = new RPCLPLogicFormulaAlias();
		res.put(formToAnwer);
		boolean correct = true;
		ans.setResponse(res);
		ans.setCorrect(correct);
		ans.setSolution(new SPCLogicFirstOrderInterpretacionIncorrectSatisfacible(formToAnwer));
		answers.putAnswer(ans);

		// Entries from index 1 on are wrong answers; a full list gives two of them, for three
		// answers in all.
		for(int i =1; i<lstFormulasAnswer.size();i++){
			formToAnwer.clearFormulas();
			formToAnwer.addFormula(this.lstFormulasAnswer.get(i));
			ans = new Answer();
			res = new RPCLPLogicFormulaAlias();
			res.put(formToAnwer);
			correct = false;
			ans.setResponse(res);
			ans.setCorrect(correct);
			ans.setSolution(new SPCLogicFirstOrderInterpretationSatisfacible(formToAnwer));
			answers.putAnswer(ans);
		}

		answers.disorder();
	}

}
