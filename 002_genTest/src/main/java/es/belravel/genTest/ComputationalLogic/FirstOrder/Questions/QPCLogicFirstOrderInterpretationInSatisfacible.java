/*
 * Builds a question that shows an unsatisfiable conjunction of first-order formulas over the
 * universe {0,1} and asks which interpretation satisfies it. It prefers the first unsatisfiable
 * group of exactly three formulas and falls back to the first group. The relations of
 * interpretations 0 and 1 become two wrong options. Those two are shuffled, and then the correct
 * text option "es insatisfacible" is appended, so it always comes last. The chosen group's
 * formulas are joined into a TeX conjunction for the statement.
 */
package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions;

import es.belravel.genTest.Answer;
import es.belravel.genTest.AnswerIF;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions.SPCLogicFirstOrderInterpretacionNoSatisfacible;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions.SPCLogicFirstOrderInterpretationInsatisfacible;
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

public class QPCLogicFirstOrderInterpretationInSatisfacible extends  QuestionComputionalLogicFirstOrder {

	/**
	 * This is the group chosen by the constructor. Both the options' solutions and the statement
	 * text come from it.
	 */
	private QPCLogicGroupFormulas gCLPInSatisfacibleFormulas= new QPCLogicGroupFormulas();
	private QPCLogicGroupFormulas gCLPStatementFormulas= new QPCLogicGroupFormulas();
	private List<Relation> listRelations = new ArrayList<Relation>();
	/**
	 * Holds one relation list per offered interpretation, read from interpretations 0 and 1.
	 */
	private List<List<Relation>> listRelationSolutions= new ArrayList<List<Relation>>();
	

	public QPCLogicFirstOrderInterpretationInSatisfacible() {
		super.putTheoricalConcepts(new TCCLogicInterpretation());
		
		ResponseIF response = null;
		AnswerIF answer = null;
		boolean validate = false;
		int num=0;
		listRelations.clear();
		listRelationSolutions.clear();
		this.gCLPStatementFormulas.getGroupFormulas().clear();
		this.answers.clear();
		if (!super.getIsTest()) super.setDataInterpretationQuestionsFromXml();


		// The loop ends at the first group with exactly three formulas, because num becomes 1. For
		// example, with group sizes 2, 4, 3, 3 the third group is chosen.
		for(Iterator<QPCLogicGroupFormulas> itFormulas=super.getListInSatisfacibleLogicFormulas().iterator();itFormulas.hasNext()&&num==0;){
			this.gCLPInSatisfacibleFormulas=itFormulas.next();
			if (this.gCLPInSatisfacibleFormulas.size()==3){
				num=1;
			}			
		}
		// With no three-formula group, the field holds the last group iterated, so it is reset to
		// the first one. The list must not be empty.
		if (num==0) this.gCLPInSatisfacibleFormulas = super.getListInSatisfacibleLogicFormulas().get(0);
		
		
		// Interpretations 0 and 1 must both exist.
		this.listRelationSolutions.add(super.getInterpretation(0).getListRelations());
		this.listRelationSolutions.add(super.getInterpretation(1).getListRelations());
	
		// Each interpretation becomes a wrong option, and its solution explains that it does not
		// satisfy the chosen group.
		for(Iterator<List<Relation>> it=this.listRelationSolutions.iterator();it.hasNext();){
			
			answer = new Answer(); 
			response = new RPCLPLogicInterpretation();
			response.put(it.next());
			validate = false;					
			answer.setResponse(response); 
			answer.setCorrect(validate); 
			answer.setSolution(new SPCLogicFirstOrderInterpretacionNoSatisfacible(this.gCLPInSatisfacibleFormulas));
			this.answers.putAnswer(answer);
		}
		
		// The shuffle comes before the text option is added, so only the two interpretations
		// change places and the text option stays third.
		this.answers.disorder();
		
		answer = new Answer(); 
		response = new RPCLPLogicText();
		response.put("es insatisfacible");
		validate = true;					
		answer.setResponse(response); 
		answer.setCorrect(validate); 
		answer.setSolution(new SPCLogicFirstOrderInterpretationInsatisfacible(this.gCLPInSatisfacibleFormulas));
		this.answers.putAnswer(answer);
		this.gCLPStatementFormulas.addFormulas(this.gCLPInSatisfacibleFormulas.getGroupFormulas());
		String sFormulas="";
		// The formulas are joined with " \wedge " and no separator follows the last one. For
		// example, A, B, C gives "A \wedge B \wedge C".
		for(Iterator<PCLogicFormula> itFormulas=this.gCLPStatementFormulas.getGroupFormulas().iterator();itFormulas.hasNext();){
			sFormulas=sFormulas+itFormulas.next().formula2TexAliasIncludeDeny();
			if (itFormulas.hasNext()) sFormulas=sFormulas+" \\wedge ";	
		}
		


		if (super.getIsTest()) super.putStatement("Sobre el Universo $U=\\{0,1\\}$. ¿Qué interpretación satisface  $"+sFormulas+"$?.");
		else super.putStatement("Sobre el Universo $U=\\{0,1\\}$ y las siguientes formulás de primer orden, la interpretación que satisface $"+sFormulas+"$ es:");
	
	}

	
	
}
