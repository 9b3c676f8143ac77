/*
 * Builds a Spanish explanation that a group of first-order formulas is satisfied by a sample
 * interpretation over the domain {0,1}. The relation values come from the shared helper singleton.
 * A lone formula is passed to the helper by itself, while a larger group is passed whole. The same
 * one-versus-many test decides whether the closing text names the lone formula or the conjunction
 * of all of them.
 */
package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions;

import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.SingletonHelperCLFirstOrderTest;
import es.belravel.genTest.Solution;

public class SPCLogicFirstOrderInterpretationSatisfacible extends Solution {
	private QPCLogicGroupFormulas qpcLogicGroupFormulas;
	/**
	 * Shared helper from the singleton accessor, used only to produce relation values for the
	 * interpretation.
	 */
	private SingletonHelperCLFirstOrderTest helperCLTest = 
		SingletonHelperCLFirstOrderTest.getSinglentonHelperCLTest();
	public SPCLogicFirstOrderInterpretationSatisfacible () {
		super();
		qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
	}

	public SPCLogicFirstOrderInterpretationSatisfacible(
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
		// A fresh group replaces the stored one, so formulas from an earlier put do not remain;
		// the cast throws for any other type.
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
		String solution2tex = "En este caso, se podría verificar, por ejemplo, que la interpretación ";
		// With exactly one formula, the overload that takes that formula is used; zero or several
		// formulas go to the group overload, so an empty group never reaches get(0).
		if (qpcLogicGroupFormulas.getGroupFormulas().size()==1)
			solution2tex+= "$I^Y$: Dominio  $\\{ 0,1 \\}$, con $" +
			helperCLTest.getRelationsWithValues(qpcLogicGroupFormulas.getGroupFormulas().get(0)).listRelationsFirstOrderWithoutEndLine2Mathjx()+
			"$ ";
		else
			solution2tex+= "$I^Y$: Dominio  $\\{ 0,1 \\}$, con $" +
			helperCLTest.getRelationsWithValues(qpcLogicGroupFormulas).listRelationsFirstOrderWithoutEndLine2Mathjx()+
				"$ ";
		// Repeats the size test above, so the formula named as satisfied is the same one the
		// interpretation was computed for.
		if (qpcLogicGroupFormulas.getGroupFormulas().size()==1)
			solution2tex+="satisface $"+qpcLogicGroupFormulas.getGroupFormulas().get(0).formula2TexAliasIncludeDeny()+"$.";			
		else
			solution2tex+="satisface "+qpcLogicGroupFormulas.formulas2TexWithAliasAnd()+".";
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
