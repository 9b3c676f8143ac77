package es.belravel.genTest.ComputationalLogic.Questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The first-order group search over Formulas/firstOrder.txt, with the Prover9 and Mace4
 * stand-ins: a formula that meets it leaves its pairs of equivalent formulas stored.
 */
public class GroupSearchTest {

	@Test
	public void groupSearchStoresTheEquivalentPairs() {
		SingletonDataCLTestIF data = SingletonDataCLFirstOrderTest.getSinglentonDataCLTest();
		try {
			assertTrue(SingletonHelperCLFirstOrderTest.getSinglentonHelperCLTest().meetRequirementGroup());
			int equ = data.getQPCLogicGroupEquFormulas().getGroupFormulas().size();
			assertEquals(2 * (equ - 1), data.getTwoEquivalentFormulas().size());
		} finally {
			data.clearAll();
		}
	}
}
