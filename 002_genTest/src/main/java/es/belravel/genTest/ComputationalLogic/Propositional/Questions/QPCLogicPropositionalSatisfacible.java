package es.belravel.genTest.ComputationalLogic.Propositional.Questions;

import es.belravel.genTest.Answer;
import es.belravel.genTest.AnswerIF;
import es.belravel.genTest.ComputationalLogic.Propositional.Questions.Solutions.SPCLogicPropositionalInSatisfacible;
import es.belravel.genTest.ComputationalLogic.Propositional.Questions.Solutions.SPCLogicPropositionalSatisfacible;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.QuestionComputionalLogicPropositional;
import es.belravel.genTest.ComputationalLogic.Questions.Responses.RPCLPLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts.TCCLogicSatisfacible;
import es.belravel.genTest.ResponseIF;

/**
 * Given three different sets of groups of logic formulas.
 * students have to decide which group of logic formulas is satisfiable
 */
public class QPCLogicPropositionalSatisfacible extends QuestionComputionalLogicPropositional
{
	/**
	 * The groups are used as they come from the lists, with no formula denied, unlike the
	 * tautology questions. The answers hold the list's own group objects. It needs at least one
	 * satisfiable and two unsatisfiable entries; otherwise the get calls throw.
	 */
	public QPCLogicPropositionalSatisfacible()
	{
		QPCLogicGroupFormulas satisfiableQPCLogicGroupFormulas1;
		QPCLogicGroupFormulas unSatisfiableQPCLogicGroupFormulas1;
		QPCLogicGroupFormulas unSatisfiableQPCLogicGroupFormulas2;
		AnswerIF a;
		ResponseIF t;
		super.putTheoricalConcepts(new TCCLogicSatisfacible());
		answers.clear();

		// In test mode nothing is loaded here, so both lists must already be filled.
		if (!super.getIsTest())
		{
			super.setDataSatisfaciblesQuestionsFromXml();
		}
		// Generate groups of formulas
		satisfiableQPCLogicGroupFormulas1 = new QPCLogicGroupFormulas();
		unSatisfiableQPCLogicGroupFormulas1 = new QPCLogicGroupFormulas();	
		unSatisfiableQPCLogicGroupFormulas2 = new QPCLogicGroupFormulas();	
		// Take the groups from the satisfiable and unsatisfiable lists
		satisfiableQPCLogicGroupFormulas1 = super.getListSatisfacibleLogicFormulas().get(0);
		// The two distractors read indexes 0 and 1, so they are never the same list entry. Reading
		// one index twice would repeat an answer.
		unSatisfiableQPCLogicGroupFormulas1 = super.getListInSatisfacibleLogicFormulas().get(0);
		unSatisfiableQPCLogicGroupFormulas2 = super.getListInSatisfacibleLogicFormulas().get(1);

		
		// Create True answer
		a = new Answer();
		t = new RPCLPLogicGroupFormulas();
		t.put(satisfiableQPCLogicGroupFormulas1);
		a.setResponse(t);
		a.setCorrect(true);
		a.setSolution(new SPCLogicPropositionalSatisfacible(satisfiableQPCLogicGroupFormulas1));
		answers.putAnswer(a);

		// Create False answer
		a = new Answer();
		t = new RPCLPLogicGroupFormulas();
		t.put(unSatisfiableQPCLogicGroupFormulas1);
		a.setResponse(t);
		a.setCorrect(false);
		a.setSolution(new SPCLogicPropositionalInSatisfacible(unSatisfiableQPCLogicGroupFormulas1));
		answers.putAnswer(a);
		
		// Create False answer
		a = new Answer();
		t = new RPCLPLogicGroupFormulas();
		t.put(unSatisfiableQPCLogicGroupFormulas2);
		a.setResponse(t);
		a.setCorrect(false);
		a.setSolution(new SPCLogicPropositionalInSatisfacible(unSatisfiableQPCLogicGroupFormulas2));
		answers.putAnswer(a);

		// This runs only after all three answers are added, so it acts on the full set.
		answers.disorder();
		if (super.getIsTest())
		{
			super.putStatement("El conjunto satisfacible es:");
		}
		else
		{
			super.putStatement("Dadas las siguientes fórmulas proposicionales, el conjunto satisfacible es:");
		}
	}

}
