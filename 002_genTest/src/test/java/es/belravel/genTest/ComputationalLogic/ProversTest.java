package es.belravel.genTest.ComputationalLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * Prover9 and Mace4 (the stand-ins of stubs/bin, put on PATH by the build) as the generator calls
 * them: through QPCLogicGroupFormulas, PCLogicFormula and SingletonComputerLogic.
 */
public class ProversTest {

	/**
	 * The same object decides both the propositional and the first-order cases below.
	 */
	private final SingletonComputerLogic logic = SingletonComputerLogic.getSingletonPropositionalLogic();

	static QPCLogicGroupFormulas group(String... formulas) {
		QPCLogicGroupFormulas group = new QPCLogicGroupFormulas();
		for (String f : formulas)
			group.addFormula(new PCLogicFormula(f));
		return group;
	}

	/**
	 * The named relation's values joined with commas, or null when the model has no such relation.
	 */
	static String value(PCLogicListRelations relations, String name) {
		for (Relation r : relations.getListRelations())
			if (r.getName().equals(name))
				return String.join(",", r.getValues());
		return null;
	}

	@Test
	public void unsatisfiableSetGivesAProofEndingInTheEmptyClause() {
		// From p, p->q and q->r follows r, while -(r | -q) means -r and q, so the set has no
		// model.
		QPCLogicGroupFormulas group = group("(p -> q) & (q -> r)", "p", "-(r | -q)");
		assertTrue(group.isInsatisfacible());
		List<Proof> proofs = group.getProofs().getListProofs();
		// After renumbering, steps run 1, 2, 3, ... with no gaps.
		for (int i = 0; i < proofs.size(); i++)
			assertEquals(i + 1, proofs.get(i).getOrder());
		assertTrue(proofs.get(0).getAssumption());
		assertTrue(proofs.get(proofs.size() - 1).getExplication().startsWith("Cláusula vacía ("));
		List<PCLogicClausifyFormula> clauses = group.getClausifyFormulas().getListClausifyFormula();
		// One clause list per formula: (p->q)&(q->r) gives two clauses, and -(r | -q) gives -r and
		// q, also two.
		assertEquals(3, clauses.size());
		assertEquals(2, clauses.get(0).getClausifies().size());
		assertEquals(2, clauses.get(2).getClausifies().size());
	}

	@Test
	public void satisfiableSetGivesAModelOfIt() {
		QPCLogicGroupFormulas group = group("p | q", "-p", "r -> p");
		assertTrue(group.isSatisfacible());
		PCLogicListRelations model = group.getRelationsWithValues();
		// The only model: -p forces p=0, then p | q forces q=1, and r -> p forces r=0.
		assertEquals("0", value(model, "p"));
		assertEquals("1", value(model, "q"));
		assertEquals("0", value(model, "r"));
	}

	@Test
	public void equivalenceIsDecidedBothWays() {
		// A conditional is equivalent to its contrapositive but not to its converse.
		assertTrue(logic.isEquivalent(new PCLogicFormula("p -> q"), new PCLogicFormula("-q -> -p")));
		assertFalse(logic.isEquivalent(new PCLogicFormula("p -> q"), new PCLogicFormula("q -> p")));
		assertTrue(logic.isEquivalent(new PCLogicFormula("all x (P(x) -> Q(x))"),
				new PCLogicFormula("-(exists x (P(x) & -Q(x)))")));
	}

	@Test
	public void firstOrderEntailmentAndCountermodel() {
		// Q(c1) follows from all x (P(x) -> Q(x)) and P(c1).
		assertTrue(logic.isTautologia(group("all x (P(x) -> Q(x))", "P(c1)", "Q(c1)")));
		assertTrue(group("exists x (P(x) & -Q(x))", "all x (-P(x) | Q(x))").isInsatisfacible());
		// Needs two elements: exists x P(x) with -(all x P(x)) needs one element in P and one
		// outside, so the domain size is 2 and P is 0,1 or 1,0.
		QPCLogicGroupFormulas counter = group("exists x P(x)", "-(all x P(x))", "all x R(x,x)");
		PCLogicListRelations model = counter.getRelationsWithValues();
		assertTrue(logic.getDomainSize(counter));
		assertEquals(2, es.belravel.genTest.ComputationalLogic.wrapperProver9Mace4.SingletonMace4.getSingletonMace4().getDomainSize());
		assertTrue(value(model, "P").equals("0,1") || value(model, "P").equals("1,0"));
		// R is a 2×2 table in row order, so indexes 0 and 3 are R(0,0) and R(1,1), both forced
		// true by all x R(x,x).
		assertEquals("1", value(model, "R").split(",")[0]);
		assertEquals("1", value(model, "R").split(",")[3]);
	}

	@Test
	public void aSingleFormulaIsATautologyWhenItsNegationIsUnsatisfiable() {
		assertTrue(logic.isTautologia(group("p | -p")));
		assertFalse(logic.isTautologia(group("p & -p")));
	}

	@Test
	public void renumberingRewritesWholeStepNumbersOnly() {
		PCLogicListProofs proofs = new PCLogicListProofs();
		proofs.putProof(1, "p", "Premisa");
		for (int order = 3; order <= 14; order++)
			proofs.putProof(order, "p", order == 14 ? "Cláusula vacía (13,3)" : " (1)");
		// With step 2 missing, steps 3 to 14 become 2 to 13, and the reference (13,3) must follow
		// as (12,2).
		proofs.reNumberProofs();
		assertEquals(13, proofs.getListProofs().get(12).getOrder());
		assertEquals("Cláusula vacía (12,2)", proofs.getListProofs().get(12).getExplication());
	}
}
