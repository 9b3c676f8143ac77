/*
 * Holds the formula groups and relation lists used to build first-order logic questions. They live
 * in static fields shared by the whole process and are reached through one eagerly created
 * instance. Callers fill the stores by appending single items or by handing over whole lists, read
 * them back through getters that return the live collections, and turn each store into an XML
 * fragment. getInterpretations turns a group of formulas into per-formula relation lists padded to
 * a common set of relation names. disorder rotates the stored collections in place, and clearAll
 * empties most of them between uses.
 */
package es.belravel.genTest.ComputationalLogic.Questions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicListRelations;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Relation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import siette.util.Random;

public class SingletonDataCLFirstOrderTest implements SingletonDataCLTestIF {
	
	/**
	 * Because every field is static, the instance carries no state of its own, and every caller of
	 * getSinglentonDataCLTest sees the same data.
	 */
	private static SingletonDataCLFirstOrderTest singlentonDataCLTest = new SingletonDataCLFirstOrderTest();
	private static List<QPCLogicGroupFormulas> listSatisfacibleLogicFormulas = new ArrayList<QPCLogicGroupFormulas>();
	private static List<QPCLogicGroupFormulas> listInSatisfacibleLogicFormulas = new ArrayList<QPCLogicGroupFormulas>();
	private static List<QPCLogicGroupFormulas> listTwoEquFormulas = new ArrayList<QPCLogicGroupFormulas>();
	private static List<QPCLogicGroupFormulas> listTwoNotEquFormulas = new ArrayList<QPCLogicGroupFormulas>();
	private static QPCLogicGroupFormulas formulasTest = new QPCLogicGroupFormulas();
	private static QPCLogicGroupFormulas qpcLogicGroupEquFormulas = new QPCLogicGroupFormulas();
	private static QPCLogicGroupFormulas qpcLogicGroupNotEquFormulas = new QPCLogicGroupFormulas();
	private static List<PCLogicListRelations> listRelations = new ArrayList<PCLogicListRelations>();
	/**
	 * Boxed flag changed only by putIsTest and putIsNotTest; getIsTest unboxes it to a primitive
	 * boolean.
	 */
	private static Boolean isTest = false;
	
	
	private SingletonDataCLFirstOrderTest() {
		
	}
	
	public static SingletonDataCLFirstOrderTest getSinglentonDataCLTest() {
		return singlentonDataCLTest;
	}
	
	public void putListRelations(List<PCLogicListRelations> listRelations) {
		// Appends, so repeated calls accumulate entries; putListRelationsClean replaces the
		// contents instead but keeps the same list object, so earlier getListRelations results
		// stay attached.
		SingletonDataCLFirstOrderTest.listRelations.addAll(listRelations);
	}
	
	public void putListRelationsClean(List<PCLogicListRelations> listRelations) {
		SingletonDataCLFirstOrderTest.listRelations.clear();
		SingletonDataCLFirstOrderTest.listRelations.addAll(listRelations);
	}
	
	public List<PCLogicListRelations> getListRelations() {
		return listRelations;
	}
	
	/**
	 * Builds one relation list per formula and pads each with relations it lacks, so the lists
	 * cover the same names. It then keeps only lists that PCLogicListRelations.existRelations does
	 * not match against an already kept list.
	 */
	public List<PCLogicListRelations> getInterpretations(QPCLogicGroupFormulas formulas) {
		List<PCLogicListRelations> resultTemp = new ArrayList<PCLogicListRelations>();
		PCLogicListRelations listRelationsTemp = new PCLogicListRelations();
		PCLogicListRelations listRelationsForm = null;
		Relation table = null;
		String nameRelation;
		List<String> listNamesAll;
		List<String> nameNotExistRel;
		Iterator<PCLogicFormula> itTemp = formulas.getGroupFormulas().iterator();
		while (itTemp.hasNext()) {
			// Each formula's relations are wrapped in their own list for the result and also
			// handed to listRelationsTemp, which later acts as the pool for both relation names
			// and the relations copied into other lists.
			listRelationsForm = new PCLogicListRelations(itTemp.next().getRelationsWithValues());
			resultTemp.add(listRelationsForm);
			listRelationsTemp.setListRelations(listRelationsForm.getListRelations());
		}
		
		// el parametro donde se guardan los informacion es listRelationsTemp
		// recorrer la lista para saber todas las relaciones que existen
		listNamesAll = new ArrayList<String>();
		Iterator<Relation> itTemp2 = listRelationsTemp.getListRelations().iterator();
		while (itTemp2.hasNext()) {
			table = itTemp2.next();
			nameRelation = table.getName();
			// Each name is recorded once; this check is case-sensitive, while the later lookup by
			// name ignores case.
			if (!listNamesAll.contains(nameRelation))
				listNamesAll.add(nameRelation);
		}
		// Ya tengo una lista con el nombre de todos los relaciones que existen
		// Recorro cada una de las listas e inserto las que faltan con todos los valores
		Iterator<PCLogicListRelations> itTemp3 = resultTemp.iterator();
		List<String> listNamesTemp;
		Iterator<Relation> itTemp4;
		// Recorrer para cada una las listas relaciones y crear registros adicionales
		while (itTemp3.hasNext()) {
			PCLogicListRelations pListTemp = itTemp3.next();
			itTemp4 = pListTemp.getListRelations().iterator();
			listNamesTemp = new ArrayList<String>();
			while (itTemp4.hasNext()) listNamesTemp.add(itTemp4.next().getName());
			// The names this formula's list lacks, as computed by notExistNameRelations from its
			// own names and the full name list.
			nameNotExistRel = PCLogicListRelations.notExistNameRelations(listNamesTemp, listNamesAll);
			// Si hay algún nombre de relación que no existe en la lista habrá que crearlo
			Iterator<String> itTemp5 = nameNotExistRel.iterator();
			String nameAll;
			Boolean find;
			Iterator<Relation> itTemp6;
			while (itTemp5.hasNext()) {
				nameAll = itTemp5.next();
				// Para cada nombre obtengo de la lista este ariable con todos los valores que puede tomar
				itTemp6 = listRelationsTemp.getListRelations().iterator(); 
				find = false;
				Relation relation;
				while (itTemp6.hasNext() && !find) {
					// A new Relation object is built from each pooled one, so the list receives
					// its own instance rather than the pooled object; find stops the scan after
					// the first case-insensitive name match, so each missing name is added once.
					relation = new Relation(itTemp6.next());
					if (relation.getName().equalsIgnoreCase(nameAll)) {
						// lo encontre, lo añado
						pListTemp.addRelation(relation);
						find = true;
					}
				}
			}
		}
		List<PCLogicListRelations> resultV1 = new ArrayList<PCLogicListRelations>();
		PCLogicListRelations pListAdd;
		Iterator<PCLogicListRelations> ite = resultTemp.iterator();
		// recorro todas las lista y me quedo con aquellas que tienen nombres diferentes de relaciones, si tienen el mismo numero de relaciones y tienen
		// el mismo nombre de relaciones, me quedo con la primera
		while (ite.hasNext()) {
			pListAdd = ite.next();
			// Keeps the first of any matching lists: for lists A, B, C where B matches A, the
			// result is A, C.
			if (!PCLogicListRelations.existRelations(pListAdd, resultV1)) resultV1.add(pListAdd);
		}
		return resultV1;
	}
	
	public void putListSatisfacibleLogicFormulas(List<QPCLogicGroupFormulas> listSatisfacibleLogicFormulas) {
		SingletonDataCLFirstOrderTest.listSatisfacibleLogicFormulas.clear();
		// The previous list is emptied before the field is repointed, so code still holding it
		// sees it empty; afterwards the field is the caller's own list, and
		// putSatisfacibleLogicFormulas adds into it. putLisInSatisfacibleLogicFormulas and the two
		// putListTwo methods follow the same pattern.
		SingletonDataCLFirstOrderTest.listSatisfacibleLogicFormulas = listSatisfacibleLogicFormulas;
	}
	
	public List<QPCLogicGroupFormulas> getListSatisfacibleLogicFormulas() {
		return listSatisfacibleLogicFormulas;
	}
	
	public void putSatisfacibleLogicFormulas(QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		SingletonDataCLFirstOrderTest.listSatisfacibleLogicFormulas.add(qpcLogicGroupFormulas);
	}
	
	public void putLisInSatisfacibleLogicFormulas(List<QPCLogicGroupFormulas> listInSatisfacibleLogicFormulas) {
		SingletonDataCLFirstOrderTest.listInSatisfacibleLogicFormulas.clear();
		SingletonDataCLFirstOrderTest.listInSatisfacibleLogicFormulas = listInSatisfacibleLogicFormulas;
	}
	
	public List<QPCLogicGroupFormulas> getListInSatisfacibleLogicFormulas() {
		return listInSatisfacibleLogicFormulas;
	}
	
	public void putInSatisfacibleLogicFormulas(QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		listInSatisfacibleLogicFormulas.add(qpcLogicGroupFormulas);
	}
	
	public void putFormulasTest(QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		// The previous group object is cleared before being replaced, so a group obtained earlier
		// from getFormulasTest ends up empty; the Equ and NotEqu group setters behave the same
		// way.
		formulasTest.clearFormulas();
		formulasTest = qpcLogicGroupFormulas;
	}
	
	public QPCLogicGroupFormulas getFormulasTest() {
		return formulasTest;
	}
	
	public void putFormulaTest(PCLogicFormula pcLogicFormula) {
		SingletonDataCLFirstOrderTest.formulasTest.addFormula(pcLogicFormula);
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
		// Collections are cleared in place, so references already handed out by the getters stay
		// attached and now see empty contents; listTwoEquFormulas and listTwoNotEquFormulas are
		// left as they are here.
		listSatisfacibleLogicFormulas.clear();
		listInSatisfacibleLogicFormulas.clear();
		formulasTest.clearFormulas();
		qpcLogicGroupEquFormulas.clearFormulas();
		qpcLogicGroupNotEquFormulas.clearFormulas();
		listRelations.clear();
	}
	
	public boolean getIsTest() {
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
	
	public List<QPCLogicGroupFormulas> getTwoEquivalentFormulas() {
		return listTwoEquFormulas;
	}
	
	public List<QPCLogicGroupFormulas> getTwoNotEquivalentFormulas() {
		return listTwoNotEquFormulas;
	}
	
	public void putTwoEquivalentFormulas(QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		listTwoEquFormulas.add(qpcLogicGroupFormulas);
	}
	
	public void putTwoNotEquivalentFormulas(QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		listTwoNotEquFormulas.add(qpcLogicGroupFormulas);
	}
	
	public String listInSatisfacibleLogicFormulas2Xml() {
		// Each group's XML is concatenated in list order between one pair of tags; an empty list
		// yields only the opening and closing tags.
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
		String xml = "<LISTRELATIONS>";
		// Recorre todas las relaciones de esta estructura de datos y las guarda en la variable devuelta
		for (int i = 0; i < listRelations.size(); i++)
			xml += listRelations.get(i).listRelations2Xml();
		xml += "</LISTRELATIONS>";
		return xml;
	}
	
	public void putListTwoEquivalentFormulas(List<QPCLogicGroupFormulas> listTwoEquivalentFormulas) {
		listTwoEquFormulas.clear();
		listTwoEquFormulas = listTwoEquivalentFormulas;
	}
	
	public void putListTwoNotEquivalentFormulas(List<QPCLogicGroupFormulas> listTwoNotEquivalentFormulas) {
		listTwoNotEquFormulas.clear();
		listTwoNotEquFormulas = listTwoNotEquivalentFormulas;
	}

	/**
	 * Lists of formula pairs rotate only from an even start. The equivalent group keeps its first
	 * formula in place through disorderExceptFirst, and the relation lists rotate without a parity
	 * rule.
	 */
	@Override
	public void disorder() {
		// recorrer todas las estructuras de datos y llamar a disorder de QPCLogicGroupFormula e incluso aqui
		this.disorderList(listInSatisfacibleLogicFormulas, false);
		this.disorderList(listSatisfacibleLogicFormulas, false);
		this.disorderList(listTwoEquFormulas, true);
		this.disorderList(listTwoNotEquFormulas, true);
		this.qpcLogicGroupEquFormulas.disorderExceptFirst();
		this.qpcLogicGroupNotEquFormulas.disorder();
		this.disorderList(listRelations);
	}
	
	/**
	 * Rota la lista empezando en una posición aleatoria
	 */
	private void disorderList(List<QPCLogicGroupFormulas> list, boolean mustEven) {
		// Example: size 6 and start 4 give elements 4, 5, 0, 1, 2, 3. An even start keeps each
		// pair at positions 2k and 2k+1 adjacent and in order. Odd starts are redrawn up to eleven
		// times; once control passes 10, the start becomes 0 even if the last draw was even.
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
			for (int i = init; i < list.size(); i++) temp.add(list.get(i));
			for (int i = 0; i < init; i++) temp.add(list.get(i));
			// The rotated order is copied back into the same list object, so references held
			// elsewhere see the new order.
			list.clear();
			list.addAll(temp);
		}
	}
	
	/**
	 * Rota la lista de relaciones empezando en una posición aleatoria
	 */
	private void disorderList(List<PCLogicListRelations> list) {
		// Same rotation as the formula-list version, with no parity rule, since relation lists are
		// not stored in pairs.
		if (!list.isEmpty()) {
			int init = Random.nextInt(list.size());
			List<PCLogicListRelations> temp = new ArrayList<PCLogicListRelations>();
			for (int i = init; i < list.size(); i++) temp.add(list.get(i));
			for (int i = 0; i < init; i++) temp.add(list.get(i));
			list.clear();
			list.addAll(temp);
		}
	}

}
