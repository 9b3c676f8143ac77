/*
 * Builds a question that gives one interpretation and asks whether it satisfies only the first of
 * two formulas, both, or neither. It searches for a pair of distinct formulas for which
 * getIterpretations returns exactly one interpretation. That interpretation goes into the
 * statement, and three fixed answers are added with "both" marked correct. Each answer's solution
 * object receives its own response and the found pair.
 */
package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions;

import es.belravel.genTest.Answer;
import es.belravel.genTest.AnswerIF;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions.SPCLogicFirstOrderInterpretacionFormulasBoth;
import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicListRelations;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.QuestionComputionalLogicFirstOrder;
import es.belravel.genTest.ComputationalLogic.Questions.Responses.RPCLPLogicBothFormulasInterpretation;
import es.belravel.genTest.ComputationalLogic.Questions.Responses.RPCLPLogicNeitherFormulasInterpretation;
import es.belravel.genTest.ComputationalLogic.Questions.Responses.RPCLPLogicOnlyFormulaInterpretation;
import es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts.TCCLogicInterpretation;
import es.belravel.genTest.ResponseIF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QPCLogicFirstOrderInterpretationSatisfacibleFormulaBoth extends QuestionComputionalLogicFirstOrder{

	/**
	 * The pair found by the search; formulas are added two at a time, so it is either empty or
	 * holds the pair.
	 */
	private List<PCLogicFormula> lstFormulasAnswer = new ArrayList<PCLogicFormula>();
	
	public QPCLogicFirstOrderInterpretationSatisfacibleFormulaBoth(){
		super();
		this.putTheoricalConcepts(new TCCLogicInterpretation());
		
		QPCLogicGroupFormulas formToAnwer = new QPCLogicGroupFormulas();
		QPCLogicGroupFormulas formTwoFormulas = new QPCLogicGroupFormulas();
		answers.clear();
		
		if(!this.getIsTest()){
			this.setDataInterpretationQuestionsFromXml();
		}
		
		lstFormulasAnswer.clear();
		Iterator <PCLogicFormula> iteratorFormula = null;
		Iterator <PCLogicFormula> iteratorFormula2= null;
		List <PCLogicListRelations> order = new ArrayList<PCLogicListRelations>();
		
		
		iteratorFormula = this.getFormulasTestRandom().getGroupFormulas().iterator();
		// Tries each formula from the random list against the formulas of the plain list until a
		// pair is found.
		while(iteratorFormula.hasNext() && lstFormulasAnswer.size()<2){
			
			lstFormulasAnswer.clear();
			PCLogicFormula form = iteratorFormula.next();
			
			iteratorFormula2 = this.getFormulasTest().getGroupFormulas().iterator();
			while(iteratorFormula2.hasNext() && lstFormulasAnswer.size()<2){
				PCLogicFormula form2 = iteratorFormula2.next();
				// Pairs whose entries share alias plus subAlias are skipped, which keeps a formula
				// from being paired with itself.
				if(!(form.getAlias()+form.getSubAlias()).equals(form2.getAlias()+form2.getSubAlias())){
					formTwoFormulas.clearFormulas();
					formTwoFormulas.addFormula(form);
					formTwoFormulas.addFormula(form2);
					
					order.clear();
					// A pair is kept only if exactly one interpretation comes back for the two
					// formulas together.
					order = this.getIterpretations(formTwoFormulas);
					if(order.size()==1){
						lstFormulasAnswer.addAll(formTwoFormulas.getGroupFormulas());
						
					}
				}
			}
		}
		// Needs a pair to have been found; order is whatever the last getIterpretations call
		// returned, or the initial empty list if none ran, so get(0) can throw when no pair
		// qualified.
		if(super.getIsTest())
			putStatement("La interpretación $I"+(this.getOrderInterpretation(order.get(0))+1)+"$ satisface:");
		else 
			putStatement("Dadas las siguientes formulas de primer orden, sobre el Universo $U=\\{0,1\\}$, la interpretación "+order.get(0).listRelationsWithoutEndLine2Tex()+" satisface:");
		
		
		// Holds the pair for the solutions only; the statement text does not list the formulas.
		QPCLogicGroupFormulas formulasStatement = new QPCLogicGroupFormulas();
		formulasStatement.addFormulas(lstFormulasAnswer);
		
		formToAnwer.clearFormulas();
		// Only the first formula goes into the "only" answer; the "both" and "neither" answers get
		// the whole pair.
		formToAnwer.addFormula(this.lstFormulasAnswer.get(0));
		AnswerIF ans = new Answer();
		ResponseIF res = new RPCLPLogicOnlyFormulaInterpretation();
		res.put(formToAnwer);
		boolean correct = false;
		ans.setResponse(res);
		ans.setCorrect(correct);
		ans.setSolution(new SPCLogicFirstOrderInterpretacionFormulasBoth(res,formulasStatement));
		answers.putAnswer(ans);
		
		formToAnwer.clearFormulas();
		formToAnwer.addFormulas(this.lstFormulasAnswer);
		ans = new Answer();
		res = new RPCLPLogicBothFormulasInterpretation();
		res.put(formToAnwer);
		// "Both" is the only answer marked correct.
		correct = true;
		ans.setResponse(res);
		ans.setCorrect(correct);
		ans.setSolution(new SPCLogicFirstOrderInterpretacionFormulasBoth(res,formulasStatement));
		answers.putAnswer(ans);
		
		formToAnwer.clearFormulas();
		formToAnwer.addFormulas(this.lstFormulasAnswer);
		ans = new Answer();
		res = new RPCLPLogicNeitherFormulasInterpretation();
		res.put(formToAnwer);
		correct = false;
		ans.setResponse(res);
		ans.setCorrect(correct);
		ans.setSolution(new SPCLogicFirstOrderInterpretacionFormulasBoth(res,formulasStatement));
		// Answers stay in the order added (only, both, neither); no later call here acts on them.
		answers.putAnswer(ans);

		
	}

}
