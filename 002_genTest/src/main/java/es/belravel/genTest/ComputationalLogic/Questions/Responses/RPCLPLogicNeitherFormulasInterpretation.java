/*
 * Holds a group of formulas as one answer option and renders its first two formulas in the pattern
 * "ni a $A$ ni a $B$", as a LaTeX \item line, an HTML <li> line, or a bare string. The
 * constructors and put fill the held group through addFormulas, with put first replacing it by an
 * empty group, and get returns the held group object itself. Formulas after the second are not
 * printed.
 */
package es.belravel.genTest.ComputationalLogic.Questions.Responses;

import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.Response;

public class RPCLPLogicNeitherFormulasInterpretation extends Response {

	private QPCLogicGroupFormulas qpcLogicGroupFormulas = new QPCLogicGroupFormulas ();
	
	public RPCLPLogicNeitherFormulasInterpretation () {
		super ();
	}
	
	public RPCLPLogicNeitherFormulasInterpretation (QPCLogicGroupFormulas grFormulas) {
		super ();
		qpcLogicGroupFormulas.addFormulas(grFormulas.getGroupFormulas());
	}
	
	@Override
	public void put(Object o) {
		qpcLogicGroupFormulas = new QPCLogicGroupFormulas ();
		// An argument that is not a QPCLogicGroupFormulas throws ClassCastException; any formulas
		// held before the call are dropped.
		qpcLogicGroupFormulas.addFormulas(((QPCLogicGroupFormulas)o).getGroupFormulas());
	}

	@Override
	public Object get() {
		return qpcLogicGroupFormulas;
	}

	@Override
	public String response2Tex() {
		String response = "";
		// get(1) is reached only when the group has at least two formulas; otherwise every
		// renderer returns an empty string.
		if (qpcLogicGroupFormulas.getGroupFormulas().size() > 1) {
			response += "\\item ni a $" + qpcLogicGroupFormulas.getGroupFormulas().get(0).formula2TexAliasIncludeDeny () + "$ ni a $" 
					+	qpcLogicGroupFormulas.getGroupFormulas().get(1).formula2TexAliasIncludeDeny () + "$\n";
		}
		return response;
	}

	@Override
	public String response2Mathjx() {
		String response = "";
		if (qpcLogicGroupFormulas.getGroupFormulas().size() > 1) {
			response += "<li>ni a $" + qpcLogicGroupFormulas.getGroupFormulas().get(0).formula2TexAliasIncludeDeny () + "$ ni a $" 
					+	qpcLogicGroupFormulas.getGroupFormulas().get(1).formula2TexAliasIncludeDeny () + "$</li>\n";
		}
		return response;
	}
	
	@Override
	public String response2TexWithoutItem() {
		String response = "";
		if (qpcLogicGroupFormulas.getGroupFormulas().size() > 1) {
			response += "ni a $" + qpcLogicGroupFormulas.getGroupFormulas().get(0).formula2TexAliasIncludeDeny () + "$ ni a $" 
					+	qpcLogicGroupFormulas.getGroupFormulas().get(1).formula2TexAliasIncludeDeny () + "$";
		}
		return response;
	}

}
