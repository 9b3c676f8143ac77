/*
 * Produces a fixed explanation that a group of first-order formulas cannot be satisfiable because
 * it is unsatisfiable, led by the rendered conjunction of the group. The constructor or put fills
 * the group, and both output formats share one builder that differs only in the line terminator.
 */
package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions;

import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.Solution;

public class SPCLogicFirstOrderInterpretacionNoSatisfacible extends Solution {
	/**
	 * Empty by default, so calls made after the no-argument constructor do not hit a null group.
	 */
	private QPCLogicGroupFormulas qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
	
	public SPCLogicFirstOrderInterpretacionNoSatisfacible () {
		super();
	}

	public SPCLogicFirstOrderInterpretacionNoSatisfacible(
			QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		super();
		this.qpcLogicGroupFormulas.addFormulas(qpcLogicGroupFormulas.getGroupFormulas());
	}

	/* (non-Javadoc)
	 * @see es.belravel.genTest.Solution#put(java.lang.Object)
	 */
	@Override
	public void put(Object solution) {
		// Replaces the stored group instead of adding to it; the argument must be a
		// QPCLogicGroupFormulas or the cast throws.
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
		// The eol argument ends the text: a doubled backslash for TeX output or <BR> for MathJax
		// output.
		solution2tex = qpcLogicGroupFormulas.formulas2TexWithAliasAnd()+
				"No puede ser satisfacible, ya que es insatisfacible."+eol;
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
