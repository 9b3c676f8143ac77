/*
 * Builds the written answer, as TeX or MathJax text, to a question asking to show that a group of
 * propositional formulas is a tautology. It keeps its own group, negates the last formula in a
 * working copy, and asks the shared helper to clausify that set and produce the resolution proof.
 * The two public getters differ only in the line separator passed in.
 */
package es.belravel.genTest.ComputationalLogic.Propositional.Questions.Solutions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.SingletonHelperCLPropositionalTest;
import es.belravel.genTest.Solution;

import java.util.List;

public class SPCLogicPropositionalTautology extends Solution {
	
	private QPCLogicGroupFormulas 									qpcLogicGroupFormulas;
	private SingletonHelperCLPropositionalTest 			helperCLTest = SingletonHelperCLPropositionalTest.getSinglentonHelperCLTest();
	
	
	public SPCLogicPropositionalTautology (){
		super();
		this.qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
	}
	
	public SPCLogicPropositionalTautology (QPCLogicGroupFormulas qpcLogicGroupFormulas){
		super();
		this.qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
		this.qpcLogicGroupFormulas.addFormulas(qpcLogicGroupFormulas.getGroupFormulas());
	}

	@Override
	public void put(Object obj) {
		this.qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
		this.qpcLogicGroupFormulas.addFormulas(((QPCLogicGroupFormulas)obj).getGroupFormulas());
	}

	@Override
	public String getSolution2Tex() {
		// The Java literal is two backslashes, the TeX line break.
		return getSolution("\\\\");	
	}

	@Override
	public String getSolution2Mathjax() {
		return getSolution("<BR>");
	}
	
	private String getSolution(String newLine){
		QPCLogicGroupFormulas 	qpcLogicGroupFormulas2 = new QPCLogicGroupFormulas();
		// The last formula is replaced in this working group, not in the field's group object.
		qpcLogicGroupFormulas2.addFormulas(this.qpcLogicGroupFormulas.getGroupFormulas());
		String 									solution = "";
		solution = "Existen varias posibilidades para demostrar que es una tautología, por ejemplo si fuese insatisfacible la negación de "+
							 qpcLogicGroupFormulas2.formulas2TexWithAliasImplication();
		// The group must be non-empty: with no formulas, the index is -1 and get throws.
		PCLogicFormula      		 	formula = qpcLogicGroupFormulas2.getGroupFormulas().get(qpcLogicGroupFormulas2.getGroupFormulas().size()-1);
		PCLogicFormula      		 	newFormula = new PCLogicFormula(formula);
		// The negation is applied to a new formula built from the last one, so the original
		// formula object stays unchanged.
		newFormula.denyFormula();
		qpcLogicGroupFormulas2.getGroupFormulas().remove(qpcLogicGroupFormulas2.getGroupFormulas().size()-1);
		qpcLogicGroupFormulas2.getGroupFormulas().add(newFormula); 
		solution += ", en este caso en concreto, quizá otro método más sencillo sería llegar a una claúsula vacía de "+qpcLogicGroupFormulas2.formulas2TexWithAliasAnd()+newLine;
		List<String>						clausifyFormulas=helperCLTest.getClausifyFormulas(qpcLogicGroupFormulas2).clausifyFormulas2Tex();
		solution += "En primer lugar se hayan las fórmulas en su forma clausulada:"+newLine;
		// The helper's list is read by the same index, so it must hold one clause form per
		// formula, in order.
		for (int i=0; i<qpcLogicGroupFormulas2.size(); i++)
			solution+="$"+qpcLogicGroupFormulas2.getGroupFormulas().get(i).formula2TexAliasIncludeDeny() +" = "+clausifyFormulas.get(i)+"$"+newLine;
		
		solution += "Resolución:"+newLine;
		// The stored group and the working copy have the same size, so every clause form,
		// including the negated last formula, is listed as a premise.
		for (int i=0; i<qpcLogicGroupFormulas.size(); i++)
			  solution += (i+1)+". $" + clausifyFormulas.get(i)+"$" + " \\# Premisa" + newLine;
		solution+= helperCLTest.getProofs(qpcLogicGroupFormulas2).proofs2TexWithoutAssumpitons(newLine);
		return solution;
	}

	@Override
	public String getSolutionWithoutItem() {
		return "";
	}
}
