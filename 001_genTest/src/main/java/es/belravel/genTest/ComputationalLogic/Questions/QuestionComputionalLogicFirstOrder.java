/*
 * First-order logic question that reads formula groups and interpretations from the first-order
 * data singleton and hands evaluation and XML import to the first-order helper singleton. The
 * statement builders add the test group's non-denied formulas under the statement;
 * getFormulasTestRandom returns a rotated copy of that group, leaving the shared one as it is.
 */
package es.belravel.genTest.ComputationalLogic.Questions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicListRelations;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Relation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuestionComputionalLogicFirstOrder extends QuestionComputerLogic implements
		QuestionComputerLogicIF {
	/**
	 * Declared through the interface, but the constructor always assigns the first-order
	 * singleton, so the casts in the interpretation methods succeed.
	 */
	private SingletonDataCLTestIF dataCLTest;
	private SingletonHelperCLFirstOrderTest helperCLTest;
	/**
	 * Protected working state for subclasses, each created empty in the constructor.
	 */
	protected List<QPCLogicGroupFormulas> setAnswer;
	protected QPCLogicGroupFormulas qpcLogicSetFormulas;
	protected List<PCLogicFormula> listQPCFormulas;
	
	public QuestionComputionalLogicFirstOrder() {
		super();
		
		dataCLTest = SingletonDataCLFirstOrderTest.getSinglentonDataCLTest();
		helperCLTest = SingletonHelperCLFirstOrderTest.getSinglentonHelperCLTest();
		setAnswer = new ArrayList<QPCLogicGroupFormulas>();
		qpcLogicSetFormulas = new QPCLogicGroupFormulas();
		listQPCFormulas = new ArrayList<PCLogicFormula>();
	}

		
	public List<QPCLogicGroupFormulas> getListSatisfacibleLogicFormulas() {
		return dataCLTest.getListSatisfacibleLogicFormulas();
	}
	
	public List<QPCLogicGroupFormulas> getListInSatisfacibleLogicFormulas() {
		return dataCLTest.getListInSatisfacibleLogicFormulas();
	}
	
	public QPCLogicGroupFormulas getFormulasTest() {
		return dataCLTest.getFormulasTest();
	}
	
	public QPCLogicGroupFormulas getQPCLogicGroupEquFormulas() {
		return dataCLTest.getQPCLogicGroupEquFormulas();
	}
	
	public QPCLogicGroupFormulas getQPCLogicGroupNotEquFormulas() {
		return dataCLTest.getQPCLogicGroupNotEquFormulas();
	}
	
	public List<PCLogicListRelations> getInterpretations() {
		SingletonDataCLFirstOrderTest dataClTest= null;
		
		dataClTest = (SingletonDataCLFirstOrderTest)dataCLTest;
		return dataClTest.getListRelations();
	}
	
	public List<PCLogicListRelations> getIterpretations(QPCLogicGroupFormulas d) {
		SingletonDataCLFirstOrderTest dataClTest= null;
		
		dataClTest = (SingletonDataCLFirstOrderTest)dataCLTest;
		return dataClTest.getInterpretations(d);
	}
	
	/**
	 * Indexes straight into the singleton's relation list, so number must be a valid position in
	 * that list.
	 */
	public PCLogicListRelations getInterpretation(int number) {
		SingletonDataCLFirstOrderTest dataClTest= null;
		
		dataClTest = (SingletonDataCLFirstOrderTest)dataCLTest;
		return dataClTest.getListRelations().get(number);
	}
	
	public PCLogicListRelations getRelationsWithValues(PCLogicFormula f) {
		return helperCLTest.getRelationsWithValues(f);
	}
	
	protected boolean isSatisfacible(PCLogicFormula f) {
		return helperCLTest.isSatisfacible(f);
	}
	
	/**
	 * Matches by relation name, ignoring case, and stops at the first hit; an empty list gives
	 * false.
	 */
	protected boolean exist(List<Relation> list, Relation r) {
		Iterator<Relation> it;
		Relation r2;
		boolean result = false;
		
		it = list.iterator();
		while (it.hasNext() && !result) {
			r2 = it.next();
			if (r2.getName().equalsIgnoreCase(r.getName()))
				result = true;
		}
		
		return result;
	}
	
	/**
	 * Looks the given relations up among all interpretations held by the data singleton.
	 */
	protected Integer getOrderInterpretation(PCLogicListRelations listRelation) {
		return PCLogicListRelations.getOrderInterpretation(listRelation, getInterpretations());
	}
	/**
	 * Adds a "Datos" heading and one TeX line per formula in the test group, skipping denied
	 * formulas; with an empty test group only the statement and a newline are returned.
	 */
	public String getStatementWithAdditionalDataLatex() {
		String result = "";
		QPCLogicGroupFormulas forTest = null;
		PCLogicFormula auxFomula = new PCLogicFormula();
		
		result = result + statement + "\\\\\n";
		
		if (!dataCLTest.getFormulasTest().getGroupFormulas().isEmpty()) {
			result = result + "Datos\\\\\n";
			forTest = dataCLTest.getFormulasTest();
						
			Iterator<PCLogicFormula> iterator = forTest.getGroupFormulas().iterator();
			while (iterator.hasNext()) {
				auxFomula = iterator.next();
				if  (!auxFomula.isDeny())
					result += auxFomula.formula2TexWithAlias() + "\\\\\n";
			}
		}
		
		result += "\n";
		return result;
	}
	
	/**
	 * Same selection as the LaTeX version, but with <BR> separators, no heading and no trailing
	 * newline.
	 */
	public String getStatementWithAdditionalDataMathjax() {
		String result = "";
		QPCLogicGroupFormulas forTest = null;
		PCLogicFormula auxFomula = new PCLogicFormula();
		
		result = result + statement + "<BR>";
		
		if (!dataCLTest.getFormulasTest().getGroupFormulas().isEmpty()) {
			forTest = dataCLTest.getFormulasTest();
						
			Iterator<PCLogicFormula> iterator = forTest.getGroupFormulas().iterator();
			while (iterator.hasNext()) {
				auxFomula = iterator.next();
				if  (!auxFomula.isDeny())
					result += auxFomula.formula2TexWithAlias() + "<BR>";
			}
		}
		
		return result;
	}
	
	public boolean getIsTest() {
		return dataCLTest.getIsTest();
	}

	public PCLogicListRelations getRelationsWithValues(QPCLogicGroupFormulas q) {
		return helperCLTest.getRelationsWithValues(q);
	}
	
	public PCLogicListRelations getRelationsWithValuesDeny(QPCLogicGroupFormulas q) {
		return helperCLTest.getRelationsWithValuesDeny(q);
	}
	
	protected void setDataSatisfacibleQuestionsFromXml() {
		helperCLTest.importSatisfaciblesQuestionsFromXml();
	}
	
	protected void setDataEquivalentQuestionsFromXml() {
		helperCLTest.importEquivalentsQuestionsFromXml();
	}
	
	protected void setDataInterpretationQuestionsFromXml() {
		helperCLTest.importInterpretationsFromXml();
	}
	
	/**
	 * Copies the formulas into a new group before calling disorder, so the order of the shared
	 * test group is not changed.
	 */
	public QPCLogicGroupFormulas getFormulasTestRandom() {
		QPCLogicGroupFormulas result = new QPCLogicGroupFormulas();
		Iterator<PCLogicFormula> it = dataCLTest.getFormulasTest().getGroupFormulas().iterator();
		
		while (it.hasNext()) {
			result.addFormula(it.next());
		}
		result.disorder();
		return result;
	}
}
