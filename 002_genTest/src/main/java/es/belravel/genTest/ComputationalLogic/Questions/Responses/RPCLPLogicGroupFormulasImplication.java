package es.belravel.genTest.ComputationalLogic.Questions.Responses;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;

import java.util.Iterator;

/**
 * Renders the inherited formula group as one implication: every formula but the last is joined by
 * \wedge, and the last follows \rightarrow, all wrapped in escaped braces, in the same three forms
 * as the parent: a LaTeX \item line, an HTML <li> line, and a bare string. Only the implicit
 * no-argument constructor exists, since none is declared, so the group is set through the
 * inherited put.
 */
public class RPCLPLogicGroupFormulasImplication extends RPCLPLogicGroupFormulas {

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
				// The test is true while at least two formulas are still to come. For size 4 the
				// separators after the first three formulas are \wedge, \wedge and \rightarrow (3
				// > 1, 3 > 2, then 3 > 3 fails), giving A \wedge B \wedge C \rightarrow D. With
				// size 2 the output is simply A \rightarrow B.
				if (qpcLogicGroupFormulas.getGroupFormulas().size() - 1 > idx) {
					response += " \\wedge ";
				}
				else {
					response += " \\rightarrow ";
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
					response += " \\wedge ";
				}
				else {
					response += " \\rightarrow ";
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
					response += " \\wedge ";
				}
				else {
					response += " \\rightarrow ";
				}
			}
		}
		response += "\\}$";
		return response;
	}

}
