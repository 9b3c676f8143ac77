/*
 * Writes a Spanish resolution refutation showing that a group of first-order formulas reaches the
 * empty clause, for TeX or MathJax output. The formulas loaded by the constructor or put go to the
 * shared helper singleton twice: once for their clausal forms and once for the proof steps. The
 * text lists each formula beside its clausal form, then numbers the clauses as premises, then
 * appends the proof. The chosen line terminator separates every part.
 */
package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions;

import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.SingletonHelperCLFirstOrderTest;
import es.belravel.genTest.Solution;

import java.util.List;

public class SPCLogicFirstOrderInterpretationInsatisfacible extends Solution {
	private QPCLogicGroupFormulas qpcLogicGroupFormulas;
	/**
	 * Fetched from the singleton accessor when the instance is created; all clausification and
	 * proof work is handed to it.
	 */
	private SingletonHelperCLFirstOrderTest helperCLTest = 
		SingletonHelperCLFirstOrderTest.getSinglentonHelperCLTest();

	public SPCLogicFirstOrderInterpretationInsatisfacible () {
		super();
		qpcLogicGroupFormulas= new QPCLogicGroupFormulas();
	}

	public SPCLogicFirstOrderInterpretationInsatisfacible(
			QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		super();
		this.qpcLogicGroupFormulas=new QPCLogicGroupFormulas();
		this.qpcLogicGroupFormulas.addFormulas(qpcLogicGroupFormulas.getGroupFormulas());
	}

	/*
	 *  (non-Javadoc)
	 * @see es.belravel.genTest.Solution#put(java.lang.Object)
	 */
	@Override
	public void put(Object solution) {
		// Replaces the stored group; a non-group argument fails the cast.
		qpcLogicGroupFormulas=new QPCLogicGroupFormulas();
		qpcLogicGroupFormulas.addFormulas(((QPCLogicGroupFormulas)solution).getGroupFormulas());
	}

	/*
	 *  (non-Javadoc)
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
		String solution2tex; 
		solution2tex = "En este caso se puede comprobar en la resolución expuesta respecto a "+
			qpcLogicGroupFormulas.formulas2TexWithAliasAnd();
			solution2tex+=", se llega a una claúsula vacía. "+ eol;
		// Clausal forms are read in step with the group, so the list must hold at least as many
		// entries as the group has formulas, or get(i) throws.
		List<String> clausifyFormulas= helperCLTest.getClausifyFormulas(qpcLogicGroupFormulas).clausifyFormulas2Tex();
		solution2tex+="En primer lugar se hayan las fórmulas en su forma clausulada:"+ eol;
		for (int i = 0; i < qpcLogicGroupFormulas.size(); i++){
			solution2tex+="$"+qpcLogicGroupFormulas.getGroupFormulas().get(i).formula2TexAliasIncludeDeny()+" = "+clausifyFormulas.get(i)+"$"+eol;
		}
		solution2tex+="Resolución:"+eol;
		for (int i = 0; i < qpcLogicGroupFormulas.size(); i++){
			solution2tex+=(i+1)+". $"+clausifyFormulas.get(i)+"$" + " \\# Premisa"+ eol;
		}
		// The proof is asked for again from the group here, separately from the clausification
		// call above.
		solution2tex+=helperCLTest.getProofs(qpcLogicGroupFormulas).proofs2TexWithoutAssumpitons(eol);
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
