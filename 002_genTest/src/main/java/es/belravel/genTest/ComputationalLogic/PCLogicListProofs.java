package es.belravel.genTest.ComputationalLogic;

import java.util.ArrayList;
import java.util.Iterator;

/** 
 * <h1>PCLogicListProofs.java</h1> 
 * <p> Descripcion : Represents a list of proofs using a PCLogicClausifyFormula class,
 * and the explication, and the order of the element. The class include methods to
 * represent the list of proofs in tex and xml.
 * </p>
 */

public class PCLogicListProofs {
	
	/** Array of Proofs */
	private ArrayList <Proof> listProofs = new ArrayList <Proof>();
	
	/**
	 * The method that indicates if the proof already exist
	 * @param proof
	 * @return
	 */
	private boolean exist ( Proof proof){
		
		boolean find = false;
		Iterator<Proof> iterador = listProofs.iterator();
	    while ( iterador.hasNext() && !find )
	    {
	        Proof proof2 = iterador.next();
	        // Proofs are the same when their order number is equal; formula and explication are
	        // not compared.
	        if ( proof2.getOrder() == proof.getOrder())
	        	find = true;
	    }
	    
	    return find;
	}
	
	/**
	 * Constructor of the class
	 */
	public PCLogicListProofs(){
		
		listProofs = new ArrayList<Proof>();
	}
	
	/**
	 * Adds the proof only if no proof with the same order exists.
	 * @param proof
	 */
	public void addProof ( Proof proof){
		
		if (!exist(proof))
			listProofs.add(proof);
	}
		
	/**
	 * Appends the proof at the end of the list.
	 * @param proof
	 */
	public void putProof (int order,  Proof proof){
		
		// The order argument is not used, and unlike addProof a proof with an existing order is
		// still appended.
		listProofs.add(proof);
	}
		
	/**
	 * Builds a proof and appends it at the end of the list, it is an assumption
	 * when the explication contains "Premisa".
	 * @param order
	 * @param clausifyFormula
	 * @param strExplication
	 */
	public void putProof (int order,  String clausifyFormula, String strExplication){
		
		Proof proof = null;
		// The match is a case-sensitive substring test; any explication containing "Premisa" makes
		// the proof an assumption.
		if (strExplication.contains("Premisa"))
			proof = new Proof (order, clausifyFormula, strExplication, true);
		else
			proof = new Proof (order, clausifyFormula, strExplication, false);
		listProofs.add(proof);
	}
	
	/**
	 * The method to obtain the list of proofs
	 * @return
	 */
	public ArrayList <Proof> getListProofs(){
		
		return listProofs;
	}
	
	/**
	 * Clean the proofs added
	 */
	public void clear(){
		
		listProofs.clear();
	}
	
	/**
	 * Reconstruct the order of the proofs after a change in the proof
	 */
	public void reNumberProofs(){
		
		// The old orders are saved first, because the loop below overwrites them before
		// explications are rewritten.
		int numRep [] = new int[listProofs.size()];
		
		for (int i = 0; i < listProofs.size(); i++){
			
			numRep[i] = listProofs.get(i).getOrder();
		}
		
		// Orders become 1..n in list position, so orders 1, 3, 4 become 1, 2, 3.
		for (int i = 1; i <= listProofs.size(); i++ ){
			
			listProofs.get(i-1).putOrder(i);
		}
		
		String str1 = "";
		String str2 = "";
		
		for (int i =0; i< listProofs.size(); i++ ){
			
			str1 = String.valueOf(numRep[i]);
			str2 = String.valueOf(i+1);
			
			// Only orders that changed trigger rewriting; each old number is replaced as a whole
			// number in every explication, so a reference "3" becomes "2" and "13" is left alone.
			if (!str1.equals(str2)){
				
				for (int j =0; j< listProofs.size(); j++ ){
			
					listProofs.get(j).putExplication(listProofs.get(j).getExplication().replaceAll("\\b" + str1 + "\\b", str2));
				}
			}
			
		}
	}
	
	/**
	 * The method to translate the proof in a tex format.
	 * @param endingLine line to use to separate the proofs
	 * @return
	 */
	public String proofs2Tex(String endingLine){
		
		String texProof = "";
		
		for (Proof proof: listProofs){
			
			// A clause whose text contains "[ ]" is printed as an empty bracket instead of its own
			// text.
			if (proof.getClausifyFormula().clausifyFormula2Tex().contains("[ ]"))
				texProof += proof.getOrder()+". $"+"\\left[ \\ \\ \\right]"+"$"+" \\# "+proof.getExplication()+endingLine;
			else
				texProof += proof.getOrder()+". $"+proof.getClausifyFormula().clausifyFormula2Tex()+"$"+" \\# "+proof.getExplication()+endingLine;
		}
		return texProof;
	}
	
	/**
	 * The method to translate the proof in a tex format whithout assumption.
	 * @param endingLine line to use to separate the proofs
	 * @return
	 */
	public String proofs2TexWithoutAssumpitons(String endingLine){
		
		String texProof = "";
		
		for (Proof proof: listProofs){
			
			// Empty-clause lines are printed even when the proof is an assumption; all other
			// assumption lines are left out.
			if (proof.getClausifyFormula().clausifyFormula2Tex().contains("[ ]"))
				texProof += proof.getOrder()+". $"+"\\left[ \\ \\ \\right]"+"$"+" \\# "+proof.getExplication()+endingLine;
			else if (!proof.getAssumption())
				texProof += proof.getOrder()+". $"+proof.getClausifyFormula().clausifyFormula2Tex()+"$"+" \\# "+proof.getExplication()+endingLine;
		}
		
		return texProof;
	}
	
	/**
	 * The method to obtain the Proofs in a xml format
	 * @return
	 */
	public String proofs2Xml(){
		
		String xmlProofs ="<PCLOGICLISTPROOFS>";
		
		for (int i = 0; i< listProofs.size(); i++){
			
			xmlProofs += listProofs.get(i).proof2Xml();
		}
		xmlProofs += "</PCLOGICLISTPROOFS>";
		return xmlProofs;
	}
}
