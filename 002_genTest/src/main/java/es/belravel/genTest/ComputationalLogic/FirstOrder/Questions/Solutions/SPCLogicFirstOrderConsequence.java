package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.SingletonHelperCLFirstOrderTest;
import es.belravel.genTest.Solution;

import java.util.List;

/**
 * Clase SPCLogicFirstOrderConsequence: Solución para consecuencia de un conjunto de formulas proposicionales 
 * en logica de primer orden.
 */
public class SPCLogicFirstOrderConsequence extends Solution {
	// Formulas en el conjunto
	private QPCLogicGroupFormulas qpcLogicGroupFormulas;
	// Referencia al helper singleton para hacer pruebas de logica de primer orden
	private SingletonHelperCLFirstOrderTest helperCLTest = SingletonHelperCLFirstOrderTest.getSinglentonHelperCLTest();

	public SPCLogicFirstOrderConsequence() {
		super();
		this.qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
	}
	
	/**
	 * A new group is built and filled from the argument's list, so this solution never holds the
	 * caller's group object itself.
	 */
	public SPCLogicFirstOrderConsequence(QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		super();
		this.qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
		this.qpcLogicGroupFormulas.addFormulas(qpcLogicGroupFormulas.getGroupFormulas());
	}

	/**
	 * pVal must be a QPCLogicGroupFormulas, or the cast throws ClassCastException. Earlier content
	 * is replaced, not extended.
	 */
	public void put(Object pVal) { 
		this.qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
		this.qpcLogicGroupFormulas.addFormulas(((QPCLogicGroupFormulas)pVal).getGroupFormulas()); 
	}
	
	/**
	 * The Java literal "\\\\" is two backslashes, the TeX line break. The MathJax variant uses
	 * <BR> instead.
	 */
	public String getSolution2Tex() {
		return getSolution("\\\\"); 
	}

	public String getSolution2Mathjax() {
		return getSolution("<BR>"); 
	}

	private String getSolution(String pCadenaSalto) {

		// Resolvemos la cuestión propuesta por reducción al absurdo
		String lSolucion;
		// negamos la última formula
		QPCLogicGroupFormulas lGroupFormulas = new QPCLogicGroupFormulas();
		lGroupFormulas.addFormulas(this.qpcLogicGroupFormulas.getGroupFormulas());
		lSolucion = "En este caso se puede comprobar que la resolución expuesta respecto a ";
		// The last formula of the group is taken as the conclusion. An empty group gives index -1
		// and get throws.
		PCLogicFormula lFormulaNegar = lGroupFormulas.getGroupFormulas().get(lGroupFormulas.getGroupFormulas().size()-1);
		PCLogicFormula lNuevaFormulaNegar = new PCLogicFormula(lFormulaNegar);
		// denyFormula is called on the PCLogicFormula newly built from the conclusion, not on the
		// one held in the group.
		lNuevaFormulaNegar.denyFormula();
		// The conclusion is swapped for its negation, so the set refuted is the premises plus the
		// negated conclusion.
		lGroupFormulas.getGroupFormulas().remove(lGroupFormulas.getGroupFormulas().size()-1);
		lGroupFormulas.getGroupFormulas().add(lNuevaFormulaNegar);
		lSolucion += lGroupFormulas.formulas2TexWithAlias()+", se llega a una cláusula vacía, por tanto es insatisfacible." + pCadenaSalto;

		// Obtenemos las fórmulas en forma clausulada
		List<String> lClausuladas = helperCLTest.getClausifyFormulas(lGroupFormulas).clausifyFormulas2Tex();
		lSolucion += "En primer lugar se hayan las fórmulas en su forma clausulada:" + pCadenaSalto;
		// This assumes the clausified list has one entry per formula, in the same order. A shorter
		// list throws IndexOutOfBoundsException.
		for (int lIndice=0; lIndice<lGroupFormulas.size(); lIndice++)
			lSolucion += "$" + lGroupFormulas.getGroupFormulas().get(lIndice).formula2TexAliasIncludeDeny() + " = " + lClausuladas.get(lIndice) + "$" + pCadenaSalto;

		// Obtenemos la resolución y la transformación de las cláusulas
		lSolucion += "Resolución:" + pCadenaSalto;
		// The stored group has the same size as lGroupFormulas, so the negated conclusion is also
		// listed as a premise. Numbering starts at 1.
		for (int lIndice=0; lIndice<this.qpcLogicGroupFormulas.size(); lIndice++)
			lSolucion += (1+lIndice) + ". $" + lClausuladas.get(lIndice) + "$" + " \\# Premisa" + pCadenaSalto;
		// Obtenemos las demostraciones (= transformación de las cláusulas)
		lSolucion += helperCLTest.getProofs(lGroupFormulas).proofs2TexWithoutAssumpitons(pCadenaSalto);

		return lSolucion;
	}
	
	public String getSolutionWithoutItem() {
		return ""; 
	}
	
}
