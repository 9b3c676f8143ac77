/*
 * Builds the feedback text for a first-order interpretation question whose right answer is that
 * the interpretation satisfies both formulas. The constructor keeps the student's response and the
 * answer formulas, and both public getters delegate to getSolution. getSolution picks its message
 * from the response's runtime class, and for the only-one class it also looks through the answer
 * formulas for one that differs from the picked formula.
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
 * Clase SPCLogicFirstOrderInterpretacionFormulasBoth: Solución para interpretaciones de un conjunto de fórmulas 
 * proposicionales en logica de primer orden, cuando ambas 
 * fórmulas son satisfacibles una vez interpretadas.
 */
public class SPCLogicFirstOrderInterpretacionFormulasBoth extends Solution {

	// Respuesta
	private ResponseIF response; 
	// Formulas en el conjunto
	private QPCLogicGroupFormulas qpcLogicGroupFormulasAnswer;

	/**
	 * Constructor
	 */
	public SPCLogicFirstOrderInterpretacionFormulasBoth(ResponseIF pResponse, QPCLogicGroupFormulas pQPCLogicGroupFormulas) {
		// Almacenamos la respuesta
		this.response = pResponse;
		// Almacenamos las fórmulas
		this.qpcLogicGroupFormulasAnswer = new QPCLogicGroupFormulas();
		// The answer formulas are added to a new group owned by this solution; getSolution reads
		// indexes 0 and 1 of it, so at least two are expected.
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

		// Each of the three response classes gets its own message; a response of any other class
		// leaves the text empty.
		if (response instanceof RPCLPLogicOnlyFormulaInterpretation) {
			// The response's value is cast to a formula group, and its first formula is the one
			// the student chose.
			PCLogicFormula lFormulaResponse = ((QPCLogicGroupFormulas)response.get()).getGroupFormulas().get(0);
			PCLogicFormula lFormulaResponseCheck = null;
			boolean lDifferent = false;
			// Recorremos las formulas
			Iterator<PCLogicFormula> lQPCLogicGroupFormulasAnswerIt= this.qpcLogicGroupFormulasAnswer.getGroupFormulas().iterator();
			// Stops at the first answer formula whose getDenyAliasSubalias differs from the chosen
			// one. For answers [A, B] and choice A, A matches, B differs, and the loop ends
			// holding a copy of B.
			while (lQPCLogicGroupFormulasAnswerIt.hasNext() && !lDifferent) {
				// Clonamos la fórmula
				lFormulaResponseCheck=new PCLogicFormula(lQPCLogicGroupFormulasAnswerIt.next());
				if (!lFormulaResponse.getDenyAliasSubalias().equals(lFormulaResponseCheck.getDenyAliasSubalias()))
					lDifferent = true;
			}
			// Choosing only one formula is wrong here, since the other formula is satisfied as
			// well.
			lSolucion = "La intepretación propuesta hace satisfacible a la fórmula " +
					"$" + lFormulaResponse.formula2TexAliasIncludeDeny() +"$, " +
					"pero también a ";
			lSolucion += "$" + lFormulaResponseCheck.formula2TexAliasIncludeDeny() +"$, por " +
					"ello la respuesta no es válida.";
		}
		else
			if (response instanceof RPCLPLogicBothFormulasInterpretation) {
				// The correct choice: both answer formulas are named, in stored order.
				lSolucion = "Efectivamente, la interpretación propuesta hace satisfacibles a las fórmulas "+
						"$" + this.qpcLogicGroupFormulasAnswer.getGroupFormulas().get(0).formula2TexAliasIncludeDeny() + "$";
				lSolucion += " y $" + this.qpcLogicGroupFormulasAnswer.getGroupFormulas().get(1).formula2TexAliasIncludeDeny() + "$";
			} else 
				if (response instanceof RPCLPLogicNeitherFormulasInterpretation) {
					// Choosing neither is wrong, because both formulas are satisfied.
					lSolucion = "La interpretación propuesta hace satisfacibles a las fórmulas "+
							"$" + this.qpcLogicGroupFormulasAnswer.getGroupFormulas().get(0).formula2TexAliasIncludeDeny() + "$";
					lSolucion += " y $" + this.qpcLogicGroupFormulasAnswer.getGroupFormulas().get(1).formula2TexAliasIncludeDeny() + "$, por " +
							"ello la respuesta no es válida";
				}
		return lSolucion;		

	}
	
	public String getSolutionWithoutItem() {
		return ""; 
	}
	
}
