/*
 * Holds a plain text answer option and inserts it unchanged, with no escaping, into a LaTeX \item
 * line, an HTML <li> line, or a bare string.
 */
package es.belravel.genTest.ComputationalLogic.Questions.Responses;

import es.belravel.genTest.Response;

public class RPCLPLogicText extends Response {

	private String text = "";
	
	public RPCLPLogicText() {
		text = "";
	}
	
	public RPCLPLogicText(String s) {
		text = s;
	}
	
	@Override
	public void put(Object o) {
		// A non-String argument throws ClassCastException; a null one is stored, and string
		// concatenation then renders it as "null".
		text = (String) o;
	}

	@Override
	public Object get() {
		return text;
	}

	@Override
	public String response2Tex() {
		String response = "";
		response += "\\item ";
		response += text;
		response += "\n";
		return response;
	}

	@Override
	public String response2Mathjx() {
		String response = "";
		response += "<li>";
		response += text;
		response += "</li>\n";
		return response;
	}	
	
	@Override
	public String response2TexWithoutItem() {
		String response = "";
		response += text;
		return response;
	}	

}
