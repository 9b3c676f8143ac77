/*
 * Serves first-order logic questions by reading the formula and relation stores of
 * SingletonDataCLFirstOrderTest. Satisfiability checks, requirement setting and XML import are
 * handed to SingletonHelperCLFirstOrderTest. That store keeps its data in static fields, so every
 * instance of this class sees the same lists. Data loaded by one question through setDataXml or
 * the import methods is therefore what the getters of all other questions return. The two
 * statement builders print the stored test formulas that are not denied after the question text:
 * one as LaTeX lines, the other as MathJax lines with HTML breaks.
 */
package es.belravel.genTest.ComputationalLogic.Questions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicListRelations;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Relation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuestionComputionalLogicFirstOrder extends QuestionComputerLogic implements QuestionComputerLogicIF {
	
	/**
	 * Fetching the store also reseeds its shared Random from the current time, so each new
	 * question instance restarts the sequence that disorder later uses.
	 */
	private SingletonDataCLTestIF dataCLTest = SingletonDataCLFirstOrderTest.getSinglentonDataCLTest();
	private SingletonHelperCLFirstOrderTest helperCLTest = SingletonHelperCLFirstOrderTest.getSinglentonHelperCLTest();
		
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
	
	/**
	 * Adds each stored test formula to a fresh group and shuffles only that group, so the order
	 * held in the shared formulasTest is left as it was.
	 */
	public QPCLogicGroupFormulas getFormulasTestRandom () {
		QPCLogicGroupFormulas qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
		
		for (PCLogicFormula pcLogicFormula : dataCLTest.getFormulasTest().getGroupFormulas()) {
			qpcLogicGroupFormulas.addFormula( pcLogicFormula ) ;			
		}
		
		qpcLogicGroupFormulas.disorder() ;
		return qpcLogicGroupFormulas ;
	}
	
	public QPCLogicGroupFormulas getQPCLogicGroupEquFormulas() {
		return dataCLTest.getQPCLogicGroupEquFormulas() ;
	}

	public QPCLogicGroupFormulas getQPCLogicGroupNotEquFormulas() {
		return dataCLTest.getQPCLogicGroupNotEquFormulas() ;
	}
	
	public List<PCLogicListRelations> getInterpretations () {
		// The cast is needed because SingletonDataCLTestIF does not declare the relation
		// accessors; it holds because the field is always the first-order store.
		return ((SingletonDataCLFirstOrderTest) dataCLTest).getListRelations() ;
	}
	
	public List<PCLogicListRelations> getIterpretations (QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		return ((SingletonDataCLFirstOrderTest) dataCLTest).getInterpretations(qpcLogicGroupFormulas) ;
	}
	
	public PCLogicListRelations getInterpretation (int i) {
		// i must lie between 0 and the size of the stored relation list minus 1, otherwise
		// List.get throws IndexOutOfBoundsException.
		return ((SingletonDataCLFirstOrderTest) dataCLTest).getListRelations().get(i) ;
	}
	
	public PCLogicListRelations getRelationsWithValues(PCLogicFormula pcLogicFormula) {
		
		return helperCLTest.getRelationsWithValues(pcLogicFormula) ;

	}

	protected boolean isSatisfacible (PCLogicFormula pcLogicFormula) {
		
		return helperCLTest.isSatisfacible(pcLogicFormula) ;
		
	}
		
	/**
	 * Linear scan that stops at the first relation whose name matches ignoring case, so "p" finds
	 * "P"; an empty list yields false.
	 */
	protected boolean exist(List<Relation> listRelations, Relation relation) {
		Iterator<Relation> itListRelation = listRelations.iterator();
		Boolean exist = false;
		Relation res = null;
		
		while (itListRelation.hasNext() && ! exist) {
			res = itListRelation.next(); 
			if (res.getName().equalsIgnoreCase(relation.getName())) exist = true;
		}
		
		return exist ;
	}
	
	/**
	 * The position is looked up against the full stored list returned by getInterpretations, not
	 * against a list derived from a formula group.
	 */
	protected Integer getOrderInterpretation (PCLogicListRelations pclogicListRelations) {
		return PCLogicListRelations.getOrderInterpretation(pclogicListRelations, getInterpretations());
	}
	
	@Override
	public String getStatementWithAdditionalDataLatex() {
		String statementWithAdditionalData;
		// The Java literal is two backslashes, which make a LaTeX line break, followed by a
		// newline. The Datos heading is added only when there are test formulas, and denied
		// formulas are skipped. For text S with a formula A and a denied formula B, the result is
		// S, then Datos, then A's alias form, each ending in the break, followed by one extra
		// newline.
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
		// Unlike the LaTeX variant, this adds no heading and no trailing newline; each kept
		// formula ends in an HTML break tag.
		statementWithAdditionalData = statement + "<BR>";
		if (dataCLTest.getFormulasTest().getGroupFormulas().isEmpty() == false) {
			PCLogicFormula pcLogicFormula = new PCLogicFormula();
			for (Iterator<PCLogicFormula> iterator = dataCLTest.getFormulasTest().getGroupFormulas().iterator(); iterator.hasNext();) {
				pcLogicFormula = iterator.next();
				if (! pcLogicFormula.isDeny()) statementWithAdditionalData = statementWithAdditionalData + pcLogicFormula.formula2TexWithAlias() + "<BR>";
			}
		}
		return statementWithAdditionalData;
	}

	public boolean getIsTest() {
		return dataCLTest.getIsTest() ;
	}
	
	/**
	 * Each requirement setter only forwards to the helper; how the stored formulas are chosen is
	 * decided there.
	 */
	protected void setRequirementsSatisfacible() {
		helperCLTest.meetRequirementSatisfacibleGroup();
	}
	
	protected void setRequirementsOneInSatisfacible() {
		helperCLTest.meetRequirementOneInSatisfacibleGroup();
	}
	
	protected void setRequirementsOneSatisfacible() {
		helperCLTest.meetRequirementOneSatisfacibleGroup();		
	}
	
	protected void setRequirementTautology () {
		helperCLTest.meetRequirementTautologyGroup();
	}
	
	protected void setRequirementsSatisfacibleWithInterpretations() {
		helperCLTest.meetRequirementSatisfacibleGroupWithInterpretations();
	}
	
	protected void setRequirementsOneFormulaWithInterpretations() {
		helperCLTest.meetRequirementOneFormulaGroupWithInterpretations();
	}
	
	protected void setRequirementEquivalent() {
		helperCLTest.meetRequirementEquivalentGroup();		
	}
	
	/**
	 * Runs the eight helper imports in a fixed order, starting with the test formulas and ending
	 * with the lists of relations.
	 */
	protected void setDataXml() {
		helperCLTest.importFormulasTestFromXml();
		helperCLTest.importListSatisfacibleFormulasFromXml();
		helperCLTest.importListInSatisfacibleFormulasFromXml();
		helperCLTest.importListTwoEquFormulasFromXml() ;
		helperCLTest.importListTwoNotEquFormulasFromXml() ;
		helperCLTest.importGroupEquFormulasFromXml () ;
		helperCLTest.importGroupNotEquFormulasFromXml ();					
		helperCLTest.importListListRelationsFromXml() ;
	}
	
	public PCLogicListRelations getRelationsWithValues(QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		return helperCLTest.getRelationsWithValues(qpcLogicGroupFormulas) ;
	}
	
	/**
	 * Takes the same input as the previous overload but delegates to the helper's denied-value
	 * variant.
	 */
	public PCLogicListRelations getRelationsWithValuesDeny(QPCLogicGroupFormulas qpcLogicGroupFormulas) {
		return helperCLTest.getRelationsWithValuesDeny(qpcLogicGroupFormulas);
	}
	
	protected void setDataSatisfacibleQuestionsFromXml() {
			helperCLTest.importSatisfaciblesQuestionsFromXml();
	}
	
	protected void setDataEquivalentQuestionsFromXml() {
		helperCLTest.importEquivalentsQuestionsFromXml();
	}
	
	protected void setDataInterpretationQuestionsFromXml() {
		helperCLTest.importInterpretationsFromXml() ;
	}

}
