/*
 * Builds, and later looks up, the data behind propositional-logic test questions, keeping every
 * result in the shared SingletonDataCLTestIF store rather than in this class. Most meetRequirement
 * methods take candidate formulas, usually read from a text file and shuffled, and combine a test
 * formula with others. They rebuild each formula as two aliased variants, split the three-formula
 * combinations into satisfiable and unsatisfiable groups, and store those groups once count
 * thresholds are met. The generateGroupTwo methods pair the stored equivalent group's first
 * formula with other stored formulas into entries carrying proofs or relations. The get methods
 * search those stored lists for a matching group and return its attached data, and the import
 * methods fill the same lists from XML instead.
 */
package es.belravel.genTest.ComputationalLogic.Questions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicListClausifyFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicListProofs;
import es.belravel.genTest.ComputationalLogic.PCLogicListRelations;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Eager singleton: the one instance is created when the class is initialised and handed out by
 * getSinglentonHelperCLTest.
 */
public class SingletonHelperCLPropositionalTest {
 
	/**
	 * Created during class initialisation, so the two instance field initialisers below call the
	 * data and XML singleton getters at that moment.
	 */
	private static SingletonHelperCLPropositionalTest singlentonHelperCLTest = new SingletonHelperCLPropositionalTest ();
	/**
	 * Every method reads or writes this shared store, so call order matters: the generating or
	 * importing methods must run before the get methods can find anything, and clearAll in one
	 * method drops what an earlier call stored.
	 */
	private SingletonDataCLTestIF dataCLTest = SingletonDataCLPropositionalTest.getSinglentonDataCLTest();
	private SingletonHelperXml singlentonHelperXml = SingletonHelperXml.getSinglentonHelperXml();
	
	/**
	 * Private so that the static field holds the only instance.
	 */
	private SingletonHelperCLPropositionalTest (){}
	
	/**
	 * Returns the same instance on every call; no lazy creation or locking is involved because the
	 * field is set at class initialisation.
	 */
	public static SingletonHelperCLPropositionalTest getSinglentonHelperCLTest (){
		return singlentonHelperCLTest;
	}
	
	/**
	 * Linear search of the stored satisfiable groups for the first one whose alias matches the
	 * argument according to equalAlias, returning that group's relations with values. With no
	 * match, or an empty stored list, the freshly created empty PCLogicListRelations is returned.
	 */
	public PCLogicListRelations getRelationsWithValues (QPCLogicGroupFormulas qPCLogicGroupFormulas){
		
		PCLogicListRelations pCLogicListrelations= new PCLogicListRelations();
		QPCLogicGroupFormulas qPCLogicGroupFormulasAux= null;
		boolean isFinish = false;
		
		Iterator<QPCLogicGroupFormulas> groupFormulasIter = dataCLTest.getListSatisfacibleLogicFormulas().iterator();
		// isFinish stops the loop at the first match, so when two stored groups share an alias
		// only the earlier one's data is used.
		while (groupFormulasIter.hasNext() && !isFinish ){
			qPCLogicGroupFormulasAux = groupFormulasIter.next();
			if (qPCLogicGroupFormulas.equalAlias(qPCLogicGroupFormulasAux)){
				/* Obtenemos las relaciones y sus valores */
				pCLogicListrelations  = qPCLogicGroupFormulasAux.getRelationsWithValues();
				isFinish = true;
			}
		}
		return pCLogicListrelations;
	}
		
	/**
	 * Same alias search as getRelationsWithValues but over the stored unsatisfiable groups,
	 * returning the matched group's proofs, or the new empty PCLogicListProofs when nothing
	 * matches.
	 */
	public PCLogicListProofs getProofs (QPCLogicGroupFormulas qPCLogicGroupFormulas){
		
		PCLogicListProofs pCLogicListProofs= new PCLogicListProofs();
		QPCLogicGroupFormulas qPCLogicGroupFormulasAux= null;
		boolean isFinish = false;
		
		Iterator<QPCLogicGroupFormulas> groupFormulasIter = dataCLTest.getListInSatisfacibleLogicFormulas().iterator();
		while (groupFormulasIter.hasNext() && !isFinish ){
			qPCLogicGroupFormulasAux = groupFormulasIter.next();
			if (qPCLogicGroupFormulas.equalAlias(qPCLogicGroupFormulasAux)){
				/* Obtenemos las pruebas */
				pCLogicListProofs  = qPCLogicGroupFormulasAux.getProofs();
				isFinish = true;
			}
		}
		return pCLogicListProofs;
	}
	
	/**
	 * Searches the stored two-equivalent-formula entries for one whose first two formulas have the
	 * same text as the argument's first two, in either order (&& binds tighter than ||). Both
	 * groups need at least two formulas because get(0) and get(1) are read. With numberOption 1
	 * the proofs come from the entry after the match instead. When
	 * generateGroupTwoEquivalentFormulas filled the list, each pair holds [B, A] twice: the match
	 * is the entry built from -(A)&(B), and option 1 yields the one built from (A)&-(B).
	 */
	public PCLogicListProofs getEquProofs (QPCLogicGroupFormulas qPCLogicGroupFormulas, Integer numberOption){
		
		PCLogicListProofs pCLogicListProofs= new PCLogicListProofs();
		QPCLogicGroupFormulas qPCLogicGroupFormulasAux= null;
		boolean isFinish = false;
		
		Iterator<QPCLogicGroupFormulas> groupFormulasIter = dataCLTest.getTwoEquivalentFormulas().iterator();
		while (groupFormulasIter.hasNext() && !isFinish ){
			qPCLogicGroupFormulasAux = groupFormulasIter.next();
			if (qPCLogicGroupFormulas.getGroupFormulas().get(0).getFormula().equals(qPCLogicGroupFormulasAux.getGroupFormulas().get(0).getFormula()) && 
					qPCLogicGroupFormulas.getGroupFormulas().get(1).getFormula().equals(qPCLogicGroupFormulasAux.getGroupFormulas().get(1).getFormula()) ||
					qPCLogicGroupFormulas.getGroupFormulas().get(0).getFormula().equals(qPCLogicGroupFormulasAux.getGroupFormulas().get(1).getFormula()) && 
					qPCLogicGroupFormulas.getGroupFormulas().get(1).getFormula().equals(qPCLogicGroupFormulasAux.getGroupFormulas().get(0).getFormula())
					){
				// numberOption is unboxed for the comparison, and any value other than 1 keeps the
				// matched entry. The extra next() expects an entry to follow the match, as the
				// second entry of each generated pair does.
				if (numberOption == 1)
					qPCLogicGroupFormulasAux = groupFormulasIter.next();
				
				/* Obtenemos las pruebas */
				pCLogicListProofs  = qPCLogicGroupFormulasAux.getProofs();
				isFinish = true;
			}
		}
		return pCLogicListProofs;
	}
	
	/**
	 * Same either-order matching and numberOption stepping as getEquProofs, over the stored
	 * two-not-equivalent entries, returning relations with values.
	 * generateGroupTwoNotEquivalentFormulas sets relations only on entries whose conjunction was
	 * satisfiable; the other entry of a pair received clausal forms and proofs instead.
	 */
	public PCLogicListRelations getNotEquRelationsWithValues (QPCLogicGroupFormulas qPCLogicGroupFormulas, Integer numberOption){
		
		PCLogicListRelations pCLogicListrelations= new PCLogicListRelations();
		QPCLogicGroupFormulas qPCLogicGroupFormulasAux= null;
		boolean isFinish = false;
		
		Iterator<QPCLogicGroupFormulas> groupFormulasIter = dataCLTest.getTwoNotEquivalentFormulas().iterator();
		while (groupFormulasIter.hasNext() && !isFinish ){
			qPCLogicGroupFormulasAux = groupFormulasIter.next();
			if (qPCLogicGroupFormulas.getGroupFormulas().get(0).getFormula().equals(qPCLogicGroupFormulasAux.getGroupFormulas().get(0).getFormula()) && 
					qPCLogicGroupFormulas.getGroupFormulas().get(1).getFormula().equals(qPCLogicGroupFormulasAux.getGroupFormulas().get(1).getFormula()) || 
					qPCLogicGroupFormulas.getGroupFormulas().get(0).getFormula().equals(qPCLogicGroupFormulasAux.getGroupFormulas().get(1).getFormula()) && 
					qPCLogicGroupFormulas.getGroupFormulas().get(1).getFormula().equals(qPCLogicGroupFormulasAux.getGroupFormulas().get(0).getFormula())
					){
				if (numberOption == 1)
					qPCLogicGroupFormulasAux = groupFormulasIter.next();
				
				/* Obtenemos las relaciones y sus valores */
				pCLogicListrelations  = qPCLogicGroupFormulasAux.getRelationsWithValues();
				isFinish = true;
			}
		}
		return pCLogicListrelations;
	}
	
	/**
	 * Same lookup as getEquProofs, returning the clausal forms stored on the matched entry or,
	 * with numberOption 1, on the entry that follows it.
	 */
	public PCLogicListClausifyFormula getEquClausifyFormulas (QPCLogicGroupFormulas qPCLogicGroupFormulas, Integer numberOption){
		
		PCLogicListClausifyFormula pCLogicListClausifyFormula= new PCLogicListClausifyFormula();
		QPCLogicGroupFormulas qPCLogicGroupFormulasAux= null;
		boolean isFinish = false;
		
		Iterator<QPCLogicGroupFormulas> groupFormulasIter = dataCLTest.getTwoEquivalentFormulas().iterator();
		while (groupFormulasIter.hasNext() && !isFinish ){
			qPCLogicGroupFormulasAux = groupFormulasIter.next();
			if (qPCLogicGroupFormulas.getGroupFormulas().get(0).getFormula().equals(qPCLogicGroupFormulasAux.getGroupFormulas().get(0).getFormula()) && 
					qPCLogicGroupFormulas.getGroupFormulas().get(1).getFormula().equals(qPCLogicGroupFormulasAux.getGroupFormulas().get(1).getFormula()) ||
					qPCLogicGroupFormulas.getGroupFormulas().get(0).getFormula().equals(qPCLogicGroupFormulasAux.getGroupFormulas().get(1).getFormula()) && 
					qPCLogicGroupFormulas.getGroupFormulas().get(1).getFormula().equals(qPCLogicGroupFormulasAux.getGroupFormulas().get(0).getFormula())
					){
				if (numberOption == 1)
					qPCLogicGroupFormulasAux = groupFormulasIter.next();
				
				/* Obtenemos las formulas en forma clausal */
				pCLogicListClausifyFormula  = qPCLogicGroupFormulasAux.getClausifyFormulas();
				isFinish = true;
			}
		}
		return pCLogicListClausifyFormula;
	}
	
	/**
	 * Alias-matched lookup in the stored unsatisfiable groups, as in getProofs, returning the
	 * clausal forms that meetRequirementGroup or meetRequirementGroupIndividual attached with
	 * putClausifyFomulas, or that came from XML import.
	 */
	public PCLogicListClausifyFormula getClausifyFormulas (QPCLogicGroupFormulas qPCLogicGroupFormulas){
		
		PCLogicListClausifyFormula pCLogicListClausifyFormula= new PCLogicListClausifyFormula();
		QPCLogicGroupFormulas qPCLogicGroupFormulasAux= null;
		boolean isFinish = false;
		
		Iterator<QPCLogicGroupFormulas> groupFormulasIter = dataCLTest.getListInSatisfacibleLogicFormulas().iterator();
		while (groupFormulasIter.hasNext() && !isFinish ){
			qPCLogicGroupFormulasAux = groupFormulasIter.next();
			if (qPCLogicGroupFormulas.equalAlias(qPCLogicGroupFormulasAux)){
				/* Obtenemos las formulas en forma clausal */
				pCLogicListClausifyFormula  = qPCLogicGroupFormulasAux.getClausifyFormulas();
				isFinish = true;
			}
		}
		return pCLogicListClausifyFormula;
	}
	
	/**
	 * Returns a new group holding copies of each member of the given group that isEquivalent to
	 * pCLogicFormula. Members whose formula text equals its own are skipped, so the formula itself
	 * and textual duplicates never appear. An empty input gives an empty group.
	 */
	public QPCLogicGroupFormulas getEquivalentFormulas (PCLogicFormula pCLogicFormula, QPCLogicGroupFormulas qPCLogicGroupFormulas){
		
		PCLogicFormula pCLogicFormulaAux;
		QPCLogicGroupFormulas qPCLogicGroupFormulasAux= new QPCLogicGroupFormulas();
	
		Iterator<PCLogicFormula> groupFormulasIter = qPCLogicGroupFormulas.getGroupFormulas().iterator();
		while (groupFormulasIter.hasNext()){
			// The copy constructor gives a new object, so the result group holds new
			// PCLogicFormula instances rather than the input group's own entries.
			pCLogicFormulaAux = new PCLogicFormula (groupFormulasIter.next());
			if (!pCLogicFormula.getFormula().equals(pCLogicFormulaAux.getFormula()))
				/* Si son equivalentes a pCLogicFormula lo guardamos */
				if (pCLogicFormula.isEquivalent(pCLogicFormulaAux))
					qPCLogicGroupFormulasAux.addFormula(pCLogicFormulaAux);
			}
		return qPCLogicGroupFormulasAux;
	}

	/**
	 * Mirror of getEquivalentFormulas that keeps the members that are not equivalent.
	 * Text-identical members are skipped here too, so a formula is never reported as not
	 * equivalent to itself.
	 */
	public QPCLogicGroupFormulas getNotEquivalentFormulas (PCLogicFormula pCLogicFormula, QPCLogicGroupFormulas qPCLogicGroupFormulas){
		
		PCLogicFormula pCLogicFormulaAux;
		QPCLogicGroupFormulas qPCLogicGroupFormulasAux= new QPCLogicGroupFormulas();
	
		Iterator<PCLogicFormula> groupFormulasIter = qPCLogicGroupFormulas.getGroupFormulas().iterator();
		while (groupFormulasIter.hasNext()){
			pCLogicFormulaAux = new PCLogicFormula (groupFormulasIter.next());
			if (!pCLogicFormula.getFormula().equals(pCLogicFormulaAux.getFormula()))				
				/* Si no son equivalentes a pCLogicFormula lo guardamos */
				if (!pCLogicFormula.isEquivalent(pCLogicFormulaAux))
					qPCLogicGroupFormulasAux.addFormula(pCLogicFormulaAux);
			}
		return qPCLogicGroupFormulasAux;
	}
	
	/**
	 * Returns each combination of three entries taken in array order (index1 < index2 < index3)
	 * whose sub-aliases differ pairwise, each as a new group; with fewer than three entries the
	 * list is empty. The meetRequirement methods pass two variants per formula built with the same
	 * alias arguments. If those variants share a sub-alias, six entries keep 2×2×2 = 8 of the 20
	 * triples, and eight entries keep 4×8 = 32 of the 56.
	 */
	public List<QPCLogicGroupFormulas> getGroupThreeFormulasDiferentAlias (QPCLogicGroupFormulas qPCLogicGroupFormulasTest){
		
		PCLogicFormula pCLogicFormula1;
		PCLogicFormula pCLogicFormula2;
		PCLogicFormula pCLogicFormula3;
		QPCLogicGroupFormulas qPCLogicGroupFormulas;
		Object [] pLOGICFormulasTest = null;
		List<QPCLogicGroupFormulas> qPCLogicGroupFormulasList;
		
		qPCLogicGroupFormulasList = new ArrayList<QPCLogicGroupFormulas>();
		/* Obtenemos una lista de formulas para generar las combinaciones posibles */
		pLOGICFormulasTest = qPCLogicGroupFormulasTest.getGroupFormulas().toArray();
		for (int index1=0; index1<pLOGICFormulasTest.length; index1++){
			pCLogicFormula1 = (PCLogicFormula) pLOGICFormulasTest[index1];
			for (int index2=index1+1; index2<pLOGICFormulasTest.length;index2++){
				pCLogicFormula2 = (PCLogicFormula) pLOGICFormulasTest[index2];
				for (int index3=index2+1; index3<pLOGICFormulasTest.length;index3++){
					qPCLogicGroupFormulas = new QPCLogicGroupFormulas();
					qPCLogicGroupFormulas.addFormula(pCLogicFormula1);
					// A clash between the first two entries skips only the current index3, so the
					// same clash is tested again for each remaining index3, and the partly filled
					// group is dropped each time.
					if (pCLogicFormula2.getSubAlias().equals(pCLogicFormula1.getSubAlias()))
						continue;
					else
						qPCLogicGroupFormulas.addFormula(pCLogicFormula2);
					pCLogicFormula3 = (PCLogicFormula) pLOGICFormulasTest[index3];
					if (pCLogicFormula3.getSubAlias().equals(pCLogicFormula1.getSubAlias()) || pCLogicFormula3.getSubAlias().equals(pCLogicFormula2.getSubAlias()))
						continue;
					else
						qPCLogicGroupFormulas.addFormula(pCLogicFormula3);
					if (qPCLogicGroupFormulas.getGroupFormulas().size()>=3)
						qPCLogicGroupFormulasList.add(qPCLogicGroupFormulas);
				}
			}
		}
		return qPCLogicGroupFormulasList;
	}

	/**
	 * Counts group members equivalent to the test formula without excluding identical text, so the
	 * test formula counts itself when it is in the group; counting stops at 2. With fewer than two
	 * the method returns false and stores nothing. Otherwise it stores the test formula in the
	 * equivalent group. It then walks the group again, adding equivalent members to that group and
	 * up to four text-distinct non-equivalent members to the not-equivalent group.
	 */
	public boolean meetRequirementEquivalent (PCLogicFormula pCLogicFormulaTest, QPCLogicGroupFormulas qPCLogicGroupFormulasTest){
		
		PCLogicFormula pCLogicFormulaAux;
		int numberEquivalents = 0;
		
		Iterator<PCLogicFormula> groupFormulasIter = qPCLogicGroupFormulasTest.getGroupFormulas().iterator();
		while (groupFormulasIter.hasNext() && numberEquivalents<2){
			pCLogicFormulaAux = new PCLogicFormula (groupFormulasIter.next());
			if (pCLogicFormulaTest.isEquivalent(pCLogicFormulaAux))
				numberEquivalents++;
		}
		
		if (numberEquivalents < 2)
			/* Si no hay al menos dos equivalentes descartamos la formula pasada por parametro */
			return false;
		else{
			
			// The test formula is put in before the scan, so on an empty store it becomes the
			// first entry of the equivalent group, which both generate methods use as their pivot.
			dataCLTest.putPCLogicGroupEquFormula(pCLogicFormulaTest);

			/* Si hay al menos dos equivalentes las guardamos para generarlas en el test */
			groupFormulasIter = qPCLogicGroupFormulasTest.getGroupFormulas().iterator();
			
			// numberEquivalents is always 2 here because the count stopped at 2. The walk
			// therefore continues until the not-equivalent group has four entries and the
			// equivalent group has more than two, or until the members run out.
			while (groupFormulasIter.hasNext() && 
					(dataCLTest.getQPCLogicGroupNotEquFormulas().size()<4 || 
					dataCLTest.getQPCLogicGroupEquFormulas().size() <= numberEquivalents)
					){
				pCLogicFormulaAux = new PCLogicFormula (groupFormulasIter.next());
				if (pCLogicFormulaTest.isEquivalent(pCLogicFormulaAux))
					dataCLTest.putPCLogicGroupEquFormula(pCLogicFormulaAux);
				
				else {
					// The size check is repeated because the loop can keep running to collect
					// equivalents after four non-equivalents are stored. The text check keeps any
					// member with the test formula's exact text out of the not-equivalent group.
					if (!pCLogicFormulaTest.getFormula().equals(pCLogicFormulaAux.getFormula()) && dataCLTest.getQPCLogicGroupNotEquFormulas().size()<4)
						dataCLTest.putPCLogicGroupNotEquFormula(pCLogicFormulaAux);
				}
			}
		}
		return true;
	}
	
	/* Busca al menos dos formulas equivalentes y dos no equivalentes a la formula pasada por parametro */
	private boolean meetRequirementEquivalentQuestionIsolated (PCLogicFormula pCLogicFormulaTest, QPCLogicGroupFormulas qPCLogicGroupFormulasTest){
		
		PCLogicFormula pCLogicFormulaAux;
		int numberEquivalents = 0;
		int numberNotEquivalents = 0;
		
		dataCLTest.putPCLogicGroupEquFormula(pCLogicFormulaTest);

		Iterator<PCLogicFormula> groupFormulasIter = qPCLogicGroupFormulasTest.getGroupFormulas().iterator();
		// Example: with members E1, N1, E2, N2, E3 after the test formula, the loop stops after E3
		// with counts 3 and 2. With only E1, E2, N1, N2 it runs out at 2 and 2 and still returns
		// true.
		while (groupFormulasIter.hasNext() && (numberEquivalents<3 || numberNotEquivalents<2)){
			
			pCLogicFormulaAux = new PCLogicFormula (groupFormulasIter.next());
			if (!pCLogicFormulaTest.getFormula().equals(pCLogicFormulaAux.getFormula()))
				if (pCLogicFormulaTest.isEquivalent(pCLogicFormulaAux)){
					numberEquivalents++;
					dataCLTest.putPCLogicGroupEquFormula(pCLogicFormulaAux);
				
				} else {
					numberNotEquivalents++;
					dataCLTest.putPCLogicGroupNotEquFormula(pCLogicFormulaAux);
				}
		}
		
		if (numberEquivalents < 2 || numberNotEquivalents <2)
			/* Si no hay al menos dos equivalentes y dos no equivalentes descartamos la formula pasada por parametro */
			return false;
		
		return true;
	}


	/**
	 * For each pair of group members it forms the triple "test formula plus pair", rebuilds each
	 * formula as two variants, and checks whether the alias-distinct triples include more than two
	 * unsatisfiable and more than one satisfiable group. The first pair that qualifies ends the
	 * search. Its triples are stored with proofs and clausal forms, or with relations, and the
	 * two-formula equivalence entries are then generated. Pairs are not filtered, so a pair may
	 * hold the test formula itself.
	 */
	public boolean meetRequirementGroupIndividual (PCLogicFormula pCLogicFormulaTest, QPCLogicGroupFormulas qPCLogicGroupFormulasTest){
		
		PCLogicFormula pCLogicFormula2;
		PCLogicFormula pCLogicFormula3;
		QPCLogicGroupFormulas qPCLogicGroupFormulas;
		QPCLogicGroupFormulas qPCLogicGroupFormulasAux = new QPCLogicGroupFormulas();
		// Stays null when the group has fewer than two members; no triple is built then, the
		// counts stay 0 and the list is never read.
		List<QPCLogicGroupFormulas> qPCLogicGroupFormulasList = null;
		Object [] pLOGICFormulasTest = null;
		int numberSatisfacibles = 0;
		int numberInSatisfacibles = 0;
		int auxNumberSatisfacibles = 0;
		int auxNumberInSatisfacibles = 0;
		int numberAlias = 0;
		
		
		/* Obtenemos una lista de formulas para generar las combinaciones posibles */
		pLOGICFormulasTest = qPCLogicGroupFormulasTest.getGroupFormulas().toArray();
		for (int index=0; index<pLOGICFormulasTest.length; index++){
			pCLogicFormula2 = (PCLogicFormula) pLOGICFormulasTest[index];
			for (int index2=index+1; index2<pLOGICFormulasTest.length;index2++){
				pCLogicFormula3 = (PCLogicFormula) pLOGICFormulasTest[index2];
				qPCLogicGroupFormulas = new QPCLogicGroupFormulas();
				qPCLogicGroupFormulas.addFormula(pCLogicFormulaTest);
				qPCLogicGroupFormulas.addFormula(pCLogicFormula2);
				qPCLogicGroupFormulas.addFormula(pCLogicFormula3);
				
				/* Cambiamos los alias para usarlos en la generacion del test */
				numberAlias = 0;
				Iterator<PCLogicFormula> groupFormulasTestIter = qPCLogicGroupFormulas.getGroupFormulas().iterator();
				PCLogicFormula pCLogicFormulaAux2 = null;
				qPCLogicGroupFormulasAux=new QPCLogicGroupFormulas();
				// Only the current candidate's test formulas are kept, so after success the
				// store's test formulas are the false variants of the winning triple.
				dataCLTest.clearFormulasTest();
				while (groupFormulasTestIter.hasNext()){
					numberAlias++;
					// The variant built with false and alias number 1, 2 or 3 by position is the
					// one recorded as a test formula. The variant built with true from the same
					// text is added right after it, so the six-entry group alternates the two
					// variants of each formula.
					pCLogicFormulaAux2 = new PCLogicFormula (groupFormulasTestIter.next().getFormula(), "X", String.valueOf(numberAlias), false);
					pCLogicFormulaAux2.putRelations();
					qPCLogicGroupFormulasAux.addFormula(pCLogicFormulaAux2);
					dataCLTest.putFormulaTest(pCLogicFormulaAux2);
					pCLogicFormulaAux2= new PCLogicFormula (pCLogicFormulaAux2.getFormula(), "X", String.valueOf(numberAlias), true);
					pCLogicFormulaAux2.putRelations();
					qPCLogicGroupFormulasAux.addFormula(pCLogicFormulaAux2);
				}
				
					/* Se comprueba que haya al menos tres conjuntos insatisfacibles y dos satisfacibles */
					qPCLogicGroupFormulasList = getGroupThreeFormulasDiferentAlias(qPCLogicGroupFormulasAux);
					Iterator<QPCLogicGroupFormulas> groupFormulasTestIter2 = qPCLogicGroupFormulasList.iterator();
					auxNumberInSatisfacibles = 0;
					auxNumberSatisfacibles = 0;
					// Counting stops as soon as there are three unsatisfiable and two satisfiable
					// triples, and later triples are not examined. Example: results unsat, sat,
					// unsat, sat, unsat stop the loop at counts 3 and 2.
					while (groupFormulasTestIter2.hasNext() && (auxNumberInSatisfacibles <= 2 || auxNumberSatisfacibles <= 1)){
						
						QPCLogicGroupFormulas qPCLogicGroupFormulasAux2 = groupFormulasTestIter2.next();
						if (qPCLogicGroupFormulasAux2.isInsatisfacible())
							auxNumberInSatisfacibles++;
						else
							auxNumberSatisfacibles++;			
					}
					
					// A failed candidate resets the counts, so a failing last pair cannot pass the
					// check after the loops. Success sets both indexes to the array length, which
					// ends both loops after their increments and leaves qPCLogicGroupFormulasList
					// holding this pair's triples.
					if (auxNumberInSatisfacibles <= 2 || auxNumberSatisfacibles <= 1){
						auxNumberInSatisfacibles = 0;
						auxNumberSatisfacibles = 0;
					} else {
						index2 = pLOGICFormulasTest.length;
						index = pLOGICFormulasTest.length;
					}
			}
		}

		// Only the last candidate's counts reach this point: on success the loops end right after
		// the winning candidate, and otherwise the counts were reset to 0.
		numberInSatisfacibles = auxNumberInSatisfacibles;	
		numberSatisfacibles = auxNumberSatisfacibles;
		// The whole winning list is stored here, including triples beyond the point where counting
		// stopped.
		if (numberInSatisfacibles > 2 && numberSatisfacibles > 1){
			/* En este punto ya disponemos de los conjuntos de tres formulas relativas a pCLogicFormulaTest a partir del cual podremos generar las preguntas */
			/* Guardaremos los conjuntos de tres formulas que tengan relaciones */
			Iterator<QPCLogicGroupFormulas> groupFormulasTestIter3 = qPCLogicGroupFormulasList.iterator();
			while (groupFormulasTestIter3.hasNext()){
				QPCLogicGroupFormulas qPCLogicGroupFormulasAux2 = groupFormulasTestIter3.next();
				
				if (qPCLogicGroupFormulasAux2.isInsatisfacible()){
					qPCLogicGroupFormulasAux2.putProofs();
					qPCLogicGroupFormulasAux2.putClausifyFomulas();
					dataCLTest.putInSatisfacibleLogicFormulas(qPCLogicGroupFormulasAux2);
				} else {
					qPCLogicGroupFormulasAux2.putRelationsWithValues();
					qPCLogicGroupFormulasAux2.putRelationsWithValuesDeny();
					dataCLTest.putSatisfacibleLogicFormulas(qPCLogicGroupFormulasAux2);
				}
			}
			
			/* Guardamos los grupos de formulas equivalentes y no equivalentes */
			generateGroupTwoEquivalentFormulas();
			generateGroupTwoNotEquivalentFormulas();
			return true;
		}else{
			return false;
		}
	}
	
	
	/**
	 * Same procedure as meetRequirementGroupIndividual, but each candidate takes three group
	 * members, giving four formulas and eight variants with aliases 1 to 4. The alias-distinct
	 * triples then draw on any three of those four formulas.
	 */
	public boolean meetRequirementGroup (PCLogicFormula pCLogicFormulaTest, QPCLogicGroupFormulas qPCLogicGroupFormulasTest){
			
		PCLogicFormula pCLogicFormula2;
		PCLogicFormula pCLogicFormula3;
		PCLogicFormula pCLogicFormula4;
		QPCLogicGroupFormulas qPCLogicGroupFormulas;
		QPCLogicGroupFormulas qPCLogicGroupFormulasAux = new QPCLogicGroupFormulas();
		// Stays null when the group has fewer than three members, in which case the counts stay 0
		// and the list is not read.
		List<QPCLogicGroupFormulas> qPCLogicGroupFormulasList = null;
		Object [] pLOGICFormulasTest = null;
		int numberSatisfacibles = 0;
		int numberInSatisfacibles = 0;
		int auxNumberSatisfacibles = 0;
		int auxNumberInSatisfacibles = 0;
		int numberAlias = 0;
			
		/* Obtenemos una lista de formulas para generar las combinaciones posibles */
		pLOGICFormulasTest = qPCLogicGroupFormulasTest.getGroupFormulas().toArray();
		for (int index=0; index<pLOGICFormulasTest.length; index++){
			pCLogicFormula2 = (PCLogicFormula) pLOGICFormulasTest[index];
			for (int index2=index+1; index2<pLOGICFormulasTest.length;index2++){
				pCLogicFormula3 = (PCLogicFormula) pLOGICFormulasTest[index2];
				for (int index3=index2+1; index3<pLOGICFormulasTest.length;index3++){
					pCLogicFormula4 = (PCLogicFormula) pLOGICFormulasTest[index3];
					qPCLogicGroupFormulas = new QPCLogicGroupFormulas();
					qPCLogicGroupFormulas.addFormula(pCLogicFormulaTest);
					qPCLogicGroupFormulas.addFormula(pCLogicFormula2);
					qPCLogicGroupFormulas.addFormula(pCLogicFormula3);
					qPCLogicGroupFormulas.addFormula(pCLogicFormula4);
						
					/* Cambiamos los alias para usarlos en la generacion del test */
					numberAlias = 0;
					Iterator<PCLogicFormula> groupFormulasTestIter = qPCLogicGroupFormulas.getGroupFormulas().iterator();
					PCLogicFormula pCLogicFormulaAux2 = null;
					qPCLogicGroupFormulasAux=new QPCLogicGroupFormulas();
					dataCLTest.clearFormulasTest();
					while (groupFormulasTestIter.hasNext()){
						numberAlias++;
						pCLogicFormulaAux2 = new PCLogicFormula (groupFormulasTestIter.next().getFormula(), "X", String.valueOf(numberAlias), false);
						pCLogicFormulaAux2.putRelations();
						qPCLogicGroupFormulasAux.addFormula(pCLogicFormulaAux2);
						dataCLTest.putFormulaTest(pCLogicFormulaAux2);
						pCLogicFormulaAux2= new PCLogicFormula (pCLogicFormulaAux2.getFormula(), "X", String.valueOf(numberAlias), true);
						pCLogicFormulaAux2.putRelations();
						qPCLogicGroupFormulasAux.addFormula(pCLogicFormulaAux2);
					}
						/* Se comprueba que haya al menos tres conjuntos insatisfacibles y dos satisfacibles */
						qPCLogicGroupFormulasList = getGroupThreeFormulasDiferentAlias(qPCLogicGroupFormulasAux);
						Iterator<QPCLogicGroupFormulas> groupFormulasTestIter2 = qPCLogicGroupFormulasList.iterator();
						auxNumberInSatisfacibles = 0;
						auxNumberSatisfacibles = 0;
						while (groupFormulasTestIter2.hasNext() && (auxNumberInSatisfacibles <= 2 || auxNumberSatisfacibles <= 1)){
							QPCLogicGroupFormulas qPCLogicGroupFormulasAux2 = groupFormulasTestIter2.next();
							if (qPCLogicGroupFormulasAux2.isInsatisfacible())
								auxNumberInSatisfacibles++;
							else
								auxNumberSatisfacibles++;			
						}
						
						if (auxNumberInSatisfacibles <= 2 || auxNumberSatisfacibles <= 1){
							auxNumberInSatisfacibles = 0;
							auxNumberSatisfacibles = 0;
						} else {
							// Setting all three indexes to the array length ends every loop after
							// the current combination, keeping its triple list for the storing
							// step below.
							index3 = pLOGICFormulasTest.length;
							index2 = pLOGICFormulasTest.length;
							index = pLOGICFormulasTest.length;
						}
				}
			}
		}
		
		
		numberInSatisfacibles = auxNumberInSatisfacibles;	
		numberSatisfacibles = auxNumberSatisfacibles;
		if (numberInSatisfacibles > 2 && numberSatisfacibles > 1){
			/* En este punto ya disponemos de los conjuntos de tres formulas relativas a pCLogicFormulaTest a partir del cual podremos generar las preguntas */
			/* Guardaremos los conjuntos de tres formulas que tengan relaciones */
			Iterator<QPCLogicGroupFormulas> groupFormulasTestIter3 = qPCLogicGroupFormulasList.iterator();
			while (groupFormulasTestIter3.hasNext()){
				QPCLogicGroupFormulas qPCLogicGroupFormulasAux2 = groupFormulasTestIter3.next();	
				if (qPCLogicGroupFormulasAux2.isInsatisfacible()){
					qPCLogicGroupFormulasAux2.putProofs();
					qPCLogicGroupFormulasAux2.putClausifyFomulas();
					dataCLTest.putInSatisfacibleLogicFormulas(qPCLogicGroupFormulasAux2);
				} else {
					qPCLogicGroupFormulasAux2.putRelationsWithValues();
					qPCLogicGroupFormulasAux2.putRelationsWithValuesDeny();
					dataCLTest.putSatisfacibleLogicFormulas(qPCLogicGroupFormulasAux2);
				}
			}
			
			/* Guardamos los grupos de formulas equivalentes y no equivalentes */
			generateGroupTwoEquivalentFormulas();
			generateGroupTwoNotEquivalentFormulas();
			return true;
		}
		return false;
	}
	
	/**
	 * Tries pairs of members whose text differs from the test formula, forming the triple "test
	 * formula plus pair". It returns true once one candidate's alias-distinct triples include at
	 * least two unsatisfiable and two satisfiable groups. Each triple is stored as it is counted.
	 * clearAll at the start of each candidate drops the previous one's data, so after success the
	 * store holds only the winning candidate's test formulas and counted triples.
	 */
	private boolean meetRequirementSatisfacibleGroup (PCLogicFormula pCLogicFormulaTest, QPCLogicGroupFormulas qPCLogicGroupFormulasTest){
		
		PCLogicFormula pCLogicFormula2;
		PCLogicFormula pCLogicFormula3;
		QPCLogicGroupFormulas qPCLogicGroupFormulas;
		QPCLogicGroupFormulas qPCLogicGroupFormulasAux = new QPCLogicGroupFormulas();
		Object [] pLOGICFormulasTest = null;
		int numberSatisfacibles = 0;
		int numberInSatisfacibles = 0;
		int auxNumberSatisfacibles = 0;
		int auxNumberInSatisfacibles = 0;
		int numberAlias = 0;
		
		
		/* Obtenemos una lista de formulas para generar las combinaciones posibles */
		pLOGICFormulasTest = qPCLogicGroupFormulasTest.getGroupFormulas().toArray();
		for (int index=0; index<pLOGICFormulasTest.length; index++){
			pCLogicFormula2 = (PCLogicFormula) pLOGICFormulasTest[index];
			// Skips members textually equal to the test formula. If this runs to the end, index
			// equals the array length, the inner loop does not run and the outer loop ends.
			while (pCLogicFormulaTest.getFormula().equals(pCLogicFormula2.getFormula()) && ++index < pLOGICFormulasTest.length)
				pCLogicFormula2 = (PCLogicFormula) pLOGICFormulasTest[index];
			
			for (int index2=index+1; index2<pLOGICFormulasTest.length;index2++){
				pCLogicFormula3 = (PCLogicFormula) pLOGICFormulasTest[index2];
				// Same skip for the second member; running past the end means no distinct member
				// remains, and the break below leaves the inner loop.
				while (pCLogicFormulaTest.getFormula().equals(pCLogicFormula3.getFormula()) && ++index2 < pLOGICFormulasTest.length)
					pCLogicFormula3 = (PCLogicFormula) pLOGICFormulasTest[index2];
				/* No quedan formulas distintas de la formula de prueba */
				if (index2 >= pLOGICFormulasTest.length)
					break;
				qPCLogicGroupFormulas = new QPCLogicGroupFormulas();
				qPCLogicGroupFormulas.addFormula(pCLogicFormulaTest);
				qPCLogicGroupFormulas.addFormula(pCLogicFormula2);
				qPCLogicGroupFormulas.addFormula(pCLogicFormula3);
				
				/* Cambiamos los alias para usarlos en la generacion del test */
				numberAlias = 0;
				Iterator<PCLogicFormula> groupFormulasTestIter = qPCLogicGroupFormulas.getGroupFormulas().iterator();
				PCLogicFormula pCLogicFormulaAux2 = null;
				qPCLogicGroupFormulasAux=new QPCLogicGroupFormulas();
				// Clears the whole store rather than only the test formulas, because the counting
				// loop below stores triples directly; this drops the triples of a failed candidate
				// before the next one.
				dataCLTest.clearAll();
				while (groupFormulasTestIter.hasNext()){
					numberAlias++;
					pCLogicFormulaAux2 = new PCLogicFormula (groupFormulasTestIter.next().getFormula(), "X", String.valueOf(numberAlias), false);
					// Unlike the group methods, putRelations is not called on these variants, and
					// no proofs, clausal forms or relations are attached to the stored triples.
					qPCLogicGroupFormulasAux.addFormula(pCLogicFormulaAux2);
					dataCLTest.putFormulaTest(pCLogicFormulaAux2);
					qPCLogicGroupFormulasAux.addFormula(new PCLogicFormula (pCLogicFormulaAux2.getFormula(), "X", String.valueOf(numberAlias), true));
				}
					/* Se comprueba que tiendan a repartirse el numero de satisfacibles e insatisfacibles 2 a 2 */
					Iterator<QPCLogicGroupFormulas> groupFormulasTestIter2 = getGroupThreeFormulasDiferentAlias(qPCLogicGroupFormulasAux).iterator();
					auxNumberInSatisfacibles = 0;
					auxNumberSatisfacibles = 0;
					// Stops once two of each kind are counted. Example: sat, unsat, sat, unsat
					// stops after the fourth triple, and only those four are stored.
					while (groupFormulasTestIter2.hasNext() && (auxNumberInSatisfacibles <= 1 || auxNumberSatisfacibles <= 1)){
						QPCLogicGroupFormulas qPCLogicGroupFormulasAux2 = groupFormulasTestIter2.next();
						if (qPCLogicGroupFormulasAux2.isInsatisfacible()){
							auxNumberInSatisfacibles++;
							dataCLTest.putInSatisfacibleLogicFormulas(qPCLogicGroupFormulasAux2);
						} else {
							auxNumberSatisfacibles++;
							dataCLTest.putSatisfacibleLogicFormulas(qPCLogicGroupFormulasAux2);
						}
					}
					
					if (auxNumberInSatisfacibles <= 1 || auxNumberSatisfacibles <= 1){
						auxNumberInSatisfacibles = 0;
						auxNumberSatisfacibles = 0;
					} else {
						index2 = pLOGICFormulasTest.length;
						index = pLOGICFormulasTest.length;
					}
			}
		}
				
		numberInSatisfacibles = auxNumberInSatisfacibles;	
		numberSatisfacibles = auxNumberSatisfacibles;
		
		if (numberInSatisfacibles > 1 && numberSatisfacibles > 1){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Loads the formula file, shuffles it, and tries each formula as the test formula, clearing
	 * the store before each try, until the private overload succeeds. An unreadable or empty file
	 * gives no candidates and the result false.
	 */
	public boolean meetRequirementSatisfacibleGroup (){
		
		QPCLogicGroupFormulas qPCLogicGroupFormulasTest=new QPCLogicGroupFormulas();
		boolean isFind = false;
		
		/* Carga de formulas desde fichero predefinido de formulas de prueba */
		qPCLogicGroupFormulasTest= loadFormulas ();
				
		/* Desordenamos las formulas aleatoriamente */
		qPCLogicGroupFormulasTest.disorder();
				
		/* Para todas las formulas generadas */
		Iterator<PCLogicFormula> groupFormulasTestIter = qPCLogicGroupFormulasTest.getGroupFormulas().iterator();
		while (groupFormulasTestIter.hasNext() && !isFind){
			dataCLTest.clearAll();
			PCLogicFormula pCLogicFormulaTest = new PCLogicFormula(groupFormulasTestIter.next());
				 	
			/* Para cada una de ellas genramos 3 posibles formulas que contengan a la formula pasada por parametro*/
			if (meetRequirementSatisfacibleGroup(pCLogicFormulaTest, qPCLogicGroupFormulasTest))
				isFind = true;
				
		}
		return isFind;
	}
	
	
	/**
	 * Uses the same pair search and per-candidate clearAll as the private
	 * meetRequirementSatisfacibleGroup, with an extra condition. More than one unsatisfiable
	 * triple must pass isTautologia once its last formula is replaced by a negated copy. The other
	 * thresholds are more than two unsatisfiable and more than one satisfiable triple.
	 */
	private boolean meetRequirementTautologyGroup (PCLogicFormula pCLogicFormulaTest, QPCLogicGroupFormulas qPCLogicGroupFormulasTest){
		
		PCLogicFormula pCLogicFormula2;
		PCLogicFormula pCLogicFormula3;
		QPCLogicGroupFormulas qPCLogicGroupFormulas;
		QPCLogicGroupFormulas qPCLogicGroupFormulasAux = new QPCLogicGroupFormulas();
		Object [] pLOGICFormulasTest = null;
		int numberSatisfacibles = 0;
		int numberInSatisfacibles = 0;
		int numberTautologys = 0;
		int numberAlias = 0;
			
		/* Obtenemos una lista de formulas para generar las combinaciones posibles */
		pLOGICFormulasTest = qPCLogicGroupFormulasTest.getGroupFormulas().toArray();
		for (int index=0; index<pLOGICFormulasTest.length; index++){
			pCLogicFormula2 = (PCLogicFormula) pLOGICFormulasTest[index];
			while (pCLogicFormulaTest.getFormula().equals(pCLogicFormula2.getFormula()) && ++index < pLOGICFormulasTest.length)
				pCLogicFormula2 = (PCLogicFormula) pLOGICFormulasTest[index];
			
			for (int index2=index+1; index2<pLOGICFormulasTest.length;index2++){
				pCLogicFormula3 = (PCLogicFormula) pLOGICFormulasTest[index2];
				while (pCLogicFormulaTest.getFormula().equals(pCLogicFormula3.getFormula()) && ++index2 < pLOGICFormulasTest.length)
					pCLogicFormula3 = (PCLogicFormula) pLOGICFormulasTest[index2];
				/* No quedan formulas distintas de la formula de prueba */
				if (index2 >= pLOGICFormulasTest.length)
					break;
				qPCLogicGroupFormulas = new QPCLogicGroupFormulas();
				qPCLogicGroupFormulas.addFormula(pCLogicFormulaTest);
				qPCLogicGroupFormulas.addFormula(pCLogicFormula2);
				qPCLogicGroupFormulas.addFormula(pCLogicFormula3);
					
				/* Cambiamos los alias para usarlos en la generacion del test */
				numberAlias = 0;
				Iterator<PCLogicFormula> groupFormulasTestIter = qPCLogicGroupFormulas.getGroupFormulas().iterator();
				PCLogicFormula pCLogicFormulaAux2 = null;
				qPCLogicGroupFormulasAux=new QPCLogicGroupFormulas();
				dataCLTest.clearAll();
				while (groupFormulasTestIter.hasNext()){
					numberAlias++;
					pCLogicFormulaAux2 = new PCLogicFormula (groupFormulasTestIter.next().getFormula(), "X", String.valueOf(numberAlias), false);
					qPCLogicGroupFormulasAux.addFormula(pCLogicFormulaAux2);
					dataCLTest.putFormulaTest(pCLogicFormulaAux2);
					qPCLogicGroupFormulasAux.addFormula(new PCLogicFormula (pCLogicFormulaAux2.getFormula(), "X", String.valueOf(numberAlias), true));
				}
				/* Comprobamos que se generan conjuntos de tres formulas que tengan relaciones*/
				Iterator<QPCLogicGroupFormulas> groupFormulasTestIter2 = getGroupThreeFormulasDiferentAlias(qPCLogicGroupFormulasAux).iterator();
				numberInSatisfacibles = 0;
				numberSatisfacibles = 0;
				numberTautologys = 0;
				// Runs until all three thresholds are exceeded. Each triple seen is stored, and
				// only unsatisfiable ones are checked for the tautology condition.
				while (groupFormulasTestIter2.hasNext() && (numberTautologys <= 1 || numberInSatisfacibles <=2 || numberSatisfacibles <=1)){
					QPCLogicGroupFormulas qPCLogicGroupFormulasAux2 = groupFormulasTestIter2.next();
					if (qPCLogicGroupFormulasAux2.isInsatisfacible()){
						/* Si el grupo de formulas es insatisfacible se guarda para utilizarlo en la generacion del test */
						dataCLTest.putInSatisfacibleLogicFormulas(qPCLogicGroupFormulasAux2);
						numberInSatisfacibles++;
						/* Comprobamos si la formula negada es tautologia */
						QPCLogicGroupFormulas qPCLogicGroupFormulasAux3 = new QPCLogicGroupFormulas();
						qPCLogicGroupFormulasAux3.addFormulas(qPCLogicGroupFormulasAux2.getGroupFormulas());
						PCLogicFormula pCLogicFormulaAux3 = qPCLogicGroupFormulasAux3.getGroupFormulas().get(qPCLogicGroupFormulasAux3.getGroupFormulas().size()-1);// Obtenemos la ultima formula del grupo
						// denyFormula acts on this new copy, so the PCLogicFormula object held by
						// the stored triple is not the one negated.
						PCLogicFormula pCLogicFormulaAux4 = new PCLogicFormula (pCLogicFormulaAux3); 
						pCLogicFormulaAux4.denyFormula();//Negamos la formula
						// Removing the last index and then appending puts the negated copy in the
						// same position as the formula it replaces.
						qPCLogicGroupFormulasAux3.getGroupFormulas().remove(qPCLogicGroupFormulasAux3.getGroupFormulas().size()-1);
						qPCLogicGroupFormulasAux3.getGroupFormulas().add(pCLogicFormulaAux4);
						if (qPCLogicGroupFormulasAux3.isTautologia())
							numberTautologys++;
					}else {
						dataCLTest.putSatisfacibleLogicFormulas(qPCLogicGroupFormulasAux2);
						numberSatisfacibles++;
					}			
				}
					
				// Resetting here means the final check after the loops sees nonzero counts only
				// for a candidate that met every threshold.
				if (numberTautologys <= 1|| numberInSatisfacibles <= 2 || numberSatisfacibles <= 1){
					/* Si no se cumplen los requisitos probamos con el siguiente conjunto */
					numberInSatisfacibles = 0;
					numberSatisfacibles = 0;
					numberTautologys = 0;
				} else {
					index2 = pLOGICFormulasTest.length;
					index = pLOGICFormulasTest.length;
				}
			}
		}
		
		if (numberTautologys > 1 && numberInSatisfacibles > 2 && numberSatisfacibles > 1){
			
			return true;
			
		}else{
			return false;
		}
	}
	
	
	/**
	 * Loads and shuffles the file formulas like meetRequirementSatisfacibleGroup(), stopping at
	 * the first test formula that meets the tautology requirements; it returns false if none does.
	 */
	public boolean meetRequirementTautologyGroup (){
		
		QPCLogicGroupFormulas qPCLogicGroupFormulasTest=new QPCLogicGroupFormulas();
		boolean isFind = false;
		
		/* Carga de formulas desde fichero predefinido de formulas de prueba */
		qPCLogicGroupFormulasTest= loadFormulas ();
		
		/* Desordenamos las formulas aleatoriamente */
		qPCLogicGroupFormulasTest.disorder();
		
		/* Para todas las formulas generadas */
		Iterator<PCLogicFormula> groupFormulasTestIter = qPCLogicGroupFormulasTest.getGroupFormulas().iterator();
		while (groupFormulasTestIter.hasNext() && !isFind){
			dataCLTest.clearAll();
			PCLogicFormula pCLogicFormulaTest = new PCLogicFormula(groupFormulasTestIter.next());
				
			/* Para cada una de ellas genramos 3 posibles formulas que contengan a la formula pasada por parametro*/
			if (meetRequirementTautologyGroup(pCLogicFormulaTest, qPCLogicGroupFormulasTest))
				isFind = true;
				
		}
		return isFind;
	}
	
	
	/**
	 * Tries each shuffled file formula with meetRequirementEquivalentQuestionIsolated, after
	 * clearing the store, and stops at the first one that finds two equivalent and two
	 * not-equivalent formulas.
	 */
	public boolean meetRequirementEquivalentGroup (){
		
		QPCLogicGroupFormulas qPCLogicGroupFormulasTest=new QPCLogicGroupFormulas();
		boolean isFind = false;
		
		/* Carga de formulas desde fichero predefinido de formulas de prueba */
		qPCLogicGroupFormulasTest= loadFormulas ();
				
		/* Desordenamos las formulas aleatoriamente */
		qPCLogicGroupFormulasTest.disorder();
				
		/* Para todas las formulas generadas */
		Iterator<PCLogicFormula> groupFormulasTestIter = qPCLogicGroupFormulasTest.getGroupFormulas().iterator();
		while (groupFormulasTestIter.hasNext() && !isFind){

			/* Se limpian todos los datos establecidos en el pool anterior */
			dataCLTest.clearAll();

			/* Obtenine la formula */
			PCLogicFormula pCLogicFormulaTest = new PCLogicFormula(groupFormulasTestIter.next());
				 	
			/* Se genera, para la formula obtenida un test que satisfaga los requisitos */
			if (meetRequirementEquivalentQuestionIsolated(pCLogicFormulaTest, qPCLogicGroupFormulasTest)){
				// The test formula is already first in the equivalent group; this call also
				// records it among the test formulas.
				dataCLTest.putFormulaTest(pCLogicFormulaTest);
				isFind = true;
			}
		}
		return isFind;
	}
	
	/**
	 * Takes the first formula of the stored equivalent group as pivot A. For each later formula B
	 * it adds two entries holding [B, A]: one with the clausal forms and proofs of -(A)&(B), and
	 * one with those of (A)&-(B). These two conjunctions are both unsatisfiable exactly when A and
	 * B are equivalent. Example: a group [p, --p, p&p] gives four entries, two per later formula,
	 * while a one-formula group gives none.
	 */
	public void generateGroupTwoEquivalentFormulas(){
	
		PCLogicListClausifyFormula clausifyFormulas;
		PCLogicListProofs pCLogicListProofs;
		PCLogicFormula pCLogicFormula2 = null;
		PCLogicFormula pCLogicFormula3;
		
		Iterator<PCLogicFormula> iterator = dataCLTest.getQPCLogicGroupEquFormulas().getGroupFormulas().iterator();
		// next() is called without a hasNext check, so the equivalent group must not be empty.
		pCLogicFormula2 = iterator.next();
		while (iterator.hasNext()){
			pCLogicFormula3 = iterator.next();
			QPCLogicGroupFormulas logicGroupFormulas = new QPCLogicGroupFormulas();
			logicGroupFormulas.addFormula(pCLogicFormula3);
			logicGroupFormulas.addFormula(pCLogicFormula2);
			// The parentheses keep each formula's own operators inside the negation and the
			// conjunction, whatever its text.
			PCLogicFormula pCLogicFormulaTestEquNot = new PCLogicFormula("-("+pCLogicFormula2.getFormula()+")&("+pCLogicFormula3.getFormula()+")");
			QPCLogicGroupFormulas qpCLogicGroupFormulas = new QPCLogicGroupFormulas();
			qpCLogicGroupFormulas.addFormula(pCLogicFormulaTestEquNot);
			clausifyFormulas = qpCLogicGroupFormulas.getClausifyFormulas();
			logicGroupFormulas.putClausifyFomulas(clausifyFormulas);
			pCLogicListProofs = qpCLogicGroupFormulas.getProofs();
			logicGroupFormulas.putProofs(pCLogicListProofs);
			dataCLTest.putTwoEquivalentFormulas(logicGroupFormulas);
			
			QPCLogicGroupFormulas logicGroupFormulas2 = new QPCLogicGroupFormulas();
			logicGroupFormulas2.addFormula(pCLogicFormula3);
			logicGroupFormulas2.addFormula(pCLogicFormula2);
			PCLogicFormula pCLogicFormulaTestEquNot2 = new PCLogicFormula("("+pCLogicFormula2.getFormula()+")&-("+pCLogicFormula3.getFormula()+")");
			QPCLogicGroupFormulas qpCLogicGroupFormulas2 = new QPCLogicGroupFormulas();
			qpCLogicGroupFormulas2.addFormula(pCLogicFormulaTestEquNot2);
			clausifyFormulas = qpCLogicGroupFormulas2.getClausifyFormulas();
			logicGroupFormulas2.putClausifyFomulas(clausifyFormulas);
			pCLogicListProofs = qpCLogicGroupFormulas2.getProofs();
			logicGroupFormulas2.putProofs(pCLogicListProofs);
			dataCLTest.putTwoEquivalentFormulas(logicGroupFormulas2);
		
		}
	}
		
	/**
	 * Pairs a copy of the first equivalent formula, A, with each stored not-equivalent formula B,
	 * adding two [B, A] entries for -(A)&(B) and (A)&-(B). An unsatisfiable conjunction gets
	 * clausal forms and proofs, and a satisfiable one gets relations with values. For formulas
	 * that are not equivalent, at least one of the two conjunctions has a model.
	 */
	public void generateGroupTwoNotEquivalentFormulas(){
		
		// get(0) needs a non-empty equivalent group; when meetRequirementEquivalent ran on an
		// empty store, this is its test formula.
		PCLogicFormula pCLogicFormula1 = new PCLogicFormula(dataCLTest.getQPCLogicGroupEquFormulas().getGroupFormulas().get(0));
		PCLogicFormula pCLogicFormula2;
		PCLogicListClausifyFormula clausifyFormulas;
		PCLogicListProofs pCLogicListProofs;
		PCLogicListRelations pCLogicListRelations;
		
		Iterator<PCLogicFormula> iterator = dataCLTest.getQPCLogicGroupNotEquFormulas().getGroupFormulas().iterator();
		while (iterator.hasNext()){
			pCLogicFormula2 = iterator.next();
			QPCLogicGroupFormulas logicGroupFormulas = new QPCLogicGroupFormulas();
			logicGroupFormulas.addFormula(pCLogicFormula2);
			logicGroupFormulas.addFormula(pCLogicFormula1);
			PCLogicFormula pCLogicFormulaTestEquNot = new PCLogicFormula("-("+pCLogicFormula1.getFormula()+")&("+pCLogicFormula2.getFormula()+")");
			QPCLogicGroupFormulas qpCLogicGroupFormulas = new QPCLogicGroupFormulas();
			qpCLogicGroupFormulas.addFormula(pCLogicFormulaTestEquNot);
			// Satisfiability is tested on the conjunction itself, while the clausal forms, proofs
			// and relations come from the one-formula group built around it.
			if (pCLogicFormulaTestEquNot.isInSatisfacible()){
				clausifyFormulas = qpCLogicGroupFormulas.getClausifyFormulas();
				logicGroupFormulas.putClausifyFomulas(clausifyFormulas);
				pCLogicListProofs = qpCLogicGroupFormulas.getProofs();
				logicGroupFormulas.putProofs(pCLogicListProofs);
			}else{
				pCLogicListRelations = qpCLogicGroupFormulas.getRelationsWithValues();
				logicGroupFormulas.putRelationsWithValues(pCLogicListRelations);
			}
			dataCLTest.putTwoNotEquivalentFormulas(logicGroupFormulas);
					
			QPCLogicGroupFormulas logicGroupFormulas2 = new QPCLogicGroupFormulas();
			logicGroupFormulas2.addFormula(pCLogicFormula2);
			logicGroupFormulas2.addFormula(pCLogicFormula1);
			PCLogicFormula pCLogicFormulaTestEquNot2 = new PCLogicFormula("("+pCLogicFormula1.getFormula()+")&-("+pCLogicFormula2.getFormula()+")");
			QPCLogicGroupFormulas qpCLogicGroupFormulas2 = new QPCLogicGroupFormulas();
			qpCLogicGroupFormulas2.addFormula(pCLogicFormulaTestEquNot2);
			if (pCLogicFormulaTestEquNot2.isInSatisfacible()){
				clausifyFormulas = qpCLogicGroupFormulas2.getClausifyFormulas();
				logicGroupFormulas2.putClausifyFomulas(clausifyFormulas);
				pCLogicListProofs = qpCLogicGroupFormulas2.getProofs();
				logicGroupFormulas2.putProofs(pCLogicListProofs);
			}else{
				pCLogicListRelations = qpCLogicGroupFormulas2.getRelationsWithValues();
				logicGroupFormulas2.putRelationsWithValues(pCLogicListRelations);
			}
			dataCLTest.putTwoNotEquivalentFormulas(logicGroupFormulas2);
		}
	}
	
	
	/**
	 * Reads the formula file, one formula per line, from a path relative to the working directory,
	 * and returns a new group in file order. On an IOException it prints the stack trace and
	 * returns whatever was read before the error, possibly an empty group, which the callers'
	 * loops then skip.
	 */
	public QPCLogicGroupFormulas loadFormulas (){
		
		BufferedReader  bufferedReader =null;
		QPCLogicGroupFormulas qPCLogicGroupFormulasTest=new QPCLogicGroupFormulas();
		String line= null;
		String formulaFileName ="./Formulas/propositional.txt";
		
		/* Carga de formulas desde fichero predefinido de formulas de prueba */
		try {
			bufferedReader = new BufferedReader (new FileReader (formulaFileName));
			line = "";
			// Only exactly empty lines and lines whose first characters are // are skipped;
			// leading spaces are not trimmed before these checks.
			while ((line =bufferedReader.readLine())!=null){
				/* Lo ignoramos si la linea es un comentario */
				if (!line.equals("") && !line.startsWith("//"))
					qPCLogicGroupFormulasTest.addFormula(new PCLogicFormula (line));
			}
			bufferedReader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
    	return qPCLogicGroupFormulasTest;
    }

	/**
	 * Each import method passes a section key to the XML helper and hands the result to the
	 * matching setter of the shared store. This one fills the test formulas.
	 */
	public void importFormulasTestFromXml (){
		dataCLTest.putFormulasTest(singlentonHelperXml.importPropositionalFormulasFromXml("PROPOSITIONAL_FORMULAS_TEST"));
	}
	
	/**
	 * Fills the satisfiable groups that getRelationsWithValues searches by alias.
	 */
	public void importListSatisfacibleFormulasFromXml (){
		dataCLTest.putListSatisfacibleLogicFormulas(singlentonHelperXml.importPropositionalListFormulasFromXml("PROPOSITIONAL_LIST_FORMULAS_SATISFACIBLES"));
	}
	
	/**
	 * Fills the unsatisfiable groups that getProofs and getClausifyFormulas search by alias.
	 */
	public void importListInSatisfacibleFormulasFromXml (){
		dataCLTest.putLisInSatisfacibleLogicFormulas(singlentonHelperXml.importPropositionalListFormulasFromXml("PROPOSITIONAL_LIST_FORMULAS_INSATISFACIBLES"));
	}
	
	/**
	 * Fills the entries searched by getEquProofs and getEquClausifyFormulas, where numberOption 1
	 * returns whatever entry follows the match in this list.
	 */
	public void importListTwoEquFormulasFromXml (){
		dataCLTest.putListTwoEquivalentFormulas(singlentonHelperXml.importPropositionalListFormulasFromXml("PROPOSITIONAL_LIST_TWO_FORMULAS_EQU"));
	}

	/**
	 * Fills the entries searched by getNotEquRelationsWithValues, with the same numberOption
	 * stepping.
	 */
	public void importListTwoNotEquFormulasFromXml (){
		dataCLTest.putListTwoNotEquivalentFormulas(singlentonHelperXml.importPropositionalListFormulasFromXml("PROPOSITIONAL_LIST_TWO_FORMULAS_NOT_EQU"));
	}
	
	/**
	 * Fills the equivalent group whose first formula both generate methods use as their pivot.
	 */
	public void importGroupEquFormulasFromXml (){
		dataCLTest.putQPCLogicGroupEquFormulas(singlentonHelperXml.importPropositionalFormulasFromXml("PROPOSITIONAL_GROUP_EQU_FORMULAS"));
	}
	
	/**
	 * Fills the not-equivalent group that generateGroupTwoNotEquivalentFormulas pairs with that
	 * pivot.
	 */
	public void importGroupNotEquFormulasFromXml (){
		dataCLTest.putQPCLogicGroupNotEquFormulas(singlentonHelperXml.importPropositionalFormulasFromXml("PROPOSITIONAL_GROUP_NOT_EQU_FORMULAS"));
	}
	
	/**
	 * Hands the store itself to the XML helper, which fills it directly instead of returning a
	 * value to store here.
	 */
	public void importSatisfaciblesQuestionsFromXml(){
		singlentonHelperXml.importSatisfaciblesQuestionsFromXml(dataCLTest);
	}
	
	public void importEquivalentsQuestionsFromXml(){
		singlentonHelperXml.importEquivalentsQuestionsFromXml(dataCLTest);
	}
	
	/**
	 * Same delegation as the question imports, passing the whole store so the helper can fill
	 * every section at once.
	 */
	public void importAllFromXml(){
		singlentonHelperXml.importAllFromXml(dataCLTest);
	}
}
