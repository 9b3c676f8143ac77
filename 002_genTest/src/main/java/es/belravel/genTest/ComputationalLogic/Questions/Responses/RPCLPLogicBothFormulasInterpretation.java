/*
 * Holds a group of formulas as one answer option and renders its first two formulas, joined by the
 * literal " y ", in three forms: a LaTeX \item line, an HTML <li> line whose $-delimited math
 * MathJax can typeset, and a bare inline string. The constructors and put fill the held group
 * through addFormulas, and get hands back the held group object itself, so changes made through it
 * show in later renderings. Formulas after the second are never printed.
 */
package es.belravel.genTest.ComputationalLogic.Questions.Responses;

import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.Response;

public class RPCLPLogicBothFormulasInterpretation extends Response {

	private QPCLogicGroupFormulas qpcLogicGroupFormulas = new QPCLogicGroupFormulas ();
	
	public RPCLPLogicBothFormulasInterpretation () {
		super ();
	}
	
	public RPCLPLogicBothFormulasInterpretation (QPCLogicGroupFormulas grFormulas) {
		super ();
		qpcLogicGroupFormulas.addFormulas(grFormulas.getGroupFormulas());
	}
	
	@Override
	public void put(Object o) {
		// A fresh group is created first so that formulas from the constructor or an earlier put
		// are dropped rather than appended to; an argument of another type throws
		// ClassCastException, and a null one throws NullPointerException at getGroupFormulas.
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
		// The size check guards get(1): with zero or one formula the result is an empty string,
		// not an exception or a half-filled item.
		if (qpcLogicGroupFormulas.getGroupFormulas().size() > 1) {
			response += "\\item a $" + qpcLogicGroupFormulas.getGroupFormulas().get(0).formula2TexAliasIncludeDeny () + "$ y $" 
					+	qpcLogicGroupFormulas.getGroupFormulas().get(1).formula2TexAliasIncludeDeny () + "$\n";
		}
		return response;
	}

	@Override
	public String response2Mathjx() {
		String response = "";
		if (qpcLogicGroupFormulas.getGroupFormulas().size() > 1) {
			response += "<li>a $" + qpcLogicGroupFormulas.getGroupFormulas().get(0).formula2TexAliasIncludeDeny () + "$ y $" 
					+	qpcLogicGroupFormulas.getGroupFormulas().get(1).formula2TexAliasIncludeDeny () + "$</li>\n";
		}
		return response;
	}
	
	@Override
	public String response2TexWithoutItem() {
		String response = "";
		if (qpcLogicGroupFormulas.getGroupFormulas().size() > 1) {
			response += "a $" + qpcLogicGroupFormulas.getGroupFormulas().get(0).formula2TexAliasIncludeDeny () + "$ y $" 
					+	qpcLogicGroupFormulas.getGroupFormulas().get(1).formula2TexAliasIncludeDeny () + "$";
		}
		return response;
	}

}
