/*
 * Answers lookups for propositional logic test questions against the propositional data singleton,
 * returning the stored relations, proofs or clause forms of the first matching entry. Single-group
 * queries match by equalAlias in the satisfiable or unsatisfiable list. Pair queries match two
 * formulas in either order in the equivalent or non-equivalent list, and numberOption 1 moves to
 * the entry after the match. A miss returns the empty list built at the start of the method, and
 * the two import methods pass the same data object to the XML helper.
 */
package es.belravel.genTest.ComputationalLogic.Questions;

import es.belravel.genTest.ComputationalLogic.PCLogicListClausifyFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicListProofs;
import es.belravel.genTest.ComputationalLogic.PCLogicListRelations;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;

import java.util.Iterator;

public class SingletonHelperCLPropositionalTest {
	/**
	 * Built eagerly when the class is initialized, so the constructor runs once and every caller
	 * shares the same data and XML helper references.
	 */
	private static SingletonHelperCLPropositionalTest singlentonHelperCLTest = new SingletonHelperCLPropositionalTest();
	private SingletonDataCLTestIF dataCLTest;
	private SingletonHelperXml singlentonHelperXml;

	private SingletonHelperCLPropositionalTest() {
		dataCLTest = SingletonDataCLPropositionalTest.getSinglentonDataCLTest();
		singlentonHelperXml = SingletonHelperXml.getSinglentonHelperXml();
	}

	public static SingletonHelperCLPropositionalTest getSinglentonHelperCLTest() {
		return singlentonHelperCLTest;
	}

	/**
	 * Scans the satisfiable list and returns the relations of the first group whose aliases match
	 * by equalAlias, or an empty list when none does.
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
	 * Runs the same equalAlias scan over the unsatisfiable list, returning proofs.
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
	 * The query's formulas at indexes 0 and 1 must equal the stored pair's in the same or in
	 * swapped order, because the condition groups as (a && b) || (c && d). Both groups need at
	 * least two formulas. For example, a query {P, Q} matches a stored {Q, P}.
	 */
	public PCLogicListProofs getEquProofs(QPCLogicGroupFormulas pCLogicGroupFormulas,
			Integer numberOption) {
		PCLogicListProofs lAux = new PCLogicListProofs();
		QPCLogicGroupFormulas pCLogicFormulaAux = null;
		boolean fin = false;
		Iterator<QPCLogicGroupFormulas> lIter = dataCLTest.getTwoEquivalentFormulas().iterator();
		// The !fin test stops the loop at the first match, so a later pair with the same formulas
		// is never reached.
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
				// numberOption == 1 selects the entry that follows the match
				if (numberOption == 1)
					pCLogicFormulaAux = lIter.next();
				// If numberOption is 1 and the match is the last entry, next() throws
				// NoSuchElementException. A null numberOption fails when it is unboxed.
				lAux = pCLogicFormulaAux.getProofs();
				fin = true;
			}
		}
		return lAux;
	}

	/**
	 * Same two-order pair search over the non-equivalent list. It returns the relations of the
	 * match, or of the entry after it when numberOption is 1.
	 */
	public PCLogicListRelations getNotEquRelationsWithValues(
			QPCLogicGroupFormulas pCLogicGroupFormulas, Integer numberOption) {
		PCLogicListRelations lAux = new PCLogicListRelations();
		QPCLogicGroupFormulas pCLogicFormulaAux = null;
		boolean fin = false;
		// Reads only the non-equivalent list, so a pair stored only as equivalent is not found
		// here and an empty list comes back.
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
				// Any value other than 1, such as 0 or 2, keeps the matched entry. With stored [X,
				// Y, Z] and Y matching, 0 gives Y's relations and 1 gives Z's; a match on Z with 1
				// throws NoSuchElementException.
				if (numberOption == 1)
					pCLogicFormulaAux = lIter.next();
				lAux = pCLogicFormulaAux.getRelationsWithValues();
				fin = true;
			}
		}
		return lAux;
	}
	
	/**
	 * Same search as getEquProofs, but it returns clause forms, and the same numberOption rule applies.
	 */
	public PCLogicListClausifyFormula getEquClausifyFormulas(QPCLogicGroupFormulas pCLogicGroupFormulas,
			Integer numberOption) {
		PCLogicListClausifyFormula lAux = new PCLogicListClausifyFormula();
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
				if (numberOption == 1)
					pCLogicFormulaAux = lIter.next();
				lAux = pCLogicFormulaAux.getClausifyFormulas();
				fin = true;
			}
		}
		return lAux;
	}

	/**
	 * Runs the same unsatisfiable-list equalAlias search as getProofs, returning clause forms.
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
		// Hands the shared data object to the XML helper; the lookups above read the lists that
		// object holds.
		singlentonHelperXml.importSatisfaciblesQuestionsFromXml(dataCLTest);
	}

	public void importEquivalentsQuestionsFromXml() {
		// Hands the same data object to the XML helper for the equivalence questions, whose lists
		// the pair lookups scan.
		singlentonHelperXml.importEquivalentsQuestionsFromXml(dataCLTest);
	}

}
