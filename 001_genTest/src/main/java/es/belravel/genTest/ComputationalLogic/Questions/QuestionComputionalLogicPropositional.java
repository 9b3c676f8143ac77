/*
 * Propositional logic question that serves the formula groups from the propositional data
 * singleton and imports satisfiable and equivalent question data through the propositional helper
 * singleton. Both statement builders add every non-denied formula of the test group, one per line,
 * after the statement.
 */
package es.belravel.genTest.ComputationalLogic.Questions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuestionComputionalLogicPropositional extends
		QuestionComputerLogic implements QuestionComputerLogicIF {
	private SingletonDataCLTestIF dataCLTest;
	private SingletonHelperCLPropositionalTest helperCLTest;
	/**
	 * Protected working state for subclasses, each created empty in the constructor.
	 */
	protected List<QPCLogicGroupFormulas> setAnswer;
	protected QPCLogicGroupFormulas qpcLogicSetFormulas;
	protected List<PCLogicFormula> listQPCFormulas;
	
	public QuestionComputionalLogicPropositional() {
		super();
		
		dataCLTest = SingletonDataCLPropositionalTest.getSinglentonDataCLTest();
		helperCLTest = SingletonHelperCLPropositionalTest.getSinglentonHelperCLTest();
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
	
	public String getStatementWithAdditionalDataLatex() {
		String result = "";
		QPCLogicGroupFormulas forTest = null;
		PCLogicFormula auxFomula = new PCLogicFormula();
		
		result = result + statement + "\\\\\n";
		
		// The heading and formula lines are added only when the test group is non-empty; otherwise
		// the result is the statement, a TeX line break and a newline.
		if (!dataCLTest.getFormulasTest().getGroupFormulas().isEmpty()) {
			result = result + "Datos\\\\\n";
			forTest = dataCLTest.getFormulasTest();
						
			Iterator<PCLogicFormula> iterator = forTest.getGroupFormulas().iterator();
			while (iterator.hasNext()) {
				auxFomula = iterator.next();
				if  (!auxFomula.isDeny()) {
					result += auxFomula.formula2TexWithAlias() + "\\\\\n";
				}
			}
		}
		
		result += "\n";
		return result;
	}
	
	/**
	 * Unlike the first-order version, this one ends with a newline after the <BR>-separated
	 * formulas.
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
				if  (!auxFomula.isDeny()) {
					result += auxFomula.formula2TexWithAlias() + "<BR>";
				}
			}
		}
		
		result += "\n";
		return result;
	}
	
	public boolean getIsTest() {
		return dataCLTest.getIsTest();
	}
	
	/**
	 * Both import methods pass straight through to the helper singleton, so imported data is
	 * shared by every propositional question.
	 */
	protected void setDataSatisfaciblesQuestionsFromXml() {
		helperCLTest.importSatisfaciblesQuestionsFromXml();
	}
	
	protected void setDataEquivalentsQuestionsFromXml() {
		helperCLTest.importEquivalentsQuestionsFromXml();
	}
	

}
