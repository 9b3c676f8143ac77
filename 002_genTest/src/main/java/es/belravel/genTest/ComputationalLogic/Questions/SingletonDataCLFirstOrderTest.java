/*
 * Keeps all first-order question data in static fields reached through one eagerly created
 * instance: groups of formulas, pairs of equivalent and non-equivalent formulas, and lists of
 * relations. Callers fetch the instance with getSinglentonDataCLTest, which also reseeds the
 * shared Random. They fill the stores with the put methods, read them with the get methods,
 * serialise them with the 2Xml methods and reorder them with disorder. The putters that take a
 * whole list empty the previous list and then keep the caller's list itself, while the single-item
 * putters append to the current one. getInterpretations derives one relation list per formula and
 * completes each one with the relations the others use.
 */
package es.belravel.genTest.ComputationalLogic.Questions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicListRelations;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Relation;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class SingletonDataCLFirstOrderTest implements SingletonDataCLTestIF {

	/**
	 * The private constructor sets no field, so creating the instance before the static lists
	 * below are initialised does no harm.
	 */
	private static SingletonDataCLFirstOrderTest singlentonDataCLTest = new SingletonDataCLFirstOrderTest();

	 private static List<QPCLogicGroupFormulas> listSatisfacibleLogicFormulas = new ArrayList<QPCLogicGroupFormulas>();
	 private static List<QPCLogicGroupFormulas> listInSatisfacibleLogicFormulas = new ArrayList<QPCLogicGroupFormulas>();
	 private static List<QPCLogicGroupFormulas> listTwoEquFormulas = new ArrayList<QPCLogicGroupFormulas>(); // lista de pares de formulas equivalentes
	 private static List<QPCLogicGroupFormulas> listTwoNotEquFormulas = new ArrayList<QPCLogicGroupFormulas>(); // lista de pares de formulas no equivalentes
	 private static QPCLogicGroupFormulas formulasTest = new QPCLogicGroupFormulas();
	 private static QPCLogicGroupFormulas qpcLogicGroupEquFormulas = new QPCLogicGroupFormulas();
	 private static QPCLogicGroupFormulas qpcLogicGroupNotEquFormulas = new QPCLogicGroupFormulas();
	 private static List<PCLogicListRelations> listRelations = new ArrayList<PCLogicListRelations>();
	 private static Boolean isTest = false;
	 /**
	  * Shared by both disorderList overloads and reseeded on every call of
	  * getSinglentonDataCLTest.
	  */
	 private static Random randomNumber = new Random();

	private SingletonDataCLFirstOrderTest() {};

	public static SingletonDataCLFirstOrderTest getSinglentonDataCLTest() {
		Long seed;
		Date d;
		// Seeds with the current time in milliseconds, so two fetches within the same millisecond
		// give the same seed and therefore the same later rotations.
		d = new Date();	seed = d.getTime();
		randomNumber.setSeed(seed);
		return singlentonDataCLTest ;
	}
	
	/**
	 * Appends without checking for repeats; use putListRelationsClean to replace the content.
	 */
	public void putListRelations(List<PCLogicListRelations> listRelations) {
		SingletonDataCLFirstOrderTest.listRelations.addAll(listRelations);	
	}

	public void putListRelationsClean(List<PCLogicListRelations> listRelations) {
		 SingletonDataCLFirstOrderTest.listRelations.clear();
		SingletonDataCLFirstOrderTest.listRelations.addAll(listRelations);
	}

	/**
	 * Returns the live static list, so changes a caller makes alter the shared data.
	 */
	public List<PCLogicListRelations> getListRelations() {
		return SingletonDataCLFirstOrderTest.listRelations;
	}

	/**
	 * Builds one interpretation per formula from that formula's relations with values. It then
	 * adds to each interpretation a copy of every relation it lacks, taken from allRelations.
	 * Finally it drops interpretations that existRelations reports as already present. The result
	 * holds distinct interpretations in the order their formulas first produced them; an empty
	 * group gives an empty list.
	 */
	public List<PCLogicListRelations> getInterpretations(QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		List<PCLogicFormula> qpcFormulas = qpcLogicGroupFormulas.getGroupFormulas();
		List<PCLogicListRelations> interpretations = new ArrayList<PCLogicListRelations>();
		PCLogicListRelations allRelations = new PCLogicListRelations();
		for (Iterator<PCLogicFormula> iterator = qpcFormulas.iterator(); iterator.hasNext();) {
			PCLogicFormula qpcFormula = iterator.next();
			PCLogicListRelations relationsFormula = qpcFormula.getRelationsWithValues();
			PCLogicListRelations pclogicListRelations = new PCLogicListRelations(relationsFormula);
			interpretations.add(pclogicListRelations);
			allRelations.setListRelations(pclogicListRelations.getListRelations());
		}
		
		// Names are collected with a case-sensitive contains, so P and p count as two names here.
		List<String> allRelationNames = new ArrayList<String>();
		for (Iterator<Relation> it = allRelations.getListRelations().iterator(); it.hasNext();) {
			Relation relation = it.next();
			String relationName = relation.getName();
			if (allRelationNames.contains(relationName) == false) allRelationNames.add(relationName);
		}
		
		for (Iterator<PCLogicListRelations> iterator = interpretations.iterator(); iterator.hasNext();) {
			PCLogicListRelations interpretation = iterator.next();
			Iterator<Relation> it = interpretation.getListRelations().iterator();
			List<String> relationsNamesInterpretation = new ArrayList<String>();
			while (it.hasNext()) {
				Relation relation = it.next();
				String relationName = relation.getName();
				relationsNamesInterpretation.add(relationName);
			}
			// For each name this interpretation lacks, the first relation in allRelations whose
			// name matches ignoring case is copied and added; later matches are ignored because
			// finded stops the scan.
			List<String> relationsNamesNotInterpretation = PCLogicListRelations.notExistNameRelations(relationsNamesInterpretation, allRelationNames);
			for (Iterator<String> it2 = relationsNamesNotInterpretation.iterator(); it2.hasNext();) {
				String notExistRelationName = it2.next();
				Iterator<Relation> it3 = allRelations.getListRelations().iterator();
				Boolean finded = false;
				while (it3.hasNext() && finded == false) {
					Relation relation = new Relation(it3.next());
					String relationName = relation.getName();
					if (relationName.equalsIgnoreCase(notExistRelationName)) {
						interpretation.addRelation(relation);
						finded = true;
					}
				}
			}
		}
		
		// An interpretation that existRelations finds equal to an earlier one is not added again.
		List<PCLogicListRelations> differentsInterpretations = new ArrayList<PCLogicListRelations>();
		for (Iterator<PCLogicListRelations> itInterpretation = interpretations.iterator(); itInterpretation.hasNext();) {
			PCLogicListRelations pclogicListRelations = itInterpretation.next();
			
			if (PCLogicListRelations.existRelations(pclogicListRelations, differentsInterpretations) == false) differentsInterpretations.add(pclogicListRelations);
		}
		
		return differentsInterpretations;
	}
	
	/**
	 * Clears the previous list and then stores the argument itself. Any reference obtained earlier
	 * from the getter now sees an empty list, and later changes the caller makes to its own list
	 * show up here.
	 */
	public void putListSatisfacibleLogicFormulas ( List<QPCLogicGroupFormulas> listSatisfacibleLogicFormulas) {
		SingletonDataCLFirstOrderTest.listSatisfacibleLogicFormulas.clear();
		SingletonDataCLFirstOrderTest.listSatisfacibleLogicFormulas = listSatisfacibleLogicFormulas ; 
	}
	
	public List<QPCLogicGroupFormulas> getListSatisfacibleLogicFormulas () {
		return SingletonDataCLFirstOrderTest.listSatisfacibleLogicFormulas ;
	}
	
	/**
	 * Appends to whichever list is current, which after putListSatisfacibleLogicFormulas is the
	 * caller's list.
	 */
	public void putSatisfacibleLogicFormulas (QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		SingletonDataCLFirstOrderTest.listSatisfacibleLogicFormulas.add( qpcLogicGroupFormulas) ; 
	}
	
	public void putLisInSatisfacibleLogicFormulas (List<QPCLogicGroupFormulas> listInSatisfacibleLogicFormulas  ) {
		SingletonDataCLFirstOrderTest.listInSatisfacibleLogicFormulas.clear();
		SingletonDataCLFirstOrderTest.listInSatisfacibleLogicFormulas = listInSatisfacibleLogicFormulas ; 
	}
	
	public List<QPCLogicGroupFormulas> getListInSatisfacibleLogicFormulas () {
		return SingletonDataCLFirstOrderTest.listInSatisfacibleLogicFormulas ;
	}
	
	public void putInSatisfacibleLogicFormulas (QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		SingletonDataCLFirstOrderTest.listInSatisfacibleLogicFormulas.add( qpcLogicGroupFormulas) ; 
	}
	
	/**
	 * The old group is emptied in place before being replaced, so a group fetched earlier with
	 * getFormulasTest becomes empty.
	 */
	public void putFormulasTest (QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		SingletonDataCLFirstOrderTest.formulasTest.clearFormulas() ;
		SingletonDataCLFirstOrderTest.formulasTest = qpcLogicGroupFormulas ;
	}
	
	public QPCLogicGroupFormulas getFormulasTest () {
		return SingletonDataCLFirstOrderTest.formulasTest ;
	}
	
	public void putFormulaTest (PCLogicFormula pcLogicFormula) {
		SingletonDataCLFirstOrderTest.formulasTest.addFormula(pcLogicFormula);
	}
	
	/**
	 * Same replace pattern as putFormulasTest: the previous equivalent group is emptied, then the
	 * argument is kept by reference.
	 */
	public void putQPCLogicGroupEquFormulas (QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		SingletonDataCLFirstOrderTest.qpcLogicGroupEquFormulas.clearFormulas() ;
		SingletonDataCLFirstOrderTest.qpcLogicGroupEquFormulas = qpcLogicGroupFormulas ;
	}
	
	public QPCLogicGroupFormulas getQPCLogicGroupEquFormulas () {
		return SingletonDataCLFirstOrderTest.qpcLogicGroupEquFormulas ;
	}
	
	public void putPCLogicGroupEquFormula (PCLogicFormula pcLogicFormula) {
		SingletonDataCLFirstOrderTest.qpcLogicGroupEquFormulas.addFormula(pcLogicFormula);
	}
	
	public void putQPCLogicGroupNotEquFormulas (QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		SingletonDataCLFirstOrderTest.qpcLogicGroupNotEquFormulas.clearFormulas() ;
		SingletonDataCLFirstOrderTest.qpcLogicGroupNotEquFormulas = qpcLogicGroupFormulas ;
	}
	
	public QPCLogicGroupFormulas getQPCLogicGroupNotEquFormulas () {
		return SingletonDataCLFirstOrderTest.qpcLogicGroupNotEquFormulas ;
	}
	
	public void putPCLogicGroupNotEquFormula (PCLogicFormula pcLogicFormula) {
		SingletonDataCLFirstOrderTest.qpcLogicGroupNotEquFormulas.addFormula(pcLogicFormula);
	}
	
	/**
	 * Empties the formula stores, the two pair lists and the relations. The isTest flag is left
	 * untouched.
	 */
	public void clearAll () {
		// Clearing happens in place, so lists and groups handed out earlier are emptied too and
		// remain the stored objects.
		SingletonDataCLFirstOrderTest.listSatisfacibleLogicFormulas.clear() ;
		SingletonDataCLFirstOrderTest.listInSatisfacibleLogicFormulas.clear() ;
		SingletonDataCLFirstOrderTest.formulasTest.clearFormulas();
		SingletonDataCLFirstOrderTest.qpcLogicGroupEquFormulas.clearFormulas() ;
		SingletonDataCLFirstOrderTest.qpcLogicGroupNotEquFormulas.clearFormulas() ;
		SingletonDataCLFirstOrderTest.listRelations.clear();
		SingletonDataCLFirstOrderTest.listTwoEquFormulas.clear();
		SingletonDataCLFirstOrderTest.listTwoNotEquFormulas.clear();
	}
	
	public boolean getIsTest() {
		return SingletonDataCLFirstOrderTest.isTest ;
	}
	
	/**
	 * isTest is static, so switching it affects every question that reads this store.
	 */
	public void putIsTest () {
		SingletonDataCLFirstOrderTest.isTest = true;
	}
	
	public void putIsNotTest () {
		SingletonDataCLFirstOrderTest.isTest = false;
	}

	public void clearFormulasTest() {
		SingletonDataCLFirstOrderTest.formulasTest.clearFormulas();
		
	}
	
	/**
	 * Returns the live pair list; putTwoEquivalentFormulas appends to this same object.
	 */
	public List<QPCLogicGroupFormulas> getTwoEquivalentFormulas() {
		return SingletonDataCLFirstOrderTest.listTwoEquFormulas;
		
	}

	public List<QPCLogicGroupFormulas> getTwoNotEquivalentFormulas() {
		return SingletonDataCLFirstOrderTest.listTwoNotEquFormulas ;
	}
	
	public void putTwoEquivalentFormulas (QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		SingletonDataCLFirstOrderTest.listTwoEquFormulas.add(qpcLogicGroupFormulas);		
	}
	
	public void putTwoNotEquivalentFormulas (QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		SingletonDataCLFirstOrderTest.listTwoNotEquFormulas.add(qpcLogicGroupFormulas);		
	}

	/**
	 * Concatenates the opening tag, each group's logicGroupFormulas2Xml output in list order, and
	 * the closing tag; an empty list gives the two tags with nothing between them.
	 */
	public String listInSatisfacibleLogicFormulas2Xml () {
		int i;
		
		String xMLFormulas = "<LISTINSATISFACIBLESLOGICFORMULAS>"
				;
		
		for (i = 0; i < SingletonDataCLFirstOrderTest.listInSatisfacibleLogicFormulas.size(); i++) {
			xMLFormulas = xMLFormulas + SingletonDataCLFirstOrderTest.listInSatisfacibleLogicFormulas.get(i).logicGroupFormulas2Xml()
					;
		}
		
		xMLFormulas = xMLFormulas + "</LISTINSATISFACIBLESLOGICFORMULAS>"
				;
		
		return xMLFormulas ;
	}
	
	/**
	 * Same layout as listInSatisfacibleLogicFormulas2Xml, with LISTSATISFACIBLESLOGICFORMULAS as
	 * the outer tag.
	 */
	public String listSatisfacibleLogicFormulas2Xml () {

		int i;
		
		String xMLFormulas = "<LISTSATISFACIBLESLOGICFORMULAS>"
				;
		
		for (i = 0; i < SingletonDataCLFirstOrderTest.listSatisfacibleLogicFormulas.size(); i++) {
			xMLFormulas = xMLFormulas + SingletonDataCLFirstOrderTest.listSatisfacibleLogicFormulas.get(i).logicGroupFormulas2Xml()
					;
		}
		
		xMLFormulas = xMLFormulas + "</LISTSATISFACIBLESLOGICFORMULAS>"
				;
		
		return xMLFormulas ;
	}
	
	public String listTwoEquFormulas2Xml () {
		int i;
		
		String xMLFormulas = "<LISTTWOEQUFORMULAS>"
				;
		
		for (i = 0; i < SingletonDataCLFirstOrderTest.listTwoEquFormulas.size(); i++) {
			xMLFormulas = xMLFormulas + SingletonDataCLFirstOrderTest.listTwoEquFormulas.get(i).logicGroupFormulas2Xml()
					;
		}
		
		xMLFormulas = xMLFormulas + "</LISTTWOEQUFORMULAS>"
				;
		
		return xMLFormulas ;
	}
	
	public String listTwoNotEquFormulas2Xml () {
		int i;
		
		String xMLFormulas = "<LISTTWONOTEQUFORMULAS>"
				;
		
		for (i = 0; i < SingletonDataCLFirstOrderTest.listTwoNotEquFormulas.size(); i++) {
			xMLFormulas = xMLFormulas + SingletonDataCLFirstOrderTest.listTwoNotEquFormulas.get(i).logicGroupFormulas2Xml()
					;
		}
		
		xMLFormulas = xMLFormulas + "</LISTTWONOTEQUFORMULAS>"
				;
		
		return xMLFormulas ;
	}
	
	/**
	 * Wraps the single formulasTest group in FORMULASTEST tags rather than iterating over a list.
	 */
	public String formulasTest2Xml () {
		
		String xMLFormulas = "<FORMULASTEST>"
				;
		
		xMLFormulas = xMLFormulas + SingletonDataCLFirstOrderTest.formulasTest.logicGroupFormulas2Xml() ;
		
		xMLFormulas = xMLFormulas + "</FORMULASTEST>" ;
					
		return xMLFormulas ;
	}
	
	/**
	 * Wraps the equivalent group in GROUPEQUFORMULAS tags; the following method does the same for
	 * the non-equivalent group.
	 */
	public String qpcLogicGroupEquFormulas2Xml () {

		String xMLFormulas = "<GROUPEQUFORMULAS>"
				;
		
		xMLFormulas = xMLFormulas + SingletonDataCLFirstOrderTest.qpcLogicGroupEquFormulas.logicGroupFormulas2Xml() ;
		
		xMLFormulas = xMLFormulas + "</GROUPEQUFORMULAS>" ;
		return xMLFormulas ;
	}

	public String qpcLogicGroupNotEquFormulas2Xml () {
	
		String xMLFormulas = "<GROUPNOTEQUFORMULAS>"
				;
		
		xMLFormulas = xMLFormulas + SingletonDataCLFirstOrderTest.qpcLogicGroupNotEquFormulas.logicGroupFormulas2Xml() ;
		
		xMLFormulas = xMLFormulas + "</GROUPNOTEQUFORMULAS>" ;
		return xMLFormulas ;
	}
	
	/**
	 * Each element contributes its own listRelations2Xml output inside the outer LISTRELATIONS
	 * tags.
	 */
	public String listRelations2Xml () {
		int i;
		
		String xMLFormulas = "<LISTRELATIONS>"
				;
		
		for (i = 0; i < SingletonDataCLFirstOrderTest.listRelations.size(); i++) {
			xMLFormulas = xMLFormulas + SingletonDataCLFirstOrderTest.listRelations.get(i).listRelations2Xml()
					;
		}
		
		xMLFormulas = xMLFormulas + "</LISTRELATIONS>"
				;
		
		return xMLFormulas ;
	}
	
	/**
	 * Empties the previous pair list before switching to the caller's list, the same pattern as
	 * putListSatisfacibleLogicFormulas.
	 */
	public void putListTwoEquivalentFormulas(List<QPCLogicGroupFormulas> listTwoEquFormulas) {
		SingletonDataCLFirstOrderTest.listTwoEquFormulas.clear(); 
		SingletonDataCLFirstOrderTest.listTwoEquFormulas = listTwoEquFormulas;		
	}

	public void putListTwoNotEquivalentFormulas(List<QPCLogicGroupFormulas> listTwoNotEquFormulas) {
		SingletonDataCLFirstOrderTest.listTwoNotEquFormulas.clear(); 
		SingletonDataCLFirstOrderTest.listTwoNotEquFormulas = listTwoNotEquFormulas;			
	}
	
	/**
	 * Rotates the four formula lists and the relations list to random starting points and shuffles
	 * the two groups; the equivalent group keeps its first formula in place. Every list passed to
	 * disorderList must be non-empty, because Random.nextInt throws IllegalArgumentException for a
	 * bound of 0.
	 */
	public void disorder() {
		disorderList(SingletonDataCLFirstOrderTest.listInSatisfacibleLogicFormulas, false);
		disorderList(SingletonDataCLFirstOrderTest.listSatisfacibleLogicFormulas, false);
		disorderList(SingletonDataCLFirstOrderTest.listTwoEquFormulas, true);
		disorderList(SingletonDataCLFirstOrderTest.listTwoNotEquFormulas, true);
		SingletonDataCLFirstOrderTest.qpcLogicGroupEquFormulas.disorderExceptFirst();
		SingletonDataCLFirstOrderTest.qpcLogicGroupNotEquFormulas.disorder();
		disorderList(SingletonDataCLFirstOrderTest.listRelations) ;

	}
	
	/**
	 * Rotates rather than shuffles: with five groups and a start of 3, the new order is elements
	 * 3, 4, 0, 1, 2, so neighbouring groups stay neighbours.
	 */
	private void disorderList (List<QPCLogicGroupFormulas> listQPCLogicGroupFormulas, boolean prefereEven) {
		List<QPCLogicGroupFormulas> disorderListQPCLogicGroupFormulas = new ArrayList<QPCLogicGroupFormulas>	();
		
		//choosing beginning from 0 to num of elements -1
		int beginningRandom = randomNumber.nextInt(listQPCLogicGroupFormulas.size());
		
		// With prefereEven set, odd starts are redrawn up to eleven times; once eleven redraws
		// have been made, the start falls back to 0 whatever the last draw was. A one-element list
		// always draws 0.
		if (prefereEven == true) {
			int i = 0;
			while (beginningRandom % 2 != 0 && i <= 10) {
				beginningRandom = randomNumber.nextInt(listQPCLogicGroupFormulas.size());	
				i++;
			}
			if (i > 10) beginningRandom = 0;
		}
		
		
		for (int i = beginningRandom; i < listQPCLogicGroupFormulas.size(); i++) {
			disorderListQPCLogicGroupFormulas.add(listQPCLogicGroupFormulas.get(i)) ;
		}
		
		for (int i = 0; i < beginningRandom; i++) {
			disorderListQPCLogicGroupFormulas.add(listQPCLogicGroupFormulas.get(i)) ;
		}
		
		// Rewrites the argument in place so the static field and any references to it see the new
		// order.
		listQPCLogicGroupFormulas.clear(); listQPCLogicGroupFormulas.addAll(disorderListQPCLogicGroupFormulas); 		
	}
	
	/**
	 * Same rotation for relation lists, with no preference for even starts; an empty list makes
	 * nextInt throw.
	 */
	private void disorderList (List<PCLogicListRelations> listPCLogicListRelations) {
		List<PCLogicListRelations> disorderListPCLogicListRelations = new ArrayList<PCLogicListRelations>	();
		

		int beginningRandom = randomNumber.nextInt(listPCLogicListRelations.size());

		for (int i = beginningRandom; i < listPCLogicListRelations.size(); i++) {
			disorderListPCLogicListRelations.add(listPCLogicListRelations.get(i)) ;
		}
		
		for (int i = 0; i < beginningRandom; i++) {
			disorderListPCLogicListRelations.add(listPCLogicListRelations.get(i)) ;
		}
		
		listPCLogicListRelations.clear(); listPCLogicListRelations.addAll(disorderListPCLogicListRelations); 		
	}
}
