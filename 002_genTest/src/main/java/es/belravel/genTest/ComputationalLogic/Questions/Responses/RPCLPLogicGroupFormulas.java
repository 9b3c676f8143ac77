/*
 * Holds a group of formulas as one answer option and renders all of them, in iteration order, as a
 * brace-enclosed, comma-separated set in three forms: a LaTeX \item line, an HTML <li> line, and a
 * bare inline string. The constructors and put fill the held group through addFormulas, with put
 * first replacing it by an empty group, and get returns the held group object itself. The
 * subclasses in this package reuse this storage and override only the three renderers.
 */
package es.belravel.genTest.ComputationalLogic.Questions.Responses;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.Response;

import java.util.Iterator;

public class RPCLPLogicGroupFormulas extends Response {

	/**
	 * Protected so that subclasses can read the group directly in their own renderers.
	 */
	protected QPCLogicGroupFormulas qpcLogicGroupFormulas = new QPCLogicGroupFormulas ();
	
	public RPCLPLogicGroupFormulas () {
		super ();
	}
	
	public RPCLPLogicGroupFormulas (QPCLogicGroupFormulas grFormulas) {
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
		Iterator<PCLogicFormula> itPCLogicFormulas;
		// The separator is added only when another formula follows, so there is no trailing comma;
		// for formulas A, B, C the result is "\item $\{A, B, C\}$" plus a newline, and an empty
		// group gives "\item $\{\}$".
		itPCLogicFormulas = qpcLogicGroupFormulas.getGroupFormulas().iterator();
		response += "\\item $\\{";
		while (itPCLogicFormulas.hasNext()) {
			response += itPCLogicFormulas.next().formula2TexAliasIncludeDeny ();
			if (itPCLogicFormulas.hasNext()) {
				response += ", ";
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
		while (itPCLogicFormulas.hasNext()) {
			response += itPCLogicFormulas.next().formula2TexAliasIncludeDeny ();
			if (itPCLogicFormulas.hasNext()) {
				response += ", ";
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
		while (itPCLogicFormulas.hasNext()) {
			response += itPCLogicFormulas.next().formula2TexAliasIncludeDeny ();
			if (itPCLogicFormulas.hasNext()) {
				response += ", ";
			}
		}
		response += "\\}$";
		return response;
	}
}
