/*
 * Builds a Spanish explanation that a group of first-order formulas is satisfiable, by naming a
 * sample interpretation over the domain {0,1} and the group it satisfies. The shared helper
 * singleton supplies the relation values for the whole group. Both output formats share one
 * builder that differs only in the trailing line terminator.
 */
package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions;

import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.SingletonHelperCLFirstOrderTest;
import es.belravel.genTest.Solution;

public class SPCLogicFirstOrderSatisfacible extends Solution {
	private QPCLogicGroupFormulas qpcLogicGroupFormulas;
	/**
	 * Shared helper from the singleton accessor, used only for the relation values of the
	 * interpretation.
	 */
	private SingletonHelperCLFirstOrderTest helperCLTest = 
		SingletonHelperCLFirstOrderTest.getSinglentonHelperCLTest();
	public SPCLogicFirstOrderSatisfacible () {
		super();
		qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
	}

	public SPCLogicFirstOrderSatisfacible(
			QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		super();
		this.qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
		this.qpcLogicGroupFormulas.addFormulas(qpcLogicGroupFormulas.getGroupFormulas());
	}

	/* (non-Javadoc)
	 * @see es.belravel.genTest.Solution#put(java.lang.Object)
	 */
	@Override
	public void put(Object solution) {
		// A fresh group replaces the stored one; a non-group argument fails the cast.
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
		// The whole group goes to the helper whatever its size, including a group of one formula.
		String solution2tex = 
			"En este caso, se podría verificar, por ejemplo, que la interpretación "+
			"$I^Y$: Dominio  $\\{ 0,1 \\}$, con $" +
			helperCLTest.getRelationsWithValues(qpcLogicGroupFormulas).listRelationsFirstOrderWithoutEndLine2Mathjx()+
				"$ ";
		solution2tex+="satisface "+qpcLogicGroupFormulas.formulas2TexWithAlias()+".";
		// The line terminator is appended only once, at the very end: a doubled backslash for TeX
		// or <BR> for MathJax.
		return solution2tex+eol;
	}
	/* (non-Javadoc)
	 * @see es.belravel.genTest.Solution#getSolutionWithoutItem()
	 */
	@Override
	public String getSolutionWithoutItem() {
		return "";
	}
}
