/*
 * Loads logic test questions from XML files with JDOM and hands them to a test-data object. One
 * shared instance keeps the file location given to setFileXml. Each public import resolves that
 * location through examTreated, which gives either a randomly chosen file from a directory or one
 * named .xml file. It then parses the document, moves to the PROPOSITIONALLOGIC or FIRSTORDERLOGIC
 * branch, and turns each section into model objects with the private interpreters. Every import
 * stores its sections in a fixed order, calls disorder on the data object last, and prints any
 * error instead of throwing it.
 */
package es.belravel.genTest.ComputationalLogic.Questions;

import es.belravel.genTest.ComputationalLogic.PCLogicClausifyFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicListClausifyFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicListProofs;
import es.belravel.genTest.ComputationalLogic.PCLogicListRelations;
import es.belravel.genTest.ComputationalLogic.Proof;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Relation;
import es.belravel.genTest.exceptions.ExceptionXmlFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

import siette.util.Random;

public class SingletonHelperXml {
	/**
	 * Created eagerly when the class loads, so getSinglentonHelperXml always returns this same
	 * non-null instance.
	 */
	private static SingletonHelperXml singlentonHelperXml = new SingletonHelperXml();
	/**
	 * Stays empty until setFileXml is called. examTreated rejects the empty value, so setFileXml
	 * must come before any import or the parse fails.
	 */
	private String locationFilesXml = "";

	public static SingletonHelperXml getSinglentonHelperXml() {
		return singlentonHelperXml;
	}

	/**
	 * Builds one PCLogicListRelations per PCLOGICLISTRELATIONS child of LISTRELATIONS, filling
	 * each with its RELATION children in document order.
	 */
	private List<PCLogicListRelations> importFirstOrderListRelationsFromXml (Element element){
		
		List<PCLogicListRelations> listRelationFirstOrder = new ArrayList<PCLogicListRelations>();
		
		try{
		
			// JDOM getChild returns null when LISTRELATIONS is absent, so this line throws and the
			// method returns an empty list.
			List<?> children = element.getChild("LISTRELATIONS").getChildren("PCLOGICLISTRELATIONS");
			
			for (int i= 0; i < children.size(); i++){
					
				PCLogicListRelations pcLogicListRelations = new PCLogicListRelations();
			
				Element gen = (Element) children.get(i);
				
				List<?> childrenRelations = gen.getChildren("RELATION");
				
				for (int j= 0; j< childrenRelations.size(); j++){
					pcLogicListRelations.addRelation(interpretationRelationXml((Element)childrenRelations.get(j)));
				}
				
				listRelationFirstOrder.add(pcLogicListRelations);
			}
			
		}catch(Exception e){
			// A failure keeps the groups already added, so the caller gets a partial list rather
			// than an exception.
			e.printStackTrace();
		}
		
		return listRelationFirstOrder;
	}
	
	/**
	 * Example: <RELATION name="P" items="2"> with VALUES holding VALUE a and VALUE b gives
	 * Relation("P", 2) with values a then b. If items is not a decimal integer,
	 * NumberFormatException reaches the caller.
	 */
	private static Relation interpretationRelationXml (Element element){
		
		Relation pcLogicRelation = null;

		pcLogicRelation = new Relation(element.getAttribute("name").getValue(),Integer.parseInt(element.getAttribute("items").getValue()));
		
		List<?> values = element.getChild("VALUES").getChildren("VALUE");
		
		for (int i=0; i< values.size(); i++){

			pcLogicRelation.addValue(((Element)values.get(i)).getText());
			
		}
		
		return pcLogicRelation;
	}
	
	/**
	 * Interprets each QPCLOGICGROUPFORMULAS child as a group, keeping document order. When there
	 * are none, the result is an empty list, not null.
	 */
	private static List<QPCLogicGroupFormulas> interpretationListGroupFormulasXml (Element element){
		
		List<QPCLogicGroupFormulas> listGroupFormulas = new ArrayList<QPCLogicGroupFormulas>();
		
		List<?> children = element.getChildren("QPCLOGICGROUPFORMULAS");
		
		for (int i=0; i < children.size(); i++){
			listGroupFormulas.add(interpretationGroupFormulasXml((Element)children.get(i)));
		}

		return listGroupFormulas;
	}
	
	/**
	 * Assembles one group in this order: its formulas, each with its own relations, then the
	 * clausified forms, the proofs, and finally the plain and denied relation lists. Every child
	 * element named here must be present, because getChild returns null and the chained call then
	 * throws.
	 */
	private static QPCLogicGroupFormulas interpretationGroupFormulasXml (Element element){
		QPCLogicGroupFormulas pcLogicFormulas = new QPCLogicGroupFormulas();
		
		List<?> childrenPCLogicFormulas = element.getChild("SETFORMULAS").getChildren("PCLOGICFORMULA");
		
		Element f;
		for (int i=0; i < childrenPCLogicFormulas.size(); i++){
			
			f= (Element)childrenPCLogicFormulas.get(i);

			// All three attributes are required. getAttribute returns null when one is missing, so
			// getValue throws.
			String deny = f.getAttribute("deny").getValue();
			String alias = f.getAttribute("alias").getValue();
			String subAlias = f.getAttribute("subAlias").getValue();
			String text = f.getText();

			PCLogicFormula pcLogicFormula = new PCLogicFormula(text, alias, subAlias, deny);

			PCLogicListRelations pcLogicListRelations = new PCLogicListRelations();

			List<?> children= null;
			
			// Each formula needs its own PCLOGICLISTRELATIONS element, even when it holds no
			// RELATION children.
			children = f.getChild("PCLOGICLISTRELATIONS").getChildren("RELATION");

			Element e2 = null;
			for (int j=0; j< children.size(); j++){

				e2 = (Element)children.get(j);

				Relation pcLogicRelation = new Relation (e2.getAttribute("name").getValue(),Integer.parseInt(e2.getAttribute("items").getValue()));

				List<?> values = e2.getChild("VALUES").getChildren("VALUE");

				for (int k=0; k< values.size(); k++){

					pcLogicRelation.addValue(((Element)values.get(k)).getText());
					
				}

				pcLogicListRelations.addRelation(pcLogicRelation);

			}		

			pcLogicFormula.putRelations(pcLogicListRelations);
			
			pcLogicFormulas.addFormula(pcLogicFormula);
		}

		PCLogicListClausifyFormula pcLogicListClausify = new PCLogicListClausifyFormula();

		// CLAUSIFYFORMULAS must exist but may be empty. An empty PCLogicListClausifyFormula is
		// still stored on the group.
		List<?> childrenPCLogicListClausifyFormula = element.getChild("CLAUSIFYFORMULAS").getChildren("PCLOGICLISTCLAUSIFYFORMULAS");
		
		if (childrenPCLogicListClausifyFormula.size() > 0 ){

			for (int i=0; i< childrenPCLogicListClausifyFormula.size(); i++){

				Element assup = (Element)childrenPCLogicListClausifyFormula.get(i);

				String assumps = assup.getAttribute("assumption").getValue();

				boolean assumption = false;

				// Only the exact text "true" sets the flag, so "TRUE" or "yes" leave it false.
				if (assumps.equals("true")){
					assumption= true;
				}

				PCLogicClausifyFormula clausify = new PCLogicClausifyFormula();
				
				clausify.putAssumption(assumption);

				List<?> clausifys = assup.getChildren("CLAUSIFYFORMULA");

				if (clausifys.size() > 0){
					for (int j=0; j< clausifys.size(); j++){
						
						clausify.putClausify(((Element)clausifys.get(j)).getText());
					}
				}

				pcLogicListClausify.putClausifyFormula(clausify);
			}

		}
		
		pcLogicFormulas.putClausifyFomulas(pcLogicListClausify);
		
		PCLogicListProofs pcLogicListProof = new PCLogicListProofs();

		List<?> childrenPCLogicListProofs = element.getChild("PCLOGICLISTPROOFS").getChildren("PROOF");

		for (int i=0; i< childrenPCLogicListProofs.size(); i++){

			Element proofElement = (Element)childrenPCLogicListProofs.get(i);

			// The order attribute must parse as an int. The explanation gets accents added, so
			// "Clausula vacia" becomes "Cláusula vacía" and "Clausulas" becomes "Cláusulas". The
			// patterns hold no regex metacharacters, so replaceAll matches them literally.
			// assumption is true only for the exact text "true".
			Proof proof = new Proof(Integer.parseInt(proofElement.getAttribute("order").getValue()),
					interpretationLogicListClausifyFormulaXml(proofElement.getChild("PCLOGICLISTCLAUSIFYFORMULAS")),
					proofElement.getChild("EXPLICATION").getValue().replaceAll("Clausula", "Cláusula").replaceAll("vacia", "vacía"),
					proofElement.getAttribute("assumption").getValue().equals("true"));

			pcLogicListProof.addProof(proof);
		}

		pcLogicFormulas.putProofs(pcLogicListProof);
		
		// Group-level relations use the same name/items/VALUES layout as
		// interpretationRelationXml, parsed inline.
		PCLogicListRelations pcLogicListRelations = new PCLogicListRelations();
		
		List<?> childrenRelations = element.getChild("PCLOGICLISTRELATIONS").getChildren("RELATION");
		
		Element e2 = null;
		for (int j=0; j< childrenRelations.size(); j++){

			e2 = (Element)childrenRelations.get(j);

			Relation pcLogicRelation = new Relation (e2.getAttribute("name").getValue(),Integer.parseInt(e2.getAttribute("items").getValue()));

			List<?> values = e2.getChild("VALUES").getChildren("VALUE");

			for (int k=0; k< values.size(); k++){

				pcLogicRelation.addValue(((Element)values.get(k)).getText());
				
			}

			pcLogicListRelations.addRelation(pcLogicRelation);

		}		
		
		pcLogicFormulas.putRelationsWithValues(pcLogicListRelations);
		
		// Denied relations follow the same layout under PCLOGICLISTRELATIONSDENY, which is
		// likewise required.
		PCLogicListRelations pcLogicListRelationsDeny = new PCLogicListRelations();
		
		List<?> childrenRelationsDeny = element.getChild("PCLOGICLISTRELATIONSDENY").getChildren("RELATION");
		
		Element e3 = null;
		for (int j=0; j< childrenRelationsDeny.size(); j++){

			e3 = (Element)childrenRelationsDeny.get(j);

			Relation pcLogicRelation = new Relation (e3.getAttribute("name").getValue(),Integer.parseInt(e3.getAttribute("items").getValue()));

			List<?> values = e3.getChild("VALUES").getChildren("VALUE");

			for (int k=0; k< values.size(); k++){

				pcLogicRelation.addValue(((Element)values.get(k)).getText());
				
			}

			pcLogicListRelationsDeny.addRelation(pcLogicRelation);

		}		
		
		pcLogicFormulas.putRelationsWithValuesDeny(pcLogicListRelationsDeny);
		
		return pcLogicFormulas;
	}
	
	
	/**
	 * Reads one proof step's clausified formulas, wrapping each CLAUSIFYFORMULA text in a
	 * PCLogicFormula.
	 */
	private static PCLogicClausifyFormula interpretationLogicListClausifyFormulaXml (Element element){

		PCLogicClausifyFormula pcLogicClausifyList = new PCLogicClausifyFormula();
		
		boolean assumption = false;

		// The test runs the other way from the group parser: any value other than the exact
		// "false" gives true, so "FALSE" yields true here.
		if (element.getAttribute("assumption").getValue().equals("false")){
			assumption = false;
		}else{                                                                                     
			assumption = true;
		}

		pcLogicClausifyList.putAssumption(assumption);

		List<?> clausifys = element.getChildren("CLAUSIFYFORMULA");
		
		for (int j=0; j< clausifys.size(); j++){
			pcLogicClausifyList.putClausify(new PCLogicFormula((((Element)clausifys.get(j)).getText())));
		}
		
		return pcLogicClausifyList;
	}
	
	/**
	 * Loads the test formulas plus the satisfiable and unsatisfiable lists into the data object.
	 */
	public void importSatisfaciblesQuestionsFromXml(SingletonDataCLTestIF singletonDataCLTest){
		

		try{

			SAXBuilder builder = new SAXBuilder();

			// external entities are not resolved
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			Document document = builder.build(examTreated());

			
			Element ePropositionalOrFirstOrderLogic = document.getRootElement();
			
			// Propositional data objects read PROPOSITIONALLOGIC. Every other implementation reads
			// FIRSTORDERLOGIC, which therefore must exist in the file.
			if (singletonDataCLTest instanceof SingletonDataCLPropositionalTest){
				ePropositionalOrFirstOrderLogic = ePropositionalOrFirstOrderLogic.getChild("PROPOSITIONALLOGIC");
			}else{
				ePropositionalOrFirstOrderLogic = ePropositionalOrFirstOrderLogic.getChild("FIRSTORDERLOGIC");
			}
			
			singletonDataCLTest.putFormulasTest(interpretationGroupFormulasXml(ePropositionalOrFirstOrderLogic.getChild("FORMULASTEST").getChild("QPCLOGICGROUPFORMULAS")));
			
			singletonDataCLTest.putListSatisfacibleLogicFormulas(interpretationListGroupFormulasXml(ePropositionalOrFirstOrderLogic.getChild("LISTSATISFACIBLESLOGICFORMULAS")));
			
			singletonDataCLTest.putLisInSatisfacibleLogicFormulas(interpretationListGroupFormulasXml(ePropositionalOrFirstOrderLogic.getChild("LISTINSATISFACIBLESLOGICFORMULAS")));

			// disorder runs only after every list is stored. If an earlier step throws, it is
			// skipped, and the puts already made stay applied.
			singletonDataCLTest.disorder();
			
			
		}catch (Exception e) {
			// The caller gets no signal of failure and can only see which puts completed.
			e.printStackTrace();
		}
	}

	/**
	 * Like the satisfiable import, but it also stores two single groups, GROUPEQUFORMULAS and
	 * GROUPNOTEQUFORMULAS, besides the two lists.
	 */
	public void importEquivalentsQuestionsFromXml(SingletonDataCLTestIF singletonDataCLTest){

		try{

			SAXBuilder builder = new SAXBuilder();

			// external entities are not resolved
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			Document document = builder.build(examTreated());

			Element ePropositionalOrFirstOrderLogic = document.getRootElement();
			
			if (singletonDataCLTest instanceof SingletonDataCLPropositionalTest){
				ePropositionalOrFirstOrderLogic = ePropositionalOrFirstOrderLogic.getChild("PROPOSITIONALLOGIC");
			}else{
				ePropositionalOrFirstOrderLogic = ePropositionalOrFirstOrderLogic.getChild("FIRSTORDERLOGIC");				
			}

			singletonDataCLTest.putFormulasTest(interpretationGroupFormulasXml(ePropositionalOrFirstOrderLogic.getChild("FORMULASTEST").getChild("QPCLOGICGROUPFORMULAS")));

			singletonDataCLTest.putListTwoEquivalentFormulas(interpretationListGroupFormulasXml(ePropositionalOrFirstOrderLogic.getChild("LISTTWOEQUFORMULAS")));

			singletonDataCLTest.putListTwoNotEquivalentFormulas(interpretationListGroupFormulasXml(ePropositionalOrFirstOrderLogic.getChild("LISTTWONOTEQUFORMULAS")));
			
			singletonDataCLTest.putQPCLogicGroupEquFormulas(interpretationGroupFormulasXml(ePropositionalOrFirstOrderLogic.getChild("GROUPEQUFORMULAS").getChild("QPCLOGICGROUPFORMULAS")));
		
			singletonDataCLTest.putQPCLogicGroupNotEquFormulas(interpretationGroupFormulasXml(ePropositionalOrFirstOrderLogic.getChild("GROUPNOTEQUFORMULAS").getChild("QPCLOGICGROUPFORMULAS")));
			
			singletonDataCLTest.disorder();
			
			
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Always uses the FIRSTORDERLOGIC branch and also loads the clean relation lists.
	 */
	public void importInterpretationsFromXml(SingletonDataCLFirstOrderTest singletonDataCLFirstOrder){
		
	try{

		SAXBuilder builder = new SAXBuilder();

		// external entities are not resolved
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

		Document document = builder.build(examTreated());

		Element ePropositionalOrFirstOrderLogic = document.getRootElement();
			
		ePropositionalOrFirstOrderLogic = ePropositionalOrFirstOrderLogic.getChild("FIRSTORDERLOGIC");

		singletonDataCLFirstOrder.putFormulasTest(interpretationGroupFormulasXml(ePropositionalOrFirstOrderLogic.getChild("FORMULASTEST").getChild("QPCLOGICGROUPFORMULAS")));
		
		// importFirstOrderListRelationsFromXml handles its own errors, so a broken LISTRELATIONS
		// gives a short or empty list and does not stop the later puts.
		singletonDataCLFirstOrder.putListRelationsClean(importFirstOrderListRelationsFromXml(ePropositionalOrFirstOrderLogic));
		
		singletonDataCLFirstOrder.putListSatisfacibleLogicFormulas(interpretationListGroupFormulasXml(ePropositionalOrFirstOrderLogic.getChild("LISTSATISFACIBLESLOGICFORMULAS")));

		singletonDataCLFirstOrder.putLisInSatisfacibleLogicFormulas(interpretationListGroupFormulasXml(ePropositionalOrFirstOrderLogic.getChild("LISTINSATISFACIBLESLOGICFORMULAS")));
		
		singletonDataCLFirstOrder.disorder();		
		
	}catch (Exception e) {
		e.printStackTrace();
	}
	
		
	}
	
	/**
	 * No check happens here. The value is validated only when the next import calls examTreated.
	 */
	public void setFileXml(String locationFilesXml){
		this.locationFilesXml = locationFilesXml;
	}

	public String getFileXml(){
		return locationFilesXml;
	}

	/**
	 * Turns the configured location into the path to parse. It returns "" when the location is
	 * rejected, and the parse of that path then fails inside the import.
	 */
	private String examTreated(){
		String filePathTreated = "";

		try{
			// An empty location is refused before any substring call.
			if (locationFilesXml.equals("")){
				throw new ExceptionXmlFile("Nombre de fichero XML incorrecto. No puede contener un nombre vacío.");
			}

			if (locationFilesXml.substring(locationFilesXml.length()-2, locationFilesXml.length()).equals("/*")){    			
				filePathTreated = locationFilesXml.substring(0,locationFilesXml.length()-1) + fileExam(locationFilesXml.substring(0,locationFilesXml.length()-1));
			}else{
				// The suffix test ignores case. For "data/Exams/QUESTIONS_ONE.XML" (length 28),
				// inicio = max(10 + 1, 28 - 17) = 11, giving "data/Exams/questions_one.xml". For
				// "dir/A.XML", inicio = max(4, -8) = 4, giving "dir/a.xml".
				if (locationFilesXml.substring(locationFilesXml.length()-4, locationFilesXml.length()).equalsIgnoreCase(".xml")){
					// Keeps the path before the last 17 characters exactly as given and lowercases
					// only those final 17 characters, never reaching into the folder part.
					int inicio = Math.max(locationFilesXml.lastIndexOf("/") + 1, locationFilesXml.length()-17);
					filePathTreated = locationFilesXml.substring(0,inicio) + locationFilesXml.substring(inicio, locationFilesXml.length()).toLowerCase(); 
				}else{
					throw new ExceptionXmlFile("Nombre de fichero XML incorrecto. El formato debe ser path/* (fichero aleatorio) o path/nombreFichero.xml (un fichero determinado)");
				}
			}
		}catch(ExceptionXmlFile e){
			// Only the message is printed, and the method goes on to return the empty path.
			System.out.println(e.getMessage());
		}
		return filePathTreated;
	}

	/**
	 * Picks one name by index from the files of the directory, leaving subdirectories out.
	 * Because the listing is read on every call, each import may load a different file.
	 */
	private String fileExam(String path){
		File directory = new File(path);
		String[] files = directory.list((dir, name) -> new File(dir, name).isFile());

		// The index is drawn with files.length as the bound, and the bare name is returned without
		// its directory.
		return files[Random.nextInt(files.length)];

	}
	
}
