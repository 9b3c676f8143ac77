package es.belravel.genTest.ComputationalLogic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** 
 * <h1>PCLogicClausifyFormula.java</h1> 
 * <p> Descripcion : The objet clausify represents a formula, but in a little
 * different way than a formula, if we want to produce a good latex translation
 * the symbol &or is translated to ',' to separte atoms. Another difference is 
 * that the formulas are set in an array.
 * </p>
 */

public class PCLogicClausifyFormula {
	
	/**The clausify is an array of PCLogicFormula*/
	private List <PCLogicFormula> listClausifyFormula = new ArrayList<PCLogicFormula>();
	
	/**When the clausify is an assumption the latest value ir true*/
	private boolean assumption = false; 
	
	/**
	 * Constructor of the class
	 */
	public PCLogicClausifyFormula(){
		
		// The field initializer already creates a list, so this replaces it with another empty
		// one; a new clausify holds no formulas and is not an assumption.
		listClausifyFormula = new ArrayList<PCLogicFormula>();
	}
	
	/**
	 * Constructor of the class
	 */
	public PCLogicClausifyFormula(String formula){
		
		listClausifyFormula = new ArrayList<PCLogicFormula>();
		listClausifyFormula.add(new PCLogicFormula(formula));
	}
	
	/**
	 * Constructor of the class
	 */
	public PCLogicClausifyFormula(String formula, boolean assumption){
		
		listClausifyFormula = new ArrayList<PCLogicFormula>();
		listClausifyFormula.add(new PCLogicFormula(formula));
		this.assumption = assumption;
	}
	
	/**
	 * The method put a formula in the clausify
	 * @param formula
	 */
	public void putClausify(String formula){
		
		listClausifyFormula.add(new PCLogicFormula(formula));
	}
	
	/**
	 * The method put a formula in the clausify
	 * @param formula
	 */
	public void putClausify(PCLogicFormula formula){
		
		listClausifyFormula.add(formula);
	}
	
	/**
	 * The method put the value of the assumptino
	 * @param assumption
	 */
	public void putAssumption(boolean assumption){
		
		this.assumption = assumption;
	}
	
	/**
	 * The method get the assumption
	 */
	public boolean getAssumption(){
		
		return this.assumption;
	}
	
	/**
	 * Method to get the list of clausifies
	 */
	public List <PCLogicFormula> getClausifies(){
				
		// Returns the internal list itself, so callers that add or remove entries change this
		// clausify.
		return listClausifyFormula;
	}
	
	/**
	 * Method to obtain the formula with a tex format
	 * @return
	 */
	public String clausifyFormula2Tex (){
		
		String texClausify = "";
		
		Iterator<PCLogicFormula> iterador = listClausifyFormula.iterator();
	    while ( iterador.hasNext() )
	    {
	    	// An assumption keeps its \vee symbols; any other clausify has every \vee replaced by
	    	// a comma, so "p | q" is written as "\{ p ,  q\}".
	    	if (this.assumption)
		    	texClausify += "\\{"+iterador.next().formula2Tex()+"\\}";
		    else
		    	texClausify += "\\{"+iterador.next().formula2Tex().replace("\\vee", ",")+"\\}";
	        // The comma goes only between entries, never after the last one; an empty list gives
	        // "".
	        if ( iterador.hasNext() )
	        	texClausify += ",";	        
	    }
	    
	    return texClausify;
	}
	
	/**
	 * Method to clean the clausify
	 */
	public void clear (){
						
		listClausifyFormula.clear();
	}
	
	/**
	 * The method to obtein the xml representation of the object
	 * @return
	 */
	public String pcLogicClausifyFormula2Xml(){
		
		// The assumption flag is written as the text "true" or "false".
		String xml = "<PCLOGICLISTCLAUSIFYFORMULAS assumption=\""+this.assumption+"\">";
		
		// Uses getFormula2Xml, which escapes only the formula text; alias, deny flag and relations
		// are not written here.
		for (int i = 0; i < listClausifyFormula.size(); i++)
			xml += "<CLAUSIFYFORMULA>"+listClausifyFormula.get(i).getFormula2Xml()+"</CLAUSIFYFORMULA>";
		
		xml += "</PCLOGICLISTCLAUSIFYFORMULAS>";
		
		return xml;
	}

}
