/*
 * Builds the feedback text for a first-order interpretation question whose right answer is that
 * only one of the formulas is satisfied. getSolution takes the formula the student chose, looks
 * among the answer formulas for the first one that differs from it, and negates a copy of that
 * one. It then writes an opening that depends on the response's runtime class, followed by a
 * common ending that names the other formula and the negation the interpretation satisfies.
 */
package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.Responses.RPCLPLogicBothFormulasInterpretation;
import es.belravel.genTest.ComputationalLogic.Questions.Responses.RPCLPLogicNeitherFormulasInterpretation;
import es.belravel.genTest.ComputationalLogic.Questions.Responses.RPCLPLogicOnlyFormulaInterpretation;
import es.belravel.genTest.ResponseIF;
import es.belravel.genTest.Solution;

import java.util.Iterator;

/**
 * Clase SPCLogicFirstOrderInterpretacionFormulasOnlyOne: Solución para interpretaciones de un conjunto de fórmulas 
 * proposicionales en logica de primer orden, cuando sólo una de las 
 * fórmulas es satisfacible una vez interpretada.
 */
public class SPCLogicFirstOrderInterpretacionFormulasOnlyOne extends Solution {

	// Respuesta
	private ResponseIF response; 
	// Formulas en el conjunto
	private QPCLogicGroupFormulas qpcLogicGroupFormulasAnswer;

	/**
	 * Constructor
	 */
	public SPCLogicFirstOrderInterpretacionFormulasOnlyOne(ResponseIF pResponse, QPCLogicGroupFormulas pQPCLogicGroupFormulas) {
		// Almacenamos la respuesta
		this.response = pResponse;
		// Almacenamos las fórmulas
		this.qpcLogicGroupFormulasAnswer = new QPCLogicGroupFormulas();
		// The answer formulas are added to a new group held by this solution, which the search in
		// getSolution walks.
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

		// This is read before any class check, so every response's value must be a formula group
		// with at least one formula.
		PCLogicFormula lFormulaResponse = ((QPCLogicGroupFormulas)response.get()).getGroupFormulas().get(0);
		PCLogicFormula lFormulaResponseCheck = null;
		PCLogicFormula lNegateFormulaResponseCheck = null;
		boolean lDifferent = false;

		// Recorremos las formulas
		Iterator<PCLogicFormula> lQPCLogicGroupFormulasAnswerIt= this.qpcLogicGroupFormulasAnswer.getGroupFormulas().iterator();
		// Ends at the first answer formula whose getDenyAliasSubalias differs from the chosen one.
		// For answers [A, B] and choice B, A already differs, so the loop keeps a copy of A.
		while (lQPCLogicGroupFormulasAnswerIt.hasNext() && !lDifferent) {
			// Clonamos la fórmula
			lFormulaResponseCheck=new PCLogicFormula(lQPCLogicGroupFormulasAnswerIt.next());
			if (!lFormulaResponse.getDenyAliasSubalias().equals(lFormulaResponseCheck.getDenyAliasSubalias()))
				lDifferent = true;
		}
		
		// Obtenemos su formula negada
		lNegateFormulaResponseCheck=new PCLogicFormula(lFormulaResponseCheck);
		// The negated copy is what the ending names as satisfied in place of the other formula.
		lNegateFormulaResponseCheck.denyFormula();					

		// The correct choice: only the chosen formula holds.
		if (response instanceof RPCLPLogicOnlyFormulaInterpretation) {
			lSolucion = "Efectivamente, la intepretación propuesta hace satisfacible a la fórmula " +
					"$" + lFormulaResponse.formula2TexAliasIncludeDeny() +"$, " +
					"pero no a ";
		}
		else
			if (response instanceof RPCLPLogicBothFormulasInterpretation) {
				// Choosing both is wrong: only the chosen formula holds.
				lSolucion = "La intepretación propuesta hace satisfacible sólo a la fórmula " +
						"$" + lFormulaResponse.formula2TexAliasIncludeDeny() +"$, " +
						"pero no a ";
			} else 
				if (response instanceof RPCLPLogicNeitherFormulasInterpretation) {
					// Choosing neither is wrong: at least the chosen formula holds.
					lSolucion = "La intepretación propuesta hace satisfacible al menos a la fórmula " +
							"$" + lFormulaResponse.formula2TexAliasIncludeDeny() +"$, " +
							"aunque no a ";
				}


		// Appended after every branch, so the text for a response of another class is just this
		// ending.
		lSolucion+= "$" + lFormulaResponseCheck.formula2TexAliasIncludeDeny() +"$, ";
		lSolucion+= "ya que satisface a su negada ";
		lSolucion+= "$" + lNegateFormulaResponseCheck.formula2TexAliasIncludeDeny() +"$.";

		return lSolucion;
	}
	
	public String getSolutionWithoutItem() {
		return ""; 
	}
	
}
