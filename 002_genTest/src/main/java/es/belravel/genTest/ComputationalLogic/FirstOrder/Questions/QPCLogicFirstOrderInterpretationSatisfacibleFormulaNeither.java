/*
 * Builds a multiple-choice question on which of two first-order formulas an interpretation
 * satisfies, and marks the answer built with the neither-formulas response as correct. The
 * constructor walks the random group for a formula whose negation is satisfiable and takes the
 * interpretation from that negation. It then scans the test group for one partner linked to the
 * same interpretation and writes the statement. It emits three answers in fixed order: first
 * formula only, both, and neither. All three share one solution group holding the candidate and
 * any partner.
 */
package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions;

import es.belravel.genTest.Answer;
import es.belravel.genTest.AnswerIF;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions.SPCLogicFirstOrderInterpretacionFormulasNeither;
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

public class QPCLogicFirstOrderInterpretationSatisfacibleFormulaNeither extends 
	QuestionComputionalLogicFirstOrder {
	/**
	 * Index 0 holds the current candidate and index 1 its partner once one is found; reaching two
	 * entries ends the outer loop.
	 */
	private List<PCLogicFormula> lstFormulasAnswer = new ArrayList<PCLogicFormula>();
	/**
	 * Index from getOrderInterpretation; the statement prints it plus one, so index 0 appears as
	 * I1.
	 */
	private int interpretation;	
	
	public QPCLogicFirstOrderInterpretationSatisfacibleFormulaNeither() {
		super.putTheoricalConcepts(new TCCLogicInterpretation());
		PCLogicFormula formulaNeither = null;
	    QPCLogicGroupFormulas formulasNeither = new QPCLogicGroupFormulas();
	    QPCLogicGroupFormulas auxFormulas = new QPCLogicGroupFormulas();
	    PCLogicListRelations listRelations;
	    Integer orderInterpretation;
	    PCLogicFormula otherFormula;
	    answers.clear();
	    if(!super.getIsTest()) {
	    	super.setDataInterpretationQuestionsFromXml();
	    }
	    lstFormulasAnswer.clear();
	    Iterator<PCLogicFormula> itFormulas= this.getFormulasTestRandom().getGroupFormulas().iterator();
	    // Each pass discards the previous candidate, so a candidate without a partner is dropped.
	    // If the group runs out, only the last candidate remains and the answers are built from it
	    // alone.
	    while(itFormulas.hasNext() && lstFormulasAnswer.size() < 2) {
	    	lstFormulasAnswer.clear();
	    	formulaNeither = itFormulas.next();
	    	lstFormulasAnswer.add(formulaNeither);
	    	//Negamos la formula para que ademas nos sea mas facil filtrar en la LISTA
		 	formulaNeither = new PCLogicFormula(formulaNeither);
	    	formulaNeither.denyFormula();
		 	// A candidate whose negation is unsatisfiable ends the pass with the candidate alone
		 	// in the list.
		 	if(super.isSatisfacible(formulaNeither)) {
			 	listRelations = new PCLogicListRelations(this.getRelationsWithValues(formulaNeither));
		 		orderInterpretation = this.getOrderInterpretation(listRelations);
		 		//buscar otra formula que satisfaga la misma interpretacion (pero es un NEITHER): f2
			 	Iterator<PCLogicFormula> itFor = this.getFormulasTest().getGroupFormulas().iterator();
			 	auxFormulas = new QPCLogicGroupFormulas();
			 	// Stops at the first partner; a formula is skipped when its alias plus sub-alias
			 	// equals the candidate's, or when it is already denied.
			 	while(itFor.hasNext() && auxFormulas.getGroupFormulas().size() < 1) {
				 	otherFormula = itFor.next();
				 
				 	if(!(lstFormulasAnswer.get(0).getAlias() + lstFormulasAnswer.get(0).getSubAlias()).equals(otherFormula.getAlias() + otherFormula.getSubAlias()) && 
				 		this.isSatisfacible(formulaNeither) && !otherFormula.isDeny()) {
				 	  	
				 		// If the partner's own relations give the same interpretation, a negated
				 		// copy is stored. Otherwise the partner qualifies only when its negation
				 		// is satisfiable under that interpretation, and then it is stored
				 		// unnegated.
				 		if(orderInterpretation.equals(getOrderInterpretation(new PCLogicListRelations(this.getRelationsWithValues(otherFormula))))) {
				 			//Grabamos la formula adecuada
				 			formulaNeither = new PCLogicFormula(otherFormula);
				 			formulaNeither.denyFormula();
				 			auxFormulas.addFormula(formulaNeither);
				 		}
				 		else {
				 			//Negamos la formula para que ademas nos sea mas facil filtrar en la LISTA
				 			PCLogicFormula deniedFormula = new PCLogicFormula(otherFormula);
				 			deniedFormula.denyFormula();
	
				 			if(this.isSatisfacible(deniedFormula) && orderInterpretation.equals(
				 					getOrderInterpretation(new PCLogicListRelations(this.getRelationsWithValues(deniedFormula))))) {
				 				auxFormulas.addFormula(otherFormula);
				 			}
				 		}
				 	}
			 	}
			 	lstFormulasAnswer.addAll(auxFormulas.getGroupFormulas());
			 	this.interpretation = orderInterpretation;
			 	int i = this.interpretation+1;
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
	    formulasNeither.clearFormulas();
	    // An empty random group leaves the list empty, and this get throws
	    // IndexOutOfBoundsException.
	    formulasNeither.addFormula(lstFormulasAnswer.get(0));
        AnswerIF answer = new Answer();
	    ResponseIF response = new RPCLPLogicOnlyFormulaInterpretation();
	    response.put(formulasNeither);
	    answer.setResponse(response);
	    answer.setCorrect(false);
	    answer.setSolution(new SPCLogicFirstOrderInterpretacionFormulasNeither(response,auxFormulas));
	    answers.putAnswer(answer);
	    

	    // formulasNeither is cleared and refilled before each response, while auxFormulas is the
	    // solution group for all three answers.
	    formulasNeither.clearFormulas();
	    formulasNeither.addFormulas(lstFormulasAnswer);
        answer = new Answer();
	    response = new RPCLPLogicBothFormulasInterpretation();
	    response.put(formulasNeither);
	    answer.setResponse(response);
	    answer.setCorrect(false);
	    answer.setSolution(new SPCLogicFirstOrderInterpretacionFormulasNeither(response,auxFormulas));
	    answers.putAnswer(answer);

	    formulasNeither.clearFormulas();
	    formulasNeither.addFormulas(lstFormulasAnswer);
        answer = new Answer();
	    response = new RPCLPLogicNeitherFormulasInterpretation();
	    response.put(formulasNeither);
	    answer.setResponse(response);
	    // Only this third answer is correct, and there is no shuffle, so the order stays only,
	    // both, neither.
	    answer.setCorrect(true);
	    answer.setSolution(new SPCLogicFirstOrderInterpretacionFormulasNeither(response,auxFormulas));
	    answers.putAnswer(answer);

	}
}
