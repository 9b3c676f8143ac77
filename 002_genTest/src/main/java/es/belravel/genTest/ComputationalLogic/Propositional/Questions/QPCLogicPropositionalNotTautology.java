package es.belravel.genTest.ComputationalLogic.Propositional.Questions;

import es.belravel.genTest.Answer;
import es.belravel.genTest.AnswerIF;
import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.Propositional.Questions.Solutions.SPCLogicPropositionalNotTautology;
import es.belravel.genTest.ComputationalLogic.Propositional.Questions.Solutions.SPCLogicPropositionalTautology;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.QuestionComputionalLogicPropositional;
import es.belravel.genTest.ComputationalLogic.Questions.Responses.RPCLPLogicGroupFormulasImplication;
import es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts.TCCLogicTautology;
import es.belravel.genTest.ResponseIF;

/**
 * Given one satisfiable and two unsatisfiable groups of logic formulas, each with
 * its last formula denied, students have to decide which group is NOT tautologic
 */
public class QPCLogicPropositionalNotTautology extends QuestionComputionalLogicPropositional
{

	/**
	 * Builds a three-answer question with one satisfiable group as the correct answer and two
	 * unsatisfiable groups as distractors. It needs at least two unsatisfiable groups and one
	 * satisfiable group, each non-empty; otherwise the get calls throw.
	 */
	public QPCLogicPropositionalNotTautology()
	{
		super.putTheoricalConcepts(new TCCLogicTautology());
		answers.clear();
		QPCLogicGroupFormulas uSatisfiable;
		QPCLogicGroupFormulas uUnSatisfiable;
		QPCLogicGroupFormulas uUnSatisfiable2;
		AnswerIF a;
		ResponseIF t;
		PCLogicFormula nf;
		PCLogicFormula lastf;

		// In test mode nothing is loaded here, so both lists must already be filled.
		if (!super.getIsTest())
		{
			super.setDataSatisfaciblesQuestionsFromXml();
		}
		uUnSatisfiable = new QPCLogicGroupFormulas();
		uUnSatisfiable2 = new QPCLogicGroupFormulas();
		uSatisfiable = new QPCLogicGroupFormulas();
		uUnSatisfiable.addFormulas(super.getListInSatisfacibleLogicFormulas().get(0).getGroupFormulas());

		// A set F1..Fn is unsatisfiable exactly when F1..Fn-1 entail the denial of Fn. Once Fn is
		// replaced by its denial, an unsatisfiable source gives a tautology and a satisfiable
		// source does not. The solutions attached below depend on this.
		lastf = uUnSatisfiable.getGroupFormulas().get(uUnSatisfiable.getGroupFormulas().size() - 1);
		// Create new one as a deny of the last one
		nf = new PCLogicFormula(lastf);
		nf.denyFormula();
		// Removing before adding puts the denied formula back at the end, so the group keeps its
		// length and order.
		uUnSatisfiable.getGroupFormulas().remove(uUnSatisfiable.getGroupFormulas().size() - 1);
		uUnSatisfiable.getGroupFormulas().add(nf);

		uUnSatisfiable2.addFormulas(super.getListInSatisfacibleLogicFormulas().get(1).getGroupFormulas());

		lastf = uUnSatisfiable2.getGroupFormulas().get(uUnSatisfiable2.getGroupFormulas().size() - 1);
		// Create new one as a deny of the last one
		nf = new PCLogicFormula(lastf);
		nf.denyFormula();
		uUnSatisfiable2.getGroupFormulas().remove(uUnSatisfiable2.getGroupFormulas().size() - 1);
		uUnSatisfiable2.getGroupFormulas().add(nf);

		
		uSatisfiable.addFormulas(super.getListSatisfacibleLogicFormulas().get(0).getGroupFormulas());

		lastf = uSatisfiable.getGroupFormulas().get(uSatisfiable.getGroupFormulas().size() - 1);
		// Create new one as a deny of the last one
		nf = new PCLogicFormula(lastf);
		nf.denyFormula();
		uSatisfiable.getGroupFormulas().remove(uSatisfiable.getGroupFormulas().size() - 1);
		uSatisfiable.getGroupFormulas().add(nf);

		
		// Create True answer
		a = new Answer();
		t = new RPCLPLogicGroupFormulasImplication();
		t.put(uSatisfiable);
		a.setResponse(t); 
		a.setCorrect(true);
		a.setSolution(new SPCLogicPropositionalNotTautology(uSatisfiable));
		answers.putAnswer(a);

		// Create False answer
		a = new Answer();

		t = new RPCLPLogicGroupFormulasImplication();
		t.put(uUnSatisfiable);
		a.setResponse(t);
		a.setCorrect(false);
		a.setSolution(new SPCLogicPropositionalTautology(uUnSatisfiable));
		answers.putAnswer(a);

		// Create False answer
		a = new Answer();
		t = new RPCLPLogicGroupFormulasImplication();
		t.put(uUnSatisfiable2);
		a.setResponse(t);
		a.setCorrect(false);
		a.setSolution(new SPCLogicPropositionalTautology(uUnSatisfiable2));
		answers.putAnswer(a);
		
		// This runs only after all three answers are added, so it acts on the full set.
		answers.disorder();
		if (super.getIsTest())
		{
			super.putStatement("Señale cual no es tautología:");
		}
		else
		{
			super.putStatement("Dadas las siguientes fórmulas proposicionales, cual no es tautología:");
		}
	}

}
