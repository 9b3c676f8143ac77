/*
 * Runs the external prover9 executable on assumptions and goals and turns its text output into two
 * shared lists: grouped clause forms of the assumptions, and numbered proof steps. exec writes
 * input.in, starts the process and scans stdout section by section, each section read by a
 * position-based text parse. Both lists are cleared before every attempt, so callers should read
 * them through getProofs and getClausifyFormulas after exec and before the next exec. The single
 * instance is shared by every caller.
 */
package es.belravel.genTest.ComputationalLogic.wrapperProver9Mace4;

import es.belravel.genTest.ComputationalLogic.PCLogicClausifyFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicListClausifyFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicListProofs;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class SingletonProver9 {
	private static SingletonProver9 singletonProver9=new SingletonProver9();
	private final int EXIT_FALSE=0;
	private final int EXIT_TRUE=1;	
	private final int EXIT_ERROR=2;
	
	/**
	 * Holds one PCLogicClausifyFormula per assumption line, or per run of consecutive clause lines
	 * that share the same group character.
	 */
	private PCLogicListClausifyFormula listClausifyFormula=new PCLogicListClausifyFormula();
	private PCLogicListProofs proofs=new PCLogicListProofs();
			
	private SingletonProver9(){		
	}	
	public static SingletonProver9 getSingletonProver9(){
		return singletonProver9;
	}	
	/**
	 * Same retry rule as in Mace4: both lists are cleared and the run is repeated, at most three
	 * times, until it ends without an exception.
	 */
	public boolean exec(List<PCLogicFormula> lstAssumptions, List<PCLogicFormula> lstGoals, String PATH_FILES_PROVER9){		
		int exit=this.EXIT_ERROR;
		int tries=0;
		while(exit==this.EXIT_ERROR && tries++<3){
			this.listClausifyFormula.clear();
			this.proofs.clear();
			exit=this.execProver9(lstAssumptions,lstGoals,PATH_FILES_PROVER9);	
		}
		if(exit==this.EXIT_FALSE)		
			return false;
		else return true;				
	}
	
	/**
	 * Each recognised section header starts an inner loop that reads until that section's end
	 * marker. The bottom of the outer loop then reads one more line, moving past the marker. Any
	 * exception, including a null line or a failed number parse, yields EXIT_ERROR.
	 */
	private int execProver9(List<PCLogicFormula> lstAssumptions, List<PCLogicFormula> lstGoals, String PATH_FILES_PROVER9){				
		BufferedReader bfRead = null;
		StringBuffer result=new StringBuffer();
			
		try{
			/*Creo el contenido del archivo input.in*/
			String sInputIn="formulas(assumptions).\n";
			for(PCLogicFormula assumption:lstAssumptions)
				sInputIn+=assumption.getFormula()+".\n";
			sInputIn+="end_of_list.\n";
			sInputIn+="formulas(goals).\n";
			for(PCLogicFormula goal:lstGoals)
				sInputIn+=goal.getFormula()+".\n";
			sInputIn+="end_of_list.\n";
			
			/*Guardo el fichero con el contenido*/			    
		    File fnew=new File(PATH_FILES_PROVER9+"input.in");
		    if(!fnew.exists())
		    	fnew.createNewFile();

		    FileWriter fw= new FileWriter(fnew);
		    BufferedWriter blog= new BufferedWriter(fw);
		    blog.write(sInputIn);	    
		    blog.close();
		    
		    /*Ejecuto PROVER9*/
			Process exec=Runtime.getRuntime().exec(new String[]{PATH_FILES_PROVER9+"prover9.exe","-f",PATH_FILES_PROVER9+"input.in"});
		    InputStream iis=exec.getInputStream();
			bfRead=new BufferedReader(new InputStreamReader(iis));
			String sLine;
			// Only the first line containing "PROOF" is parsed as a proof; later matches are
			// ignored.
			boolean bPROOF=false;
			sLine=bfRead.readLine();		    
		    result.append(sLine+"\n");
		    
		    String sNumFormula="";
		    String sSentence="";
		    String sFormula="";
		    String sIdProofs="";
		    PCLogicClausifyFormula clausifyFormula=null;
		    while(!sLine.contains("exit")){
		    	if(sLine.contains("PROCESS NON-CLAUSAL FORMULAS")){
			    	sLine=bfRead.readLine();
			    	while(!sLine.contains("end of process non-clausal formulas")){
			    		sLine=bfRead.readLine();
			    		// The loop splits the line into its leading number and the text before
			    		// '#'. For example, "5 a | b # x" gives 5 and "a | b": the digit run ends
			    		// at the space, which is appended to the sentence, and trim removes it.
			    		if(sLine.contains("assumption")){
			    			sNumFormula="";
			    			sSentence="";
			    			sFormula="";			    			
					    	Boolean bPrimerNumber=false;
					    	for(int i=0;i<sLine.trim().length() && !sLine.trim().substring(i, i+1).equals("#");i++){
					    		sFormula=sLine.trim().substring(i, i+1);
					    		// charAt reads the untrimmed line while substring reads the
					    		// trimmed one, so the indexes only agree when the line has no
					    		// leading spaces.
					    		while(Character.isDigit(sLine.charAt(i)) && !bPrimerNumber){						    	
					    			sNumFormula+=sFormula;
					    			sFormula=sLine.trim().substring(i+1, i+2);
					    			i++;
					    		}
					    		if(!sNumFormula.equals("") && !bPrimerNumber)
					    			bPrimerNumber=true;
					    		sSentence+=sFormula;					    					    		
					    	}
					    	// Non-clausal assumptions are stored as proof steps labelled "Premisa"
					    	// under their own number.
					    	this.proofs.putProof(Integer.parseInt(sNumFormula), sSentence.trim(), "Premisa");
			    		}
			    	}
		    	}
		    			    			    
		    	if(sLine.contains("PROCESS INITIAL CLAUSES")){		    					    		
		    		// Skips everything up to "formulas(sos).", then reads clauses until
		    		// "end_of_list.".
		    		do{
		    			sLine=bfRead.readLine();
		    		}while(!sLine.contains("formulas(sos)."));
		    		sLine=bfRead.readLine();
		    		String sTipFormAux1="";
		    		String sTipFormAux2="";
		    		while(!sLine.contains("end_of_list.")){			    			
		    			clausifyFormula=new PCLogicClausifyFormula();		    			
		    			// An assumption line becomes its own group: the text before the first '.',
		    			// flagged as an assumption.
		    			if(sLine.contains("assumption")){
		    				sFormula="";
		    				for(int i=0;i<sLine.trim().length() && !sLine.trim().substring(i, i+1).equals(".");i++){
		    					sFormula+=sLine.trim().substring(i, i+1);
		    				}
		    				clausifyFormula.putClausify(sFormula);
		    				clausifyFormula.putAssumption(true);
		    				sLine=bfRead.readLine();
		    			}else{
		    				// The group key is the fourth-from-last character of the trimmed line;
		    				// a line ending in "(7)]." gives "7". Following lines join the group
		    				// while their key matches.
		    				sTipFormAux1=sLine.trim().substring(sLine.trim().length()-4, sLine.trim().length()-3);
		    				sTipFormAux2=sTipFormAux1;
		    				while(sTipFormAux2.equals(sTipFormAux1) && !sLine.contains("end_of_list.")){
		    					sFormula="";
		    					for(int i=0;i<sLine.trim().length() && !sLine.trim().substring(i, i+1).equals(".");i++)
		    						sFormula+=sLine.trim().substring(i, i+1);
		    					clausifyFormula.putClausify(sFormula);		    					
			    				sLine=bfRead.readLine();	    				
		    					sTipFormAux2=sLine.trim().substring(sLine.trim().length()-4, sLine.trim().length()-3);
		    				}			    				
		    			}
		    			// Runs once per outer iteration, so each group, including a single
		    			// assumption, is added exactly once.
		    			this.listClausifyFormula.putClausifyFormula(clausifyFormula);
		    		}		    		
		    	}		    	
		    	// Each "clausify" line in this section becomes a proof step with its number, the
		    	// text before the first '.', and the premise key read as in the initial clauses.
		    	if(sLine.contains("CLAUSES FOR SEARCH")){
		    		sLine=bfRead.readLine();
		    		while(!sLine.contains("end_of_list")){
		    			sLine=bfRead.readLine();
		    			if(sLine.contains("clausify")){
		    				sNumFormula="";
			    			sSentence="";
			    			sFormula="";			    			
			    			Boolean bPrimerNumber=false;	    				
					    	for(int i=0;i<sLine.trim().length() && !sLine.trim().substring(i, i+1).equals(".");i++){					    						    						    		
					    		sFormula=sLine.trim().substring(i, i+1);					    		
					    		while(Character.isDigit(sLine.charAt(i)) && !bPrimerNumber){
					    			sNumFormula+=sFormula;
					    			sFormula=sLine.trim().substring(i+1, i+2);
					    			i++;
					    		}
					    		if(!sNumFormula.equals("") && !bPrimerNumber)
					    			bPrimerNumber=true;
					    		sSentence+=sFormula;		    					    		
					    	}
					    	this.proofs.putProof(Integer.parseInt(sNumFormula), sSentence.trim(), "Cláusula de la premisa "+
					    			sLine.trim().substring(sLine.trim().length()-4, sLine.trim().length()-3));				    	
			    		}		    			
		    		}
		    	}	    
		    	if(sLine.contains("PROOF") && bPROOF==false){
		    		bPROOF=true;
		    		sLine=bfRead.readLine();
		    		while(!sLine.contains("end of proof")){
		    			sLine=bfRead.readLine();
		    			if(sLine.contains("clausify")){
		    				sNumFormula="";
			    			sSentence="";
			    			sFormula="";			    			
			    			Boolean bPrimerNumber=false;	    				
					    	for(int i=0;i<sLine.trim().length() && !sLine.trim().substring(i, i+1).equals(".");i++){					    						    						    		
					    		sFormula=sLine.trim().substring(i, i+1);					    		
					    		while(Character.isDigit(sLine.charAt(i)) && !bPrimerNumber){
					    			sNumFormula+=sFormula;
					    			sFormula=sLine.trim().substring(i+1, i+2);
					    			i++;
					    		}
					    		if(!sNumFormula.equals("") && !bPrimerNumber)
					    			bPrimerNumber=true;
					    		sSentence+=sFormula;		    					    		
					    	}
					    	this.proofs.putProof(Integer.parseInt(sNumFormula), sSentence.trim(), "Cláusula de la premisa "+
					    			sLine.trim().substring(sLine.trim().length()-4, sLine.trim().length()-3));			    							    	
			    		}else{
			    			// For a line such as "9 $F. [resolve(3,a,4,b)].", the first loop gives
			    			// number 9. After skipping the '.', the second loop collects each
			    			// digit run and adds a comma after it, giving "3,4,". The trailing
			    			// comma is then dropped, producing "Cláusula vacía (3,4)".
			    			if(sLine.contains("$F")){ //Regla ($F), Cláusula vacia
			    				sNumFormula="";
				    			sSentence="";
				    			sFormula="";
				    			sIdProofs="";
				    			Boolean bPrimerNumber=false;
				    			int i=0;
				    			for(;i<sLine.trim().length() && !sLine.trim().substring(i, i+1).equals(".");i++){					    						    						    		
						    		sFormula=sLine.trim().substring(i, i+1);					    		
						    		while(Character.isDigit(sLine.charAt(i)) && !bPrimerNumber){
						    			sNumFormula+=sFormula;
						    			sFormula=sLine.trim().substring(i+1, i+2);
						    			i++;
						    		}
						    		if(!sNumFormula.equals("") && !bPrimerNumber)
						    			bPrimerNumber=true;
						    		sSentence+=sFormula;		    					    		
						    	}
				    			i++;					    				
				    			for(;i<sLine.trim().length() && !sLine.trim().substring(i, i+1).equals(".");i++){					    						    						    		
						    		sFormula=sLine.trim().substring(i, i+1);					    		
						    		while(Character.isDigit(sLine.charAt(i))){
						    			sIdProofs+=sFormula;
						    			sFormula=sLine.trim().substring(i+1, i+2);
						    			i++;
						    			if(!Character.isDigit(sLine.charAt(i)))
						    				sIdProofs+=",";
						    		}					    		
						    	}							    				
						    	// If no digit follows the first '.', sIdProofs is empty,
						    	// substring(0,-1) throws, and the run counts as EXIT_ERROR.
						    	this.proofs.putProof(Integer.parseInt(sNumFormula), "[ ]", "Cláusula vacía ("+sIdProofs.substring(0, sIdProofs.length()-1)+")");
			    			}else{
			    				// Other justified proof lines that are not assumptions are stored
			    				// the same way, with their clause text and a " (ids)" label.
			    				if(sLine.contains("[")){
			    					if(!sLine.contains("assumption")){
					    				sNumFormula="";
						    			sSentence="";
						    			sFormula="";
						    			sIdProofs="";
						    			Boolean bPrimerNumber=false;
						    			int i=0;
						    			for(;i<sLine.trim().length() && !sLine.trim().substring(i, i+1).equals(".");i++){					    						    						    		
								    		sFormula=sLine.trim().substring(i, i+1);					    		
								    		while(Character.isDigit(sLine.charAt(i)) && !bPrimerNumber){
								    			sNumFormula+=sFormula;
								    			sFormula=sLine.trim().substring(i+1, i+2);
								    			i++;
								    		}
								    		if(!sNumFormula.equals("") && !bPrimerNumber)
								    			bPrimerNumber=true;
								    		sSentence+=sFormula;		    					    		
								    	}
						    			i++;					    				
						    			for(;i<sLine.trim().length() && !sLine.trim().substring(i, i+1).equals(".");i++){					    						    						    		
								    		sFormula=sLine.trim().substring(i, i+1);					    		
								    		while(Character.isDigit(sLine.charAt(i))){
								    			sIdProofs+=sFormula;
								    			sFormula=sLine.trim().substring(i+1, i+2);
								    			i++;
								    			if(!Character.isDigit(sLine.charAt(i)))
								    				sIdProofs+=",";
								    		}					    		
								    	}							    				
								    	this.proofs.putProof(Integer.parseInt(sNumFormula), sSentence.trim(), " ("+sIdProofs.substring(0, sIdProofs.length()-1)+")");
					    			}				    								    				
			    				}
			    			}
			    		}
		    		}
		    	}
		    
		    	// This read advances past the end marker left by an inner section loop, or to the
		    	// next line when no section matched.
		    	sLine=bfRead.readLine();
		    	result.append(sLine+"\n");
		    }
		    bfRead.close();
		    exec.destroy();
		}catch(Exception e){
			return this.EXIT_ERROR;
		}
				
		if(result.toString().contains("Exiting with failure.")) //Sino contiene esto, tendremos que contiene un proof
			return this.EXIT_FALSE;
		return this.EXIT_TRUE;			
	}
	/**
	 * Renumbers the stored steps on every call before returning the shared list itself.
	 */
	public PCLogicListProofs getProofs(){
		this.proofs.reNumberProofs();
		return this.proofs;
	}
	public PCLogicListClausifyFormula getClausifyFormulas(){
		return this.listClausifyFormula;
	}
}
