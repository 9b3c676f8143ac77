/*
 * Builds a multiple-choice question asking which group of first-order formulas is not a tautology,
 * with one correct answer and two wrong ones. All work happens in the constructor, after the
 * base-class constructor has run. It sets the tautology concept, clears the answer list, and loads
 * formula groups from XML unless in test mode. It then copies two groups from the base class's
 * unsatisfiable list and one from its satisfiable list, replacing the last formula of each copy
 * with a negated copy of it. Each group becomes an implication response with a solution object and
 * a correctness flag, and then the answers are reordered and the statement is chosen by mode.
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
public class QPCLogicFirstOrderNotTautology extends
		QuestionComputionalLogicFirstOrder {

	/**
	 * Constructor.Se reimplementa la creación de las posibles soluciones.
	 */
	public QPCLogicFirstOrderNotTautology() {
		super.putTheoricalConcepts(new TCCLogicTautology());
		// Empties whatever the base-class constructor may have put in the answer list, so that it
		// ends up holding only the three answers built below.
		answers.clear();
		// In test mode the XML load is skipped, so the base lists must already be filled. They
		// need at least two unsatisfiable groups and one satisfiable group, or the get calls below
		// throw IndexOutOfBoundsException.
		if (!super.getIsTest())
			super.setDataSatisfacibleQuestionsFromXml();
		QPCLogicGroupFormulas formulas1 = new QPCLogicGroupFormulas();
		QPCLogicGroupFormulas formulas2 = new QPCLogicGroupFormulas();
		QPCLogicGroupFormulas formulas3 = new QPCLogicGroupFormulas();

		/*
		 * Se cogen 2 conjuntos SÍ tautológicos de las tablas
		 * "XXXInSatisfacible" y 1 NO tautológico de las tablas
		 * "XXXSatisfacible", negando la última fórmula de cada conjunto.
		 */

		formulas1.addFormulas(super
				.getListInSatisfacibleLogicFormulas().get(0).getGroupFormulas());
		// The source group must not be empty, since a size of 0 gives index -1 and get throws; for
		// a group [A, B, C] this picks C at index 2.
		PCLogicFormula formula1 = formulas1.getGroupFormulas().get(
				formulas1.getGroupFormulas().size() - 1);
		// The negation is applied to a copy, so the formula object read from the group is not
		// itself changed by denyFormula.
		PCLogicFormula formulaIncorr1 = new PCLogicFormula(formula1);
		formulaIncorr1.denyFormula();
		// Swapping the last element for its negation turns [A, B, C] into [A, B, ¬C]. Because [A,
		// B, C] is unsatisfiable exactly when A and B entail ¬C, this lets groups from the
		// unsatisfiable list be paired with SPCLogicFirstOrderTautology below.
		formulas1.getGroupFormulas().remove(
				formulas1.getGroupFormulas().size() - 1);
		formulas1.getGroupFormulas().add(formulaIncorr1);

		formulas2.addFormulas(super
				.getListInSatisfacibleLogicFormulas().get(1).getGroupFormulas());
		PCLogicFormula formula2 = formulas2.getGroupFormulas().get(
				formulas2.getGroupFormulas().size() - 1);
		PCLogicFormula formulaIncorr2 = new PCLogicFormula(formula2);
		formulaIncorr2.denyFormula();
		formulas2.getGroupFormulas().remove(
				formulas2.getGroupFormulas().size() - 1);
		formulas2.getGroupFormulas().add(formulaIncorr2);

		// The satisfiable source gives the one non-tautology: a model of [A, B, C] makes A and B
		// true and ¬C false, so A and B do not entail ¬C.
		formulas3.addFormulas(super
				.getListSatisfacibleLogicFormulas().get(0).getGroupFormulas());
		PCLogicFormula formula3 = formulas3.getGroupFormulas().get(
				formulas3.getGroupFormulas().size() - 1);
		PCLogicFormula formulaIncorr3 = new PCLogicFormula(formula3);
		formulaIncorr3.denyFormula();
		formulas3.getGroupFormulas().remove(
				formulas3.getGroupFormulas().size() - 1);
		formulas3.getGroupFormulas().add(formulaIncorr3);

		/*
		 * Se crean las respuestas correspondientes a las soluciones
		 */
		AnswerIF goodAnswer = new Answer();
		// The correct answer is formulas3, the only group taken from the satisfiable list;
		// formulas1 and formulas2 become the wrong answers.
		ResponseIF goodResponse = new RPCLPLogicGroupFormulasImplication();
		goodResponse.put(formulas3);
		goodAnswer.setResponse(goodResponse);
		goodAnswer.setCorrect(true);
		goodAnswer.setSolution(new SPCLogicFirstOrderNotTautology(formulas3));
		answers.putAnswer(goodAnswer);

		AnswerIF badAnswer1 = new Answer();
		ResponseIF badResponse1 = new RPCLPLogicGroupFormulasImplication();
		badResponse1.put(formulas1);
		badAnswer1.setResponse(badResponse1);
		badAnswer1.setCorrect(false);
		badAnswer1
				.setSolution(new SPCLogicFirstOrderTautology(formulas1));
		answers.putAnswer(badAnswer1);

		AnswerIF badAnswer2 = new Answer();
		ResponseIF badResponse2 = new RPCLPLogicGroupFormulasImplication();
		badResponse2.put(formulas2);
		badAnswer2.setResponse(badResponse2);
		badAnswer2.setCorrect(false);
		badAnswer2.setSolution(new SPCLogicFirstOrderTautology(formulas2));
		answers.putAnswer(badAnswer2);

		// Disorder the posible answers.
		answers.disorder();
		// The shorter statement is used in test mode, the same flag that skipped the XML load
		// above.
		if (super.getIsTest())
			super.putStatement("Señale cual no es tautología:");
		else
			super.putStatement("Dadas las siguientes fórmulas de primer orden, cual no es tautología:");
	}
}
