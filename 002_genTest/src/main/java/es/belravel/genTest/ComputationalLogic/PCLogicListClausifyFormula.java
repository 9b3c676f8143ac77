package es.belravel.genTest.ComputationalLogic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** 
 * <h1>PCLogicListClausifyFormula.java</h1> 
 * <p> Descripcion : Represent a list of clausify formulas
 * </p>
 */

public class PCLogicListClausifyFormula {
	
	/**Represents the list of clausify formulas*/
	private List <PCLogicClausifyFormula> listClausifyFormula = new ArrayList<PCLogicClausifyFormula>();
	
	
	/**
	 * Constructor of the list of clausify
	 */
	public PCLogicListClausifyFormula(){
		
		listClausifyFormula = new ArrayList<PCLogicClausifyFormula>();
	}
	
	/**
	 * Method to put the clausify in the list
	 * @param pClausifyFormula
	 */
	public void putClausifyFormula( PCLogicClausifyFormula pClausifyFormula){
		
		// The clausify is added as given, with no duplicate check.
		listClausifyFormula.add(pClausifyFormula);
	}
	
	/**
	 * Method to get the list
	 * @return
	 */
	public List <PCLogicClausifyFormula> getListClausifyFormula(){
		
		// Returns the internal list itself, so changes by callers affect this object.
		return this.listClausifyFormula;
	}
	
	/**
	 * The method to translate to lates the clausify formulas
	 * @return
	 */
	public List <String> clausifyFormulas2Tex(){
		
		List <String> texFormulas = new ArrayList <String>();
		
		Iterator<PCLogicClausifyFormula> iterador = listClausifyFormula.iterator();
	    while ( iterador.hasNext() )
	    {
	    	// Each clausify already writes its clauses as "\{ p ,  q\}"; the extra "\{ \}" here
	    	// makes the whole entry a set of those clauses.
	    	texFormulas.add("\\{"+iterador.next().clausifyFormula2Tex()+"\\}");
	    }
	    
	    return texFormulas;
	}
	
	/**
	 * Method to clean the list
	 */
	public void clear (){
		
		listClausifyFormula.clear();
	}
	
	/**
	 * The method to obtein the xml format of the list of clausify
	 * @return
	 */
	public String clausifyFormulas2Xml(){
		
		String xml = "<CLAUSIFYFORMULAS>";
		
		for (int i = 0; i < listClausifyFormula.size(); i++){
						
			// Each entry writes its own PCLOGICLISTCLAUSIFYFORMULAS element; an empty list gives
			// just the opening and closing tags.
			xml+=listClausifyFormula.get(i).pcLogicClausifyFormula2Xml();
		}
						
		xml+="</CLAUSIFYFORMULAS>";
		
		return xml;
	}

}
