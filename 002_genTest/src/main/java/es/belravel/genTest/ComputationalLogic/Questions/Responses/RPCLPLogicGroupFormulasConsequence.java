/*
 * Renders the inherited formula group as a set in which the last formula is split off by \models,
 * the earlier ones being comma-separated, in the same three forms as its parent: a LaTeX \item
 * line, an HTML <li> line, and a bare string. It declares no constructors, so only the implicit
 * no-argument one exists, and the group must be supplied through the inherited put. Storage, put
 * and get all come from the parent.
 */
package es.belravel.genTest.ComputationalLogic.Questions.Responses;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;

import java.util.Iterator;

public class RPCLPLogicGroupFormulasConsequence extends RPCLPLogicGroupFormulas {

	@Override
	public String response2Tex() {
		String response = "";
		Iterator<PCLogicFormula> itPCLogicFormulas;
		itPCLogicFormulas = qpcLogicGroupFormulas.getGroupFormulas().iterator();
		response += "\\item $\\{";
		int idx = 0;
		while (itPCLogicFormulas.hasNext()) {
			idx++;
			response += itPCLogicFormulas.next().formula2TexAliasIncludeDeny ();
			if (itPCLogicFormulas.hasNext ()) {			
				// idx counts the formulas already printed. For size 3, after the first formula 2 >
				// 1 gives ", ", and after the second 2 > 2 fails, giving " \models ", so the
				// result is A, B \models C. For size 2 the only separator is \models, and for size
				// 1 none is added.
				if (qpcLogicGroupFormulas.getGroupFormulas().size() - 1 > idx) {
					response += ", ";
				}
				else {
					response += " \\models ";
				}
			}
		}
		response += "\\}$\n";
		return response;
	}

	@Override
	public String response2Mathjx() {
		String response = "";
		Iterator<PCLogicFormula> itPCLogicFormulas;
		itPCLogicFormulas = qpcLogicGroupFormulas.getGroupFormulas().iterator();
		response += "<li>$\\{";
		int idx = 0;
		while (itPCLogicFormulas.hasNext()) {
			idx++;
			response += itPCLogicFormulas.next().formula2TexAliasIncludeDeny ();
			if (itPCLogicFormulas.hasNext ()) {			
				if (qpcLogicGroupFormulas.getGroupFormulas().size() - 1 > idx) {
					response += ", ";
				}
				else {
					response += " \\models ";
				}
			}
		}
		response += "\\}$</li>\n";
		return response;
	}

	@Override
	public String response2TexWithoutItem() {
		String response = "";
		Iterator<PCLogicFormula> itPCLogicFormulas;
		itPCLogicFormulas = qpcLogicGroupFormulas.getGroupFormulas().iterator();
		response += "$\\{";
		int idx = 0;
		while (itPCLogicFormulas.hasNext()) {
			idx++;
			response += itPCLogicFormulas.next().formula2TexAliasIncludeDeny ();
			if (itPCLogicFormulas.hasNext ()) {			
				if (qpcLogicGroupFormulas.getGroupFormulas().size() - 1 > idx) {
					response += ", ";
				}
				else {
					response += " \\models ";
				}
			}
		}
		response += "\\}$";
		return response;
	}

}
