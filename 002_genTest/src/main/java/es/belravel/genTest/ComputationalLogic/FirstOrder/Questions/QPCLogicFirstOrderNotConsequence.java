package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions;

import es.belravel.genTest.Answer;
import es.belravel.genTest.AnswerIF;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions.SPCLogicFirstOrderConsequence;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions.SPCLogicFirstOrderNotConsequence;
import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.QuestionComputionalLogicFirstOrder;
import es.belravel.genTest.ComputationalLogic.Questions.Responses.RPCLPLogicGroupFormulasConsequence;
import es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts.TCCLogicConsequence;
import es.belravel.genTest.ResponseIF;

/**
 * Offers three consequence options. Each is a group whose last formula F has been replaced by ¬F.
 * If the group with F is satisfiable, the other formulas do not entail ¬F, so that option is the
 * incorrect consequence. If the group with F is unsatisfiable, they do entail ¬F.
 */
public class QPCLogicFirstOrderNotConsequence extends QuestionComputionalLogicFirstOrder {
	
	public QPCLogicFirstOrderNotConsequence() {
		super.putTheoricalConcepts(new TCCLogicConsequence());
		answers.clear();
		if(!super.getIsTest()) {
			super.setDataSatisfacibleQuestionsFromXml();
		}
		QPCLogicGroupFormulas formulas = new QPCLogicGroupFormulas();
	    QPCLogicGroupFormulas formulas1 = new QPCLogicGroupFormulas();
	    QPCLogicGroupFormulas formulas2 = new QPCLogicGroupFormulas();
	    PCLogicFormula notConsequence;

	    // getListInSatisfacibleLogicFormulas needs at least two groups, and
	    // getListSatisfacibleLogicFormulas at least one, each non-empty. Otherwise get throws
	    // IndexOutOfBoundsException.
	    formulas.addFormulas(super.getListInSatisfacibleLogicFormulas().get(0).getGroupFormulas());
	    //La consecuencia no cierta se obtiene, cogiendo la ultima formula del grupo para negarla.
	    notConsequence = formulas.getGroupFormulas().get(formulas.getGroupFormulas().size()-1);
	    //aplicamos copia y negado para no modificar la formula original
    	notConsequence = new PCLogicFormula(notConsequence);
    	notConsequence.denyFormula();
    	//eliminar the formula
	    formulas.getGroupFormulas().remove(formulas.getGroupFormulas().size()-1);
	    //anyadir la formula negada al grupo
	    formulas.getGroupFormulas().add(notConsequence);
	    
	    formulas1.addFormulas(super.getListInSatisfacibleLogicFormulas().get(1).getGroupFormulas());
	    //coger la ultima formula del grupo y negarla
	    notConsequence = formulas1.getGroupFormulas().get(formulas1.getGroupFormulas().size()-1);
	    //aplicamos copia y negado para no modificar la formula original
    	notConsequence = new PCLogicFormula(notConsequence);
	    notConsequence.denyFormula();
	    //eliminar the formula
	    formulas1.getGroupFormulas().remove(formulas1.getGroupFormulas().size()-1);
	    //anyadir la formula negada al grupo
	    formulas1.getGroupFormulas().add(notConsequence); 
	    
	    formulas2.addFormulas(super.getListSatisfacibleLogicFormulas().get(0).getGroupFormulas());
	    //coger la ultima formula del grupo y negarla
	    notConsequence = formulas2.getGroupFormulas().get(formulas2.getGroupFormulas().size()-1);
	    //aplicamos copia y negado para no modificar la formula original
    	notConsequence = new PCLogicFormula(notConsequence);
	    notConsequence.denyFormula();
	    //eliminar the formula
	    formulas2.getGroupFormulas().remove(formulas2.getGroupFormulas().size()-1);
	    //anyadir la formula negada al grupo
	    formulas2.getGroupFormulas().add(notConsequence); 	    
            
        // The group from getListSatisfacibleLogicFormulas is the correct option and gets the
        // not-consequence solution. The other two get the consequence solution.
        AnswerIF answer = new Answer();
	    ResponseIF response = new RPCLPLogicGroupFormulasConsequence();
	    response.put(formulas2);
	    answer.setResponse(response);
	    answer.setCorrect(true);
	    answer.setSolution(new SPCLogicFirstOrderNotConsequence(formulas2));
	    answers.putAnswer(answer);

        answer = new Answer();
	    response = new RPCLPLogicGroupFormulasConsequence();
	    response.put(formulas);
	    answer.setResponse(response);
	    answer.setCorrect(false);
	    answer.setSolution(new SPCLogicFirstOrderConsequence(formulas));
	    answers.putAnswer(answer);

        answer = new Answer();
	    response = new RPCLPLogicGroupFormulasConsequence();
	    response.put(formulas1);
	    answer.setResponse(response);
	    answer.setCorrect(false);
	    answer.setSolution(new SPCLogicFirstOrderConsequence(formulas1));
	    answers.putAnswer(answer);
        
	    // Called only after all three are added, so the correct option, added first, is not left
	    // in a fixed place.
	    answers.disorder();

	    if(super.getIsTest()) {
		    super.putStatement("La consecuencia no correcta es:");
	    }
	    else {
	    	super.putStatement("Dadas las siguientes fórmulas de primer orden, la consecuencia no correcta es:");
	    }
	}
}
