/*
 * Holds an answer option made of Relation objects and renders them, comma-separated, through
 * relation2Tex inside one pair of $ delimiters, as a LaTeX \item line, an HTML <li> line, or a
 * bare string. The constructor with a list and put both copy the given elements into a new
 * ArrayList. get returns that internal list itself, so changes made through it affect later
 * renderings.
 */
package es.belravel.genTest.ComputationalLogic.Questions.Responses;

import es.belravel.genTest.ComputationalLogic.Relation;
import es.belravel.genTest.Response;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class RPCLPLogicInterpretation extends Response {

	private List<Relation> listRelations = new ArrayList<Relation> ();
	
	public RPCLPLogicInterpretation () {
		listRelations = new ArrayList<Relation> ();
	}
	
	public RPCLPLogicInterpretation (List<Relation> lRelations) {
		listRelations = new ArrayList<Relation> ();
		// Copying into a new list means later additions to or removals from the caller's list do
		// not change this response.
		listRelations.addAll(lRelations);
	}
	
	@Override
	public void put(Object o) {
		listRelations = new ArrayList<Relation> ();
		// Unchecked cast: o must be a Collection whose elements are Relation objects. The earlier
		// list is discarded rather than appended to.
		listRelations.addAll((Collection<? extends Relation>) o);
	}

	@Override
	public Object get() {
		return listRelations;
	}

	@Override
	public String response2Tex() {
		String response = "";
		response += "\\item ";
		// With no relations the $ pair is skipped, so an empty list yields "\item " plus a newline
		// rather than an empty math block.
		if (!listRelations.isEmpty()) {
			Iterator<Relation> itRelations = listRelations.iterator();
			response += "$";
			while (itRelations.hasNext()) {
				Relation rel = itRelations.next();
				response += rel.relation2Tex();
				if (itRelations.hasNext()){
					// The separator is a bare comma with no space, placed only between relations:
					// for r1 and r2 the result is "$r1,r2$".
					response += ",";
				}
			}
			response += "$";
		}
		response += "\n";
		return response;
	}

	@Override
	public String response2Mathjx() {
		String response = "";
		response += "<li>";
		if (!listRelations.isEmpty()) {
			Iterator<Relation> itRelations = listRelations.iterator();
			response += "$";
			while (itRelations.hasNext()) {
				Relation rel = itRelations.next();
				response += rel.relation2Tex();
				if (itRelations.hasNext()){
					response += ",";
				}
			}
			response += "$";
		}
		response += "</li>\n";
		return response;
	}

	@Override
	public String response2TexWithoutItem() {
		String response = "";
		// Unlike the itemised forms, an empty list here gives an empty string.
		if (!listRelations.isEmpty()) {
			Iterator<Relation> itRelations = listRelations.iterator();
			response += "$";
			while (itRelations.hasNext()) {
				Relation rel = itRelations.next();
				response += rel.relation2Tex();
				if (itRelations.hasNext()){
					response += ",";
				}
			}
			response += "$";
		}
		return response;
	}

}
