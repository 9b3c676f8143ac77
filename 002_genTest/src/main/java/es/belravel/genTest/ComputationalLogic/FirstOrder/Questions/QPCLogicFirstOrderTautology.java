/*
 * Builds a multiple-choice question asking which group of first-order formulas is a tautology. The
 * constructor sets the tautology concept, clears the answer list, and loads groups from XML unless
 * in test mode. It then copies one group from the base class's unsatisfiable list and two from its
 * satisfiable list. In each copy the last formula is replaced by a negated copy of itself, and
 * each group becomes an implication response with a solution object and a correctness flag. The
 * answers are then reordered and the statement is picked by mode, mirroring
 * QPCLogicFirstOrderNotTautology with the sources of the correct and wrong answers swapped.
 */
package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions;

import es.belravel.genTest.Answer;
import es.belravel.genTest.AnswerIF;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions.SPCLogicFirstOrderNotTautology;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions.SPCLogicFirstOrderTautology;
import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.QuestionComputionalLogicFirstOrder;
import es.belravel.genTest.ComputationalLogic.Questions.Responses.RPCLPLogicGroupFormulasImplication;
import es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts.TCCLogicTautology;
import es.belravel.genTest.ResponseIF;

/**
 * Cuestión para conocimiento y/o comprensión de <<Tautología>>
 * Explicación en {@link QuestionComputionalLogicFirstOrder}
 * 
 */
public class QPCLogicFirstOrderTautology extends QuestionComputionalLogicFirstOrder {

	/**
	 * Constructor. Se reimplementa la creación de las soluciones.
	 */
	public QPCLogicFirstOrderTautology() {
		super.putTheoricalConcepts(new TCCLogicTautology());
		// Discards any answers the base-class constructor may have added, leaving room for exactly
		// the three built here.
		answers.clear();
		// In either mode, the base lists must hold at least one unsatisfiable and two satisfiable
		// groups, or get throws IndexOutOfBoundsException.
		if (!super.getIsTest())
			super.setDataSatisfacibleQuestionsFromXml();
		QPCLogicGroupFormulas formulas1 = new QPCLogicGroupFormulas();
		QPCLogicGroupFormulas formulas2 = new QPCLogicGroupFormulas();
		QPCLogicGroupFormulas formulas3 = new QPCLogicGroupFormulas();

		/*
		 * Se cogen 1 conjuntos SÍ tautológico y 2 NO tautológicos tomándolos de
		 * las tablas "XXXSatisfacible".
		 */

		formulas1.addFormulas(super
				.getListInSatisfacibleLogicFormulas().get(0).getGroupFormulas());
		// The group must not be empty, since size 0 gives index -1; for [P, Q, R] this reads R at
		// index 2.
		PCLogicFormula formula1 = formulas1.getGroupFormulas().get(formulas1.getGroupFormulas().size()-1);
		// Negating a copy leaves the formula object read from the group unchanged by denyFormula.
		PCLogicFormula formulaIncorr1 = new PCLogicFormula(formula1);
		formulaIncorr1.denyFormula();
		// This turns [P, Q, R] into [P, Q, ¬R]. Because the source is unsatisfiable, P and Q
		// entail ¬R, which is why this group gets the tautology solution.
		formulas1.getGroupFormulas().remove(formulas1.getGroupFormulas().size()-1);
		formulas1.getGroupFormulas().add(formulaIncorr1);
		

		// A model of a satisfiable [P, Q, R] makes P and Q true and ¬R false, so groups rewritten
		// from this list are the two non-tautologies.
		formulas2.addFormulas(super
				.getListSatisfacibleLogicFormulas().get(0).getGroupFormulas());
		PCLogicFormula formula2 = formulas2.getGroupFormulas().get(formulas2.getGroupFormulas().size()-1);
		PCLogicFormula formulaIncorr2 = new PCLogicFormula(formula2);
		formulaIncorr2.denyFormula();
		formulas2.getGroupFormulas().remove(formulas2.getGroupFormulas().size()-1);
		formulas2.getGroupFormulas().add(formulaIncorr2);

		formulas3.addFormulas(super
				.getListSatisfacibleLogicFormulas().get(1).getGroupFormulas());
		PCLogicFormula formula3 = formulas3.getGroupFormulas().get(formulas3.getGroupFormulas().size()-1);
		PCLogicFormula formulaIncorr3 = new PCLogicFormula(formula3);
		formulaIncorr3.denyFormula();
		formulas3.getGroupFormulas().remove(formulas3.getGroupFormulas().size()-1);
		formulas3.getGroupFormulas().add(formulaIncorr3);		
		
		/*
		 * Se crean las respuestas correspondientes a las soluciones
		 */
		AnswerIF goodAnswer = new Answer();
		// formulas1, the only group from the unsatisfiable list, is the correct answer.
		ResponseIF goodResponse = new RPCLPLogicGroupFormulasImplication();
		goodResponse.put(formulas1);
		goodAnswer.setResponse(goodResponse);
		goodAnswer.setCorrect(true);
		goodAnswer.setSolution(new SPCLogicFirstOrderTautology(formulas1));
		answers.putAnswer(goodAnswer);

		AnswerIF badAnswer1 = new Answer();
		ResponseIF badResponse1 = new RPCLPLogicGroupFormulasImplication();
		badResponse1.put(formulas2);
		badAnswer1.setResponse(badResponse1);
		badAnswer1.setCorrect(false);
		badAnswer1.setSolution(new SPCLogicFirstOrderNotTautology(formulas2));
		answers.putAnswer(badAnswer1);

		AnswerIF badAnswer2 = new Answer();
		ResponseIF badResponse2 = new RPCLPLogicGroupFormulasImplication();
		badResponse2.put(formulas3);
		badAnswer2.setResponse(badResponse2);
		badAnswer2.setCorrect(false);
		badAnswer2.setSolution(new SPCLogicFirstOrderNotTautology(formulas3));
		answers.putAnswer(badAnswer2);

		// Disorder the posible answers.
		answers.disorder();
		// Test mode gets the short statement, matching the flag that skipped the XML load.
		if (super.getIsTest())
			super.putStatement("Señale la tautología:");
		else
			super.putStatement("Dadas las siguientes fórmulas de primer orden,"
					+ "la tautología es:");
	}

	}
