package es.belravel.genTest.ComputationalLogic.Questions;

import static org.junit.Assert.assertTrue;

import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions.SPCLogicFirstOrderNotEquivalent;
import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;

import org.junit.Test;

/**
 * The solution of a not-equivalent pair names the direction whose conjunction has a model, and
 * shows that model, as the generator stores the pair.
 */
public class NotEquivalentSolutionTest {

	@Test
	public void solutionShowsTheSatisfiableDirection() {
		SingletonDataCLTestIF data = SingletonDataCLFirstOrderTest.getSinglentonDataCLTest();
		data.clearAll();
		try {
			// -(A)&(B) is unsatisfiable, (A)&-(B) is not.
			PCLogicFormula a = new PCLogicFormula("all x Q(x)");
			PCLogicFormula b = new PCLogicFormula("all x (Q(x) & P(x))");
			data.putPCLogicGroupEquFormula(a);
			data.putPCLogicGroupNotEquFormula(b);
			SingletonHelperCLFirstOrderTest.getSinglentonHelperCLTest().generateGroupTwoNotEquivalentFormulas();
			QPCLogicGroupFormulas pair = new QPCLogicGroupFormulas();
			pair.addFormula(b);
			pair.addFormula(a);
			String solution = new SPCLogicFirstOrderNotEquivalent(pair).getSolution2Tex();
			assertTrue(solution, solution.contains("$\\psi \\wedge \\neg \\Phi$ es satisfacible"));
			assertTrue(solution, solution.contains("Q=\\{\\left (0\\right ),\\left (1\\right )\\}"));
		} finally {
			data.clearAll();
		}
	}
}
