package es.belravel.genTest.ComputationalLogic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/** 
 * <h1>PCLogicFormula.java</h1> 
 * <p> Descripcion : This object represents a unique propositional or logic predicate formula.
 * When we use the formula in the latex proccess we use one extra object the alias, in the test
 * this value is similar to number but with characters, ex. A1, A2, etc. The subAlias gives
 * a way to put a number to the alias, for example if we need to use the alias A1 in different
 * parts of the test we use A1_1, A1_2, A1_3, etc.
 * </p>
 */

public class PCLogicFormula {
	
	/**The formula which is a string desposited*/	
	private String formula; 
	
	/**The alias which is a string identifying the formula in a more legible way*/
	private String alias;
	
	/**The subalias which gives an identifier to each use of the alias*/
	private String subAlias;
	
	/**If the formula is deny*/
	private boolean deny = false;
	
	/**Element to apply the methods of logic*/
	private SingletonComputerLogic pLogic = SingletonComputerLogic.getSingletonPropositionalLogic();
	
	/**The reserved symbols in the logic*/
	private final String[]  symbols = {"exists", "all", "(", ")", "|", "&", "->", "<->", "-"};
	
	/**List of relations of the formula*/
	private PCLogicListRelations listRelations;
	
	/**
	 * Constructor of the class, its the logic object
	 */
	public PCLogicFormula (){
		
		listRelations =  new PCLogicListRelations();
		formula = "";
	}
	
	/**
	 * Constructor of the class, its the logic object
	 * @param form
	 */
	public PCLogicFormula (String form){
			
		listRelations =  new PCLogicListRelations();
		formula = form;
	}
	
	/**
	 * Constructor of the class, its the logic object
	 * @param pcLogicFormula
	 */
	public PCLogicFormula (PCLogicFormula pcLogicFormula){
		
		// Copies formula, alias, subalias and deny flag, but starts with an empty relation list
		// instead of copying the relations.
		listRelations =  new PCLogicListRelations();
		formula = pcLogicFormula.getFormula();
		alias = pcLogicFormula.getAlias();
		subAlias = pcLogicFormula.getSubAlias();
		deny = pcLogicFormula.isDeny();
	}
	
	/**
	 * Constructor of the class, its the logic object
	 * @param form
	 * @param pAlias
	 * @param pSubAlias
	 * @param pDeny
	 */
	public PCLogicFormula (String form, String pAlias, String pSubAlias, boolean pDeny){
			
		listRelations =  new PCLogicListRelations();
		formula = form;
		alias = pAlias;
		subAlias = pSubAlias;
		// The boolean form wraps the text through denyFormula, so "p" becomes "-(p)"; the String
		// form below only sets the flag and leaves the text unchanged.
		if (pDeny)
			denyFormula();
	}
	
	/**
	 * Constructor of the class, its the logic object
	 * @param form
	 * @param pAlias
	 * @param pSubAlias
	 * @param pDeny
	 */
	public PCLogicFormula (String form, String pAlias, String pSubAlias, String pDeny){
			
		listRelations =  new PCLogicListRelations();
		formula =  form;
		alias = pAlias;
		subAlias = pSubAlias;
		// Any value other than exactly "false", including "False" or "", marks the formula as
		// denied; a null value throws NullPointerException.
		if (pDeny.equals("false"))
			this.deny = false;
		else
			this.deny = true;
	}	
	
	/**
	 * put the string that represents the formula of the logic object
	 */
	public void setFormula(String form){
		
		formula = form;
	}
	
	/**
	 * get the string that represents the formula of the logic object
	 * @return formula
	 */
	public String getFormula(){
		
		return formula;
	}
	
	/**
	 * Put the alias of the formula
	 * @param pAlias
	 */
	public void setAlias( String pAlias){
		
		alias = pAlias;
	}
	
	/**
	 * Get the alias of the formula
	 */
	public String getAlias(){
		
		return alias;
	}
	
	/**
	 * Put the subalias of the formula
	 * @param pSubAlias
	 */
	public void setSubAlias( String pSubAlias){
		
		subAlias = pSubAlias;
	}
	
	/**
	 * Get the subalias of the formula
	 */
	public String getSubAlias(){
		
		return subAlias;
	}
	
	/**
	 * The method to say the value of the deny
	 * @return
	 */
	public boolean isDeny(){
		
		return deny;
	}
	
	/**
	 * The method to obtain the alias and sub alias with one string
	 * @return
	 */
	public String getDenyAliasSubalias(){
		
		String aliasSubAlias = "";
		if (deny)
			aliasSubAlias += "-";
		// A null alias or subalias is concatenated as "null"; with deny set, alias "A1" and
		// subalias "2" give "-A12".
		aliasSubAlias += alias + subAlias;
		return aliasSubAlias;
	}
	
	/**
	 * The method deny the formula
	 */
	public void denyFormula(){
		
		// Wrapping and toggling go together, so a second call gives "-(-(p))" with deny back to
		// false; the text is never simplified.
		formula = "-("+formula+")";
		if (deny)
			deny = false;
		else
			deny = true;
	}	
	
	/**
	 * The method put the relations
	 * @param relations
	 */
	public void putRelations(PCLogicListRelations relations){
		
		// Only the first non-empty list is taken; once relations are present, later calls change
		// nothing.
		if (listRelations.getListRelations().size() == 0)
			listRelations = new PCLogicListRelations( relations);
	}
	
	/**
	 * The method put the relations
	 */
	public void putRelations(){
		
		// Same rule as above: the relations are computed only while the list is empty.
		if (listRelations.getListRelations().size() == 0)
			listRelations = getRelationsWithValues();
	}

	/**
	 * The method translate a logic formula without values to a more legible formula
	 * @return a string with a more legible formula
	 */
	public String formula2Tex (){
		
		String texFormula = "";
		
		
		String strFormulaTemporal = "";
		// Constants are renamed before tokenizing, so the tokenizer sees plain letters instead of
		// "cN".
		strFormulaTemporal = reformatConstants(formula);
		String symbol = "";
		// Every branch below calls translateTex with the token itself, so each token maps to
		// translateTex(token); "p -> q" gives " p \rightarrow  q".
		Iterator<String> iterador2 = stFormulaTokenizer(strFormulaTemporal).iterator();
	    while ( iterador2.hasNext() )
	    {
	    	symbol = iterador2.next();
	    	
	    	if (symbol.equals(("exists")))
	    		texFormula += translateTex("exists");
	    	else if (symbol.equals(("all")))
	    		texFormula += translateTex("all");
	    	else if (symbol.equals("->"))
	    		texFormula += translateTex("->");
	    	else if (symbol.equals("<->"))
	    		texFormula += translateTex("<->");
	    	else if (symbol.equals("("))
	    		texFormula += translateTex("(");
	    	else if (symbol.equals(")"))
	    		texFormula += translateTex(")");
	    	else if (symbol.equals("|"))
	    		texFormula += translateTex("|");
	    	else if (symbol.equals("&"))
	    		texFormula += translateTex("&");
	    	else if (symbol.equals("-"))
	    		texFormula += translateTex("-");
	    	else texFormula += translateTex(symbol);
	    }
	    return texFormula;	
	    
	}
	
	/**
	 * The method to tokenizer the formula in symbols or atoms
	 * @param formula
	 * @return a list or atoms or symbols
	 */
	private List<String> stFormulaTokenizer(String formula){
		
		List<String> stFormula = new ArrayList<String>();
		String st = "";
		// The default delimiters are whitespace; a token that is exactly a reserved symbol is kept
		// whole, and any other token is split character by character.
		StringTokenizer st2 = new StringTokenizer(formula);
		String st3 = "";
		String stAux = "";
		
		
		/* It is necesary to spit in the characters of the logic symbols to get
		 * the logic relations and get the logic symbols in the formula
		 */
		 while (st2.hasMoreElements()) {
			 
			 st = ((String)st2.nextElement());
			 if (containSymbols(st))
				 stFormula.add(st);
			 else		 
				 for (int i = 0; i < st.length(); i++){
					 
					 //Consider the element logistic implication	
					 if (st.length()-i > 1 && st.substring(i,i+1).equals("-") && st.substring(i+1,i+2).equals(">")){
						 stFormula.add("->");
						 i++;
					 }
					 //Consider the element logistic equivalent
					 else if (st.length()-i > 2 && st.substring(i,i+1).equals("<") && st.substring(i+1,i+2).equals("-") && st.substring(i+2,i+3).equals(">")){
					 	stFormula.add("<->");
					 	i+=2;
					 }
					//Consider the predicate atom
					 else if (st.length()-i > 5 && !containSymbols(st.substring(i,i+1))
							 && st.substring(i+1,i+2).equals("(") && (st.substring(i+3,i+4).equals(",") || st.substring(i+2,i+3).equals("f"))){
						 
						 st3 = "";
						 for (;i < st.length() && !st.substring(i,i+1).equals(")"); i++){
							
							 if (!st.substring(i,i+1).equals(",") && !st.substring(i,i+1).equals("(")){
								 
								 if( st.substring(i,i+1).equals("f") && isNumeric(st.substring(i+1,i+2))){
									 
									 // a function fN is written as the letter 'e'+N followed by its arguments
									 char letter = (char)(Integer.parseInt(st.substring(i+1,i+2)) + 'e');
									 String function = st3 + letter;
									 // Skips the "f" and its digit; the loop below copies the
									 // function's arguments up to its ")".
									 i=i+2;
									 for (;i < st.length() && !st.substring(i,i+1).equals(")"); i++)
										 function += st.substring(i,i+1);
									 // The function's own ")" is added back here because the copy
									 // loop stops on it.
									 st3 = function + ")";
								 }
								 else	 
									 st3 += st.substring(i,i+1);
							 }
						 }
						 stFormula.add(st3);
					 }
					 else if (st.substring(i,st.length()).equals("exists") || st.substring(i,st.length()).equals("all")){
						 stFormula.add(st.substring(i,st.length()));
						 // A keyword at the end of a token takes the rest of the token; setting i
						 // to the length ends the character loop.
						 i=st.length();
					 }
					 else if(st.length()>1){
						 
						 stAux ="";
						 // Advances over non-symbol characters while more than one remains,
						 // collecting them in stAux.
						 while(st.length()-i >1 && !containSymbols(st.substring(i,i+1)) && !containSymbols(stAux)){
							 
							 stAux+=st.substring(i,i+1);
							 i++;
						 }
						 // An empty stAux means the character at i is a symbol or the last one and
						 // is emitted alone; otherwise i=i-1 offsets the loop's i++ so the next
						 // pass starts right after stAux.
						 if (stAux.equals(""))
							 stFormula.add(st.substring(i,i+1));
						 else{
							 stFormula.add(stAux);
							 i=i-1;
						 }
					 }
					 else stFormula.add(st);
				 }
		 }
		return stFormula;
	}
	
	/**
	 * The method to reformat the string of the formula to obtain like latex view
	 */
	private String reformatConstants(String strFormulaTemporal){
		
		String texString = "";

		texString = strFormulaTemporal.replace("c1", "a");
		texString = texString.replace("c2", "b");
		texString = texString.replace("c3", "c");
		texString = texString.replace("c4", "d");
		texString = texString.replace("c5", "e");
		texString = texString.replace("c6", "k");
		texString = texString.replace("c7", "l");
		texString = texString.replace("c8", "m");
		texString = texString.replace("c9", "n");
			
		return 	texString;	
	}
	
	/**
	 * The method to obtain the values contain symbols
	 * @param pSymbol
	 * @return the contain fact of the string and the symbols
	 */
	private boolean containSymbols(String pSymbol){
		
		// Matches the whole string exactly, so "P" or "->x" are not symbols.
		for (int i = 0; i < symbols.length; i++ ){
			
			if (symbols[i].equals(pSymbol))
				return true;
		}
	
		return false;
	}
	
	/**
	 * The method to translate the symbols in the latex format
	 * @param symbol
	 * @return the translation in the latex format
	 */
	private String translateTex (String symbol ){
		
		String texSymbol = "";
		
		if (symbol.equals("exists"))
			texSymbol = " \\exists ";
		else if (symbol.equals("all"))
			texSymbol  = " \\forall";
		else if (symbol.equals("("))
			texSymbol = " \\left ( ";
		else if (symbol.equals(")"))
			texSymbol = " \\right ) ";
		else if (symbol.equals("|"))
			texSymbol = " \\vee ";
		else if (symbol.equals("&"))
			texSymbol = " \\wedge ";
		else if (symbol.equals("-"))
			texSymbol = " \\neg ";
		else if (symbol.equals("->"))
			texSymbol = " \\rightarrow ";
		else if (symbol.equals("<->"))
			texSymbol = " \\leftrightarrow ";
		else  texSymbol = " "+symbol;
		
		return texSymbol;
	}
	
	/**
	 * The method to obtain the alias of the formula
	 * @return
	 */
	public String formula2TexAlias(){
		
		return alias+"_"+subAlias;
	}
	
	/**
	 * The method to obtain de alias but add the deny
	 * @return
	 */
	public String formula2TexAliasIncludeDeny(){
		
		if (deny)
			return "\\neg " + alias+"_"+subAlias;
		else
			return alias+"_"+subAlias;
	}
	
	/**
	 * The method to translate the definition of the formula
	 * @return
	 */
	public String formula2TexWithAlias(){
		
		return "$" + this.formula2TexAlias() +": \\; "+ this.formula2Tex()+"$";
		
	}
	
	/** 
	 *The method to convert a logic formula to mathml
	 */
	public String formula2Mathlm(){
		
		String mathml = "";
		
		// Translates one character at a time, with no tokenizing; only -> and <-> are taken whole.
		for (int i = 0; i < formula.length(); i++){
			
			String symbol = formula.startsWith("<->", i) ? "<->" : formula.startsWith("->", i) ? "->" : formula.substring(i,i+1);
			mathml += translateMathlm(symbol);
			i += symbol.length()-1;
		}
		return mathml;
	}
	
	/**
	 * The method to translate mathml
	 */
	private String translateMathlm (String symbol){
		
		
		String mathml = "";
		
		if (symbol.equals("("))
			mathml = "<mfenced><mrow>";
		else if (symbol.equals(")"))
			mathml = "</mrow></mfenced>";
		else if (symbol.equals("|"))
			mathml = "<mo lspace= \"mediummathspace\" rspace=\"mediummathspace\">&or;</mo>";
		else if (symbol.equals("&"))
			mathml = "<mo lspace= \"mediummathspace\" rspace=\"mediummathspace\">&and;</mo>";
		else if (symbol.equals("->"))
	    	mathml = "<mo lspace=\"1ex\" rspace=\"1ex\">&DoubleLongRightArrow;</mo>";
		else if (symbol.equals("<->"))
	    	mathml = "<mo lspace=\"1ex\" rspace=\"1ex\">&DoubleLongLeftRightArrow;</mo>";
		else if (symbol.equals("-"))
	    	mathml = "<mo>&not;</mo>";
	    else mathml = "<mi>"+symbol+"</mi>";		    
	    
	    return mathml;
	}

	/**
	 * Method to know if two formulas are the same equivalent
	 */
	public boolean isEquivalent(PCLogicFormula formula2Compare){
			
		// The comparison uses a new formula built from the text only; alias, subalias, deny flag
		// and relations are left out.
		PCLogicFormula formula1 = new PCLogicFormula(this.formula);
		
		return pLogic.isEquivalent(formula1, formula2Compare);
	}
	
	/**
	 * The method to know if the relation exist in the list of relation
	 * @param relation
	 * @return
	 */
	private boolean exist( Relation relation){
		
		boolean encontrar = false;
		Iterator<Relation> iterador = listRelations.getListRelations().iterator();
	    while ( iterador.hasNext() && !encontrar)
	    {
	        Relation relation2 = iterador.next();
	        // Relations are matched by name ignoring case; the number stored with the relation is
	        // not compared.
	        if (relation2.getName().equalsIgnoreCase(relation.getName()))
	        	encontrar = true;
	    }
	    
	    return encontrar;
	}
	
	/**
	 * The method to get the relations in the formula
	 * @return
	 */
	public PCLogicListRelations getRelations(){
	
		StringTokenizer st2 = new StringTokenizer(formula);
		 String nameRelation = "";
		 Relation relation = new Relation();
		 
		 while (st2.hasMoreElements()) {
             
			 String st = ((String)st2.nextElement());
			 for (int i = 0; i < st.length(); i++){
				 
				 //take the elements of a predicate
				 if (st.length()-i > 5 && !containSymbols(st.substring(i,i+1))
						 && st.substring(i+1,i+2).equals("(") && st.substring(i+3,i+4).equals(",")){
					 
					 nameRelation = "";
					 for (;i < st.length() && !st.substring(i,i+1).equals(")"); i++){
						
						 if (!st.substring(i,i+1).equals("("))	 
							 nameRelation += st.substring(i,i+1);
					 }
					 // The commas are kept, so R(x,f1(y)) gives Rx,f1y and two arguments.
					 relation = new Relation (nameRelation.substring(0,1),nameRelation.split(",").length);
					 // Relations add to the existing list across calls; a name already present is
					 // skipped.
					 if (!this.exist(relation))
						 listRelations.addRelation(relation);
				 }
			 }
		 }
			
		
		return listRelations;
	}
	
	/**
	 * The method to get the relations in the formula
	 * @return
	 */
	public PCLogicListRelations getRelationsWithValues(){
		
		// Computed once while the list is empty; later calls return the same list.
		if (listRelations.isEmpty())
			this.listRelations = new PCLogicListRelations(pLogic.getRelations(this));
		
		return listRelations;
	}
	
	/**
	 * To know if the formula is inSatisfacible
	 * @return
	 */
	public boolean isInSatisfacible(){
		
		QPCLogicGroupFormulas formulas = new QPCLogicGroupFormulas();
		formulas.addFormula(this);
		
		return formulas.isInsatisfacible();		
	}
	
	/**
	 * The method to know if the formula is satisfacible
	 * @return
	 */
	public boolean isSatisfacible(){
		
		QPCLogicGroupFormulas formulas = new QPCLogicGroupFormulas();
		formulas.addFormula(this);
		
		return formulas.isSatisfacible();	
	}
	
	/**
	 * The method to convert a formula to xml format
	 * @return
	 */
	public String formula2Xml(){
		
		String xml = "";
		String aliasAux = "";
		String subAliasAux = "";
		
		// A null alias or subalias is written as an empty attribute, not as "null".
		if (alias == null)
			aliasAux = "";
		else
			aliasAux = alias;
		
		if (subAlias == null)
			subAliasAux = "";
		else
			 subAliasAux = subAlias;
		
		xml = "<PCLOGICFORMULA deny=\""+deny+"\" alias=\""+aliasAux+"\" subAlias = \""+subAliasAux+"\">"+ this.transformFormulaXml() + listRelations.listRelations2Xml() +"</PCLOGICFORMULA>";
		
		return xml;
	}
	
	/**
	 * The method to take cara os de special characterse inside the xml
	 * @return
	 */
	private String transformFormulaXml(){
		
		String formulaAux = "";
		
		for (int i = 0; i < formula.length(); i++){
					    
			// Only &, < and > are escaped, so "p->q" is written as "p-&gt;q".
			if (formula.substring(i,i+1).equals("&"))
		    	formulaAux+="&amp;";
		    else if (formula.substring(i,i+1).equals("<"))
		    	formulaAux+="&lt;";
		    else if(formula.substring(i,i+1).equals(">"))
		    	formulaAux+="&gt;";
		    else formulaAux+=formula.substring(i,i+1);
		}
		
		return formulaAux;
	}
	
	/**
	 * The method to obtain the formula in xml format
	 * @return
	 */
	public String getFormula2Xml(){
		
		return this.transformFormulaXml();
	}
	
	/**
	 * The method to know if the string are integer
	 * @param str
	 * @return
	 */
	private boolean isNumeric(String str){
		  
		try{  
			Integer.parseInt(str);  
		}  
		catch(NumberFormatException nfe){  
			return false;  
		}  
		
		return true;  
	  
	}
}
