/*
 * Builds a logic exam with a propositional section and a first-order section, using one of three
 * constructors. The first searches freshly loaded formula pools for a candidate that passes the
 * helpers' checks. The second imports data already stored in XML files. The third repeats the
 * search nData times and writes each result to an XML file. The formulas found live in the data
 * objects obtained from static getters, not in this instance; getTest2Tex reads them back along
 * with the question list. In the two exam-building constructors the data is filled and shuffled
 * first, and only then are the argument-less question objects created.
 */
package es.belravel.genTest.ComputationalLogic.Questions;

import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderConsequence;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderEquivalent;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderInSatisfacible;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderInterpretationInSatisfacible;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderInterpretationNoSatisfacibleFormula;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderInterpretationSatisfacible;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderInterpretationSatisfacibleFormula;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderInterpretationSatisfacibleFormulaBoth;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderInterpretationSatisfacibleFormulaNeither;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderInterpretationSatisfacibleFormulaOnlyOne;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderNotConsequence;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderNotEquivalent;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderNotTautology;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderSatisfacible;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderTautology;
import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicListRelations;
import es.belravel.genTest.ComputationalLogic.Propositional.Questions.QPCLogicPropositionalConsequence;
import es.belravel.genTest.ComputationalLogic.Propositional.Questions.QPCLogicPropositionalEquivalent;
import es.belravel.genTest.ComputationalLogic.Propositional.Questions.QPCLogicPropositionalInSatisfacible;
import es.belravel.genTest.ComputationalLogic.Propositional.Questions.QPCLogicPropositionalNotConsequence;
import es.belravel.genTest.ComputationalLogic.Propositional.Questions.QPCLogicPropositionalNotEquivalent;
import es.belravel.genTest.ComputationalLogic.Propositional.Questions.QPCLogicPropositionalNotTautology;
import es.belravel.genTest.ComputationalLogic.Propositional.Questions.QPCLogicPropositionalSatisfacible;
import es.belravel.genTest.ComputationalLogic.Propositional.Questions.QPCLogicPropositionalTautology;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.SingletonComputerLogic;
import es.belravel.genTest.QuestionIF;
import es.belravel.genTest.Test;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Esta clase permite generar examenes de logica combinando las secciones
 * proposicional y de primer orden. Adicionalmente es posible consultar getTest2Tex
 * para obtener el tex del testCL generado.
 */
public class CLTest extends Test
{
	/**
	 * Pool of candidate propositional formulas. The loading constructors replace it through
	 * loadFormulas; under the XML constructor it stays as this empty group.
	 */
	private QPCLogicGroupFormulas groupAllPCPropositionalFormulas = new QPCLogicGroupFormulas();
	/**
	 * Pool of candidate first-order formulas, replaced and left empty under the same rules as the
	 * propositional pool.
	 */
	private QPCLogicGroupFormulas groupAllPCFirstOrderFormulas = new QPCLogicGroupFormulas();
	/**
	 * Questions in the order they are printed. getTest2Tex casts every element to
	 * QuestionComputerLogic, so adding any other QuestionIF makes that method throw
	 * ClassCastException.
	 */
	private List<QuestionIF> groupQuestionsLogic = new ArrayList<QuestionIF>();
	/**
	 * Assigned only by the XML-generating constructor, first from the propositional data and then
	 * from the first-order data. After that constructor it holds the first-order list of its last
	 * iteration.
	 */
	private List<QPCLogicGroupFormulas> listSatisfacibleLogicFormulas = new ArrayList<QPCLogicGroupFormulas>();
	private List<QPCLogicGroupFormulas> listInSatisfacibleLogicFormulas = new ArrayList<QPCLogicGroupFormulas>();
	public SingletonComputerLogic pLogic = SingletonComputerLogic.getSingletonPropositionalLogic();
	/**
	 * Holds the propositional formulas and groups that the helper's checks work with. getTest2Tex
	 * reads the formulas from here.
	 */
	private SingletonDataCLTestIF dataCLPropositionalTest = SingletonDataCLPropositionalTest.getSinglentonDataCLTest();
	private SingletonHelperCLPropositionalTest helperCLPropositionalTest = SingletonHelperCLPropositionalTest.getSinglentonHelperCLTest();
	/**
	 * First-order counterpart of the propositional data. getTest2Tex also casts it to
	 * SingletonDataCLFirstOrderTest to reach the interpretation relations.
	 */
	private SingletonDataCLTestIF dataCLFirstOrderTest = SingletonDataCLFirstOrderTest.getSinglentonDataCLTest();
	private SingletonHelperCLFirstOrderTest helperCLFirstOrderTest = SingletonHelperCLFirstOrderTest.getSinglentonHelperCLTest();
	private SingletonHelperXml helperXml = SingletonHelperXml.getSinglentonHelperXml();
	/**
	 * Rebuilt from empty on every getTest2Tex call and returned by it.
	 */
	private String test2Tex = "";
	
	/**
	* Este método constructor genera el testCL. Primero se cargan las formulas
	* proposicionales y de primer orden, desordenandolas si shuffle es true.
	* Despues se calculan las secciones proposicional y de primer orden, se
	* desordenan los datos y se crea el indice con las preguntas que forman el testCL.
	* @param shuffle si es true desordena las formulas cargadas
	*/
	public CLTest (boolean shuffle) {
		
		// Set only when a propositional candidate passes both checks, which stops the search at
		// the first such candidate.
		boolean found = false;
		// Both data objects are put into test mode before any formula is loaded or checked.
		this.dataCLPropositionalTest.putIsTest();
		this.dataCLFirstOrderTest.putIsTest();
		Iterator<PCLogicFormula> it;
		PCLogicFormula formulaLogic = null;
		
		// Replaces the initial empty pool with the loaded propositional formulas.
		this.groupAllPCPropositionalFormulas = this.helperCLPropositionalTest.loadFormulas();
		System.out.println("Las formulas proposicionales han sido cargadas.");
		this.groupAllPCFirstOrderFormulas = this.helperCLFirstOrderTest.loadFormulas();
		// Shuffling changes which candidate is tried first. Without it, the first acceptable
		// formula in load order is always chosen.
		if (shuffle) 
		{
			this.groupAllPCPropositionalFormulas.disorder();
			this.groupAllPCFirstOrderFormulas.disorder();
		}
		System.out.println("Las formulas de primer orden han sido cargadas.");
		System.out.println("===============================================\n");
		// The iterator walks the pool whose whole contents are also passed to
		// meetRequirementEquivalent below.
		it = this.groupAllPCPropositionalFormulas.getGroupFormulas().iterator(); 
		System.out.println("Calculando seccion proposicional...");
		// The loop ends at the first candidate that passes, or when the pool runs out. If none
		// passes, found stays false, no error is raised, and the data keeps whatever the last
		// attempt left in it.
		while (it.hasNext() && !found)	
		{
			System.out.println("Se estan realizando iteraciones para obtener las formulas proposicionales...");
			// Clearing before each candidate means every attempt starts from empty propositional
			// data.
			this.dataCLPropositionalTest.clearAll();
			formulaLogic = new PCLogicFormula(it.next());
			// Two checks in sequence. meetRequirementGroup runs only if meetRequirementEquivalent
			// accepts the candidate, and it receives the data object's not-equivalent group.
			if (this.helperCLPropositionalTest.meetRequirementEquivalent(formulaLogic, this.groupAllPCPropositionalFormulas))
			{
				System.out.println("Buscando formulas proposicionales candidatas...");
				if (this.helperCLPropositionalTest.meetRequirementGroup(formulaLogic,  
						                                                dataCLPropositionalTest.getQPCLogicGroupNotEquFormulas())){
					System.out.println("Seccion proposicional calculada.");
					System.out.println("================================\n");
					found = true;
				}
			}
		}
		// A separate flag lets the first-order search run whether or not the propositional search
		// succeeded.
		boolean found1 = false;
		formulaLogic = null;
		it = this.groupAllPCFirstOrderFormulas.getGroupFormulas().iterator(); 
		System.out.println("Calculando seccion de primer orden...");
		while (it.hasNext() && !found1)	
		{
			// Empties the first-order data before each candidate, just as in the propositional
			// search.
			this.dataCLFirstOrderTest.clearAll();
			formulaLogic = new PCLogicFormula(it.next());
			System.out.println("Se estan realizando iteraciones para obtener las formulas de primer orden...");
			// Same two-stage check as the propositional search, done by the first-order helper
			// against the first-order pool.
			if (this.helperCLFirstOrderTest.meetRequirementEquivalent(formulaLogic, this.groupAllPCFirstOrderFormulas))
			{			
				if (this.helperCLFirstOrderTest.meetRequirementGroup(formulaLogic, 
						this.dataCLFirstOrderTest.getQPCLogicGroupNotEquFormulas())) {
					System.out.println("Seccion de primer orden calculada.");
					System.out.println("==================================\n");
					found1 = true;
				}
			}
		}
		//barajamos las preguntas 
		this.dataCLPropositionalTest.disorder();
		this.dataCLFirstOrderTest.disorder();
		//creamos los indices de preguntas
		this.groupQuestionsLogic.add(new QPCLogicPropositionalSatisfacible());
		this.groupQuestionsLogic.add(new QPCLogicPropositionalInSatisfacible());
		this.groupQuestionsLogic.add(new QPCLogicPropositionalTautology());
		this.groupQuestionsLogic.add(new QPCLogicPropositionalNotTautology());
		this.groupQuestionsLogic.add(new QPCLogicPropositionalEquivalent());
		this.groupQuestionsLogic.add(new QPCLogicPropositionalNotEquivalent());
		this.groupQuestionsLogic.add(new QPCLogicPropositionalConsequence());
		this.groupQuestionsLogic.add(new QPCLogicPropositionalNotConsequence());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderSatisfacible());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderInSatisfacible());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderTautology());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderNotTautology());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderEquivalent());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderNotEquivalent());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderConsequence());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderNotConsequence());
		// The interpretation questions are all first-order, and come last in both exam-building
		// constructors.
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderInterpretationInSatisfacible());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderInterpretationSatisfacible());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderInterpretationNoSatisfacibleFormula());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderInterpretationSatisfacibleFormula());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderInterpretationSatisfacibleFormulaOnlyOne());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderInterpretationSatisfacibleFormulaBoth());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderInterpretationSatisfacibleFormulaNeither());
		
		System.out.println("Proceso terminado.");
	}
	
	/**
	* Este método constructor genera el testCL a partir de los datos importados
	* de los ficheros xml. Despues se desordenan los datos y se crea el indice
	* con las preguntas que forman el testCL.
	* @param xmlAlias alias asociado al fichero xml (igual a * para tomar todos los ficheros cargados).
	*/
	public CLTest (String xmlAlias) {
		
		// Test mode is set before the import so the imported data lands in data objects already
		// marked as a test.
		this.dataCLPropositionalTest.putIsTest();
		this.dataCLFirstOrderTest.putIsTest();
		
		// "*" imports every loaded XML file; any other alias imports only the matching file. A
		// null alias throws NullPointerException here.
		if (xmlAlias.equals("*"))
			this.helperXml.importAllFromXml();
		else
			this.helperXml.importAllFromXml(xmlAlias);
		//barajamos las preguntas 
		this.dataCLPropositionalTest.disorder();
		this.dataCLFirstOrderTest.disorder();
		//creamos los indices de preguntas
		this.groupQuestionsLogic.add(new QPCLogicPropositionalSatisfacible());
		this.groupQuestionsLogic.add(new QPCLogicPropositionalInSatisfacible());
		this.groupQuestionsLogic.add(new QPCLogicPropositionalTautology());
		this.groupQuestionsLogic.add(new QPCLogicPropositionalNotTautology());
		// Unlike the loading constructor, each Consequence pair here comes before its Equivalent
		// pair, so the question order differs between the two paths.
		this.groupQuestionsLogic.add(new QPCLogicPropositionalConsequence());
		this.groupQuestionsLogic.add(new QPCLogicPropositionalNotConsequence());
		this.groupQuestionsLogic.add(new QPCLogicPropositionalEquivalent());
		this.groupQuestionsLogic.add(new QPCLogicPropositionalNotEquivalent());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderSatisfacible());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderInSatisfacible());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderTautology());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderNotTautology());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderConsequence());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderNotConsequence());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderEquivalent());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderNotEquivalent());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderInterpretationInSatisfacible());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderInterpretationSatisfacible());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderInterpretationNoSatisfacibleFormula());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderInterpretationSatisfacibleFormula());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderInterpretationSatisfacibleFormulaOnlyOne());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderInterpretationSatisfacibleFormulaBoth());
		this.groupQuestionsLogic.add(new QPCLogicFirstOrderInterpretationSatisfacibleFormulaNeither());
		
		System.out.println("Proceso terminado.");
	}

	@Override
	public String getTest2Tex() {

		// Resetting first keeps repeated calls from appending a second copy of the document.
		this.test2Tex = "";
		this.test2Tex = this.test2Tex + "\\documentclass[12pt,a4paper,spanish]{article}";
		this.test2Tex = this.test2Tex + "\\usepackage{babel}";
		this.test2Tex = this.test2Tex + "\\usepackage[latin1]{inputenc}";
		this.test2Tex = this.test2Tex + "\\usepackage[right=2cm,left=3cm,top=2cm,bottom=2cm," +
				"headsep=0cm,footskip=0.5cm]{geometry}";
		this.test2Tex = this.test2Tex + "\\usepackage{enumerate}";
		this.test2Tex = this.test2Tex + "\\begin{document}";
		// Header fields come from the Test base class; each group is separated by a run of forced
		// spaces.
		this.test2Tex = this.test2Tex + super.getSubject() + "\\ \\ \\ \\ ";
		this.test2Tex = this.test2Tex + super.getDate() + "\\ \\ \\ \\ ";
		this.test2Tex = this.test2Tex + "Tipo de Examen: " + super.getType() + "\\\\\n";
		this.test2Tex = this.test2Tex + "C\u00F3digo carrera: " + getCodeCollege() + "\\ \\ \\ \\ ";
		this.test2Tex = this.test2Tex + "C\u00F3digo Asignatura: " + super.getCodeSubject() + "\\ \\ \\ \\ ";
		this.test2Tex = this.test2Tex + "Material Permitido: " + getAllowedMaterial() + "\\\\\n";
		this.test2Tex = this.test2Tex + super.getAditionalInformation() + "\\\\\n";
		this.test2Tex = this.test2Tex + "Respuesta correcta: " + super.getCorrectValue() + "puntos; ";
		this.test2Tex = this.test2Tex + "incorrecta: " + super.getFailedValue() + "; ";
		this.test2Tex = this.test2Tex + "no contestada: " + super.getEmptyValue() + "\\\\\\\n";
		this.test2Tex = this.test2Tex + "\\begin{enumerate}";
		// First part, the questions. Each one emits an \item with its statement and an enumerate
		// of lettered options.
		ListIterator <QuestionIF> it = this.groupQuestionsLogic.listIterator();
		while (it.hasNext()) {
			QuestionComputerLogic question = (QuestionComputerLogic) it.next();
			this.test2Tex = this.test2Tex + question.toLatex();
		}
		this.test2Tex = this.test2Tex + "\\end{enumerate}";
		this.test2Tex = this.test2Tex + "\\newpage";
		this.test2Tex = this.test2Tex + "\\begin{center}";
		this.test2Tex = this.test2Tex + "Datos\\\\";
		this.test2Tex = this.test2Tex + "\\end{center}";
		this.test2Tex = this.test2Tex + "L\u00F3gica Proposicional.\\\\\n";
		Iterator < PCLogicFormula> it2;
		// Second part, the data page. It lists the formulas the questions refer to, each through
		// formula2TexWithAlias.
		PCLogicFormula formulaTmp = new PCLogicFormula();
		String str = "";
		it2 = this.dataCLPropositionalTest.getFormulasTest().getGroupFormulas().iterator();
		while (it2.hasNext()) {
			formulaTmp = it2.next();
			// Formulas that report isDeny are left out, so only the others are printed, one per
			// line.
			if (!formulaTmp.isDeny())
				str = str + formulaTmp.formula2TexWithAlias() + "\\\\\n";
		}
		this.test2Tex = this.test2Tex + str + "\\\\";
		this.test2Tex = this.test2Tex + "L\u00F3gica de Predicados.\\\\\n";
		str = "";
		// The first-order formulas are listed in the same way as the propositional ones, under
		// their own heading.
		it2 = this.dataCLFirstOrderTest.getFormulasTest().getGroupFormulas().iterator();
		while (it2.hasNext()) {
			formulaTmp = it2.next();
			if (!formulaTmp.isDeny())
				str = str + formulaTmp.formula2TexWithAlias() + "\\\\\n";
		}
		this.test2Tex = this.test2Tex + str + "\\\\\n";
		this.test2Tex = this.test2Tex + "Interpretaciones.\\\\\n";
		str = "";
		Iterator<PCLogicListRelations> itRelations;
		PCLogicListRelations listRelations;
		// Interpretations are numbered from 1. The post-increment below gives the first list
		// I^Y_1, the second I^Y_2, and so on.
		int nRelation = 1;
		// The cast reaches getListRelations, which the SingletonDataCLTestIF type of the field
		// does not offer.
		itRelations = ((SingletonDataCLFirstOrderTest)this.dataCLFirstOrderTest).getListRelations().iterator();
		while (itRelations.hasNext()) {
			listRelations = itRelations.next();
			// Each interpretation prints the same fixed domain {0,1}, followed by whatever
			// listRelations2Tex returns for that list.
			str = str + "$I^Y_" + nRelation++ + "$: dominio ";
			str = str + " $U=\\{0,1\\}$, con ";
			str = str + listRelations.listRelations2Tex();
		}
		this.test2Tex = this.test2Tex + str;
		this.test2Tex = this.test2Tex + "\\newpage";
		// Third part, the solutions, centred on a new page.
		this.test2Tex = this.test2Tex + "\\begin{center}";
		this.test2Tex = this.test2Tex + "Soluciones\\\\";
		this.test2Tex = this.test2Tex + "\\begin{enumerate}";
		// Solutions walk the same question list in the same order, so solution n matches question
		// n.
		it = this.groupQuestionsLogic.listIterator();
		while (it.hasNext()) {
			QuestionComputerLogic question = (QuestionComputerLogic) it.next();
			this.test2Tex = this.test2Tex + question.solution2Latex();
		}
		this.test2Tex = this.test2Tex + "\\end{enumerate}";
		this.test2Tex = this.test2Tex + "\\end{center}";
		
		this.test2Tex = this.test2Tex + "\\end{document}";
		return this.test2Tex;
	}
	
	/**
	Este método constructor genera ficheros de datos xml para preguntas de lógica.
	*/
	public CLTest (int nData, boolean shuffle) {
		
		// Both data objects are cleared once before the loop. nData sets the number of files, and
		// zero or a negative value writes none.
		this.dataCLFirstOrderTest.clearAll();
		this.dataCLPropositionalTest.clearAll();
		for (int i = 0; i < nData; i++) {
			System.out.println("Comienzo generacion datos preprocesados XML. Iteracion: " + (i + 1));
			System.out.println("=========================================================");
			boolean found = false;
			PCLogicFormula formulaLogic = null;
			// Test mode is set again on every iteration, before that iteration's search.
			this.dataCLPropositionalTest.putIsTest();
			this.dataCLFirstOrderTest.putIsTest();
			// Pools are reloaded on every iteration, so each shuffle starts from the loaded order
			// and iterations can pick different candidates.
			this.groupAllPCPropositionalFormulas = this.helperCLPropositionalTest.loadFormulas();
			this.groupAllPCFirstOrderFormulas = this.helperCLFirstOrderTest.loadFormulas();
			if (shuffle) {
				this.groupAllPCPropositionalFormulas.disorder();
				this.groupAllPCFirstOrderFormulas.disorder();
			}
			Iterator<PCLogicFormula> it = this.groupAllPCPropositionalFormulas.getGroupFormulas().iterator(); 
			while (it.hasNext() && !found)	
			{
				this.dataCLPropositionalTest.clearAll();
				formulaLogic = new PCLogicFormula(it.next());
				// Same candidate loop as the exam constructor, except the second check is
				// meetRequirementGroupIndividual instead of meetRequirementGroup.
				if (this.helperCLPropositionalTest.meetRequirementEquivalent(formulaLogic, this.groupAllPCPropositionalFormulas))
				{
					System.out.println("Buscando formulas proposicionales...");
					if (this.helperCLPropositionalTest.meetRequirementGroupIndividual(formulaLogic, this.dataCLPropositionalTest.getQPCLogicGroupNotEquFormulas()))
						found = true;
				}
			}
			// One EXAM document is built per iteration, with the propositional section first and
			// the first-order section second. Each section writes the test formulas, the
			// satisfiable and unsatisfiable lists, the pairs and the groups, in that order.
			String strRespuesta = "";
			strRespuesta = strRespuesta + "<EXAM>";
			strRespuesta = strRespuesta + "<PROPOSITIONALLOGIC>";
			strRespuesta = strRespuesta + this.dataCLPropositionalTest.formulasTest2Xml();
			strRespuesta = strRespuesta + this.dataCLPropositionalTest.listSatisfacibleLogicFormulas2Xml();
			strRespuesta = strRespuesta + this.dataCLPropositionalTest.listInSatisfacibleLogicFormulas2Xml();
			strRespuesta = strRespuesta + this.dataCLPropositionalTest.listTwoEquFormulas2Xml();
			strRespuesta = strRespuesta + this.dataCLPropositionalTest.listTwoNotEquFormulas2Xml();
			strRespuesta = strRespuesta + this.dataCLPropositionalTest.qpcLogicGroupEquFormulas2Xml();
			strRespuesta = strRespuesta + this.dataCLPropositionalTest.qpcLogicGroupNotEquFormulas2Xml();
			strRespuesta = strRespuesta + "</PROPOSITIONALLOGIC>";
			// These fields are overwritten a few lines later by the first-order lists.
			this.listInSatisfacibleLogicFormulas = this.dataCLPropositionalTest.getListInSatisfacibleLogicFormulas();
			this.listSatisfacibleLogicFormulas = this.dataCLPropositionalTest.getListSatisfacibleLogicFormulas();
			//ahora construimos la seccion de primer orden
			boolean found1 = false;
			formulaLogic = null;
			it = this.groupAllPCFirstOrderFormulas.getGroupFormulas().iterator(); 
			while (it.hasNext() && !found1)	
			{
				this.dataCLFirstOrderTest.clearAll();
				formulaLogic = new PCLogicFormula(it.next());
				// If no first-order candidate passes, the XML still gets written, holding whatever
				// the last attempt left in the first-order data.
				if (this.helperCLFirstOrderTest.meetRequirementEquivalent(formulaLogic, this.groupAllPCFirstOrderFormulas))
				{
					System.out.println("Buscando formulas de predicados de primer orden...");
					if (this.helperCLFirstOrderTest.meetRequirementGroupIndividual(formulaLogic, this.dataCLFirstOrderTest.getQPCLogicGroupNotEquFormulas()))
						found1 = true;
				}
			}
			strRespuesta = strRespuesta + "<FIRSTORDERLOGIC>";
			strRespuesta = strRespuesta + this.dataCLFirstOrderTest.formulasTest2Xml();
			strRespuesta = strRespuesta + this.dataCLFirstOrderTest.listSatisfacibleLogicFormulas2Xml();
			strRespuesta = strRespuesta + this.dataCLFirstOrderTest.listInSatisfacibleLogicFormulas2Xml();
			strRespuesta = strRespuesta + this.dataCLFirstOrderTest.listTwoEquFormulas2Xml();
			strRespuesta = strRespuesta + this.dataCLFirstOrderTest.listTwoNotEquFormulas2Xml();
			strRespuesta = strRespuesta + this.dataCLFirstOrderTest.qpcLogicGroupEquFormulas2Xml();
			strRespuesta = strRespuesta + this.dataCLFirstOrderTest.qpcLogicGroupNotEquFormulas2Xml();
			// Only the first-order section also writes the interpretation relations, which
			// getTest2Tex later prints as I^Y_n.
			strRespuesta = strRespuesta + this.dataCLFirstOrderTest.listRelations2Xml();
			strRespuesta = strRespuesta + "</FIRSTORDERLOGIC>";
			strRespuesta = strRespuesta + " </EXAM>";
			this.listInSatisfacibleLogicFormulas = this.dataCLFirstOrderTest.getListInSatisfacibleLogicFormulas();
			this.listSatisfacibleLogicFormulas = this.dataCLFirstOrderTest.getListSatisfacibleLogicFormulas();
			// One XML file is written per iteration, from the string built above.
			this.helperXml.generateFileXml(strRespuesta);
			System.out.println("Fin generacion datos preprocesados XML. Iteracion: " + (i + 1));
			System.out.println("=========================================================");
		}
	}
}
