/*
 * Builds a three-option question about logical consequence, with one correct option and two wrong
 * ones. It copies the first unsatisfiable group and the first two satisfiable groups from the
 * inherited lists. In each copy, the last formula is swapped for a negated formula built from it.
 * If a source group is unsatisfiable, its other formulas entail the negation of its last formula,
 * so that copy is the correct option; the copies of satisfiable groups are not valid consequences.
 * Outside test mode the lists are first loaded from XML, so that call must come before the get(0)
 * and get(1) reads below.
 */
package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions;

import es.belravel.genTest.Answer;
import es.belravel.genTest.AnswerIF;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions.SPCLogicFirstOrderConsequence;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions.SPCLogicFirstOrderNotConsequence;
import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.QuestionComputionalLogicFirstOrder;
import es.belravel.genTest.ComputationalLogic.Questions.Responses.RPCLPLogicGroupFormulasConsequence;
import es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts.TCCLogicConsequence;
import es.belravel.genTest.ResponseIF;

public class QPCLogicFirstOrderConsequence extends QuestionComputionalLogicFirstOrder {
	
	public QPCLogicFirstOrderConsequence() {
		super.putTheoricalConcepts(new TCCLogicConsequence());		
		this.answers.clear();
		// In test mode nothing is loaded here, and the inherited lists are used as they stand.
		if (!super.getIsTest()) super.setDataSatisfacibleQuestionsFromXml();
		QPCLogicGroupFormulas gFormulasConsequence = new QPCLogicGroupFormulas();
		QPCLogicGroupFormulas gFormulasNOTConsequence = new QPCLogicGroupFormulas();
		QPCLogicGroupFormulas gFormulasNOTConsequence2 = new QPCLogicGroupFormulas();
		AnswerIF answer = null;
		ResponseIF response = null;
		PCLogicFormula lastformula;
		PCLogicFormula lastformulaDeny;
		boolean validate = false;
		
		// The formulas go into a new group, so the swap of the last element below acts on this
		// group's list and not on the inherited group.
		gFormulasConsequence.addFormulas(super.getListInSatisfacibleLogicFormulas().get(0).getGroupFormulas());
		// The group needs at least one formula; with an empty group, size()-1 is -1 and the get
		// fails.
		lastformula = gFormulasConsequence.getGroupFormulas().get(gFormulasConsequence.getGroupFormulas().size()-1);		
		lastformulaDeny = new PCLogicFormula(lastformula);
		lastformulaDeny.denyFormula();		
		// The last element is removed and the negated formula is appended, so the negation stays
		// in the conclusion position. For example, [A, B, C] becomes [A, B, -C].
		gFormulasConsequence.getGroupFormulas().remove(gFormulasConsequence.getGroupFormulas().size()-1);
		gFormulasConsequence.getGroupFormulas().add(lastformulaDeny);
	
		// The source group is satisfiable, so A ∧ B ∧ C has a model and [A, B, -C] is not a valid
		// consequence. That makes this the first wrong option.
		gFormulasNOTConsequence.addFormulas(super.getListSatisfacibleLogicFormulas().get(0).getGroupFormulas());
		lastformula = gFormulasNOTConsequence.getGroupFormulas().get(gFormulasNOTConsequence.getGroupFormulas().size()-1);		
		lastformulaDeny = new PCLogicFormula(lastformula);
		lastformulaDeny.denyFormula();
		gFormulasNOTConsequence.getGroupFormulas().remove(gFormulasNOTConsequence.getGroupFormulas().size()-1);
		gFormulasNOTConsequence.getGroupFormulas().add(lastformulaDeny);
		
		// Reading index 1 requires the satisfiable list to hold at least two groups.
		gFormulasNOTConsequence2.addFormulas(super.getListSatisfacibleLogicFormulas().get(1).getGroupFormulas());
		lastformula = gFormulasNOTConsequence2.getGroupFormulas().get(gFormulasNOTConsequence2.getGroupFormulas().size()-1);		
		lastformulaDeny = new PCLogicFormula(lastformula);
		lastformulaDeny.denyFormula();
		gFormulasNOTConsequence2.getGroupFormulas().remove(gFormulasNOTConsequence2.getGroupFormulas().size()-1);
		gFormulasNOTConsequence2.getGroupFormulas().add(lastformulaDeny);
						
		
		
		// This is the only option marked correct, and its solution explains why the consequence
		// holds.
		answer = new Answer(); 
		response = new RPCLPLogicGroupFormulasConsequence();
		response.put(gFormulasConsequence);
		validate = true;					
		answer.setResponse(response); 
		answer.setCorrect(validate); 
		answer.setSolution(new SPCLogicFirstOrderConsequence(gFormulasConsequence));
		this.answers.putAnswer(answer);
		
		// This is a wrong option, and its solution explains why it is not a consequence.
		answer = new Answer(); 
		response = new RPCLPLogicGroupFormulasConsequence();
		response.put(gFormulasNOTConsequence);
		validate = false;					
		answer.setResponse(response); 
		answer.setCorrect(validate); 
		answer.setSolution(new SPCLogicFirstOrderNotConsequence(gFormulasNOTConsequence));
		this.answers.putAnswer(answer);	
		
		answer = new Answer(); 
		response = new RPCLPLogicGroupFormulasConsequence();
		response.put(gFormulasNOTConsequence2);
		validate = false;					
		answer.setResponse(response); 
		answer.setCorrect(validate); 
		answer.setSolution(new SPCLogicFirstOrderNotConsequence(gFormulasNOTConsequence2));
		this.answers.putAnswer(answer);
				
		// The options are shuffled, so the correct one is not always first.
		answers.disorder();
		// The test-mode statement leaves out the mention of first-order formulas.
		if (super.getIsTest()) 	super.putStatement("La consecuencia correcta es:");
		else super.putStatement("Dadas las siguientes fórmulas de primer orden,la consecuencia correcta es:");
	
	}

}
