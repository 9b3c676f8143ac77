/*
 * Holds a group of formulas as one answer option and renders only its first formula, using
 * formula2TexAliasIncludeDeny instead of formula2Tex, inside $ delimiters as a LaTeX \item line,
 * an HTML <li> line, or a bare inline string. The constructors and put fill the held group through
 * addFormulas, with put first swapping in an empty group, and get returns that group object
 * itself.
 */
package es.belravel.genTest.ComputationalLogic.Questions.Responses;

import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.Response;

public class RPCLPLogicFormulaAlias extends Response {

	private QPCLogicGroupFormulas qpcLogicGroupFormulas = new QPCLogicGroupFormulas ();
	
	public RPCLPLogicFormulaAlias () {
		super ();
	}
	
	public RPCLPLogicFormulaAlias (QPCLogicGroupFormulas grFormulas) {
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
		response += "\\item $";
		// Needs a non-empty group, because the first formula is read without a size check.
		response += qpcLogicGroupFormulas.getGroupFormulas().get(0).formula2TexAliasIncludeDeny ();
		response += "$\n";
		return response;
	}

	@Override
	public String response2Mathjx() {
		String response = "";
		response += "<li>$";
		response += qpcLogicGroupFormulas.getGroupFormulas().get(0).formula2TexAliasIncludeDeny ();
		response += "$</li>\n";
		return response;
	}
	
	@Override
	public String response2TexWithoutItem() {
		String response = "";
		response += "$";
		response += qpcLogicGroupFormulas.getGroupFormulas().get(0).formula2TexAliasIncludeDeny ();
		response += "$";
		return response;
	}

}
