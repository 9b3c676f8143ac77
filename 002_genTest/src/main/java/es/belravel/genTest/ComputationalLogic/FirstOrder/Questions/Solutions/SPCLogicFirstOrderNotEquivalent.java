/*
 * Explains in Spanish why two first-order formulas are not equivalent, by exhibiting an
 * interpretation over the domain {0,1} that separates them. The second stored formula is shown as
 * psi and the first as Phi. The shared helper is asked for a separating interpretation in one
 * direction, and the text switches to the other direction when that result holds no relations.
 */
package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions;

import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.SingletonHelperCLFirstOrderTest;
import es.belravel.genTest.Solution;

public class SPCLogicFirstOrderNotEquivalent extends Solution {
	private QPCLogicGroupFormulas qpcLogicGroupFormulas;
	/**
	 * Shared helper from the singleton accessor; it supplies the relation values for both
	 * directions.
	 */
	private SingletonHelperCLFirstOrderTest helperCLTest = 
		SingletonHelperCLFirstOrderTest.getSinglentonHelperCLTest();
	public SPCLogicFirstOrderNotEquivalent () {
		super();
		qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
	}

	public SPCLogicFirstOrderNotEquivalent(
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
		// A fresh group replaces the stored one; the cast throws if the argument is not a
		// QPCLogicGroupFormulas.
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
		// Only indexes 0 and 1 are read, so the group must hold at least two formulas or get(1)
		// throws; any further formulas do not appear in the text.
		String solution2tex = "En este caso, tenemos las fórmulas ";
		// Uses formula2Tex rather than the alias renderings, with each formula wrapped in set
		// braces.
		solution2tex+="$\\psi=\\{"+ qpcLogicGroupFormulas.getGroupFormulas().get(1).formula2Tex()+"\\}$" +
				" y ";
		solution2tex+="$\\Phi=\\{"+ qpcLogicGroupFormulas.getGroupFormulas().get(0).formula2Tex()+"\\}$. ";
		solution2tex+="Se podría demostrar que no son equivalentes si $\\psi \\models \\Phi$ ó $\\Phi \\models \\psi$ son satisfacibles."+eol;
		// The interpretation comes from getNotEquRelationsWithValues with index 0, or with index 1
		// when that direction has no model. The helper is called again to produce the text.
		if (helperCLTest.getNotEquRelationsWithValues(qpcLogicGroupFormulas,0).getListRelations().size()!=0){
			solution2tex+="Se puede comprobar que $\\neg \\psi \\wedge \\Phi$ es satisfacible para la interpretación ";
			solution2tex += "$I^Y$: Dominio  $\\{ 0,1 \\}$, con $" +
				helperCLTest.getNotEquRelationsWithValues(qpcLogicGroupFormulas,0).listRelationsFirstOrderWithoutEndLine2Mathjx() + "$."+eol;
		}else{
			// Reached only when index 0 yields an empty relation list; the index 1 result is then
			// printed as returned.
			solution2tex+="Se puede comprobar que $\\psi \\wedge \\neg \\Phi$ es satisfacible para la interpretación ";
			solution2tex += "$I^Y$: Dominio  $\\{ 0,1 \\}$, con $" +
				helperCLTest.getNotEquRelationsWithValues(qpcLogicGroupFormulas,1).listRelationsFirstOrderWithoutEndLine2Mathjx() + "$."+eol;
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
