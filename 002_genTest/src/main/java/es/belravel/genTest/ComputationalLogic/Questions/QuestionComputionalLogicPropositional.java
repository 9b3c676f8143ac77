/*
 * Serves propositional logic questions from the store returned by SingletonDataCLPropositionalTest
 * and delegates requirement setting and XML import to SingletonHelperCLPropositionalTest. The
 * getters only forward to that store, so they return what the store holds rather than copies made
 * here. The two statement builders append the stored test formulas that are not denied after the
 * question text.
 */
package es.belravel.genTest.ComputationalLogic.Questions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuestionComputionalLogicPropositional extends QuestionComputerLogic implements QuestionComputerLogicIF {
	
	/**
	 * Both the store and the helper are obtained once per instance through their static getters.
	 */
	private SingletonDataCLTestIF dataCLTest = SingletonDataCLPropositionalTest.getSinglentonDataCLTest();
	private SingletonHelperCLPropositionalTest helperCLTest = SingletonHelperCLPropositionalTest.getSinglentonHelperCLTest();
	
	protected List<QPCLogicGroupFormulas > setAnswer = new ArrayList<QPCLogicGroupFormulas>();
	protected QPCLogicGroupFormulas qpcLogicSetFormulas = new QPCLogicGroupFormulas() ;
	protected List<PCLogicFormula> listQPCFormulas = new ArrayList<PCLogicFormula>();
	
	public List<QPCLogicGroupFormulas> getListSatisfacibleLogicFormulas () {
		return dataCLTest.getListSatisfacibleLogicFormulas() ;
	}
	
	public List<QPCLogicGroupFormulas> getListInSatisfacibleLogicFormulas () {
		return dataCLTest.getListInSatisfacibleLogicFormulas() ;
	}
	
	public QPCLogicGroupFormulas getFormulasTest () {
		return dataCLTest.getFormulasTest() ;
	}
	
	public QPCLogicGroupFormulas getQPCLogicGroupEquFormulas () {
		return dataCLTest.getQPCLogicGroupEquFormulas() ;
	}
	
	public QPCLogicGroupFormulas getQPCLogicGroupNotEquFormulas () {
		return dataCLTest.getQPCLogicGroupNotEquFormulas() ;
	}
	
	@Override
	public String getStatementWithAdditionalDataLatex() {
		String statementWithAdditionalData;
		// Same rendering as the first-order question: a LaTeX break after the text, a Datos
		// heading only when test formulas exist, one line per formula whose isDeny is false, then
		// a final newline.
		statementWithAdditionalData = statement + "\\\\\n";
		if (dataCLTest.getFormulasTest().getGroupFormulas().isEmpty() == false) {
			statementWithAdditionalData = statementWithAdditionalData + "Datos\\\\\n";
			PCLogicFormula pcLogicFormula = new PCLogicFormula();
			for (Iterator<PCLogicFormula> iterator = dataCLTest.getFormulasTest().getGroupFormulas().iterator(); iterator.hasNext();) {
				pcLogicFormula = iterator.next();
				if (! pcLogicFormula.isDeny()) statementWithAdditionalData = statementWithAdditionalData + pcLogicFormula.formula2TexWithAlias() + "\\\\\n";	
			}
			
		}
		statementWithAdditionalData = statementWithAdditionalData + "\n";
		return statementWithAdditionalData;
	}
	
	@Override
	public String getStatementWithAdditionalDataMathjax() {
		String statementWithAdditionalData;
		// Formulas are separated by HTML break tags; unlike the first-order MathJax variant, this
		// one ends with a newline.
		statementWithAdditionalData = statement + "<BR>";
		if (dataCLTest.getFormulasTest().getGroupFormulas().isEmpty() == false) {
			PCLogicFormula pcLogicFormula = new PCLogicFormula();
			for (Iterator<PCLogicFormula> iterator = dataCLTest.getFormulasTest().getGroupFormulas().iterator(); iterator.hasNext();) {
				pcLogicFormula = iterator.next();
				if (! pcLogicFormula.isDeny()) statementWithAdditionalData = statementWithAdditionalData + pcLogicFormula.formula2TexWithAlias() + "<BR>";
			}
		}
		statementWithAdditionalData = statementWithAdditionalData + "\n";
		return statementWithAdditionalData;
	}
	
	public boolean getIsTest() {
		return dataCLTest.getIsTest() ;
	}
	
	/**
	 * Each requirement setter forwards directly to the helper; the effect on the stored formulas
	 * is decided there.
	 */
	protected void setRequirementsSatisfacible() {
		helperCLTest.meetRequirementSatisfacibleGroup();
	}
	
	protected void setRequirementTautology () {
		helperCLTest.meetRequirementTautologyGroup();
	}
	
	protected void setRequirementEquivalent() {
		helperCLTest.meetRequirementEquivalentGroup();		
	}
	
	/**
	 * Reads nothing itself: the helper's importSatisfaciblesQuestionsFromXml does the reading, and
	 * the equivalent set has its own method below.
	 */
	protected void setDataSatisfaciblesQuestionsFromXml() {
		helperCLTest.importSatisfaciblesQuestionsFromXml();
	}
	
	protected void setDataEquivalentsQuestionsFromXml() {
		helperCLTest.importEquivalentsQuestionsFromXml();
	}
	
}
