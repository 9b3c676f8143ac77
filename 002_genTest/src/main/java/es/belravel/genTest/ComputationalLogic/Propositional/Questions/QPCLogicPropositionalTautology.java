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
 * Given one unsatisfiable and two satisfiable groups of logic formulas, each with
 * its last formula denied, students have to decide which group is tautologic
 */
public class QPCLogicPropositionalTautology extends QuestionComputionalLogicPropositional
{

	/**
	 * This mirrors QPCLogicPropositionalNotTautology. The correct answer comes from unsatisfiable
	 * index 0, and the two distractors come from satisfiable indexes 0 and 1. It needs one
	 * unsatisfiable and two satisfiable non-empty groups, or the get calls throw.
	 */
	public QPCLogicPropositionalTautology()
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

		// A set F1..Fn is unsatisfiable exactly when F1..Fn-1 entail the denial of Fn. Denying the
		// last formula therefore turns an unsatisfiable source into a tautology and a satisfiable
		// one into a non-tautology.
		lastf = uUnSatisfiable.getGroupFormulas().get(uUnSatisfiable.getGroupFormulas().size() - 1);
		// Create new one as a deny of the last one
		nf = new PCLogicFormula(lastf);
		nf.denyFormula();
		// Removing before adding keeps the denied formula last and the group length unchanged.
		uUnSatisfiable.getGroupFormulas().remove(uUnSatisfiable.getGroupFormulas().size() - 1);
		uUnSatisfiable.getGroupFormulas().add(nf);

		// Despite its name, uUnSatisfiable2 is built from the satisfiable list, so its solution
		// below is the not-tautology one.
		uUnSatisfiable2.addFormulas(super.getListSatisfacibleLogicFormulas().get(0).getGroupFormulas());

		lastf = uUnSatisfiable2.getGroupFormulas().get(uUnSatisfiable2.getGroupFormulas().size() - 1);
		// Create new one as a deny of the last one
		nf = new PCLogicFormula(lastf);
		nf.denyFormula();
		uUnSatisfiable2.getGroupFormulas().remove(uUnSatisfiable2.getGroupFormulas().size() - 1);
		uUnSatisfiable2.getGroupFormulas().add(nf);

		uSatisfiable.addFormulas(super.getListSatisfacibleLogicFormulas().get(1).getGroupFormulas());

		lastf = uSatisfiable.getGroupFormulas().get(uSatisfiable.getGroupFormulas().size() - 1);
		// Create new one as a deny of the last one
		nf = new PCLogicFormula(lastf);
		nf.denyFormula();
		uSatisfiable.getGroupFormulas().remove(uSatisfiable.getGroupFormulas().size() - 1);
		uSatisfiable.getGroupFormulas().add(nf);
		
		// Create True answer
		a = new Answer();
		t = new RPCLPLogicGroupFormulasImplication();
		t.put(uUnSatisfiable);
		a.setResponse(t);
		a.setCorrect(true);
		a.setSolution(new SPCLogicPropositionalTautology(uUnSatisfiable));
		answers.putAnswer(a);

		// Create False answer
		a = new Answer();

		t = new RPCLPLogicGroupFormulasImplication();
		t.put(uUnSatisfiable2);
		a.setResponse(t);
		a.setCorrect(false);
		a.setSolution(new SPCLogicPropositionalNotTautology(uUnSatisfiable2));
		answers.putAnswer(a);

		// Create False answer
		a = new Answer();
		t = new RPCLPLogicGroupFormulasImplication();
		t.put(uSatisfiable);
		a.setResponse(t);
		a.setCorrect(false);
		a.setSolution(new SPCLogicPropositionalNotTautology(uSatisfiable));
		answers.putAnswer(a);

		// This runs only after all three answers are added.
		answers.disorder();
		if (super.getIsTest())
		{
			super.putStatement("Señale la tautología:");
		}
		else
		{
			super.putStatement("Dadas las siguientes fórmulas proposicionales," + "la tautología es:");
		}
	}

}
