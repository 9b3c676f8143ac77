/*
 * Builds a multiple-choice question asking which group of first-order formulas is satisfiable. The
 * constructor sets the satisfiability concept, clears the answer list, and loads groups from XML
 * unless in test mode. It then takes one group from the base class's satisfiable list as the
 * correct answer and two from its unsatisfiable list as the wrong ones. Each group is wrapped in a
 * plain group response with a matching solution object, after which the answers are reordered and
 * the statement is chosen by mode.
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

/**
 * Cuestión para conocimiento y/o comprensión de <<Satisfacible>>
 * Explicación en {@link QuestionComputionalLogicFirstOrder}
 * 
 */
public class QPCLogicFirstOrderSatisfacible extends
		QuestionComputionalLogicFirstOrder {

	/**
	 * Constructor. Se reimplementa la creación de las soluciones.
	 */
	public QPCLogicFirstOrderSatisfacible() {
		super.putTheoricalConcepts(new TCCLogicSatisfacible());
		answers.clear();
		// The base lists must hold at least one satisfiable and two unsatisfiable groups, or the
		// get calls below throw IndexOutOfBoundsException.
		if (!super.getIsTest())
			super.setDataSatisfacibleQuestionsFromXml();
		QPCLogicGroupFormulas formulas1 = new QPCLogicGroupFormulas();
		QPCLogicGroupFormulas formulas2 = new QPCLogicGroupFormulas();
		QPCLogicGroupFormulas formulas3 = new QPCLogicGroupFormulas();

		/*
		 * Se cogen 1 conjuntos SÍ satisfacible y 2 NO satisfacibles tomándolos
		 * de las tablas "XXXSatisfacible".
		 */

		formulas1 = super
						.getListSatisfacibleLogicFormulas().get(0);

		// Unlike in the tautology questions, these groups are used as read, and no formula in them
		// is negated.
		formulas2 = super
				.getListInSatisfacibleLogicFormulas().get(0);

		formulas3 = super
				.getListInSatisfacibleLogicFormulas().get(1);

		/*
		 * Se crean las respuestas correspondientes a las soluciones
		 */
		AnswerIF goodAnswer = new Answer();
		// Uses RPCLPLogicGroupFormulas, not the implication response of the tautology questions,
		// since satisfiability is asked of the group as a set.
		ResponseIF goodResponse = new RPCLPLogicGroupFormulas();
		goodResponse.put(formulas1);
		goodAnswer.setResponse(goodResponse);
		goodAnswer.setCorrect(true);
		goodAnswer
				.setSolution(new SPCLogicFirstOrderSatisfacible(formulas1));
		answers.putAnswer(goodAnswer);

		AnswerIF badAnswer1 = new Answer();
		ResponseIF badResponse1 = new RPCLPLogicGroupFormulas();
		badResponse1.put(formulas2);
		badAnswer1.setResponse(badResponse1);
		badAnswer1.setCorrect(false);
		badAnswer1.setSolution(new SPCLogicFirstOrderInSatisfacible(
				formulas2));
		answers.putAnswer(badAnswer1);

		AnswerIF badAnswer2 = new Answer();
		ResponseIF badResponse2 = new RPCLPLogicGroupFormulas();
		badResponse2.put(formulas3);
		badAnswer2.setResponse(badResponse2);
		badAnswer2.setCorrect(false);
		badAnswer2.setSolution(new SPCLogicFirstOrderInSatisfacible(
				formulas3));
		answers.putAnswer(badAnswer2);

		// Disorder the posible answers.
		answers.disorder();
		// The shorter statement goes with test mode, the same flag that controls the XML load.
		if (super.getIsTest())
			super.putStatement("El conjunto satisfacible es:");
		else
			super.putStatement("Dadas las siguientes fórmulas de primer orden, el conjunto satisfacible es:");
	}

}
