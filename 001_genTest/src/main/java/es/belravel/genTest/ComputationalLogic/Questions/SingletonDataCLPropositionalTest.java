/*
 * Holds the propositional-logic question data: a test group, satisfiable and unsatisfiable formula
 * lists, lists of formula pairs, and groups of equivalent and non-equivalent formulas. All of it
 * lives in static fields behind one eagerly created instance. Items are appended one at a time or
 * whole lists are handed over; getters return the live collections, and each collection turns into
 * an XML fragment wrapped in its own tag. disorder rotates the lists in place, and clearAll
 * empties every collection, including the pair lists. There are no relations, so listRelations2Xml
 * returns null.
 */
package es.belravel.genTest.ComputationalLogic.Questions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;

import java.util.ArrayList;
import java.util.List;

import siette.util.Random;

public class SingletonDataCLPropositionalTest implements SingletonDataCLTestIF {
	
	/**
	 * Every field is static, so the instance only gives access; all holders of it share one set of
	 * data.
	 */
	private static SingletonDataCLPropositionalTest singlentonDataCLTest = new SingletonDataCLPropositionalTest();
	private static QPCLogicGroupFormulas formulasTest = new QPCLogicGroupFormulas();
	private static List<QPCLogicGroupFormulas> listSatisfacibleLogicFormulas = new ArrayList<QPCLogicGroupFormulas>();
	private static List<QPCLogicGroupFormulas> listInSatisfacibleLogicFormulas = new ArrayList<QPCLogicGroupFormulas>();
	private static List<QPCLogicGroupFormulas> listTwoEquFormulas = new ArrayList<QPCLogicGroupFormulas>();
	private static List<QPCLogicGroupFormulas> listTwoNotEquFormulas = new ArrayList<QPCLogicGroupFormulas>();
	private static QPCLogicGroupFormulas qpcLogicGroupEquFormulas = new QPCLogicGroupFormulas();
	private static QPCLogicGroupFormulas qpcLogicGroupNotEquFormulas = new QPCLogicGroupFormulas();
	private static Boolean isTest = false;
	
	private SingletonDataCLPropositionalTest() {
		
	}
	
	public static SingletonDataCLPropositionalTest getSinglentonDataCLTest() {
		return singlentonDataCLTest;
	}
	
	public void putListSatisfacibleLogicFormulas(List<QPCLogicGroupFormulas> listSatisfacibleLogicFormulas) {
		SingletonDataCLPropositionalTest.listSatisfacibleLogicFormulas.clear();
		// The previous list is emptied before the caller's list is adopted, so code still holding
		// the previous list sees it empty, and later putSatisfacibleLogicFormulas calls add to the
		// caller's list.
		SingletonDataCLPropositionalTest.listSatisfacibleLogicFormulas = listSatisfacibleLogicFormulas;
	}
	
	public void putListTwoEquivalentFormulas(List<QPCLogicGroupFormulas> listTwoEquivalentFormulas) {
		// Same replace pattern for the pair lists: the old list is emptied, then the field becomes
		// the caller's list.
		listTwoEquFormulas.clear();
		listTwoEquFormulas = listTwoEquivalentFormulas;
	}
	
	public void putListTwoNotEquivalentFormulas(List<QPCLogicGroupFormulas> listTwoNotEquivalentFormulas) {
		listTwoNotEquFormulas.clear();
		listTwoNotEquFormulas = listTwoNotEquivalentFormulas;
	}
	
	public List<QPCLogicGroupFormulas> getListSatisfacibleLogicFormulas() {
		return listSatisfacibleLogicFormulas;
	}
	
	public void putSatisfacibleLogicFormulas(QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		SingletonDataCLPropositionalTest.listSatisfacibleLogicFormulas.add(qpcLogicGroupFormulas);
	}
	
	public void putLisInSatisfacibleLogicFormulas(List<QPCLogicGroupFormulas> listInSatisfacibleLogicFormulas) {
		SingletonDataCLPropositionalTest.listInSatisfacibleLogicFormulas.clear();
		SingletonDataCLPropositionalTest.listInSatisfacibleLogicFormulas = listInSatisfacibleLogicFormulas;
	}
	
	public List<QPCLogicGroupFormulas> getListInSatisfacibleLogicFormulas() {
		return listInSatisfacibleLogicFormulas;
	}
	
	public void putInSatisfacibleLogicFormulas(QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		listInSatisfacibleLogicFormulas.add(qpcLogicGroupFormulas);
	}
	
	public void putFormulasTest(QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		formulasTest.clearFormulas();
		// The previous group object is cleared before being replaced, so a group returned earlier
		// by getFormulasTest ends up empty; the Equ and NotEqu group setters work the same way.
		formulasTest = qpcLogicGroupFormulas;
	}
	
	public QPCLogicGroupFormulas getFormulasTest() {
		return formulasTest;
	}
	
	public void putFormulaTest(PCLogicFormula pcLogicFormula) {
		SingletonDataCLPropositionalTest.formulasTest.addFormula(pcLogicFormula);
	}
	
	public void putQPCLogicGroupEquFormulas(QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		qpcLogicGroupEquFormulas.clearFormulas();
		qpcLogicGroupEquFormulas = qpcLogicGroupFormulas;
	}
	
	public QPCLogicGroupFormulas getQPCLogicGroupEquFormulas() {
		return qpcLogicGroupEquFormulas;
	}
	
	public void putPCLogicGroupEquFormula(PCLogicFormula pcLogicFormula) {
		qpcLogicGroupEquFormulas.addFormula(pcLogicFormula);
	}
	
	public void putQPCLogicGroupNotEquFormulas(QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		qpcLogicGroupNotEquFormulas.clearFormulas();
		qpcLogicGroupNotEquFormulas = qpcLogicGroupFormulas;
	}
	
	public QPCLogicGroupFormulas getQPCLogicGroupNotEquFormulas() {
		return qpcLogicGroupNotEquFormulas;
	}
	
	public void putPCLogicGroupNotEquFormula(PCLogicFormula pcLogicFormula) {
		qpcLogicGroupNotEquFormulas.addFormula(pcLogicFormula);
	}
	
	/**
	 * Borra todas las listas y todos los campos de todas las sentencias
	 */
	public void clearAll() {
		// Collections are cleared in place, not replaced, so references already returned by the
		// getters stay attached and now see empty contents.
		listSatisfacibleLogicFormulas.clear();
		listInSatisfacibleLogicFormulas.clear();
		formulasTest.clearFormulas();
		qpcLogicGroupEquFormulas.clearFormulas();
		qpcLogicGroupNotEquFormulas.clearFormulas();
		listTwoEquFormulas.clear();
		listTwoNotEquFormulas.clear();
	}
	
	public boolean getIsTest() {
		// Unboxes the static Boolean, which starts as false and changes only through putIsTest and
		// putIsNotTest.
		return isTest;
	}
	
	public void putIsTest() {
		isTest = true;
	}
	
	public void putIsNotTest() {
		isTest = false;
	}
	
	/**
	 * Borra la lista y estructura de datos sobre la formula test en concreto
	 */
	public void clearFormulasTest() {
		formulasTest.clearFormulas();
	}
	
	public void putTwoEquivalentFormulas(QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		listTwoEquFormulas.add(qpcLogicGroupFormulas);
	}
	
	public void putTwoNotEquivalentFormulas(QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		listTwoNotEquFormulas.add(qpcLogicGroupFormulas);
	}
	
	public List<QPCLogicGroupFormulas> getTwoEquivalentFormulas() {
		return listTwoEquFormulas;
	}
	
	public List<QPCLogicGroupFormulas> getTwoNotEquivalentFormulas() {
		return listTwoNotEquFormulas;
	}
	
	public String listInSatisfacibleLogicFormulas2Xml() {
		// An empty list yields only the opening and closing tags; otherwise each group's own XML
		// is concatenated in list order between them.
		String xml = "<LISTINSATISFACIBLESLOGICFORMULAS>";
		for (int i = 0; i < listInSatisfacibleLogicFormulas.size(); i++) 
			xml += listInSatisfacibleLogicFormulas.get(i).logicGroupFormulas2Xml();
		xml += "</LISTINSATISFACIBLESLOGICFORMULAS>";
		return xml;
	}
	
	public String listSatisfacibleLogicFormulas2Xml() {
		String xml = "<LISTSATISFACIBLESLOGICFORMULAS>";
		for (int i = 0; i < listSatisfacibleLogicFormulas.size(); i++) 
			xml += listSatisfacibleLogicFormulas.get(i).logicGroupFormulas2Xml();
		xml += "</LISTSATISFACIBLESLOGICFORMULAS>";
		return xml;
	}

	public String listTwoEquFormulas2Xml() {
		String xml = "<LISTTWOEQUFORMULAS>";
		for (int i = 0; i < listTwoEquFormulas.size(); i++)
			xml += listTwoEquFormulas.get(i).logicGroupFormulas2Xml();
		xml += "</LISTTWOEQUFORMULAS>";
		return xml;
	}

	public String listTwoNotEquFormulas2Xml() {
		String xml = "<LISTTWONOTEQUFORMULAS>";
		for (int i = 0; i < listTwoNotEquFormulas.size(); i++)
			xml += listTwoNotEquFormulas.get(i).logicGroupFormulas2Xml();
		xml += "</LISTTWONOTEQUFORMULAS>";
		return xml;
	}
	
	public String formulasTest2Xml() {
		String xml = "<FORMULASTEST>";
		xml += formulasTest.logicGroupFormulas2Xml();
		xml += "</FORMULASTEST>";
		return xml;
	}
	
	public String qpcLogicGroupEquFormulas2Xml() {
		String xml = "<GROUPEQUFORMULAS>";
		xml += qpcLogicGroupEquFormulas.logicGroupFormulas2Xml();
		xml += "</GROUPEQUFORMULAS>";
		return xml;
	}
	
	public String qpcLogicGroupNotEquFormulas2Xml() {
		String xml = "<GROUPNOTEQUFORMULAS>";
		xml += qpcLogicGroupNotEquFormulas.logicGroupFormulas2Xml();
		xml += "</GROUPNOTEQUFORMULAS>";
		return xml;
	}
	
	public String listRelations2Xml() {
		// La lógica proposicional no tiene relaciones
		return null;
	}
	
	/**
	 * Desordena las estructuras de datos para que las preguntas no salgan consecutivamente en orden
	 */
	public void disorder() {
		// Single-formula lists rotate from any start and pair lists only from an even start. The
		// equivalent group keeps its first formula fixed, and the non-equivalent group is passed
		// to its own disorder.
		this.disorderList(listInSatisfacibleLogicFormulas, false);
		this.disorderList(listSatisfacibleLogicFormulas, false);
		this.disorderList(listTwoEquFormulas, true);
		this.disorderList(listTwoNotEquFormulas, true);
		qpcLogicGroupEquFormulas.disorderExceptFirst();
		qpcLogicGroupNotEquFormulas.disorder();
	}
	
	/**
	 * Rota la lista empezando en una posición aleatoria
	 */
	private void disorderList(List<QPCLogicGroupFormulas> list, boolean mustEven) {
		// Example: size 5 with start 2 gives 2, 3, 4, 0, 1. With mustEven, odd draws are repeated
		// up to eleven times. Once control exceeds 10 the start is forced to 0, which leaves the
		// order unchanged.
		if (!list.isEmpty()) {
			int init = Random.nextInt(list.size());
			int control;
			List<QPCLogicGroupFormulas> temp = new ArrayList<QPCLogicGroupFormulas>();
			control = 0;
			// Si es true busca una posición de inicio par, con un número limitado de intentos
			if (mustEven) {
				while (init%2 != 0 && control <= 10) {
					init = Random.nextInt(list.size());
					control++;
				}
				if (control > 10) init = 0;
			}
			// The tail from init comes first, then the head up to init; the result is copied back
			// into the same list object, so existing references see the new order.
			for (int i = init; i < list.size(); i++) temp.add(list.get(i));
			for (int i = 0; i < init; i++) temp.add(list.get(i));
			list.clear();
			list.addAll(temp);
		}
	}
	
}
