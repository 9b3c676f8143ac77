/*
 * Builds a multiple-choice question on which of two first-order formulas an interpretation
 * satisfies, and marks the answer built with the single-formula response as correct. The
 * constructor walks the random group for a satisfiable formula and takes the interpretation from
 * its relations. It then scans the test group for one partner linked to that interpretation and
 * writes the statement. It emits three answers in fixed order: first formula only, both, and
 * neither. All three share a solution group holding the candidate and any partner.
 */
package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions;

import es.belravel.genTest.Answer;
import es.belravel.genTest.AnswerIF;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions.SPCLogicFirstOrderInterpretacionFormulasOnlyOne;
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

public class QPCLogicFirstOrderInterpretationSatisfacibleFormulaOnlyOne extends 
	QuestionComputionalLogicFirstOrder {
	/**
	 * Index 0 is the candidate, read alone by the single-formula answer, and index 1 is its
	 * partner; two entries end the outer loop.
	 */
	private List<PCLogicFormula> lstFormulasAnswer = new ArrayList<PCLogicFormula>();
	/**
	 * Index from getOrderInterpretation; the statement adds one, so index 2 is printed as I3.
	 */
	private int interpretation;	
	
	public QPCLogicFirstOrderInterpretationSatisfacibleFormulaOnlyOne() {
		super.putTheoricalConcepts(new TCCLogicInterpretation());
		PCLogicFormula formulaOnlyOne = null;
	    QPCLogicGroupFormulas formulasOnlyOne = new QPCLogicGroupFormulas();
	    QPCLogicGroupFormulas auxFormulas = new QPCLogicGroupFormulas();
	    PCLogicListRelations listRelations;
	    Integer orderInterpretation;
	    PCLogicFormula otherFormula;
	    answers.clear();
	    lstFormulasAnswer.clear();
	    if(!super.getIsTest()) {
	    	super.setDataInterpretationQuestionsFromXml();
	    }
	    Iterator<PCLogicFormula> itFormulas= this.getFormulasTestRandom().getGroupFormulas().iterator();
	    // The list is cleared on each pass, so a candidate without a partner is replaced by the
	    // next one. If the group runs out, only the last candidate is left.
	    while(itFormulas.hasNext() && lstFormulasAnswer.size() < 2) {
	    	lstFormulasAnswer.clear();
	    	formulaOnlyOne = itFormulas.next();
	    	lstFormulasAnswer.add(formulaOnlyOne);

	    	// Unlike the neither variant, the candidate itself, not its negation, must be
	    	// satisfiable.
	    	if(super.isSatisfacible(formulaOnlyOne)) {
			 	listRelations = new PCLogicListRelations(this.getRelationsWithValues(formulaOnlyOne));
		 		orderInterpretation = this.getOrderInterpretation(listRelations);
		 		//buscar otra formula que satisfaga la misma interpretacion (pero es un ONLY_ONE): f2
			 	Iterator<PCLogicFormula> itFor = this.getFormulasTest().getGroupFormulas().iterator();
			 	auxFormulas = new QPCLogicGroupFormulas();
			 	// Takes the first test formula that differs from the candidate by alias plus
			 	// sub-alias, is satisfiable, and is not denied.
			 	while(itFor.hasNext() && auxFormulas.getGroupFormulas().size() < 1) {
				 	otherFormula = itFor.next();
				 	if(!(lstFormulasAnswer.get(0).getAlias() + lstFormulasAnswer.get(0).getSubAlias()).equals(otherFormula.getAlias() + otherFormula.getSubAlias()) && 
				 		this.isSatisfacible(otherFormula) && !otherFormula.isDeny()) {
				 	  	
				 		// Under the same interpretation the stored partner is a negated copy.
				 		// Otherwise the partner is kept unnegated only when its negation is
				 		// satisfiable and yields that interpretation.
				 		if(orderInterpretation.equals(this.getOrderInterpretation(new PCLogicListRelations(this.getRelationsWithValues(otherFormula))))) {
				 			//Negamos la formula para que ademas nos sea mas facil filtrar en la LISTA
				 			otherFormula = new PCLogicFormula(otherFormula);
				 			otherFormula.denyFormula();
				 			auxFormulas.addFormula(otherFormula);
				 		}
				 		else {
				 			//Negamos la formula para que ademas nos sea mas facil filtrar en la LISTA
				 			PCLogicFormula deniedFormula = new PCLogicFormula(otherFormula);
				 			deniedFormula.denyFormula();
	
				 			if(this.isSatisfacible(deniedFormula) && orderInterpretation.equals(
				 					this.getOrderInterpretation(new PCLogicListRelations(this.getRelationsWithValues(deniedFormula))))) {
				 				auxFormulas.addFormula(otherFormula);
				 			}
				 		}
				 	}
			 	}
			 	// With a partner the list reaches two entries, so the loop stops after this pass
			 	// writes the statement.
			 	lstFormulasAnswer.addAll(auxFormulas.getGroupFormulas());
			 	this.interpretation = orderInterpretation;
			 	int i = this.interpretation + 1;
			 	//Grabamos el enunciado
			 	if(super.getIsTest()) {
			 		this.putStatement("La interpretación $I" + (i) + "$ satisface:");
			 	}
			 	else {
				 	this.putStatement("Dadas las siguientes formulas de primer orden, sobre el Universo $U=\\{0,1\\}$, la interpretacion "  + 
				 			this.getInterpretation(this.interpretation).listRelationsWithoutEndLine2Tex() + " satisface:");
			 	}
		 	}
	    }
	    	
	    
		auxFormulas = new QPCLogicGroupFormulas();
	    auxFormulas.addFormulas(lstFormulasAnswer);
	    formulasOnlyOne.clearFormulas();
	    // An empty random group leaves the list empty, and get(0) throws
	    // IndexOutOfBoundsException.
	    formulasOnlyOne.addFormula(lstFormulasAnswer.get(0));
        AnswerIF answer = new Answer();
	    ResponseIF response = new RPCLPLogicOnlyFormulaInterpretation();
	    response.put(formulasOnlyOne);
	    answer.setResponse(response);
	    // The single-formula answer comes first and is the only correct one; the answers are not
	    // shuffled afterwards.
	    answer.setCorrect(true);
	    answer.setSolution(new SPCLogicFirstOrderInterpretacionFormulasOnlyOne(response,auxFormulas));
	    answers.putAnswer(answer);
	    

	    formulasOnlyOne.clearFormulas();
	    formulasOnlyOne.addFormulas(lstFormulasAnswer);
        answer = new Answer();
	    response = new RPCLPLogicBothFormulasInterpretation();
	    response.put(formulasOnlyOne);
	    answer.setResponse(response);
	    answer.setCorrect(false);
	    answer.setSolution(new SPCLogicFirstOrderInterpretacionFormulasOnlyOne(response,auxFormulas));
	    answers.putAnswer(answer);

	    formulasOnlyOne.clearFormulas();
	    formulasOnlyOne.addFormulas(lstFormulasAnswer);
        answer = new Answer();
	    response = new RPCLPLogicNeitherFormulasInterpretation();
	    response.put(formulasOnlyOne);
	    answer.setResponse(response);
	    answer.setCorrect(false);
	    answer.setSolution(new SPCLogicFirstOrderInterpretacionFormulasOnlyOne(response,auxFormulas));
	    answers.putAnswer(answer);

	}
}
