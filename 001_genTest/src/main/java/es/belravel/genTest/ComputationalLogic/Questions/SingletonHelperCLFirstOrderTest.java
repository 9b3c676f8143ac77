/*
 * Answers lookups for first-order logic test questions by scanning lists held in a shared data
 * singleton and returning the stored relations, proofs or clause forms of the first entry that
 * matches. Pair queries match two formulas in either order against the equivalent or
 * non-equivalent lists. Single-group queries match by equalAlias against the satisfiable or
 * unsatisfiable lists, and single-formula queries match on getDenyAliasSubalias over the test
 * formula group. Each lookup returns a freshly built empty list when nothing matches. The import
 * methods pass the same data object to the XML helper, and the lookups read the lists that object
 * holds.
 */
package es.belravel.genTest.ComputationalLogic.Questions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicListClausifyFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicListProofs;
import es.belravel.genTest.ComputationalLogic.PCLogicListRelations;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;

import java.util.Iterator;

public class SingletonHelperCLFirstOrderTest {
	/**
	 * Created eagerly when the class is initialized, so the constructor, and with it the fetch of
	 * the data and XML singletons, runs once before any caller can get the instance.
	 */
	private static SingletonHelperCLFirstOrderTest singlentonHelperCLTest = new SingletonHelperCLFirstOrderTest();
	/**
	 * Declared through the interface, but the constructor, its only assignment, gives it the
	 * first-order data singleton, which the cast in importInterpretationsFromXml relies on.
	 */
	private SingletonDataCLTestIF dataCLTest;
	private SingletonHelperXml singlentonHelperXml;

	private SingletonHelperCLFirstOrderTest() {
		dataCLTest = SingletonDataCLFirstOrderTest.getSinglentonDataCLTest();
		singlentonHelperXml = SingletonHelperXml.getSinglentonHelperXml();
	}

	public static SingletonHelperCLFirstOrderTest getSinglentonHelperCLTest() {
		return singlentonHelperCLTest;
	}
	
	/**
	 * Finds the stored equivalent pair that holds the same two formulas as the query and returns
	 * its clause forms. With no match, the empty list built at the start is returned.
	 */
	public PCLogicListClausifyFormula getEquClausifyFormulas(QPCLogicGroupFormulas pCLogicGroupFormulas,
			Integer numberOption) {
		PCLogicListClausifyFormula lAux = new PCLogicListClausifyFormula();
		QPCLogicGroupFormulas pCLogicFormulaAux = null;
		// Set on the first match so the loop stops there; a later entry with the same pair is
		// never read.
		boolean fin = false;
		Iterator<QPCLogicGroupFormulas> lIter = dataCLTest.getTwoEquivalentFormulas().iterator();
		while (lIter.hasNext() && !fin) {
			pCLogicFormulaAux = lIter.next();
			// Since && binds tighter than ||, the condition is (same order) || (swapped order), so
			// a query {A, B} matches a stored {B, A}. Indexes 0 and 1 are read on both sides, so
			// every group involved needs at least two formulas.
			if (pCLogicGroupFormulas.getGroupFormulas()
					.get(0).getFormula().equals(
							pCLogicFormulaAux
									.getGroupFormulas().get(0).getFormula())
					&& pCLogicGroupFormulas
							.getGroupFormulas().get(1).getFormula().equals(
								pCLogicFormulaAux
										.getGroupFormulas().get(1).getFormula())
					|| (pCLogicGroupFormulas
							.getGroupFormulas().get(0).getFormula()
							.equals(pCLogicFormulaAux
									.getGroupFormulas().get(1).getFormula())
							&& pCLogicGroupFormulas
									.getGroupFormulas().get(1).getFormula()
									.equals(pCLogicFormulaAux
											.getGroupFormulas().get(0).getFormula()))) {
				// numberOption == 1 selects the entry that follows the match
				if (numberOption == 1)
					pCLogicFormulaAux = lIter.next();
				// With numberOption 1, the match must not be the last entry, or next() throws
				// NoSuchElementException. A null numberOption throws NullPointerException when it is
				// unboxed.
				lAux = pCLogicFormulaAux.getClausifyFormulas();
				fin = true;
			}
		}
		return lAux;
	}

	/**
	 * Uses the same pair search as getEquClausifyFormulas over the equivalent list and returns
	 * proofs. Any numberOption other than 1 keeps the matched entry: with stored [P, Q, R] and the
	 * query matching Q, 0 gives Q's proofs and 1 gives R's.
	 */
	public PCLogicListProofs getEquProofs(QPCLogicGroupFormulas pCLogicGroupFormulas,
			Integer numberOption) {
		PCLogicListProofs lAux = new PCLogicListProofs();
		QPCLogicGroupFormulas pCLogicFormulaAux = null;
		boolean fin = false;
		Iterator<QPCLogicGroupFormulas> lIter = dataCLTest.getTwoEquivalentFormulas().iterator();
		while (lIter.hasNext() && !fin) {
			pCLogicFormulaAux = lIter.next();
			if (pCLogicGroupFormulas.getGroupFormulas()
					.get(0).getFormula().equals(
							pCLogicFormulaAux
									.getGroupFormulas().get(0).getFormula())
					&& pCLogicGroupFormulas
							.getGroupFormulas().get(1).getFormula().equals(
								pCLogicFormulaAux
										.getGroupFormulas().get(1).getFormula())
					|| (pCLogicGroupFormulas
							.getGroupFormulas().get(0).getFormula()
							.equals(pCLogicFormulaAux
									.getGroupFormulas().get(1).getFormula())
							&& pCLogicGroupFormulas
									.getGroupFormulas().get(1).getFormula()
									.equals(pCLogicFormulaAux
											.getGroupFormulas().get(0).getFormula()))) {
				// With numberOption 1, the proofs come from the entry after the match, so that entry must
				// exist.
				if (numberOption == 1)
					pCLogicFormulaAux = lIter.next();
				lAux = pCLogicFormulaAux.getProofs();
				fin = true;
			}
		}
		return lAux;
	}

	/**
	 * Searches the non-equivalent pairs, matching in either order. The numberOption rule is the same as
	 * for the equivalent pairs.
	 */
	public PCLogicListRelations getNotEquRelationsWithValues(
			QPCLogicGroupFormulas pCLogicGroupFormulas, Integer numberOption) {
		PCLogicListRelations lAux = new PCLogicListRelations();
		QPCLogicGroupFormulas pCLogicFormulaAux = null;
		boolean fin = false;
		Iterator<QPCLogicGroupFormulas> lIter = dataCLTest.getTwoNotEquivalentFormulas().iterator();
		while (lIter.hasNext() && !fin) {
			pCLogicFormulaAux = lIter.next();
			if (pCLogicGroupFormulas.getGroupFormulas()
					.get(0).getFormula().equals(
							pCLogicFormulaAux
									.getGroupFormulas().get(0).getFormula())
					&& pCLogicGroupFormulas
							.getGroupFormulas().get(1).getFormula().equals(
								pCLogicFormulaAux
										.getGroupFormulas().get(1).getFormula())
					|| (pCLogicGroupFormulas
							.getGroupFormulas().get(0).getFormula()
							.equals(pCLogicFormulaAux
									.getGroupFormulas().get(1).getFormula())
							&& pCLogicGroupFormulas
									.getGroupFormulas().get(1).getFormula()
									.equals(pCLogicFormulaAux
											.getGroupFormulas().get(0).getFormula()))) {
				if (numberOption == 1)
					pCLogicFormulaAux = lIter.next();
				lAux = pCLogicFormulaAux.getRelationsWithValues();
				fin = true;
			}
		}
		// If no pair matches in either order, the empty list from the start comes back.
		return lAux;
	}

	/**
	 * Matches by equalAlias against the satisfiable list and returns the relations of the first
	 * match, or an empty list.
	 */
	public PCLogicListRelations getRelationsWithValues(
			QPCLogicGroupFormulas pCLogicFormulaGroup) {
		PCLogicListRelations lAux = new PCLogicListRelations();
		QPCLogicGroupFormulas pCLogicFormulaAux = null;
		boolean fin = false;
		Iterator<QPCLogicGroupFormulas> lIter = dataCLTest.getListSatisfacibleLogicFormulas().iterator();
		while (lIter.hasNext() && !fin) {
			pCLogicFormulaAux = lIter.next();
			if (pCLogicFormulaGroup
					.equalAlias(pCLogicFormulaAux)) {
				lAux = pCLogicFormulaAux.getRelationsWithValues();
				fin = true;
			}
		}
		return lAux;
	}

	/**
	 * Runs the same equalAlias search over the satisfiable list as the group overload of
	 * getRelationsWithValues, but returns the deny relations of the match.
	 */
	public PCLogicListRelations getRelationsWithValuesDeny(
			QPCLogicGroupFormulas pCLogicFormulaGroup) {
		PCLogicListRelations lAux = new PCLogicListRelations();
		QPCLogicGroupFormulas pCLogicFormulaAux = null;
		boolean fin = false;
		Iterator<QPCLogicGroupFormulas> lIter = dataCLTest.getListSatisfacibleLogicFormulas().iterator();
		while (lIter.hasNext() && !fin) {
			pCLogicFormulaAux = lIter.next();
			if (pCLogicFormulaGroup
					.equalAlias(pCLogicFormulaAux)) {
				lAux = pCLogicFormulaAux.getRelationsWithValuesDeny();
				fin = true;
			}
		}
		return lAux;
	}

	/**
	 * Overload for a single formula that scans the test group's formulas and compares their
	 * getDenyAliasSubalias values with equals. It returns the first match's relations, or an empty
	 * list.
	 */
	public PCLogicListRelations getRelationsWithValues(PCLogicFormula pCLogicFormula) {
		PCLogicListRelations lAux = new PCLogicListRelations();
		PCLogicFormula pCLogicFormulaAux = null;
		boolean fin = false;
		Iterator<PCLogicFormula> lIter = dataCLTest.getFormulasTest().getGroupFormulas().iterator();
		while (lIter.hasNext() && !fin) {
			pCLogicFormulaAux = lIter.next();
			if (pCLogicFormula
					.getDenyAliasSubalias().equals(
							pCLogicFormulaAux.getDenyAliasSubalias())) {
				lAux = pCLogicFormulaAux.getRelationsWithValues();
				fin = true;
			}
		}
		return lAux;
	}

	/**
	 * Uses the same getDenyAliasSubalias match as the single-formula getRelationsWithValues. It
	 * returns true only when a matching formula exists and its relation list is non-empty; no
	 * match, or a match with zero relations, gives false.
	 */
	public boolean isSatisfacible(PCLogicFormula pCLogicFormula) {
		PCLogicListRelations lAux = new PCLogicListRelations();
		PCLogicFormula pCLogicFormulaAux = null;
		boolean fin = false;
		boolean lSatisfacible = false;
		Iterator<PCLogicFormula> lIter = dataCLTest.getFormulasTest().getGroupFormulas().iterator();
		while (lIter.hasNext() && !fin) {
			pCLogicFormulaAux = lIter.next();
			if (pCLogicFormula
					.getDenyAliasSubalias().equals(
							pCLogicFormulaAux.getDenyAliasSubalias())) {
				fin = true;
				lAux = pCLogicFormulaAux.getRelationsWithValues();
				if (lAux.getListRelations().size() != 0)
					lSatisfacible = true;
			}
		}
		return lSatisfacible;
	}

	/**
	 * Searches the unsatisfiable list by equalAlias and returns the first match's proofs, or an
	 * empty list.
	 */
	public PCLogicListProofs getProofs(QPCLogicGroupFormulas pCLogicFormulaGroup) {
		PCLogicListProofs lAux = new PCLogicListProofs();
		QPCLogicGroupFormulas pCLogicFormulaAux = null;
		boolean fin = false;
		Iterator<QPCLogicGroupFormulas> lIter = dataCLTest.getListInSatisfacibleLogicFormulas().iterator();
		while (lIter.hasNext() && !fin) {
			pCLogicFormulaAux = lIter.next();
			if (pCLogicFormulaGroup
					.equalAlias(pCLogicFormulaAux)) {
				lAux = pCLogicFormulaAux.getProofs();
				fin = true;
			}
		}
		return lAux;
	}

	/**
	 * Runs the same unsatisfiable-list search as getProofs but returns clause forms.
	 */
	public PCLogicListClausifyFormula getClausifyFormulas(QPCLogicGroupFormulas pCLogicFormulaGroup) {
		PCLogicListClausifyFormula lAux = new PCLogicListClausifyFormula();
		QPCLogicGroupFormulas pCLogicFormulaAux = null;
		boolean fin = false;
		Iterator<QPCLogicGroupFormulas> lIter = dataCLTest.getListInSatisfacibleLogicFormulas().iterator();
		while (lIter.hasNext() && !fin) {
			pCLogicFormulaAux = lIter.next();
			if (pCLogicFormulaGroup
					.equalAlias(pCLogicFormulaAux)) {
				lAux = pCLogicFormulaAux.getClausifyFormulas();
				fin = true;
			}
		}
		return lAux;
	}

	//XML
	public void importSatisfaciblesQuestionsFromXml() {
		// Passes the shared data object to the XML helper.
		singlentonHelperXml.importSatisfaciblesQuestionsFromXml(dataCLTest);
	}

	public void importEquivalentsQuestionsFromXml() {
		singlentonHelperXml.importEquivalentsQuestionsFromXml(dataCLTest);
	}

	public void importInterpretationsFromXml() {
		// The cast holds because the constructor assigns the first-order data singleton. Assigning
		// any other implementation of the interface would make it throw ClassCastException.
		singlentonHelperXml.importInterpretationsFromXml((SingletonDataCLFirstOrderTest) dataCLTest);
	}
}
