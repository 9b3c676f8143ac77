/*
 * Declares the contract for a shared store of propositional logic formula groups used to build
 * test questions. Put methods replace or extend each list and group, getters read them back, a
 * flag marks test mode, disorder reorders the contents, and the *2Xml methods render each part as
 * an XML fragment. SingletonDataCLPropositionalTest is the implementation shown here.
 */
package es.belravel.genTest.ComputationalLogic.Questions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;

import java.util.List;

public interface SingletonDataCLTestIF {


	/**
	 * In the implementation, replacing a list empties the previously held one first, so earlier
	 * references returned by the getter end up empty.
	 */
	public void putListSatisfacibleLogicFormulas(List<QPCLogicGroupFormulas> listSatisfacibleLogicFormulas);

	public List<QPCLogicGroupFormulas> getListSatisfacibleLogicFormulas();

	/**
	 * Adds one group to whichever satisfiable list is currently held, including a list supplied by
	 * the caller.
	 */
	public void putSatisfacibleLogicFormulas(QPCLogicGroupFormulas qpcLogicGroupFormulas);

	public void putLisInSatisfacibleLogicFormulas(List<QPCLogicGroupFormulas> listInSatisfacibleLogicFormulas);

	public List<QPCLogicGroupFormulas> getListInSatisfacibleLogicFormulas();

	public void putInSatisfacibleLogicFormulas(QPCLogicGroupFormulas qpcLogicGroupFormulas);

	public void putFormulasTest(QPCLogicGroupFormulas formulasTest);

	public QPCLogicGroupFormulas getFormulasTest();

	public void putFormulaTest(PCLogicFormula formula);

	public void putQPCLogicGroupEquFormulas(QPCLogicGroupFormulas formulas);

	public QPCLogicGroupFormulas getQPCLogicGroupEquFormulas();

	public void putPCLogicGroupEquFormula(PCLogicFormula formula);

	public QPCLogicGroupFormulas getQPCLogicGroupNotEquFormulas();

	public void putPCLogicGroupNotEquFormula(PCLogicFormula formula);

	/**
	 * Empties every list and group in place; the test-mode flag is left unchanged.
	 */
	public void clearAll();

	public void clearFormulasTest();

	public void putIsTest();

	public void putIsNotTest();

	public boolean getIsTest();

	public void putTwoEquivalentFormulas(QPCLogicGroupFormulas formulasTest);

	public void putTwoNotEquivalentFormulas(QPCLogicGroupFormulas formulasTest);

	/**
	 * The implementation returns its live lists, not copies, so changes made by the caller change
	 * the store.
	 */
	public List<QPCLogicGroupFormulas> getTwoEquivalentFormulas();

	public List<QPCLogicGroupFormulas> getTwoNotEquivalentFormulas();

	//Functions for create the XML of test questions


	public String formulasTest2Xml();

	/**
	 * Each list method wraps the concatenated XML of its groups in its own tag; an empty list
	 * gives only the opening and closing tags.
	 */
	public String listInSatisfacibleLogicFormulas2Xml();

	public String listSatisfacibleLogicFormulas2Xml();

	public String listTwoEquFormulas2Xml();

	public String listTwoNotEquFormulas2Xml();

	public String qpcLogicGroupEquFormulas2Xml();

	public String qpcLogicGroupNotEquFormulas2Xml();

	public String listRelations2Xml();

	public void putListTwoEquivalentFormulas(	List<QPCLogicGroupFormulas> listTwoEquFormulas	);

	public void putListTwoNotEquivalentFormulas( List<QPCLogicGroupFormulas> listTwoNotEquFormulas);

	public void putQPCLogicGroupNotEquFormulas(	QPCLogicGroupFormulas qpcLogicGroupNotEquFormulas);
	
	/**
	 * Rotates the lists in place; its effect reaches the XML only if it is called before the *2Xml
	 * methods.
	 */
	public void disorder();
}
