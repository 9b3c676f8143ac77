/*
 * Builds the feedback text for a first-order interpretation question whose right answer is that
 * the interpretation satisfies neither formula, only their negations. getSolution first makes
 * copies of the two answer formulas and negated copies of them. It then writes the message that
 * fits the response's runtime class. The two public getters differ only in the string they pass to
 * getSolution.
 */
package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.Responses.RPCLPLogicBothFormulasInterpretation;
import es.belravel.genTest.ComputationalLogic.Questions.Responses.RPCLPLogicNeitherFormulasInterpretation;
import es.belravel.genTest.ComputationalLogic.Questions.Responses.RPCLPLogicOnlyFormulaInterpretation;
import es.belravel.genTest.ResponseIF;
import es.belravel.genTest.Solution;

/**
 * Clase SPCLogicFirstOrderInterpretacionFormulasNeither: Solución para interpretaciones de un conjunto de fórmulas 
 * proposicionales en logica de primer orden, cuando ambas fórmulas son negadas 
 * satisfacibles una vez interpretadas.
 */
public class SPCLogicFirstOrderInterpretacionFormulasNeither extends Solution {

	// Respuesta
	private ResponseIF response; 
	// Formulas en el conjunto
	private QPCLogicGroupFormulas qpcLogicGroupFormulasAnswer;

	/**
	 * Constructor
	 */
	public SPCLogicFirstOrderInterpretacionFormulasNeither(ResponseIF pResponse, QPCLogicGroupFormulas pQPCLogicGroupFormulas) {
		// Almacenamos la respuesta
		this.response = pResponse;
		// Almacenamos las fórmulas
		this.qpcLogicGroupFormulasAnswer = new QPCLogicGroupFormulas();
		// The formulas are copied into a group owned by this object; getSolution needs at least
		// two of them.
		this.qpcLogicGroupFormulasAnswer.addFormulas(pQPCLogicGroupFormulas.getGroupFormulas());
	}	

	public String getSolution2Tex() {
		return getSolution("\\\\"); 
	}

	public String getSolution2Mathjax() {
		return getSolution("<BR>"); 
	}

	private String getSolution(String pCadenaSalto) {

		String lSolucion = "";
		// The N copies are shown as given, while the R copies are negated below; this keeps the
		// shown formulas apart from their negations.
		PCLogicFormula lFormula1N = new PCLogicFormula(this.qpcLogicGroupFormulasAnswer.getGroupFormulas().get(0));
		PCLogicFormula lFormula2N = new PCLogicFormula(this.qpcLogicGroupFormulasAnswer.getGroupFormulas().get(1));
		PCLogicFormula lFormula1R = new PCLogicFormula(lFormula1N);
		PCLogicFormula lFormula2R = new PCLogicFormula(lFormula2N);
		lFormula1R.denyFormula();
		lFormula2R.denyFormula();
		// Choosing one formula is wrong: the chosen formula, the first of the response group, is
		// shown with its negation, which the interpretation does satisfy.
		if (response instanceof RPCLPLogicOnlyFormulaInterpretation) {
			PCLogicFormula lFormulaResponse = ((QPCLogicGroupFormulas)response.get()).getGroupFormulas().get(0);
			// The negation is applied to a copy, so the response's formula is not negated.
			PCLogicFormula lFormulaResponseCheck = new PCLogicFormula(lFormulaResponse);
			lFormulaResponseCheck.denyFormula();
			lSolucion = "La intepretación propuesta no hace satisfacible a la fórmula " +
					"$" + lFormulaResponse.formula2TexAliasIncludeDeny() +"$, " +
					"se puede comprobar que satisface a su fórmula negada ";
			lSolucion += "$" + lFormulaResponseCheck.formula2TexAliasIncludeDeny() +"$.";
		}
		else
			if (response instanceof RPCLPLogicBothFormulasInterpretation) {
				// Choosing both is wrong: neither formula holds, but both negations do.
				lSolucion = "La interpretación propuesta no hace satisfacibles a las fórmulas "+
						"$" + lFormula1N.formula2TexAliasIncludeDeny() + "$, ";
				lSolucion += "$" + lFormula2N.formula2TexAliasIncludeDeny() + "$.";
				lSolucion += "Sin embargo, se puede comprobar que si satisface a sus fórmulas negadas " + 
						"$" + lFormula1R.formula2TexAliasIncludeDeny() + "$";
				lSolucion += " y $" + lFormula2R.formula2TexAliasIncludeDeny() + "$.";
			} else 
				if (response instanceof RPCLPLogicNeitherFormulasInterpretation) {
					// The correct choice. The string is still empty here, so appending gives the
					// same result as assigning.
					lSolucion+="Efectivamente, la interpretación propuesta satisface a sus fórmulas negadas " + 
							"$" + lFormula1R.formula2TexAliasIncludeDeny() + "$";
					lSolucion += " y $" + lFormula2R.formula2TexAliasIncludeDeny() + "$.";
				}
		// Empty when the response is none of the three classes.
		return lSolucion;		

	}
	
	public String getSolutionWithoutItem() {
		return ""; 
	}
	
}
