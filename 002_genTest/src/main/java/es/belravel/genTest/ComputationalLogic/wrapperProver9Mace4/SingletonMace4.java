/*
 * Runs the external mace4 executable on a set of assumption and goal formulas and keeps two
 * results from its output: the domain size and the 0/1 value table of each relation. exec writes
 * the formulas to input.in in the given directory, starts the process, scans its stdout line by
 * line and reports whether the run ended with failure. getDomainSize and getRelations then return
 * the parsed results until the next exec clears them. One eagerly created instance holds this
 * state for every caller.
 */
package es.belravel.genTest.ComputationalLogic.wrapperProver9Mace4;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicListRelations;
import es.belravel.genTest.ComputationalLogic.Relation;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class SingletonMace4 {
	private static SingletonMace4 singletonMace4=new SingletonMace4();
	/**
	 * Result codes of execMace4: EXIT_ERROR marks an exception during the run and makes exec try
	 * again.
	 */
	private final int EXIT_FALSE=0;
	private final int EXIT_TRUE=1;
	private final int EXIT_ERROR=2;
	private int domainSize;
	private PCLogicListRelations relations=new PCLogicListRelations();
	
	private SingletonMace4(){
		
	}
	public static SingletonMace4 getSingletonMace4(){
		return singletonMace4;
	}
	/**
	 * Reruns execMace4 while it returns EXIT_ERROR, at most three times, clearing the domain size
	 * and relations before each try so a partly parsed run leaves nothing behind. Returns false
	 * only for EXIT_FALSE.
	 */
	public boolean exec(List<PCLogicFormula> lstAssumptions, List<PCLogicFormula> lstGoals, String PATH_FILES_MACE4){
		int exit=0;
		this.domainSize=0;
		this.relations.clear();
		exit=this.EXIT_ERROR;
		int tries=0;
		while(exit==this.EXIT_ERROR && tries++<3){
			this.domainSize=0;
			this.relations.clear();
			exit=this.execMace4(lstAssumptions,lstGoals,PATH_FILES_MACE4);	
		}
		if(exit==this.EXIT_FALSE)		
			return false;
		else return true;
	}
	/**
	 * Returns EXIT_FALSE when the captured output contains "Exiting with failure.", EXIT_ERROR on
	 * any exception, and otherwise EXIT_TRUE; it fills domainSize and relations as a side effect.
	 */
	private int execMace4(List<PCLogicFormula> lstAssumptions, List<PCLogicFormula> lstGoals, String PATH_FILES_MACE4){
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
		    File fnew=new File(PATH_FILES_MACE4+"input.in");
		    if(!fnew.exists())
		    	fnew.createNewFile();

		    // FileWriter without append truncates, so input.in holds only this run's formulas.
		    FileWriter fw= new FileWriter(fnew);
		    BufferedWriter blog= new BufferedWriter(fw);
		    blog.write(sInputIn);	    
		    blog.close();
		    
		  //Ejecuto Mace4
			Process exec=Runtime.getRuntime().exec(new String[]{PATH_FILES_MACE4+"mace4.exe","-f",PATH_FILES_MACE4+"input.in"});
		    InputStream iis=exec.getInputStream();
		    bfRead=new BufferedReader(new InputStreamReader(iis));
		    String sLine;
		    sLine=bfRead.readLine();		    
		    result.append(sLine+"\n");
		    
		    // Reads until a line containing "exit"; if the stream ends first, readLine gives null,
		    // contains throws, and the run becomes EXIT_ERROR.
		    while(!sLine.contains("exit")){		    	
		    	sLine=bfRead.readLine();
		    	if(sLine.contains("DOMAIN SIZE"))
		    		this.domainSize=Integer.parseInt(sLine.substring(43, 45).trim());
		    	if(sLine.contains("relation")){
		    		// The relation name is the single character at index 9 of the trimmed line.
		    		Relation relation=new Relation(sLine.trim().substring(9, 10));	
		    		// Every '0' or '1' character on the lines up to the one containing "]" is
		    		// added in reading order, so a table spread over several lines becomes one
		    		// flat value list.
		    		while(!sLine.contains("]")){
		    			for(int i=0;i<sLine.trim().length();i++){
		    				if(sLine.trim().substring(i, i+1).equals("0") || sLine.trim().substring(i, i+1).equals("1"))
		    					relation.addValue(sLine.trim().substring(i, i+1));	    				
		    			}
		    			sLine=bfRead.readLine();
		    		}
		    		// The closing line is scanned separately because the loop above stops before
		    		// reading its values; this also covers a table that fits on one line.
		    		for(int i=0;i<sLine.trim().length();i++){
	    				if(sLine.trim().substring(i, i+1).equals("0") || sLine.trim().substring(i, i+1).equals("1"))
	    					relation.addValue(sLine.trim().substring(i, i+1));	    				
	    			}
		    		this.relations.addRelation(relation);		    		
		    	}
		    	result.append(sLine+"\n");
		    }
		    bfRead.close();
		    exec.destroy();
		   
		}catch(Exception e){
			return this.EXIT_ERROR;
		}		
		if(result.toString().contains("Exiting with failure."))
			return this.EXIT_FALSE;
		return this.EXIT_TRUE;
	}
	public int getDomainSize(){
		return this.domainSize;
	}
	public PCLogicListRelations getRelations(){
		return this.relations;
	}
}
