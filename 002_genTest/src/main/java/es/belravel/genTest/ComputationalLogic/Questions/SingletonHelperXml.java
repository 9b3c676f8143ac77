package es.belravel.genTest.ComputationalLogic.Questions;

import es.belravel.genTest.ComputationalLogic.PCLogicClausifyFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicListClausifyFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicListProofs;
import es.belravel.genTest.ComputationalLogic.PCLogicListRelations;
import es.belravel.genTest.ComputationalLogic.Proof;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Relation;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/** Clase Singleton que permite interpretar los datos leidos de los ficheros en formato
 * XML con los datos de los ejercicios.
 */

public class SingletonHelperXml {

	/**
	 * These data objects are the targets of the importAllFromXml overloads that take no data
	 * argument.
	 */
	private SingletonDataCLTestIF dataCLTestPropositional           = SingletonDataCLPropositionalTest.getSinglentonDataCLTest();
	private SingletonDataCLTestIF dataCLTestFirstOrder              = SingletonDataCLFirstOrderTest.getSinglentonDataCLTest();

	/**
	 * The instance is built during static initialisation, before randomNumber below is assigned,
	 * because static fields initialise in textual order. The instance field initialisers must
	 * therefore never touch randomNumber.
	 */
	private static SingletonHelperXml singlentonHelperXml           = new SingletonHelperXml();
	
	//Tipos de formulas y relaciones que se pueden importar.
	public final String PROPOSITIONAL_FORMULAS_TEST                 = "PROPOSITIONAL_FORMULAS_TEST";
	public final String PROPOSITIONAL_LIST_FORMULAS_SATISFACIBLES   = "PROPOSITIONAL_LIST_FORMULAS_SATISFACIBLES";
	public final String PROPOSITIONAL_LIST_FORMULAS_INSATISFACIBLES = "PROPOSITIONAL_LIST_FORMULAS_INSATISFACIBLES";
	public final String PROPOSITIONAL_LIST_TWO_FORMULAS_EQU         = "PROPOSITIONAL_LIST_TWO_FORMULAS_EQU";
	public final String PROPOSITIONAL_LIST_TWO_FORMULAS_NOT_EQU     = "PROPOSITIONAL_LIST_TWO_FORMULAS_NOT_EQU";
	public final String PROPOSITIONAL_GROUP_EQU_FORMULAS            = "PROPOSITIONAL_GROUP_EQU_FORMULAS";
	public final String PROPOSITIONAL_GROUP_NOT_EQU_FORMULAS        = "PROPOSITIONAL_GROUP_NOT_EQU_FORMULAS";
	
	public final String FIRSTORDER_FORMULAS_TEST                 = "FIRSTORDER_FORMULAS_TEST";
	public final String FIRSTORDER_LIST_FORMULAS_SATISFACIBLES   = "FIRSTORDER_LIST_FORMULAS_SATISFACIBLES";
	public final String FIRSTORDER_LIST_FORMULAS_INSATISFACIBLES = "FIRSTORDER_LIST_FORMULAS_INSATISFACIBLES";
	public final String FIRSTORDER_LIST_TWO_FORMULAS_EQU         = "FIRSTORDER_LIST_TWO_FORMULAS_EQU";
	public final String FIRSTORDER_LIST_TWO_FORMULAS_NOT_EQU     = "FIRSTORDER_LIST_TWO_FORMULAS_NOT_EQU";
	public final String FIRSTORDER_GROUP_EQU_FORMULAS            = "FIRSTORDER_GROUP_EQU_FORMULAS";
	public final String FIRSTORDER_GROUP_NOT_EQU_FORMULAS        = "FIRSTORDER_GROUP_NOT_EQU_FORMULAS";
	public final String FIRSTORDER_LISTRELATIONS                 = "FIRSTORDER_LISTRELATIONS";
	
	/**
	 * One generator is shared by all calls. It is used for choosing exams and files.
	 */
	private static Random randomNumber = new Random();

	
	/** Obtencion del Singleton.
	 * @return	SingletonHelperXml. Objeto singlenton.
	 */
	public static SingletonHelperXml getSinglentonHelperXml() {
		
		// Each call reseeds the shared generator from the clock in milliseconds. Two calls in the
		// same millisecond restart the same sequence, so they pick the same exam numbers.
		randomNumber.setSeed((new Date()).getTime());
		
		return singlentonHelperXml;
		
	}

	
	
	/** Crea un SAXBuilder que no resuelve entidades externas.
	 * @return SAXBuilder. Constructor de documentos XML.
	 */
	private static SAXBuilder createSAXBuilder() {
		
		SAXBuilder builder = new SAXBuilder();
		
		// These features stop DOCTYPE entity references to outside files or URLs from being
		// resolved while parsing. Every builder in this class comes from here.
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		
		return builder;
		
	}

	
	
	/** Importa una lista de grupos de formulas de logica proposicional del tipo indicado.
	 * @param type	String. Tipo de lista a importar.
	 */
	public List<QPCLogicGroupFormulas> importPropositionalListFormulasFromXml(String type) {
		
		List<QPCLogicGroupFormulas> 
		listQPCLogicGroupFormulas   = new ArrayList<QPCLogicGroupFormulas>();
		
		try {
			
	        SAXBuilder builder = createSAXBuilder();
	        
	        // Every import method reads readNumberExams() again, so each call may open a different
	        // random exam. Calling several import methods in a row can mix data from different
	        // files. Within one call, all parts come from the same file.
	        Document document = builder.build("./exams/LogicExam" + readNumberExams() + ".xml");
	        
	        Element eRoot = document.getRootElement();

	        Element ePropositionalLogic = eRoot.getChild("PROPOSITIONALLOGIC");
	        
	        Element eListFormulas= null;
	        
	        // A type that matches none of the constants leaves the empty list unchanged. The
	        // comparison uses equals, so any string with the same content selects the branch.
	        if( type.equals(PROPOSITIONAL_LIST_FORMULAS_SATISFACIBLES)) {
	        	eListFormulas = ePropositionalLogic.getChild("LISTSATISFACIBLESLOGICFORMULAS");
	        	listQPCLogicGroupFormulas = interpretationListGroupFormulasXml(eListFormulas);
	        }else if( type.equals(PROPOSITIONAL_LIST_FORMULAS_INSATISFACIBLES)) {
	        	eListFormulas = ePropositionalLogic.getChild("LISTINSATISFACIBLESLOGICFORMULAS");
	        	listQPCLogicGroupFormulas = interpretationListGroupFormulasXml(eListFormulas);
	        }else if( type.equals(PROPOSITIONAL_LIST_TWO_FORMULAS_EQU)) {
	        	eListFormulas = ePropositionalLogic.getChild("LISTTWOEQUFORMULAS");
	        	listQPCLogicGroupFormulas = interpretationListGroupFormulasXml(eListFormulas);
	        }else if( type.equals(PROPOSITIONAL_LIST_TWO_FORMULAS_NOT_EQU)) {
	        	eListFormulas = ePropositionalLogic.getChild("LISTTWONOTEQUFORMULAS");
	        	listQPCLogicGroupFormulas = interpretationListGroupFormulasXml(eListFormulas);
	        }
	        
		}catch(Exception e) {
			// Any parse error, or a NullPointerException from a missing tag, is printed only. The
			// caller then gets the empty list, never a partial one, because the list is assigned
			// only after interpretation finishes.
			e.printStackTrace();
		}
		
		return listQPCLogicGroupFormulas;
		
	}

	
	/** Importa grupo formula de tipo QPCLOGICGROUPFORMULA.
	 */
	public QPCLogicGroupFormulas importPropositionalFormulasFromXml(String type) {
		
		QPCLogicGroupFormulas qPCLogicGroupFormulas = new QPCLogicGroupFormulas();
		
		try {
		
	        SAXBuilder builder = createSAXBuilder();
	        
	        Document document = builder.build("./exams/LogicExam" + readNumberExams() + ".xml");
	        
	        Element eRoot = document.getRootElement();

	        Element ePropositionalLogic = eRoot.getChild("PROPOSITIONALLOGIC");
	        
	        Element eQPCLogicGroupFormulasItem = null;
	        
	        if( type.equals(PROPOSITIONAL_FORMULAS_TEST)) {
	        	eQPCLogicGroupFormulasItem = ePropositionalLogic.getChild("FORMULASTEST");
	        }else if( type.equals(PROPOSITIONAL_GROUP_EQU_FORMULAS)) {
	        	eQPCLogicGroupFormulasItem = ePropositionalLogic.getChild("GROUPEQUFORMULAS");
	        }else if( type.equals(PROPOSITIONAL_GROUP_NOT_EQU_FORMULAS)) {
	           	eQPCLogicGroupFormulasItem = ePropositionalLogic.getChild("GROUPNOTEQUFORMULAS");	        	
	        }
	        
	        // If type matches none of the constants, eQPCLogicGroupFormulasItem stays null and
	        // this line throws. The catch then returns the empty group created above.
	        qPCLogicGroupFormulas = interpretationGroupFormulasXml(eQPCLogicGroupFormulasItem.getChild("QPCLOGICGROUPFORMULAS"));
			
		}catch(Exception e) {
			e.printStackTrace();
		}
		
		return qPCLogicGroupFormulas;
		
	}

	/** Importa una lista de grupos de formulas de logica de primer orden del tipo indicado.
	 * @param type	String. Tipo de lista a importar.
	 */
	public List<QPCLogicGroupFormulas> importFirstOrderListFormulasFromXml(String type) {
		
		List<QPCLogicGroupFormulas> 
		listQPCLogicGroupFormulas   = new ArrayList<QPCLogicGroupFormulas>();
		
		try {
			
	        SAXBuilder builder = createSAXBuilder();
	        
	        Document  document = builder.build("./exams/LogicExam" + readNumberExams() + ".xml");
	        
	        Element   eRoot    = document.getRootElement();

	        Element eFirstOrderLogic = eRoot.getChild("FIRSTORDERLOGIC");
	        
	        Element eListFormulas= null;
	        
	        // A type that matches none of the constants leaves the empty list unchanged. The
	        // comparison uses equals, so any string with the same content selects the branch.
	        if( type.equals(FIRSTORDER_LIST_FORMULAS_SATISFACIBLES)) {
	        	eListFormulas = eFirstOrderLogic.getChild("LISTSATISFACIBLESLOGICFORMULAS");
	        	listQPCLogicGroupFormulas = interpretationListGroupFormulasXml(eListFormulas);
	        }else if( type.equals(FIRSTORDER_LIST_FORMULAS_INSATISFACIBLES)) {
	        	eListFormulas = eFirstOrderLogic.getChild("LISTINSATISFACIBLESLOGICFORMULAS");
	        	listQPCLogicGroupFormulas = interpretationListGroupFormulasXml(eListFormulas);
	        }else if( type.equals(FIRSTORDER_LIST_TWO_FORMULAS_EQU)) {
	        	eListFormulas = eFirstOrderLogic.getChild("LISTTWOEQUFORMULAS");
	        	listQPCLogicGroupFormulas = interpretationListGroupFormulasXml(eListFormulas);
	        }else if( type.equals(FIRSTORDER_LIST_TWO_FORMULAS_NOT_EQU)) {
	        	eListFormulas = eFirstOrderLogic.getChild("LISTTWONOTEQUFORMULAS");
	        	listQPCLogicGroupFormulas = interpretationListGroupFormulasXml(eListFormulas);
	        }
	        
		}catch(Exception e) {
			
			e.printStackTrace();
			
		}
		
		return listQPCLogicGroupFormulas;
		
	}

	/** Importa grupo formula de tipo QPCLOGICGROUPFORMULA.
	 */
	public QPCLogicGroupFormulas importFirstOrderFormulasFromXml(String type) {
		
		QPCLogicGroupFormulas qPCLogicGroupFormulas = new QPCLogicGroupFormulas();
		
		try {
		
	        SAXBuilder builder = createSAXBuilder();
	        
	        Document document = builder.build("./exams/LogicExam" + readNumberExams() + ".xml");
	        
	        Element eRoot = document.getRootElement();

	        Element eFirstOrderLogic = eRoot.getChild("FIRSTORDERLOGIC");
	        
	        Element eQPCLogicGroupFormulasItem = null;
	        
	        if( type.equals(FIRSTORDER_FORMULAS_TEST)) {
	        	eQPCLogicGroupFormulasItem = eFirstOrderLogic.getChild("FORMULASTEST");
	        }else if( type.equals(FIRSTORDER_GROUP_EQU_FORMULAS)) {
	        	eQPCLogicGroupFormulasItem = eFirstOrderLogic.getChild("GROUPEQUFORMULAS");
	        }else if( type.equals(FIRSTORDER_GROUP_NOT_EQU_FORMULAS)) {
	           	eQPCLogicGroupFormulasItem = eFirstOrderLogic.getChild("GROUPNOTEQUFORMULAS");	        	
	        }
	        
	        // If type matches none of the constants, eQPCLogicGroupFormulasItem stays null and
	        // this line throws. The catch then returns the empty group created above.
	        qPCLogicGroupFormulas = interpretationGroupFormulasXml(eQPCLogicGroupFormulasItem.getChild("QPCLOGICGROUPFORMULAS"));
			
		}catch(Exception e) {
			
			e.printStackTrace();
			
		}
		
		return qPCLogicGroupFormulas;
		
	}

	/** Importa las listas de relaciones de la logica de primer orden desde un examen seleccionado aleatoriamente.
	 * @return List<PCLogicListRelations>. Listas de relaciones leidas.
	 */
	public List<PCLogicListRelations> importFirstOrderListRelationsFromXml() {

// If an exception occurs partway through, the relation lists already added are still returned.
List<PCLogicListRelations> listPCLogicListRelations = new ArrayList<PCLogicListRelations>();
		
		try {
			
	        SAXBuilder  builder  = createSAXBuilder();
	        
	        Document    document = builder.build("./exams/LogicExam" + readNumberExams() + ".xml");
	        
	        Element     eRoot    = document.getRootElement();
	        
	        Element eFirstOrderLogic = eRoot.getChild("FIRSTORDERLOGIC");

	        Element eListRelations = eFirstOrderLogic.getChild("LISTRELATIONS");
	        
	        List children = eListRelations.getChildren("PCLOGICLISTRELATIONS");
	        
	        for(int i = 0; i< children.size(); i ++) {
	        	
	        	PCLogicListRelations pCLogicListRelations = new PCLogicListRelations();
	        	
		        List children2 = ((Element) children.get(i)).getChildren("RELATION");
		        
		        for(int j = 0; j< children2.size(); j ++) {
		        	
		        	pCLogicListRelations.addRelation(interpretationRelationXml((Element)children2.get(j)));
		        	
		        }
		        
		        listPCLogicListRelations.add(pCLogicListRelations);
	        	
	        }
	        
		}catch(Exception e){
			
			e.printStackTrace();
			
		}
		
		return listPCLogicListRelations;
		
	}

	
	
	/** Importa las listas de relaciones de la logica de primer orden.
	 * @param eFirstOrderLogic	Element. Tag XML <FIRSTORDERLOGIC> que contiene el tag <LISTRELATIONS>.
	 * @return List<PCLogicListRelations>. Listas de relaciones leidas.
	 */
	public List<PCLogicListRelations> importFirstOrderListRelationsFromXml(Element eFirstOrderLogic) {

// If an exception occurs partway through, the relation lists already added are still returned. A
// null eFirstOrderLogic also ends here with an empty list.
List<PCLogicListRelations> listPCLogicListRelations = new ArrayList<PCLogicListRelations>();
		
		try {
			
	        Element eListRelations = eFirstOrderLogic.getChild("LISTRELATIONS");
	        
	        List children = eListRelations.getChildren("PCLOGICLISTRELATIONS");
	        
	        for(int i = 0; i< children.size(); i ++) {
	        	
	        	PCLogicListRelations pCLogicListRelations = new PCLogicListRelations();
	        	
		        List children2 = ((Element) children.get(i)).getChildren("RELATION");
		        
		        for(int j = 0; j< children2.size(); j ++) {
		        	
		        	pCLogicListRelations.addRelation(interpretationRelationXml((Element)children2.get(j)));
		        	
		        }
		        
		        listPCLogicListRelations.add(pCLogicListRelations);
	        	
	        }
	        
		}catch(Exception e){
			
			e.printStackTrace();
			
		}
		
		return listPCLogicListRelations;
		
	}
	
	
	
	/** Interpreta la relacion almacenada en el tagXML <RELATION>. Recibe de entrada el
	 *  tag y devuelve el objeto Relation creado a partir del contenido.
	 * @param eRelation Element. Tag XML que se corresponde con una relacion de la logica
	 * de primer orden y sus instancias. Es el Tag denominado <RELATION>.
	 * @return Relation. Objeto devuelto con los datos de la relacion.
	 */
	private static Relation interpretationRelationXml(Element eRelation) {
		
		List children = null;
		
		// The name and items attributes are required, and items must parse as an int. Otherwise
		// this throws to the caller, because this method has no catch.
		Relation relation = new Relation(eRelation.getAttribute("name").getValue(), 
				                         Integer.parseInt(eRelation.getAttribute("items").getValue()) );
		
		Element eValues = eRelation.getChild("VALUES");
		
		children= eValues.getChildren("VALUE");
		
		for(int i = 0; i< children.size(); i ++) {
			
			relation.addValue(((Element) children.get(i)).getText());
			
		}
		
        return relation;
		
	}
	
	
	
	/** Interpreta la lista de GroupsFormulas almacenada en el tagXML <LISTSATISFACIBLES|INSATISFACIBLES...>. Recibe de entrada el
	 *  tag y devuelve el objeto ListGroupFormulas creado a partir del contenido.
	 * @param eListQPCLogicGroupFormulas Element. Tag XML que se corresponde con la lista de grupos de formulas.
	 * @return List<QPCLogicGroupFormulas>. Lista con los grupos de formulas leidos.
	 */
	private static List<QPCLogicGroupFormulas> interpretationListGroupFormulasXml(Element eListQPCLogicGroupFormulas) {
		
		List<QPCLogicGroupFormulas> listGroupFormulas = new ArrayList();
		
		// Only direct children named QPCLOGICGROUPFORMULAS are read, in document order. An empty
		// tag yields an empty list, and a null tag throws to the caller.
		List children = eListQPCLogicGroupFormulas.getChildren("QPCLOGICGROUPFORMULAS");
		
		for(int i = 0; i< children.size(); i ++) {
			
			listGroupFormulas.add(interpretationGroupFormulasXml((Element)children.get(i)));
			
		}
		
		return listGroupFormulas;
		
	}
	
	
	
	/** Interpreta el GroupsFormulas almacenado en el tagXML <QPCLOGICGROUPFORMULAS>. 
	 * @param eQPCLogicGroupFormulas Element. Tag XML que se corresponde con el grupo de formulas y sus 
	 * instancias. Recibe de entrada el tag y devuelve el objeto QPCLogicGroupFormulas creado a partir del contenido.
	 * @return QPCLogicGroupFormulas. Objeto de la clase QPCLogicGroupFormulas.
	 */
	private static QPCLogicGroupFormulas interpretationGroupFormulasXml(Element eQPCLogicGroupFormulas) {
		
		// This requires SETFORMULAS, CLAUSIFYFORMULAS, PCLOGICLISTPROOFS, PCLOGICLISTRELATIONS and
		// PCLOGICLISTRELATIONSDENY as direct children. Each PCLOGICFORMULA needs deny, alias and
		// subAlias attributes and a PCLOGICLISTRELATIONS child. A missing one throws
		// NullPointerException out to the caller, which aborts the whole import. Empty child lists
		// are accepted.
		QPCLogicGroupFormulas qPCLogicGroupFormulas = new QPCLogicGroupFormulas();
		
		List children = null;
		
		// Recuperamos el conjunto de formulas.
		
		Element eSetFormulas = eQPCLogicGroupFormulas.getChild("SETFORMULAS");
		
		children= eSetFormulas.getChildren("PCLOGICFORMULA");
		
		for(int i = 0; i< children.size(); i ++) {
			
			Element ePCLogicFormula = (Element)children.get(i);
			
			String deny            = ePCLogicFormula.getAttribute("deny").getValue();
			String alias           = ePCLogicFormula.getAttribute("alias").getValue();
			String subAlias        = ePCLogicFormula.getAttribute("subAlias").getValue();
			// JDOM getText returns only the text held directly by PCLOGICFORMULA. The nested
			// PCLOGICLISTRELATIONS content is left out of the formula string.
			String formula         = ePCLogicFormula.getText();
			
			PCLogicFormula pCLogicFormula = new PCLogicFormula(formula, alias, subAlias, deny);
			
			//Se obtienen las relaciones de las formulas.
			PCLogicListRelations pCLogicListRelations = new PCLogicListRelations();

	        Element eListRelations = ePCLogicFormula.getChild("PCLOGICLISTRELATIONS");
	        
	        List children2 = eListRelations.getChildren("RELATION");
	        
	        for(int j = 0; j< children2.size(); j ++) {
	        	
	        	Element eRelation = (Element)children2.get(j);
	    		
	    		Relation relation = new Relation(eRelation.getAttribute("name").getValue(), 
	    				                         Integer.parseInt(eRelation.getAttribute("items").getValue()) );
	    		
	    		Element eValues = eRelation.getChild("VALUES");
	    		
	    		List children3= eValues.getChildren("VALUE");
	    		
	    		for(int k = 0; k< children3.size(); k ++) {
	    			
	    			relation.addValue(((Element) children3.get(k)).getText());
	    			
	    		}
	    		
	    		pCLogicListRelations.addRelation(relation);
	        	
	        }
	        
	        pCLogicFormula.putRelations(pCLogicListRelations);
			
	        qPCLogicGroupFormulas.addFormula(pCLogicFormula);
	        
		}
		
		// Recuperamos las formulas de clausy.
		
		PCLogicListClausifyFormula pCLogicListClausifyFormula = new PCLogicListClausifyFormula();
		
		Element eClausifyFormulas = eQPCLogicGroupFormulas.getChild("CLAUSIFYFORMULAS");

		children = eClausifyFormulas.getChildren("PCLOGICLISTCLAUSIFYFORMULAS");
		
		if(children.size()>0) {
			
		   for(int i = 0; i< children.size(); i ++) {
				
			   Element ePCLogicListClausifyFormula = (Element)children.get(i);
			   
			   String    alias       = ePCLogicListClausifyFormula.getAttribute("assumption").getValue();
			   boolean   clausifyValue;		   
			   if(alias.equals("true")) {	   
				   clausifyValue = true;
			   }else{
				   clausifyValue = false;
			   }
			   
			   PCLogicClausifyFormula pCLogicClausifyFormula = new PCLogicClausifyFormula();
			   
			   pCLogicClausifyFormula.putAssumption(clausifyValue);
			   
			   List children2 = ePCLogicListClausifyFormula.getChildren("CLAUSIFYFORMULA");
			   
			   if(children2.size()>0) {
				   
				   for(int j = 0; j< children2.size(); j ++) {
					
					   Element eClausifyFormula = (Element)children2.get(j);
					   
					   // The raw text is stored here. The proof path below wraps each clause in a
					   // PCLogicFormula instead.
					   pCLogicClausifyFormula.putClausify(eClausifyFormula.getText());
					   
				   }
				
			   }
			   
			   pCLogicListClausifyFormula.putClausifyFormula(pCLogicClausifyFormula);
			   
			}
			
		}
		
		qPCLogicGroupFormulas.putClausifyFomulas(pCLogicListClausifyFormula);
		
		
		// Recuperamos las demostraciones.
		
		PCLogicListProofs pCLogicListProofs = new PCLogicListProofs();
		
		Element ePCLogicListProofs = eQPCLogicGroupFormulas.getChild("PCLOGICLISTPROOFS");

		children = ePCLogicListProofs.getChildren("PROOF");
		
		for(int i = 0; i< children.size(); i ++) {
			
			Element eProof = (Element)children.get(i);
			
			String    order        = eProof.getAttribute("order").getValue();
			
			// Each PROOF needs a PCLOGICLISTCLAUSIFYFORMULAS child with an assumption attribute,
			// or the helper throws.
			PCLogicClausifyFormula newPCLogicClausifyFormula = 
					interpretationLogicListClausifyFormulaXml(eProof.getChild("PCLOGICLISTCLAUSIFYFORMULAS"));
			
			// The order attribute must parse as an int. getValue joins the text of all descendants
			// of EXPLICATION. The replacements add accents to plain text, so "Clausula vacia"
			// becomes "Cláusula vacía" and "vacias" becomes "vacías". Text that already has the
			// accents is left unchanged. The proof assumption is true only for the exact "true".
			Proof proof = new Proof( Integer.parseInt(order), newPCLogicClausifyFormula,
					                 eProof.getChild("EXPLICATION").getValue()
					                 .replaceAll("Clausula", "Cláusula")
					                 .replaceAll("vacia", "vacía"),
					                 eProof.getAttribute("assumption").getValue().equals("true"));
			pCLogicListProofs.addProof(proof);
			
		}
		
		qPCLogicGroupFormulas.putProofs(pCLogicListProofs);
		
		
		// Recuperamos la lista de relaciones 1.
		
		PCLogicListRelations pCLogicListRelations = new PCLogicListRelations();

        // getChild looks only at direct children. This finds the group-level PCLOGICLISTRELATIONS,
        // never the one nested inside each PCLOGICFORMULA.
        Element eListRelations = eQPCLogicGroupFormulas.getChild("PCLOGICLISTRELATIONS");
        
        children = eListRelations.getChildren("RELATION");
        
        for(int j = 0; j< children.size(); j ++) {
        	
        	Element eRelation = (Element)children.get(j);
    		
    		Relation relation = new Relation(eRelation.getAttribute("name").getValue(), 
    				                         Integer.parseInt(eRelation.getAttribute("items").getValue()) );
    		
    		Element eValues = eRelation.getChild("VALUES");
    		
    		List children3= eValues.getChildren("VALUE");
    		
    		for(int k = 0; k< children3.size(); k ++) {
    			
    			relation.addValue(((Element) children3.get(k)).getText());
    			
    		}
    		
    		pCLogicListRelations.addRelation(relation);
        	
        }
        
        qPCLogicGroupFormulas.putRelationsWithValues(pCLogicListRelations);
		
		
		// Recuperamos la lista de relaciones 2.
		
		pCLogicListRelations = new PCLogicListRelations();

        // This is the same parsing as the block above, but it reads the PCLOGICLISTRELATIONSDENY
        // tag and stores the result through the deny setter.
        eListRelations = eQPCLogicGroupFormulas.getChild("PCLOGICLISTRELATIONSDENY");
        
        children = eListRelations.getChildren("RELATION");
        
        for(int j = 0; j< children.size(); j ++) {
        	
        	Element eRelation = (Element)children.get(j);
    		
    		Relation relation = new Relation(eRelation.getAttribute("name").getValue(), 
    				                         Integer.parseInt(eRelation.getAttribute("items").getValue()) );
    		
    		Element eValues = eRelation.getChild("VALUES");
    		
    		List children3= eValues.getChildren("VALUE");
    		
    		for(int k = 0; k< children3.size(); k ++) {
    			
    			relation.addValue(((Element) children3.get(k)).getText());
    			
    		}
    		
    		pCLogicListRelations.addRelation(relation);
        	
        }
        
        qPCLogicGroupFormulas.putRelationsWithValuesDeny(pCLogicListRelations);
		
		return qPCLogicGroupFormulas;
		
	}
	
	
	
	/**
	 * Builds one clausify formula from the PCLOGICLISTCLAUSIFYFORMULAS tag inside a PROOF. Each
	 * CLAUSIFYFORMULA text becomes a PCLogicFormula, kept in document order.
	 */
	private static PCLogicClausifyFormula interpretationLogicListClausifyFormulaXml(Element ePCLogicListClausifyFormula) {
		
		PCLogicClausifyFormula pCLogicClausifyFormula = new PCLogicClausifyFormula();
		
		// Here only the exact value "false" gives false; any other value, such as "TRUE", gives
		// true. The CLAUSIFYFORMULAS block above uses the opposite default, where only the exact
		// "true" gives true. A missing attribute throws NullPointerException.
		if( ePCLogicListClausifyFormula.getAttribute("assumption").getValue().equals("false") ) {
			pCLogicClausifyFormula.putAssumption(false);
		}else {
			pCLogicClausifyFormula.putAssumption(true);
		}
		
		List children = ePCLogicListClausifyFormula.getChildren("CLAUSIFYFORMULA");
		
		for(int i = 0; i< children.size(); i ++) {
			
			Element eClausifyFormula = (Element)children.get(i);
			
			pCLogicClausifyFormula.putClausify(new PCLogicFormula(eClausifyFormula.getText()));
			
		}
		
		return pCLogicClausifyFormula;
		
	}
	

	
	
	/** Importa las formulas de test y las listas de formulas satisfacibles e insatisfacibles
	 * de la logica proposicional o de primer orden, segun el tipo del objeto recibido.
	 * @param singlentonData	SingletonDataCLTestIF. Objeto donde se almacenan todos los datos.
	 */
	public void importSatisfaciblesQuestionsFromXml(SingletonDataCLTestIF singlentonData) {
		
		// The put calls replace what the data object held for each part. Parts after a failing
		// step keep their previous contents. This method does not call disorder.
		try {
			

	        SAXBuilder builder = createSAXBuilder();
	        
	        Document document = builder.build("./exams/LogicExam" + readNumberExams() + ".xml");
	        
	        Element eRoot = document.getRootElement();

	        Element ePropositionalOrFirstOrderLogic = null;
	        
	        // Anything that is not SingletonDataCLPropositionalTest is read from FIRSTORDERLOGIC.
	        if(singlentonData instanceof SingletonDataCLPropositionalTest) {
	        	ePropositionalOrFirstOrderLogic = eRoot.getChild("PROPOSITIONALLOGIC");
	        }else{
	        	ePropositionalOrFirstOrderLogic = eRoot.getChild("FIRSTORDERLOGIC");	        	
	        }
	        
			//Recuperamos el QPCLOGICGROUPFORMULAS formulas test.
			singlentonData.putFormulasTest(interpretationGroupFormulasXml( ePropositionalOrFirstOrderLogic
					.getChild("FORMULASTEST").getChild("QPCLOGICGROUPFORMULAS")));
			
			// Cargamos la lista de formulas satisfacibles.
			singlentonData.putListSatisfacibleLogicFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTSATISFACIBLESLOGICFORMULAS")));

			
			
			// Cargamos la lista de formulas insatisfacibles.
			singlentonData.putLisInSatisfacibleLogicFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTINSATISFACIBLESLOGICFORMULAS")));
			

		}catch(Exception e) {
			e.printStackTrace();
		}
		
	}
	
	
	
	/** Importa las formulas de test, las listas de formulas equivalentes y no equivalentes
	 * y los grupos de formulas equivalentes y no equivalentes.
	 * @param singlentonData	SingletonDataCLTestIF. Objeto donde se almacenan todos los datos.
	 */
	public void importEquivalentsQuestionsFromXml(SingletonDataCLTestIF singlentonData) {
		
		// Only the test formulas and the equivalence lists and groups are loaded, and disorder is
		// not called.
		try {

	        
	        SAXBuilder builder = createSAXBuilder();
	        
	        Document document = builder.build("./exams/LogicExam" + readNumberExams() + ".xml");
	        
	        Element eRoot = document.getRootElement();

	        Element ePropositionalOrFirstOrderLogic = null;
	        
	        // Anything that is not SingletonDataCLPropositionalTest is read from FIRSTORDERLOGIC.
	        if(singlentonData instanceof SingletonDataCLPropositionalTest) {
	        	ePropositionalOrFirstOrderLogic = eRoot.getChild("PROPOSITIONALLOGIC");
	        }else{
	        	ePropositionalOrFirstOrderLogic = eRoot.getChild("FIRSTORDERLOGIC");	        	
	        }
	        
			//Recuperamos el QPCLOGICGROUPFORMULAS formulas test.
			singlentonData.putFormulasTest(interpretationGroupFormulasXml( ePropositionalOrFirstOrderLogic
					.getChild("FORMULASTEST").getChild("QPCLOGICGROUPFORMULAS")));

	        // Cargamos la lista de formulas iguales (equivalentes).
	        singlentonData.putListTwoEquivalentFormulas(interpretationListGroupFormulasXml
	        		(ePropositionalOrFirstOrderLogic.getChild("LISTTWOEQUFORMULAS")));
			
	        
	        
			// Cargamos la lista de formulas no iguales (NO equivalentes).
	        
	        singlentonData.putListTwoNotEquivalentFormulas(interpretationListGroupFormulasXml(
	        		ePropositionalOrFirstOrderLogic.getChild("LISTTWONOTEQUFORMULAS")));

	        
	        
	        // Cargamos el grupo de formulas iguales.
			
	        singlentonData.putQPCLogicGroupEquFormulas(interpretationGroupFormulasXml( 
	        		ePropositionalOrFirstOrderLogic
	        		.getChild("GROUPEQUFORMULAS")
	        		.getChild("QPCLOGICGROUPFORMULAS")));

	        		
	        		
	        // Cargamos el grupo de formulas NO iguales.
			
		    singlentonData.putQPCLogicGroupNotEquFormulas(interpretationGroupFormulasXml( 
		    		ePropositionalOrFirstOrderLogic
	        		.getChild("GROUPNOTEQUFORMULAS")
	        		.getChild("QPCLOGICGROUPFORMULAS")));
			
	        
	        
		}catch(Exception e) {
			e.printStackTrace();
		}
		
	}

	
	
	/** Importa todos los datos necesarios para generar test de interpretaciones semanticas.
	 * @param singlentonData	SingletonDataCLFirstOrderTest. Singleton con todos los datos necesarios
	 * para realizar todo tipo de pruebas. Se cargaran las listas de formulas insatisfacibles y satisfacibles
	 */
	public  void importInterpretationsFromXml(SingletonDataCLFirstOrderTest singlentonData) {
		
		// This always reads FIRSTORDERLOGIC and does not call disorder. If a step fails, the parts
		// already put remain.
		try {

	        SAXBuilder builder = createSAXBuilder();
	        
	        Document document = builder.build("./exams/LogicExam" + readNumberExams() + ".xml");
	        
	        Element eRoot = document.getRootElement();
	        
	        Element ePropositionalOrFirstOrderLogic = eRoot.getChild("FIRSTORDERLOGIC");	        	

	        //Recuperamos el QPCLOGICGROUPFORMULAS formulas test.
	        singlentonData.putFormulasTest(interpretationGroupFormulasXml( ePropositionalOrFirstOrderLogic
					.getChild("FORMULASTEST").getChild("QPCLOGICGROUPFORMULAS")));
			
	        //Cargamos el núcleo de las relaciones.

			singlentonData.putListRelationsClean(importFirstOrderListRelationsFromXml(ePropositionalOrFirstOrderLogic));

			// Cargamos la lista de formulas satisfacibles.
			singlentonData.putListSatisfacibleLogicFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTSATISFACIBLESLOGICFORMULAS")));
			
			// Cargamos la lista de formulas insatisfacibles.
			singlentonData.putLisInSatisfacibleLogicFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTINSATISFACIBLESLOGICFORMULAS")));

		}catch(Exception e) {
			e.printStackTrace();
		}
		
	}

	
	
	/** Importa todos los datos necesarios para generar ejercicios de logica proposicional o de primer orden.
	 * @param singlentonData	SingletonDataCLTestIF. Objeto donde se vierten todos los datos necesarios
	 * para realizar los test.
	 */
	public void importAllFromXml(SingletonDataCLTestIF singlentonData) {
		
		try {


	        SAXBuilder builder = createSAXBuilder();
	        
	        Document document = builder.build("./exams/LogicExam" + readNumberExams() + ".xml");
	        
	        Element eRoot = document.getRootElement();
	        
	        Element ePropositionalOrFirstOrderLogic = null;

	        if(singlentonData instanceof SingletonDataCLPropositionalTest) {
	        	ePropositionalOrFirstOrderLogic = eRoot.getChild("PROPOSITIONALLOGIC");
	        }else{
	        	// Any data object that is not propositional is cast to
	        	// SingletonDataCLFirstOrderTest. Another implementation throws ClassCastException,
	        	// which is caught and printed, and nothing is loaded. For first order, the
	        	// relations are stored before the formula test.
	        	ePropositionalOrFirstOrderLogic = eRoot.getChild("FIRSTORDERLOGIC");	 
	        	((SingletonDataCLFirstOrderTest)singlentonData)
                .putListRelationsClean(importFirstOrderListRelationsFromXml(ePropositionalOrFirstOrderLogic));
	        }
	        
	        //Recuperamos el QPCLOGICGROUPFORMULAS formulas test.
	        singlentonData.putFormulasTest(interpretationGroupFormulasXml( ePropositionalOrFirstOrderLogic
					.getChild("FORMULASTEST").getChild("QPCLOGICGROUPFORMULAS")));
			
			// Cargamos la lista de formulas satisfacibles.
			singlentonData.putListSatisfacibleLogicFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTSATISFACIBLESLOGICFORMULAS")));
			
			// Cargamos la lista de formulas insatisfacibles.
			singlentonData.putLisInSatisfacibleLogicFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTINSATISFACIBLESLOGICFORMULAS")));
			
			// Cargamos la lista de formulas iguales (equivalentes).
			singlentonData.putListTwoEquivalentFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTTWOEQUFORMULAS")));
			
			
			// Cargamos la lista de formulas no iguales (NO equivalentes).
			singlentonData.putListTwoNotEquivalentFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTTWONOTEQUFORMULAS")));

	        
	        // Cargamos el grupo de formulas iguales.
			singlentonData.putQPCLogicGroupEquFormulas(interpretationGroupFormulasXml( ePropositionalOrFirstOrderLogic
	        		.getChild("GROUPEQUFORMULAS")
	        		.getChild("QPCLOGICGROUPFORMULAS")));
			
	        // Cargamos el grupo de formulas NO iguales.
			singlentonData.putQPCLogicGroupNotEquFormulas(interpretationGroupFormulasXml( ePropositionalOrFirstOrderLogic
	        		.getChild("GROUPNOTEQUFORMULAS")
	        		.getChild("QPCLOGICGROUPFORMULAS")));
	        
			// disorder runs only after every put has succeeded. If an earlier step throws, the
			// data object keeps the parts already put and they are not shuffled.
			singlentonData.disorder();

		}catch(Exception e) {
			e.printStackTrace();
		}
		
	}

	
	
	/** Importa todos los datos necesarios para generar ejercicios de logica proposicional y de primer orden.
	 * @param fileName	String. Nombre del fichero dentro de ./LogicTestsXML.
	 */
	public void importAllFromXml(String fileName) {
		
		try {
			

	        SAXBuilder builder = createSAXBuilder();
	        
	        // The name is appended as given and the path is relative to the working directory.
	        Document document = builder.build("./LogicTestsXML/" + fileName);

	        Element eRoot = document.getRootElement();
	        
	        Element ePropositionalOrFirstOrderLogic = null;
	        
	        // Realizamos al importación de todos los datos necesarios para logica proposicional.
	        
	        ePropositionalOrFirstOrderLogic = eRoot.getChild("PROPOSITIONALLOGIC");
	        
	        //Recuperamos el QPCLOGICGROUPFORMULAS formulas test.
			dataCLTestPropositional.putFormulasTest(interpretationGroupFormulasXml( ePropositionalOrFirstOrderLogic
					.getChild("FORMULASTEST").getChild("QPCLOGICGROUPFORMULAS")));
			
			// Cargamos la lista de formulas satisfacibles.
			dataCLTestPropositional.putListSatisfacibleLogicFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTSATISFACIBLESLOGICFORMULAS")));
			
			// Cargamos la lista de formulas insatisfacibles.
			dataCLTestPropositional.putLisInSatisfacibleLogicFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTINSATISFACIBLESLOGICFORMULAS")));
			
			// Cargamos la lista de formulas iguales (equivalentes).
			dataCLTestPropositional.putListTwoEquivalentFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTTWOEQUFORMULAS")));
			
			// Cargamos la lista de formulas no iguales (NO equivalentes).
			dataCLTestPropositional.putListTwoNotEquivalentFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTTWONOTEQUFORMULAS")));
	        
	        // Cargamos el grupo de formulas iguales.
			dataCLTestPropositional.putQPCLogicGroupEquFormulas(interpretationGroupFormulasXml( ePropositionalOrFirstOrderLogic
	        		.getChild("GROUPEQUFORMULAS")
	        		.getChild("QPCLOGICGROUPFORMULAS")));
			
	        // Cargamos el grupo de formulas NO iguales.
			dataCLTestPropositional.putQPCLogicGroupNotEquFormulas(interpretationGroupFormulasXml( ePropositionalOrFirstOrderLogic
	        		.getChild("GROUPNOTEQUFORMULAS")
	        		.getChild("QPCLOGICGROUPFORMULAS")));
	        
			// The propositional data is complete and shuffled before first order starts. A failure
			// in the first-order part leaves the propositional data loaded and the first-order
			// data partial.
			dataCLTestPropositional.disorder();
	        
	        // Realizamos al importación de todos los datos necesarios para logica de primer orden.
	        
	        ePropositionalOrFirstOrderLogic = eRoot.getChild("FIRSTORDERLOGIC");

	        //Recuperamos el QPCLOGICGROUPFORMULAS formulas test.
			dataCLTestFirstOrder.putFormulasTest(interpretationGroupFormulasXml( ePropositionalOrFirstOrderLogic
					.getChild("FORMULASTEST").getChild("QPCLOGICGROUPFORMULAS")));
			
			// Cargamos la lista de formulas satisfacibles.
			dataCLTestFirstOrder.putListSatisfacibleLogicFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTSATISFACIBLESLOGICFORMULAS")));
			
			// Cargamos la lista de formulas insatisfacibles.
			dataCLTestFirstOrder.putLisInSatisfacibleLogicFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTINSATISFACIBLESLOGICFORMULAS")));
			
			// Cargamos la lista de formulas iguales (equivalentes).
			dataCLTestFirstOrder.putListTwoEquivalentFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTTWOEQUFORMULAS")));
			
			// Cargamos la lista de formulas no iguales (NO equivalentes).
			dataCLTestFirstOrder.putListTwoNotEquivalentFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTTWONOTEQUFORMULAS")));
	        
	        // Cargamos el grupo de formulas iguales.
			dataCLTestFirstOrder.putQPCLogicGroupEquFormulas(interpretationGroupFormulasXml( ePropositionalOrFirstOrderLogic
	        		.getChild("GROUPEQUFORMULAS")
	        		.getChild("QPCLOGICGROUPFORMULAS")));
			
	        // Cargamos el grupo de formulas NO iguales.
			dataCLTestFirstOrder.putQPCLogicGroupNotEquFormulas(interpretationGroupFormulasXml( ePropositionalOrFirstOrderLogic
	        		.getChild("GROUPNOTEQUFORMULAS")
	        		.getChild("QPCLOGICGROUPFORMULAS")));
	        
	        ((SingletonDataCLFirstOrderTest)dataCLTestFirstOrder)
	                 .putListRelationsClean(importFirstOrderListRelationsFromXml(ePropositionalOrFirstOrderLogic));

			dataCLTestFirstOrder.disorder();
	        
		}catch(Exception e) {
			e.printStackTrace();
		}
		
	}

	
	
	/** Importa todos los datos necesarios para generar ejercicios de logica proposicional y de primer orden.
	 * Selecciona al azar uno de los ficheros generados en el directorio ./LogicTestsXML.
	 */
	public void importAllFromXml() {
		
		try {
			

	        SAXBuilder builder = createSAXBuilder();
	        
	        Document document = builder.build("./LogicTestsXML/" + fileExam("./LogicTestsXML"));

	        Element eRoot = document.getRootElement();
	        
	        Element ePropositionalOrFirstOrderLogic = null;
	        
	        // Realizamos al importación de todos los datos necesarios para logica proposicional.
	        
	        ePropositionalOrFirstOrderLogic = eRoot.getChild("PROPOSITIONALLOGIC");
	        
	        //Recuperamos el QPCLOGICGROUPFORMULAS formulas test.
			dataCLTestPropositional.putFormulasTest(interpretationGroupFormulasXml( ePropositionalOrFirstOrderLogic
					.getChild("FORMULASTEST").getChild("QPCLOGICGROUPFORMULAS")));
			
			// Cargamos la lista de formulas satisfacibles.
			dataCLTestPropositional.putListSatisfacibleLogicFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTSATISFACIBLESLOGICFORMULAS")));
			
			// Cargamos la lista de formulas insatisfacibles.
			dataCLTestPropositional.putLisInSatisfacibleLogicFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTINSATISFACIBLESLOGICFORMULAS")));
			
			// Cargamos la lista de formulas iguales (equivalentes).
			dataCLTestPropositional.putListTwoEquivalentFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTTWOEQUFORMULAS")));
			
			// Cargamos la lista de formulas no iguales (NO equivalentes).
			dataCLTestPropositional.putListTwoNotEquivalentFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTTWONOTEQUFORMULAS")));
	        
	        // Cargamos el grupo de formulas iguales.
			dataCLTestPropositional.putQPCLogicGroupEquFormulas(interpretationGroupFormulasXml( ePropositionalOrFirstOrderLogic
	        		.getChild("GROUPEQUFORMULAS")
	        		.getChild("QPCLOGICGROUPFORMULAS")));
			
	        // Cargamos el grupo de formulas NO iguales.
			dataCLTestPropositional.putQPCLogicGroupNotEquFormulas(interpretationGroupFormulasXml( ePropositionalOrFirstOrderLogic
	        		.getChild("GROUPNOTEQUFORMULAS")
	        		.getChild("QPCLOGICGROUPFORMULAS")));
	        
			// The propositional data is complete and shuffled before first order starts. A failure
			// in the first-order part leaves the propositional data loaded and the first-order
			// data partial.
			dataCLTestPropositional.disorder();
	        
	        // Realizamos al importación de todos los datos necesarios para logica de primer orden.
	        
	        ePropositionalOrFirstOrderLogic = eRoot.getChild("FIRSTORDERLOGIC");

	        //Recuperamos el QPCLOGICGROUPFORMULAS formulas test.
			dataCLTestFirstOrder.putFormulasTest(interpretationGroupFormulasXml( ePropositionalOrFirstOrderLogic
					.getChild("FORMULASTEST").getChild("QPCLOGICGROUPFORMULAS")));
			
			// Cargamos la lista de formulas satisfacibles.
			dataCLTestFirstOrder.putListSatisfacibleLogicFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTSATISFACIBLESLOGICFORMULAS")));
			
			// Cargamos la lista de formulas insatisfacibles.
			dataCLTestFirstOrder.putLisInSatisfacibleLogicFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTINSATISFACIBLESLOGICFORMULAS")));
			
			// Cargamos la lista de formulas iguales (equivalentes).
			dataCLTestFirstOrder.putListTwoEquivalentFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTTWOEQUFORMULAS")));
			
			// Cargamos la lista de formulas no iguales (NO equivalentes).
			dataCLTestFirstOrder.putListTwoNotEquivalentFormulas(interpretationListGroupFormulasXml
					(ePropositionalOrFirstOrderLogic.getChild("LISTTWONOTEQUFORMULAS")));
	        
	        // Cargamos el grupo de formulas iguales.
			dataCLTestFirstOrder.putQPCLogicGroupEquFormulas(interpretationGroupFormulasXml( ePropositionalOrFirstOrderLogic
	        		.getChild("GROUPEQUFORMULAS")
	        		.getChild("QPCLOGICGROUPFORMULAS")));
			
	        // Cargamos el grupo de formulas NO iguales.
			dataCLTestFirstOrder.putQPCLogicGroupNotEquFormulas(interpretationGroupFormulasXml( ePropositionalOrFirstOrderLogic
	        		.getChild("GROUPNOTEQUFORMULAS")
	        		.getChild("QPCLOGICGROUPFORMULAS")));
	        
	        ((SingletonDataCLFirstOrderTest)dataCLTestFirstOrder)
	                 .putListRelationsClean(importFirstOrderListRelationsFromXml(ePropositionalOrFirstOrderLogic));

			dataCLTestFirstOrder.disorder();
	        
		}catch(Exception e) {
			e.printStackTrace();
		}
		
	}

	
	
	/**
	 * Selecciona el nombre de un fichero dentro de los posibles ficheros generados.
	 * @param folder String. Carpeta donde se almacenan todos los ficheros generados con 
	 * datos para realizar los ejercicios.
	 * @return String. Nombre del fichero seleccionado.
	 */
	private String fileExam(String folder) {
		
		
		File dir = new File(folder);

		// Every entry in the folder is a candidate, including files that are not XML. A missing
		// folder makes list() return null, and an empty folder makes nextInt(0) throw. Either way
		// the exception reaches the caller's catch and nothing is loaded.
		String[] ficheros = dir.list();

		int selected = randomNumber.nextInt(dir.list().length);
		
		return ficheros[selected];
		
	}

	
	
	/**
	 * Obtiene el primer nombre de fichero LogicExamNNNN.xml que aun no existe en ./LogicTestsXML.
	 * @return String. Nombre del fichero.
	 */
	private String fileName() {
		
		int i = 0;
		
		// The search takes the first free four-digit name. If 0000 and 0001 exist but 0002 does
		// not, the result is "LogicExam0002.xml". Only padded names count, so a file named
		// LogicExam2.xml is not seen. If all 0000 to 9999 exist, i reaches 10000, no padding is
		// added, and the name is "LogicExam10000.xml".
		while((i<10000)&&(new File("./LogicTestsXML/" 
							+ "LogicExam" 
							+ repeatCeros(4 - String.valueOf(i).length())
							+ String.valueOf(i)
							+ ".xml").exists())) i ++;
		
		return "LogicExam" + repeatCeros(4 - String.valueOf(i).length()) + String.valueOf(i) + ".xml";
		
	}
	
	
	
	/** Repite un caracter cero a lo largo de toda la salida. 
	 * @param times int. Numero de veces que se repite.
	 * @return String. Cadena con el caracter en la longitud solicitada.
	 */
	private String repeatCeros(int times) {
		
		String ceros = "";
		
		// A count of zero or less gives an empty string.
		for(int i=0; i<times; i ++)	ceros += "0";
		
		return ceros;
		
	}
	
	
	
	/**Genera un fichero XML a partir de los datos para realizar un test.
	 * @param fileData	String. Datos generados para realizar los test.
	 */
	public void generateFileXml(String fileData) {
		
		try {
			
			// The text is parsed before any file name is chosen or file opened. Input that is not
			// well-formed XML throws here and no file is created. getBytes uses the platform
			// default charset.
			Document  document     = createSAXBuilder().build(new ByteArrayInputStream(fileData.getBytes()));
		
			XMLOutputter outPutter = new XMLOutputter();
		
			String fileName = fileName();
			
			System.out.println("Fichero " + fileName + " con datos preprocesados generado." );
			
			FileOutputStream fOutStream = new FileOutputStream("./LogicTestsXML/" + fileName());
		
			outPutter.output(document, fOutStream);
		
			fOutStream.flush();
		
			fOutStream.close();
		
		}catch(Exception e) {
			e.printStackTrace();
		}
		
	}

	
	
	/** Lectura de un ejercicio seleccionado aleatoriamente. Se completa el nombre del 
	 * fichero con ceros delante (si es necesario). 
	 */
	private String readNumberExams() {
		
		Properties configExport = new Properties();
		
		// This value is used when exam.properties cannot be read, so LogicExam0000.xml is then the
		// file opened.
		String numberExam = "0000";
		
		try {
			FileInputStream fileExams = new FileInputStream("./exams/exam.properties");
			configExport.load(fileExams);
			fileExams.close();
			
			int exam = randomNumber.nextInt(Integer.parseInt(configExport.getProperty("numExams")));
			
			// The number is left-padded to four digits: 7 gives "0007" and 123 gives "0123". From
			// five digits on, repeatCeros gets a negative count and adds nothing, so 12345 stays
			// "12345".
			numberExam = repeatCeros(4 - String.valueOf(exam).length()) + String.valueOf(exam);  
			
			// The chosen number is printed to standard output on every read.
			System.out.println(numberExam);
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return numberExam;
		
	}

}
