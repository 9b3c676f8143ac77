package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions;

import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.SingletonHelperCLFirstOrderTest;
import es.belravel.genTest.Solution;

import java.util.List;

/**
 * Clase SPCLogicFirstOrderInSatisfacible: Solución para conjuntos de fórmulas proposicionales insatisfacibles 
 * en logica de primer orden.
 */
public class SPCLogicFirstOrderInSatisfacible extends Solution {
	// Formulas en el conjunto
	private QPCLogicGroupFormulas qpcLogicGroupFormulas;
	// Referencia al helper singleton para hacer pruebas de logica de primer orden
	private SingletonHelperCLFirstOrderTest helperCLTest = SingletonHelperCLFirstOrderTest.getSinglentonHelperCLTest();

	public SPCLogicFirstOrderInSatisfacible() {
		super();
		this.qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
	}
	
	public SPCLogicFirstOrderInSatisfacible(QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		super();
		this.qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
		this.qpcLogicGroupFormulas.addFormulas(qpcLogicGroupFormulas.getGroupFormulas());
	}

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

	private String getSolution(String pCadenaSalto) {

		// Resolvemos la cuestión propuesta por reducción al absurdo
		String lSolucion;
		// No formula is negated here. The given set itself is refuted to reach the empty clause.
		lSolucion = "En este caso se puede comprobar en la resolución expuesta respecto a "+
				this.qpcLogicGroupFormulas.formulas2TexWithAlias();
		lSolucion += ", se llega a una cláusula vacía. " + pCadenaSalto;

		// Obtenemos las fórmulas en forma clausulada
		List<String> lClausuladas = helperCLTest.getClausifyFormulas(this.qpcLogicGroupFormulas).clausifyFormulas2Tex();
		lSolucion += "En primer lugar se hayan las fórmulas en su forma clausulada:" + pCadenaSalto;
		// This expects getClausifyFormulas to yield one clause string per formula, in group order.
		// A shorter list throws IndexOutOfBoundsException.
		for (int lIndice=0; lIndice<this.qpcLogicGroupFormulas.size(); lIndice++)
			lSolucion += "$" + this.qpcLogicGroupFormulas.getGroupFormulas().get(lIndice).formula2TexAliasIncludeDeny() + " = " + lClausuladas.get(lIndice) + "$" + pCadenaSalto;

		// Obtenemos la resolución y la transformación de las cláusulas
		lSolucion += "Resolución:" + pCadenaSalto;
		// Every clause is listed as a premise, numbered from 1, before the proof steps that
		// follow.
		for (int lIndice=0; lIndice<this.qpcLogicGroupFormulas.size(); lIndice++)
			lSolucion += (1+lIndice) + ". $" + lClausuladas.get(lIndice) + "$" + " \\# Premisa" + pCadenaSalto;
		// Obtenemos las demostraciones (= transformación de las cláusulas)
		lSolucion += helperCLTest.getProofs(this.qpcLogicGroupFormulas).proofs2TexWithoutAssumpitons(pCadenaSalto);

		return lSolucion;
	}
	
	public String getSolutionWithoutItem() {
		return ""; 
	}
	
}
