/*
 * Holds a group of formulas as one answer option and renders its first formula after the literal
 * "Solo", through formula2TexAliasIncludeDeny inside $ delimiters, as a LaTeX \item line, an HTML
 * <li> line, or a bare string. The constructors and put fill the held group through addFormulas,
 * with put first replacing it by an empty group. get returns the held group object itself.
 */
package es.belravel.genTest.ComputationalLogic.Questions.Responses;

import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.Response;

public class RPCLPLogicOnlyFormulaInterpretation extends Response {

	/**
	 * Protected, so code in a subclass or in the same package can read or replace the group
	 * directly.
	 */
	protected QPCLogicGroupFormulas qpcLogicGroupFormulas = new QPCLogicGroupFormulas ();
	
	public RPCLPLogicOnlyFormulaInterpretation () {
		super ();
	}
	
	public RPCLPLogicOnlyFormulaInterpretation (QPCLogicGroupFormulas grFormulas) {
		super ();
		qpcLogicGroupFormulas.addFormulas(grFormulas.getGroupFormulas());
	}
	
	@Override
	public void put(Object o) {
		qpcLogicGroupFormulas = new QPCLogicGroupFormulas ();
		qpcLogicGroupFormulas.addFormulas(((QPCLogicGroupFormulas)o).getGroupFormulas());
	}

	@Override
	public Object get() {
		return qpcLogicGroupFormulas;
	}

	@Override
	public String response2Tex() {
		String response = "";
		response += "\\item Solo $";
		// The first formula is read without a size check, so the group must hold at least one
		// formula; the rest are ignored.
		response += qpcLogicGroupFormulas.getGroupFormulas().get(0).formula2TexAliasIncludeDeny ();
		response += "$\n";
		return response;
	}

	@Override
	public String response2Mathjx() {
		String response = "";
		response += "<li>Solo $";
		response += qpcLogicGroupFormulas.getGroupFormulas().get(0).formula2TexAliasIncludeDeny ();
		response += "$</li>\n";
		return response;
	}
	
	@Override
	public String response2TexWithoutItem() {
		String response = "";
		response += "Solo $";
		response += qpcLogicGroupFormulas.getGroupFormulas().get(0).formula2TexAliasIncludeDeny ();
		response += "$";
		return response;
	}
}
