/*
 * Builds a question asking which interpretation over the universe {0,1} satisfies a group of
 * formulas. It takes the first satisfiable group whose denied relations are non-empty. The group's
 * own relations are offered as the answer marked correct and the denied relations as a wrong one.
 * A fixed "es insatisfacible" text answer is added, also wrong. The chosen group's formulas,
 * joined by a conjunction, form the statement.
 */
package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions;

import es.belravel.genTest.Answer;
import es.belravel.genTest.AnswerIF;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions.SPCLogicFirstOrderInterpretacionIncorrectSatisfacible;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions.SPCLogicFirstOrderInterpretationSatisfacible;
import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.QuestionComputionalLogicFirstOrder;
import es.belravel.genTest.ComputationalLogic.Questions.Responses.RPCLPLogicInterpretation;
import es.belravel.genTest.ComputationalLogic.Questions.Responses.RPCLPLogicText;
import es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts.TCCLogicInterpretation;
import es.belravel.genTest.ComputationalLogic.Relation;
import es.belravel.genTest.ResponseIF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QPCLogicFirstOrderInterpretationSatisfacible extends QuestionComputionalLogicFirstOrder{
	/**
	 * Group the question is about; replaced during the search below.
	 */
	private QPCLogicGroupFormulas gCLPSatisfacibleFormulas = new QPCLogicGroupFormulas();
	/**
	 * Formulas shown in the statement, copied from the chosen group.
	 */
	private QPCLogicGroupFormulas gCLPStatementFormulas = new QPCLogicGroupFormulas();
	private List<Relation> listRelations = new ArrayList<Relation>();
	/**
	 * Candidate interpretations: index 0 is the correct one and the rest are wrong.
	 */
	private List<List<Relation>> listRelationSolutions= new ArrayList<List<Relation>>();

	public QPCLogicFirstOrderInterpretationSatisfacible(){
		super();
		
		this.putTheoricalConcepts(new TCCLogicInterpretation());
		
		listRelations.clear();
		listRelationSolutions.clear();
		gCLPStatementFormulas.getGroupFormulas().clear();
		answers.clear();
		List<Relation> lstRelations;
		
		if(!this.getIsTest()){
			this.setDataInterpretationQuestionsFromXml();
		}
		
		boolean found = false;
		Iterator<QPCLogicGroupFormulas> iterator = getListSatisfacibleLogicFormulas().iterator();
		// Stops at the first group with non-empty denied relations; if none has any, the variable
		// still holds the last group examined, or the initial empty group when the list is empty.
		while(iterator.hasNext()&& !found){
			gCLPSatisfacibleFormulas = iterator.next();
			if (super.getRelationsWithValuesDeny(gCLPSatisfacibleFormulas).getListRelations().size()!=0)
				found = true;
		}
		
		// Relations are copied into a fresh list before being stored as the correct candidate.
		lstRelations = new ArrayList<Relation>();
		lstRelations.addAll(super.getRelationsWithValues(gCLPSatisfacibleFormulas).getListRelations());
		listRelationSolutions.add(lstRelations);
		
		listRelationSolutions.add(super.getRelationsWithValuesDeny(gCLPSatisfacibleFormulas).getListRelations());
		
		Iterator<List<Relation>> iterator0 = listRelationSolutions.iterator();
		if(iterator0.hasNext()){
			AnswerIF answer = new Answer();
			ResponseIF response = new RPCLPLogicInterpretation();
			response.put(iterator0.next());
			boolean correct = true;
			answer.setResponse(response);
			answer.setCorrect(correct);
			answer.setSolution(new SPCLogicFirstOrderInterpretationSatisfacible(gCLPSatisfacibleFormulas));
			answers.putAnswer(answer);
		}
		
		// The list holds exactly two entries, so this loop adds one wrong answer: the denied
		// relations.
		while(iterator0.hasNext()){
			AnswerIF answer = new Answer();
			ResponseIF response = new RPCLPLogicInterpretation();
			response.put(iterator0.next());
			boolean correct = false;
			answer.setResponse(response);
			answer.setCorrect(correct);
			answer.setSolution(new SPCLogicFirstOrderInterpretacionIncorrectSatisfacible(gCLPSatisfacibleFormulas));
			answers.putAnswer(answer);
		}
		
		// Runs before the fixed text answer is put, so that answer is added after this call.
		answers.disorder();
		
		/*
		 * Respuesta fija "es insatisfacible" y enunciado con las formulas
		 * */
		
		AnswerIF answer = new Answer();
		ResponseIF response = new RPCLPLogicText();
		response.put("es insatisfacible");
		boolean correct = false;
		answer.setResponse(response);
		answer.setCorrect(correct);
		answer.setSolution(new SPCLogicFirstOrderInterpretationSatisfacible(gCLPSatisfacibleFormulas));
		answers.putAnswer(answer);
		
		gCLPStatementFormulas.addFormulas(gCLPSatisfacibleFormulas.getGroupFormulas());
		
		
		
		// Joins the formulas with \wedge between them and none after the last: formulas A and B
		// give A \wedge B.
		String formulas = "";
		Iterator<PCLogicFormula> iterator1 = gCLPStatementFormulas.getGroupFormulas().iterator();
		while(iterator1.hasNext()){
			formulas += iterator1.next().formula2TexAliasIncludeDeny();
			if (iterator1.hasNext())
				formulas += " \\wedge ";
		}
		// Test mode asks a question; otherwise the statement ends in "es:" for the answer to
		// complete.
		if(super.getIsTest())
			super.putStatement("Sobre el Universo $U=\\{0,1\\}$. ¿Qué interpretación satisface  $"+formulas+"$?.");
		else
			super.putStatement("Sobre el Universo $U=\\{0,1\\}$ y las siguientes fórmulas de primer orden, la interpretación que satisface $"+formulas+"$ es:");
	}
}
