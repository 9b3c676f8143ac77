package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions;

import static org.junit.Assert.assertTrue;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicListRelations;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Relation;
import es.belravel.genTest.ComputationalLogic.Questions.SingletonDataCLFirstOrderTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * The interpretation questions as -t builds them, from test formulas and the interpretations
 * I1: P={0,1}, I2: P={} and I3: Q={0,1}, with the Prover9 and Mace4 stand-ins deciding.
 */
public class InterpretationQuestionsTest {

	private final SingletonDataCLFirstOrderTest data = SingletonDataCLFirstOrderTest.getSinglentonDataCLTest();

	static PCLogicListRelations interpretation(String name, String value) {
		Relation relation = new Relation(name, 1);
		relation.addValue(value);
		relation.addValue(value);
		PCLogicListRelations interpretation = new PCLogicListRelations();
		interpretation.addRelation(relation);
		return interpretation;
	}

	/** Each formula and, unless it is the last one, its negation, as -t stores the test formulas. */
	void load(boolean lastDenied, String... formulas) {
		data.clearAll();
		data.putIsTest();
		QPCLogicGroupFormulas test = new QPCLogicGroupFormulas();
		for (int i = 0; i < formulas.length; i++) {
			test.addFormula(new PCLogicFormula(formulas[i], "Y", String.valueOf(i + 1), false));
			if (lastDenied || i < formulas.length - 1)
				test.addFormula(new PCLogicFormula(formulas[i], "Y", String.valueOf(i + 1), true));
		}
		data.putFormulasTest(test);
		List<PCLogicListRelations> interpretations = new ArrayList<PCLogicListRelations>();
		interpretations.add(interpretation("P", "1"));
		interpretations.add(interpretation("P", "0"));
		interpretations.add(interpretation("Q", "1"));
		data.putListRelationsClean(interpretations);
	}

	@After
	public void clear() {
		data.clearAll();
	}

	@Test
	public void aFormulaWithFewDistractorsIsKeptWhenLaterOnesDoNotServe() {
		// Only Y1 and its negation have a negation with another interpretation; the test formulas
		// are taken in a random rotation, so each question is built a few times.
		load(true, "all x P(x)", "exists x R(x)", "all x R(x)");
		for (int i = 0; i < 4; i++) {
			String satisfies = new QPCLogicFirstOrderInterpretationSatisfacibleFormula().toLatex();
			assertTrue(satisfies, satisfies.matches("(?s).*\\$I[12]\\$ satisface.*"));
			String notSatisfies = new QPCLogicFirstOrderInterpretationNoSatisfacibleFormula().toLatex();
			assertTrue(notSatisfies, notSatisfies.matches("(?s).*\\$I[12]\\$ no satisface.*"));
		}
	}

	@Test
	public void neitherFindsItsPartnerAfterATautology() {
		// Y1 is false under I2, and so is -Y3; the tautology Y2 is tried first.
		load(false, "all x P(x)", "all x (R(x) | -R(x))", "all x (P(x) | -P(x))");
		String neither = new QPCLogicFirstOrderInterpretationSatisfacibleFormulaNeither().toLatex();
		assertTrue(neither, neither.contains("$I2$ satisface") && neither.contains("ni a $Y_1$ ni a $\\neg Y_3$"));
	}
}
