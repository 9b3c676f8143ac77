/*
 * Checks the prover setup by building one propositional formula with an alias and sub-alias, and
 * asking whether it is satisfiable. It prints a Spanish message saying the components are
 * installed if so, or suggesting a check of the Prover9_Mace4 install if not.
 */
package es.belravel.genTest.ComputationalLogic.wrapperProver9Mace4;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;

public class ProofProver9 {

	public static void proofProver9(){
		String aliasFormula="X";
		String subAliasFormula="1";
		String formula="-u|s";
		PCLogicFormula f=new PCLogicFormula();
		
		f.setFormula(formula);
		f.setAlias(aliasFormula);
		f.setSubAlias(subAliasFormula);
		if(f.isSatisfacible())
			System.out.println("Todos los componentes están instalados correctamente.");
		else
			System.out.println("Alguno de los componentes no están instalados correctamente. Revise si tiene instalado Prover9_Mace4.");			 
	}

}
