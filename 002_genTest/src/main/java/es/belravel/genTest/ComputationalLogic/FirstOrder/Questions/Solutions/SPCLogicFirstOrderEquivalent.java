package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions;

import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.SingletonHelperCLFirstOrderTest;
import es.belravel.genTest.Solution;

import java.util.List;

/**
 * Clase SPCLogicFirstOrderEquivalent: Solución para conjuntos de fórmulas proposicionales equivalentes 
 * en logica de primer orden.
 */
public class SPCLogicFirstOrderEquivalent extends Solution {
	// Formulas en el conjunto
	private QPCLogicGroupFormulas qpcLogicGroupFormulas;
	// Referencia al helper singleton para hacer pruebas de logica de primer orden
	private SingletonHelperCLFirstOrderTest helperCLTest = SingletonHelperCLFirstOrderTest.getSinglentonHelperCLTest();

	public SPCLogicFirstOrderEquivalent() {
		super();
		this.qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
	}
	
	/**
	 * A new group is built from the argument's list instead of keeping the caller's group object.
	 */
	public SPCLogicFirstOrderEquivalent(QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		super();
		this.qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
		this.qpcLogicGroupFormulas.addFormulas(qpcLogicGroupFormulas.getGroupFormulas());
	}

	/**
	 * pVal must be a QPCLogicGroupFormulas, or the cast throws. Earlier content is replaced.
	 */
	public void put(Object pVal) { 
		this.qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
		this.qpcLogicGroupFormulas.addFormulas(((QPCLogicGroupFormulas)pVal).getGroupFormulas()); 
	}

	public String getSolution2Tex() {
		return getSolution("\\\\"); 
	}

	public String getSolution2Mathjax() {
		return getSolution("<BR>"); 
	}

	/**
	 * This requires at least two formulas. Index 1 is printed as psi and index 0 as Phi. Fewer
	 * formulas make get throw.
	 */
	private String getSolution(String pCadenaSalto) {

		// Resolvemos la cuestión propuesta por reducción al absurdo
		String lSolucion = "En este caso, tenemos las fórmulas ";

		// Debemos probar:
		//		Psi => Phi
		//		Phi => Psi
		lSolucion += "$\\psi=\\{" + this.qpcLogicGroupFormulas.getGroupFormulas().get(1).formula2Tex() + "\\}$ y ";
		lSolucion += "$\\Phi=\\{" + this.qpcLogicGroupFormulas.getGroupFormulas().get(0).formula2Tex() + "\\}$. ";
		lSolucion += "Se podría demostrar demostrar que son equivalentes si ";
		lSolucion += "$\\psi \\models \\Phi$ y $\\Phi \\models \\psi$. ";
		lSolucion += "Por tanto si son equivalentes $\\neg \\psi \\wedge  \\Phi$ y $\\psi \\wedge  \\neg \\Phi$ serían insatisfacibles. " + pCadenaSalto;

		// ************************************************************//
		// Analizamos $\\neg \\psi \\wedge \\Phi$
		// ************************************************************//

		lSolucion += "Se puede comprobar en la resolución expuesta, se llega a una cláusula vacía para $\\neg \\psi \\wedge " +
				"\\Phi$." + pCadenaSalto;

		// Obtenemos las fórmulas en forma clausulada
		lSolucion += "En primer lugar se haya su forma clausulada:" + pCadenaSalto;
		// The text labels the result for index 0 as ¬ψ ∧ Φ. If the index passed to the helper
		// changes, these labels must change with it.
		List<String> lClausuladas = helperCLTest.getEquClausifyFormulas(qpcLogicGroupFormulas, 0).clausifyFormulas2Tex();
		// Only the first clausified entry is shown. On an empty list the clause line is skipped,
		// but the heading has already been added.
		if (lClausuladas.size()>0)
			lSolucion += "$\\neg \\psi \\wedge \\Phi = " + lClausuladas.get(0) + "$" + pCadenaSalto;

		// Obtenemos la resolución y la transformación de las cláusulas
		lSolucion += "Resolución:" + pCadenaSalto;
		// Premise numbering starts again at 1 for each of the two refutations.
		if (lClausuladas.size()>0)
			lSolucion += "1. $" + lClausuladas.get(0) + "$" + " \\# Premisa" + pCadenaSalto;
		// Obtenemos las demostraciones (= transformación de las cláusulas)
		lSolucion += helperCLTest.getEquProofs(qpcLogicGroupFormulas, 0).proofs2TexWithoutAssumpitons(pCadenaSalto);

		// ************************************************************//
		// Analizamos $\\psi \\wedge  \\neg \\Phi$
		// ************************************************************//

		lSolucion += "Se puede comprobar en la resolución expuesta, se llega a una cláusula vacía para $ \\psi \\wedge " +
				" \\neg \\Phi$." + pCadenaSalto;

		// Obtenemos las fórmulas en forma clausulada
		lSolucion += "En primer lugar se haya su forma clausulada:" + pCadenaSalto;
		// Index 1 is the case labelled ψ ∧ ¬Φ in the surrounding text.
		lClausuladas = helperCLTest.getEquClausifyFormulas(qpcLogicGroupFormulas, 1).clausifyFormulas2Tex();
		if (lClausuladas.size()>0)
			lSolucion += "$\\psi \\wedge \\neg \\Phi = " + lClausuladas.get(0) + "$" + pCadenaSalto;

		// Obtenemos la resolución y la transformación de las cláusulas
		lSolucion += "Resolución:" + pCadenaSalto;
		if (lClausuladas.size()>0)
			lSolucion += "1. $" + lClausuladas.get(0) + "$" + " \\# Premisa" + pCadenaSalto;
		// Obtenemos las demostraciones (= transformación de las cláusulas)
		lSolucion += helperCLTest.getEquProofs(qpcLogicGroupFormulas, 1).proofs2TexWithoutAssumpitons(pCadenaSalto);

		return lSolucion;

	}
	
	public String getSolutionWithoutItem() {
		return ""; 
	}
	
}
