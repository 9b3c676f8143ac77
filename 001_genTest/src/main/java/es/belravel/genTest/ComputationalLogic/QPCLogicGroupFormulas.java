/*
 * Holds an ordered group of logic formulas together with the proofs, relations, denied relations
 * and clausified formulas computed for it, and renders the group as plain text, TeX or XML. The
 * formulas live in one list that callers can add to, clear, compare and reorder in place; the four
 * derived lists are separate objects created once, then refilled by the put methods and handed out
 * by the getters. The two disorder methods rotate the list with a random start, and the XML output
 * combines the formulas and all four derived lists into one element.
 */
package es.belravel.genTest.ComputationalLogic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import siette.util.Random;

public class QPCLogicGroupFormulas {
	/**
	 * Keeps insertion order, which equal, equalAlias, the TeX writers and the XML output all rely
	 * on; duplicates are allowed.
	 */
	private List<PCLogicFormula> setFormulas;
	private PCLogicListProofs pcLogicListProofs;
	private PCLogicListRelations pcLogicListRelations;
	private PCLogicListRelations pcLogicListRelationsDeny;
	private PCLogicListClausifyFormula pcLogicListClausifyFormulas;
	

	public QPCLogicGroupFormulas() {
		super();
		// All five members are created here and never replaced, so references returned by the
		// getters stay valid after later put calls.
		setFormulas = new ArrayList<PCLogicFormula>();
		pcLogicListProofs = new PCLogicListProofs();
		pcLogicListRelations = new PCLogicListRelations();
		pcLogicListRelationsDeny = new PCLogicListRelations();
		pcLogicListClausifyFormulas = new PCLogicListClausifyFormula(); 
		
	}
	
	public QPCLogicGroupFormulas(List<PCLogicFormula> setFormulas) {
		this();
		addFormulas(setFormulas);
	}
	
	public void addFormula(PCLogicFormula formula){
		setFormulas.add(formula);
	}
	
	public void addFormulas(List<PCLogicFormula> formulas) {
		setFormulas.addAll(formulas);
	}

	public List<PCLogicFormula> getGroupFormulas() {
		// Returns the live list, not a copy, so changes made through it change this group.
		return setFormulas;
	}

	public void clearFormulas() {
		setFormulas.clear();
	}
	
	/**
	 * Order-sensitive: formulas are compared position by position on getFormula(), and groups of
	 * different sizes give false at once. Two empty groups give true.
	 */
	public boolean equal(QPCLogicGroupFormulas formulas){
		Iterator<PCLogicFormula> it,it2;
		PCLogicFormula formula,formula2;
		boolean equal = false;
		
		if (setFormulas.size() == formulas.getGroupFormulas().size()) {
			it = setFormulas.iterator();
			it2 = formulas.getGroupFormulas().iterator();
			equal = true;
			while (it.hasNext() && equal) {
				formula = it.next();
				formula2 = it2.next();
				if (!formula.getFormula().equals(formula2.getFormula()))
					equal = false;
			}
		}
		return equal;
	}
	
	/**
	 * Same walk as equal, but it compares getDenyAliasSubalias() instead of the formula text.
	 */
	public boolean equalAlias(QPCLogicGroupFormulas formulas){
		Iterator<PCLogicFormula> it,it2;
		PCLogicFormula formula,formula2;
		boolean equal = false;
		
		if (setFormulas.size() == formulas.getGroupFormulas().size()) {
			it = setFormulas.iterator();
			it2 = formulas.getGroupFormulas().iterator();
			equal = true;
			while (it.hasNext() && equal) {
				formula = it.next();
				formula2 = it2.next();
				if (!formula.getDenyAliasSubalias().equals(formula2.getDenyAliasSubalias()))
					equal = false;
			}
		}
		return equal;
	}
	
	/**
	 * Keeps the first formula in place and rotates the rest to start at a drawn index k. A draw of
	 * 0 is raised to 1, which leaves the order unchanged. For four formulas and k = 2 the order
	 * becomes 0, 2, 3, 1. With a single formula only that one is copied back.
	 */
	public void disorderExceptFirst() {
		List<PCLogicFormula> setFormulas2;
		
		if (!setFormulas.isEmpty()){
			setFormulas2 = new ArrayList<PCLogicFormula>();
			int aInt = Random.nextInt(setFormulas.size());
			if (aInt == 0)
				aInt=1;
			
			
			setFormulas2.add(setFormulas.get(0));
			for (int ii=aInt; ii<setFormulas.size(); ii++) {
				setFormulas2.add(setFormulas.get(ii));
			}
			for (int ii=1; ii<aInt; ii++) {
				setFormulas2.add(setFormulas.get(ii));
			}
			
			setFormulas.clear();
			setFormulas.addAll(setFormulas2);
		}
	}
	
	/**
	 * Rotates the whole list to start at a drawn index k. For four formulas and k = 2 the order
	 * becomes 2, 3, 0, 1; k = 0 leaves it unchanged. The outer loop runs exactly once.
	 */
	public void disorder() {
		List<PCLogicFormula> setFormulas2;
		int aInt;
		
		if (!setFormulas.isEmpty()){
			setFormulas2 = new ArrayList<PCLogicFormula>();
			for (int ii=0; ii<1; ii++) {
				aInt = Random.nextInt(setFormulas.size());
				for (int ii2=aInt; ii2<setFormulas.size(); ii2++) {
					setFormulas2.add(setFormulas.get(ii2));
				}
				
				for (int jj=0; jj<aInt; jj++) {
					setFormulas2.add(setFormulas.get(jj));
				}
			}

			setFormulas.clear();
			setFormulas.addAll(setFormulas2);
		}
	}
	
	public int size(){
		return setFormulas.size();
	}
	
	/**
	 * Wraps the formulas, joined by ". ", in "//" and "// "; an empty group yields "//// ".
	 */
	public String toString(){
		String result = "";

		PCLogicFormula formula = null;
		Iterator<PCLogicFormula> it;
		
		result = "//";
		it = setFormulas.iterator();
		while (it.hasNext()){
			formula = it.next();
			result += formula.getFormula();
			if (it.hasNext())
				result += ". ";
		}
		result += "// ";
		return result;
	}
	
	/**
	 * Replaces the current contents rather than merging: the list is cleared, then each relation
	 * is copied in order. The same object stays in place, so earlier getter results see the new
	 * contents.
	 */
	public void putRelationsWithValues(PCLogicListRelations relations) {
		Iterator<Relation> it;
		Relation r;
		
		pcLogicListRelations.clear();
		it = relations.getListRelations().iterator();
		while (it.hasNext()) {
			r = it.next();
			pcLogicListRelations.addRelation(r);
		}
	}
	
	public void putRelationsWithValuesDeny(PCLogicListRelations relations) {
		Iterator<Relation> it;
		Relation r;
		
		pcLogicListRelationsDeny.clear();
		it = relations.getListRelations().iterator();
		while (it.hasNext()) {
			r = it.next();
			pcLogicListRelationsDeny.addRelation(r);
		}
	}
	
	public void putProofs(PCLogicListProofs proofs) {
		Iterator<Proof> it;
		Proof proof;
		
		pcLogicListProofs.clear();
		it = proofs.getListProofs().iterator();
		while (it.hasNext()) {
			proof = it.next();
			pcLogicListProofs.addProof(proof);
		}
	}
	
	/**
	 * Clears, then refills through putClausifyFormula, as the other put methods do with their own
	 * lists.
	 */
	public void putClausifyFomulas(PCLogicListClausifyFormula clause) {
		Iterator<PCLogicClausifyFormula> it;
		PCLogicClausifyFormula formula;
		
		pcLogicListClausifyFormulas.clear();
		it = clause.getListClausifyFormula().iterator();
		while (it.hasNext()) {
			formula = it.next();
			pcLogicListClausifyFormulas.putClausifyFormula(formula);
		}
	}
	
	public PCLogicListRelations getRelationsWithValues(){
		return pcLogicListRelations;
	}
	
	public PCLogicListRelations getRelationsWithValuesDeny(){
		return pcLogicListRelationsDeny;
	}
	
	public PCLogicListProofs getProofs() {
		return pcLogicListProofs;
	}
	
	public PCLogicListClausifyFormula getClausifyFormulas() {
		return pcLogicListClausifyFormulas;
	}
	
	public String formulas2TexWithAlias(){
		String result = "$\\{";
		Iterator<PCLogicFormula> it;
		PCLogicFormula formula = new PCLogicFormula();
		it = setFormulas.iterator();
		while (it.hasNext()) {
			formula = it.next();
			result += formula.formula2TexAliasIncludeDeny();
			if (it.hasNext()) {
				result += ",";
			}
		}
		result +="\\}$";
		return result;
	}
	
	/**
	 * Joins the formulas with \wedge and puts \rightarrow before the last one only. For three
	 * formulas, indice is 1 after the first (2 > 1, so \wedge) and 2 after the second (2 > 2
	 * fails, so \rightarrow), giving A \wedge B \rightarrow C.
	 */
	public String formulas2TexWithAliasImplication(){
		String result = "$\\{";
		Iterator<PCLogicFormula> it;
		PCLogicFormula formula = new PCLogicFormula();
		int indice = 0;
		
		it = setFormulas.iterator();
		while (it.hasNext()) {
			indice ++;
			formula = it.next();
			result += formula.formula2TexAliasIncludeDeny();
			if (it.hasNext()) {
				if ((setFormulas.size()-1) > indice)
					result += " \\wedge ";
				else
					result += " \\rightarrow ";
			}
		}
		result += "\\}$";
		
		return result;
	}
	
	public String formulas2TexWithAliasAnd(){
		String result = "$\\{";
		Iterator<PCLogicFormula> it;
		PCLogicFormula formula = new PCLogicFormula();
		it = setFormulas.iterator();
		while (it.hasNext()) {
			formula = it.next();
			result += formula.formula2TexAliasIncludeDeny();
			if (it.hasNext()) {
				result += " \\wedge ";
			}
		}
		result +="\\}$";
		return result;
	}

	
	/**
	 * Writes the formulas, then the clausified formulas, proofs, relations and denied relations,
	 * in that order, inside one root element.
	 */
	public String logicGroupFormulas2Xml() {
		StringBuffer result = new StringBuffer();
		result.append("<QPCLOGICGROUPFORMULAS> <SETFORMULAS>");
		for (int ii=0; ii<setFormulas.size(); ii++){
			result.append(setFormulas.get(ii).formula2Xml());
		}
		result.append("</SETFORMULAS>");
		result.append(pcLogicListClausifyFormulas.clausifyFormulas2Xml());
		result.append(pcLogicListProofs.proofs2Xml());
		result.append(pcLogicListRelations.listRelations2Xml());
		result.append(pcLogicListRelationsDeny.listRelationsDeny2Xml());
		result.append("</QPCLOGICGROUPFORMULAS>");
		return result.toString();
	}
}
