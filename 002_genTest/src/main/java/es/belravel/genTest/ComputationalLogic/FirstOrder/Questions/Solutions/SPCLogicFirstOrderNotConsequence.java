/*
 * Explains in Spanish that the last formula of a group does not follow from the others, by
 * exhibiting an interpretation of the premises together with the negated conclusion. The builder
 * fills a temporary group from the stored one and swaps its last formula for a negated version. It
 * then renders that group and sends it to the shared helper for relation values over the domain
 * {0,1}.
 */
package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.SingletonHelperCLFirstOrderTest;
import es.belravel.genTest.Solution;

public class SPCLogicFirstOrderNotConsequence extends Solution {
	private QPCLogicGroupFormulas qpcLogicGroupFormulas;
	private SingletonHelperCLFirstOrderTest helperCLTest = 
		SingletonHelperCLFirstOrderTest.getSinglentonHelperCLTest();
	public SPCLogicFirstOrderNotConsequence () {
		super();
		qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
	}

	public SPCLogicFirstOrderNotConsequence(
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
		// Replaces the stored group with a new one holding the argument's formulas; the argument
		// must be a QPCLogicGroupFormulas.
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
		// The removal and replacement below act on this temporary group object, not on the stored
		// group object.
		QPCLogicGroupFormulas formulasTmp=new QPCLogicGroupFormulas();
		formulasTmp.addFormulas(qpcLogicGroupFormulas.getGroupFormulas());
		
		String solution2tex = "En este caso, se podría verificar, por ejemplo, que la interpretación ";
		// The conclusion is taken to be the last formula; an empty group makes the index -1 and
		// get throws.
		PCLogicFormula formula = formulasTmp.getGroupFormulas().get(formulasTmp.getGroupFormulas().size()-1);
		@SuppressWarnings("deprecation")
		PCLogicFormula deniedFormula = new PCLogicFormula(formula);
		// denyFormula runs on the new object built from the conclusion, and that object is what
		// goes into the temporary group.
		deniedFormula.denyFormula();
		
		// Removing and then adding keeps the order. For example, premises P1 and P2 with
		// conclusion C become P1, P2, not C.
		formulasTmp.getGroupFormulas().remove(formulasTmp.getGroupFormulas().size()-1);
		formulasTmp.getGroupFormulas().add(deniedFormula);
		solution2tex+=formulasTmp.formulas2TexWithAlias();
		solution2tex+= " verificando, por ejemplo, que se puede obtener una interpretación verdadera para ";
			solution2tex+= "$I^Y$: Dominio  $\\{ 0,1 \\}$, con $" +
			helperCLTest.getRelationsWithValues(formulasTmp).listRelationsFirstOrderWithoutEndLine2Mathjx()+
				"$ ";
		solution2tex+="que satisface "+formulasTmp.formulas2TexWithAlias()+"."+eol;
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
