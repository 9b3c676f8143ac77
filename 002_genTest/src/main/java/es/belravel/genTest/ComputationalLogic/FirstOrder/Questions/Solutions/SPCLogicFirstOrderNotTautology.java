/*
 * Explains in Spanish that the implication formed from a group of first-order formulas is not a
 * tautology. It first renders the group as an implication. It then builds a temporary group whose
 * last formula is replaced by its negation, renders that as a conjunction, and asks the shared
 * helper for relation values over the domain {0,1}. The text closes by concluding that, since this
 * conjunction is satisfiable, the implication is not a tautology.
 */
package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.SingletonHelperCLFirstOrderTest;
import es.belravel.genTest.Solution;

public class SPCLogicFirstOrderNotTautology extends Solution {
	private QPCLogicGroupFormulas qpcLogicGroupFormulas;
	private SingletonHelperCLFirstOrderTest helperCLTest = 
		SingletonHelperCLFirstOrderTest.getSinglentonHelperCLTest();
	public SPCLogicFirstOrderNotTautology () {
		super();
		qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
	}

	public SPCLogicFirstOrderNotTautology(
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
		// Replaces the stored group; formulas from earlier calls do not carry over.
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
		QPCLogicGroupFormulas formulasTmp=new QPCLogicGroupFormulas();
		formulasTmp.addFormulas(qpcLogicGroupFormulas.getGroupFormulas());

		// The implication is rendered before the temporary group is changed, so it still shows the
		// original last formula.
		String solution2tex = 
			"Existen varias posibilidades para demostrar que no es una tautología, por ejemplo si fuese satisfacible la negación de "+
			formulasTmp.formulas2TexWithAliasImplication(); 

		// The last formula is treated as the consequent; an empty group makes the index -1 and get
		// throws.
		PCLogicFormula formula = formulasTmp.getGroupFormulas().get(formulasTmp.getGroupFormulas().size()-1);
		@SuppressWarnings("deprecation")
		PCLogicFormula deniedFormula = new PCLogicFormula(formula);
		// The negation is applied to the new object built from the consequent, which then replaces
		// the last entry of the temporary group.
		deniedFormula.denyFormula();
		
		// With two formulas A and B the group becomes A, not B, so the conjunction rendered next
		// is A and not B, which is the negation of A implies B.
		formulasTmp.getGroupFormulas().remove(formulasTmp.getGroupFormulas().size()-1);
		formulasTmp.getGroupFormulas().add(deniedFormula);

		solution2tex+= ", otro método consiste en obtener una interpretación verdadera para el siguiente grupo de fórmulas: "+
			formulasTmp.formulas2TexWithAliasAnd();

		solution2tex+= " verificando, por ejemplo, que se puede obtener una interpretación verdadera para ";
			// Relation values are requested for the modified group, not for the stored one.
			solution2tex+= "$I^Y$: Dominio  $\\{ 0,1 \\}$, con $" +
			helperCLTest.getRelationsWithValues(formulasTmp).listRelationsFirstOrderWithoutEndLine2Mathjx()+
				"$ ";
		 solution2tex+=". Al ser satifacible no será tautología.";			
		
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
