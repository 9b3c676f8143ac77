/*
 * Holds a group of formulas as one answer option but renders only its first one, through
 * formula2Tex, inside $ delimiters as a LaTeX \item line, an HTML <li> line, or a bare inline
 * string. The constructors and put fill the held group through addFormulas, with put first
 * replacing it by an empty group, and get returns the held group object itself.
 */
package es.belravel.genTest.ComputationalLogic.Questions.Responses;

import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.Response;

public class RPCLPLogicFormula  extends Response {

	private QPCLogicGroupFormulas qpcLogicGroupFormulas = new QPCLogicGroupFormulas ();
	
	public RPCLPLogicFormula () {
		super ();
	}
	
	public RPCLPLogicFormula (QPCLogicGroupFormulas grFormulas) {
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
		// Requires at least one formula in the group, since get(0) is read without a size check;
		// any later formulas are ignored.
		response += qpcLogicGroupFormulas.getGroupFormulas().get(0).formula2Tex();
		response += "$\n";
		return response;
	}

	@Override
	public String response2Mathjx() {
		String response = "";
		response += "<li>$";
		response += qpcLogicGroupFormulas.getGroupFormulas().get(0).formula2Tex();
		response += "$</li>\n";
		return response;
	}
	
	@Override
	public String response2TexWithoutItem() {
		String response = "";
		response += "$";
		response += qpcLogicGroupFormulas.getGroupFormulas().get(0).formula2Tex();
		response += "$";
		return response;
	}
}
