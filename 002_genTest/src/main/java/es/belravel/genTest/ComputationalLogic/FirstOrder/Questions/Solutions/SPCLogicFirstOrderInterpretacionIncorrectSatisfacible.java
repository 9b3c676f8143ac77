/*
 * Builds the Spanish explanation of why a given interpretation cannot make a group of first-order
 * formulas true. The constructor or put loads the group, and getSolution2Tex and
 * getSolution2Mathjax both delegate to one private builder. That builder either negates a lone
 * formula or puts a negation sign before the whole conjunction.
 */
package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.Solution;

public class SPCLogicFirstOrderInterpretacionIncorrectSatisfacible extends Solution {
	/**
	 * Starts as an empty group, so an instance made with the no-argument constructor has no null
	 * group.
	 */
	private QPCLogicGroupFormulas qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
	
	public SPCLogicFirstOrderInterpretacionIncorrectSatisfacible () {
		super();
	}

	public SPCLogicFirstOrderInterpretacionIncorrectSatisfacible(
			QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		super();
		// The caller's group object is not kept; its formulas are added to this instance's own
		// group.
		this.qpcLogicGroupFormulas.addFormulas(qpcLogicGroupFormulas.getGroupFormulas());
	}

	/* (non-Javadoc)
	 * @see es.belravel.genTest.Solution#put(java.lang.Object)
	 */
	@Override
	public void put(Object solution) {
		// A fresh group replaces the old one, so repeated calls do not pile up formulas; an
		// argument of any other type fails the cast.
		qpcLogicGroupFormulas=new QPCLogicGroupFormulas();
		qpcLogicGroupFormulas.addFormulas(((QPCLogicGroupFormulas)solution).getGroupFormulas());
	}

	/* (non-Javadoc)
	 * @see es.belravel.genTest.Solution#getSolution2Tex()
	 */
	@Override
	public String getSolution2Tex() {
		return getSolution("\\\\");
	}

	/* (non-Javadoc)
	 * @see es.belravel.genTest.Solution#getSolution2Mathjax()
	 */
	@Override
	public String getSolution2Mathjax() {
		return getSolution("<BR>");
	}
	private String getSolution(String eol){
		String solution2tex;
		// Exactly one formula takes this branch; zero or several formulas take the else branch, so
		// an empty group never reaches get(0).
		if (qpcLogicGroupFormulas.getGroupFormulas().size()==1){
			PCLogicFormula formula = new PCLogicFormula(qpcLogicGroupFormulas.getGroupFormulas().get(0));
			solution2tex = "No puede ser una interpretación verdadera para $"+formula.formula2TexAliasIncludeDeny()+"$";
			// The formula is rendered once before this call and once after it, so the text shows
			// the formula first and then its negation.
			formula.denyFormula();
			solution2tex+=", ya que la interpretación del enunciado hace verdadera a $"+formula.formula2TexAliasIncludeDeny()+"$.";
		}else{
			// For several formulas the negation is a \neg prefix placed before the rendered
			// conjunction, not a denied formula object.
			solution2tex = "No puede ser una interpretación verdadera para "+qpcLogicGroupFormulas.formulas2TexWithAliasAnd()+
				", ya que esta interpretación hace verdadera a $\\neg$"+qpcLogicGroupFormulas.formulas2TexWithAliasAnd()+"."; 
		}
		return solution2tex;
	}
	/* (non-Javadoc)
	 * @see es.belravel.genTest.Solution#getSolutionWithoutItem()
	 */
	@Override
	public String getSolutionWithoutItem() {
		return "";
	}
}
