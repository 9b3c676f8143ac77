/*
 * Keeps one shared store of the formula groups a propositional logic test is built from: lists of
 * satisfiable and unsatisfiable groups, lists of equivalent and non-equivalent pairs, a current
 * test group and two single groups. Callers fetch the one instance and fill the store with the put
 * methods. They may call disorder to rotate the lists, then read everything back through the
 * getters or the *2Xml methods. Every field is static, so all callers see and change the same
 * data, and no method takes a lock.
 */
package es.belravel.genTest.ComputationalLogic.Questions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * The private constructor means the instance built in the static initializer is the only one.
 */
public class SingletonDataCLPropositionalTest implements SingletonDataCLTestIF{


	/**
	 * Created eagerly when the class loads; the constructor reads no fields, so running before the
	 * other static fields are set has no effect.
	 */
	private static SingletonDataCLPropositionalTest singlentonDataCLTest = new SingletonDataCLPropositionalTest();
	/**
	 * Current test group; putFormulasTest replaces it and putFormulaTest extends it.
	 */
	private static QPCLogicGroupFormulas formulasTest = new QPCLogicGroupFormulas();
	/**
	 * The four lists start empty and may later be swapped for caller-supplied lists, after which
	 * adds and clears act on the caller's own list object.
	 */
	private static List<QPCLogicGroupFormulas> listSatisfacibleLogicFormulas = new ArrayList<QPCLogicGroupFormulas>();
	private static List<QPCLogicGroupFormulas> listInSatisfacibleLogicFormulas = new ArrayList<QPCLogicGroupFormulas>();
	private static List<QPCLogicGroupFormulas> listTwoEquFormulas = new ArrayList<QPCLogicGroupFormulas>();
	private static List<QPCLogicGroupFormulas> listTwoNotEquFormulas = new ArrayList<QPCLogicGroupFormulas>();
	private static QPCLogicGroupFormulas qpcLogicGroupEquFormulas = new QPCLogicGroupFormulas();
	private static QPCLogicGroupFormulas qpcLogicGroupNotEquFormulas = new QPCLogicGroupFormulas();
	/**
	 * Test-mode flag, changed only by putIsTest and putIsNotTest; clearAll leaves it as it is.
	 */
	private static Boolean isTest = false;
	/**
	 * Shared by every disorderList call and reseeded on each getSinglentonDataCLTest.
	 */
	private static Random randomNumber = new Random();

	private SingletonDataCLPropositionalTest(){

	}

	public static SingletonDataCLPropositionalTest getSinglentonDataCLTest(){

		// Every get makes a new random seed.
		randomNumber.setSeed(new Date().getTime());

		return singlentonDataCLTest;

	}

	/**
	 * The old list is emptied before the field is switched, so any reference obtained earlier from
	 * the getter ends up empty; the new list is stored by reference. The other put-list methods
	 * follow the same pattern.
	 */
	public void putListSatisfacibleLogicFormulas(List<QPCLogicGroupFormulas> listSatisfacibleLogicFormulas) {
		 this.listSatisfacibleLogicFormulas.clear();
		 this.listSatisfacibleLogicFormulas = listSatisfacibleLogicFormulas;
	}
	
	public void putListTwoEquivalentFormulas(List<QPCLogicGroupFormulas> listTwoEquFormulas) {
		 this.listTwoEquFormulas.clear();
		 this.listTwoEquFormulas = listTwoEquFormulas;
	}

	
	public void putListTwoNotEquivalentFormulas(List<QPCLogicGroupFormulas> listTwoNotEquFormulas) {
		 this.listTwoNotEquFormulas.clear();
		 this.listTwoNotEquFormulas = listTwoNotEquFormulas;
	}
	
	public List<QPCLogicGroupFormulas> getListSatisfacibleLogicFormulas() {
		return listSatisfacibleLogicFormulas;
	}

	public void putSatisfacibleLogicFormulas( QPCLogicGroupFormulas qpcLogicGroupFormulas ) {
				// Adds to whichever list is currently held, which after
				// putListSatisfacibleLogicFormulas is the caller's own list.
				listSatisfacibleLogicFormulas.add(qpcLogicGroupFormulas);
	}
	
	public void putLisInSatisfacibleLogicFormulas( List<QPCLogicGroupFormulas> listInSatisfacibleLogicFormulas ) {
		this.listInSatisfacibleLogicFormulas.clear();
		this.listInSatisfacibleLogicFormulas = listInSatisfacibleLogicFormulas;
	}

	public List<QPCLogicGroupFormulas> getListInSatisfacibleLogicFormulas() {
		return listInSatisfacibleLogicFormulas;
	}

	public void putInSatisfacibleLogicFormulas(QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		this.listInSatisfacibleLogicFormulas.add(qpcLogicGroupFormulas);
	}

	public void putFormulasTest(QPCLogicGroupFormulas formulasTest) {
		// The old group's formulas are cleared before the swap, so a group fetched earlier by
		// getFormulasTest is emptied too; the Equ and NotEqu group setters behave the same way.
		this.formulasTest.clearFormulas();
		this.formulasTest = formulasTest;
	}

	public QPCLogicGroupFormulas getFormulasTest() {
		return formulasTest;
	}

	public void putFormulaTest(PCLogicFormula formula) {
		 formulasTest.addFormula(formula);
	}

	
	public void putQPCLogicGroupEquFormulas(QPCLogicGroupFormulas qpcLogicGroupEquFormulas) {
		this.qpcLogicGroupEquFormulas.clearFormulas();
		this.qpcLogicGroupEquFormulas = qpcLogicGroupEquFormulas;
	}

	public QPCLogicGroupFormulas getQPCLogicGroupEquFormulas() {
		return qpcLogicGroupEquFormulas;
	}

	public void putPCLogicGroupEquFormula(PCLogicFormula formula) {
		qpcLogicGroupEquFormulas.addFormula(formula);
	}


	public void putQPCLogicGroupNotEquFormulas(QPCLogicGroupFormulas qpcLogicGroupNotEquFormulas) {
		this.qpcLogicGroupNotEquFormulas.clearFormulas();
		this.qpcLogicGroupNotEquFormulas = qpcLogicGroupNotEquFormulas;
	}

	public QPCLogicGroupFormulas getQPCLogicGroupNotEquFormulas() {
		return qpcLogicGroupNotEquFormulas;
	}

	public void putPCLogicGroupNotEquFormula(PCLogicFormula formula) {
		qpcLogicGroupNotEquFormulas.addFormula(formula);
	}

	/**
	 * Empties contents in place rather than creating new objects, so lists or groups handed in by
	 * callers are emptied as well.
	 */
	public void clearAll(){
		listSatisfacibleLogicFormulas.clear();
		listInSatisfacibleLogicFormulas.clear();
		formulasTest.clearFormulas();
		qpcLogicGroupEquFormulas.clearFormulas();
		qpcLogicGroupNotEquFormulas.clearFormulas();
		listTwoEquFormulas.clear();
		listTwoNotEquFormulas.clear();
	}

	public boolean getIsTest(){
		return isTest;
	}

	public void putIsTest(){
		isTest = true;
	}

	public void putIsNotTest(){
		isTest = false;
	}

	public void clearFormulasTest(){
		formulasTest.clearFormulas();
	}

	public void putTwoEquivalentFormulas(QPCLogicGroupFormulas formulasTest) {
		listTwoEquFormulas.add(formulasTest);
	}

	public void putTwoNotEquivalentFormulas(QPCLogicGroupFormulas formulasTest) {
		listTwoNotEquFormulas.add(formulasTest);
	}

	public List<QPCLogicGroupFormulas> getTwoEquivalentFormulas(){
		return listTwoEquFormulas;
	}

	public List<QPCLogicGroupFormulas> getTwoNotEquivalentFormulas(){
		return listTwoNotEquFormulas;
	}

	public String listInSatisfacibleLogicFormulas2Xml(){

		int i;
		// Concatenates each group's XML between an opening and a closing tag; an empty list yields
		// just the two tags, for example
		// <LISTINSATISFACIBLESLOGICFORMULAS></LISTINSATISFACIBLESLOGICFORMULAS>. The other three
		// list methods work the same way.
		String xmlQuestionData = "<LISTINSATISFACIBLESLOGICFORMULAS>";

		for(i=0;i<listInSatisfacibleLogicFormulas.size() ;i++){

			// Print the Logic formulas
			xmlQuestionData += listInSatisfacibleLogicFormulas.get(i).logicGroupFormulas2Xml();
		}

		xmlQuestionData = xmlQuestionData + "</LISTINSATISFACIBLESLOGICFORMULAS>";

		return xmlQuestionData;
	}

	public String listSatisfacibleLogicFormulas2Xml(){

		int i;
		String xmlQuestionData = "<LISTSATISFACIBLESLOGICFORMULAS>";

		for(i=0;i<listSatisfacibleLogicFormulas.size() ;i++){

			// Print the Logic formulas
			xmlQuestionData += listSatisfacibleLogicFormulas.get(i).logicGroupFormulas2Xml();
		}

		xmlQuestionData = xmlQuestionData + "</LISTSATISFACIBLESLOGICFORMULAS>";

		return xmlQuestionData;
	}

	public String listTwoEquFormulas2Xml() {
		int i;
		String xmlQuestionData = "<LISTTWOEQUFORMULAS>";

		for(i=0;i<listTwoEquFormulas.size() ;i++){

			// Print the Logic formulas
			xmlQuestionData += listTwoEquFormulas.get(i).logicGroupFormulas2Xml();
		}

		xmlQuestionData = xmlQuestionData + "</LISTTWOEQUFORMULAS>";

		return xmlQuestionData;
	}

	public String listTwoNotEquFormulas2Xml() {
		int i;
		String xmlQuestionData = "<LISTTWONOTEQUFORMULAS>";

		for(i=0;i<listTwoNotEquFormulas.size() ;i++){

			// Print the Logic formulas
			xmlQuestionData +=listTwoNotEquFormulas.get(i).logicGroupFormulas2Xml();
		}

		xmlQuestionData = xmlQuestionData + "</LISTTWONOTEQUFORMULAS>";

		return xmlQuestionData;
	}

	public String formulasTest2Xml(){

		// Wraps the single test group's XML in FORMULASTEST tags; the Equ and NotEqu methods below
		// do the same with their own tags.
		String xmlQuestionData = "<FORMULASTEST>";

		xmlQuestionData += formulasTest.logicGroupFormulas2Xml();

		xmlQuestionData = xmlQuestionData + "</FORMULASTEST>";

		return xmlQuestionData;



	}

	public String qpcLogicGroupEquFormulas2Xml(){

		String xmlQuestionData = "<GROUPEQUFORMULAS>";

		xmlQuestionData += qpcLogicGroupEquFormulas.logicGroupFormulas2Xml();

		xmlQuestionData = xmlQuestionData + "</GROUPEQUFORMULAS>";

		return xmlQuestionData;

	}

	public String qpcLogicGroupNotEquFormulas2Xml(){

		String xmlQuestionData = "<GROUPNOTEQUFORMULAS>";

		xmlQuestionData += qpcLogicGroupNotEquFormulas.logicGroupFormulas2Xml();

		xmlQuestionData = xmlQuestionData + "</GROUPNOTEQUFORMULAS>";

		return xmlQuestionData;

	}

	@Override
	public String listRelations2Xml() {
		return null;
	}

	/**
	 * The four lists get rotated by a random offset; the two pair lists pass true so their
	 * rotation starts on an even index.
	 */
	public void disorder(){
		disorderList(this.listInSatisfacibleLogicFormulas, false);
		disorderList(this.listSatisfacibleLogicFormulas, false);
		disorderList(this.listTwoEquFormulas, true);
		disorderList(this.listTwoNotEquFormulas, true);
		this.qpcLogicGroupEquFormulas.disorderExceptFirst();
		this.qpcLogicGroupNotEquFormulas.disorder();
	}
	
	/*
	 * Method disorder the equivalents or not equivalents formulas
	 * The forst element in this case must be the equivalents(or not)
	 */
	private void disorderList(List<QPCLogicGroupFormulas> list, boolean frstElementIsEqu){
			// nextInt(0) throws IllegalArgumentException, so an empty list has to return before an
			// index is drawn.
			if (list.isEmpty()){
				return;
			}
			List<QPCLogicGroupFormulas> listaux = new ArrayList<QPCLogicGroupFormulas>();
			// The drawn index lies in 0..size-1 and becomes the new first position.
			int index = randomNumber.nextInt(list.size());
			int count = 0;
			
			if (frstElementIsEqu){
				// Avoid that the first elements are from the second relation
				while (index%2 != 0 && count <=10){
				index = randomNumber.nextInt(list.size());
				count += 1;
				}
				// The loop allows up to 11 redraws; once count reaches 11 the start falls back to
				// 0. After this block index is therefore always even, including when the final
				// redraw happened to be even.
				if (count > 10){
					index = 0;
				}
			}
			
			// The two loops rotate rather than shuffle: relative order is kept and only the start
			// moves. For size 6 and index 4 the new order is old positions 4,5,0,1,2,3, so with an
			// even length and an even index the items at 2k and 2k+1 stay together in that order.
			for (int i=index; i<list.size(); i++){
				listaux.add(list.get(i));
			}
			for (int i=0; i<index; i++){
				listaux.add(list.get(i));
			}
			// The rotation is written back into the same list object, so anyone holding this list
			// sees the new order.
			list.clear();
			list.addAll(listaux);
			
	}

}
