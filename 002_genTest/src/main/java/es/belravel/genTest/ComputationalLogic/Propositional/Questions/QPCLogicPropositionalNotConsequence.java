/*
 * Builds a three-choice question asking which consequence does not hold. Each choice copies a
 * group from the superclass's data and replaces its last formula with a negated copy, turning
 * premises plus F into premises with candidate consequence not F. The group from the satisfiable
 * list is the correct choice: premises and F have a model there, so not F does not follow. The two
 * groups from the unsatisfiable list are wrong choices with consequence solutions.
 */
package es.belravel.genTest.ComputationalLogic.Propositional.Questions;

import es.belravel.genTest.Answer;
import es.belravel.genTest.AnswerIF;
import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.Propositional.Questions.Solutions.SPCLogicPropositionalConsequence;
import es.belravel.genTest.ComputationalLogic.Propositional.Questions.Solutions.SPCLogicPropositionalNotConsequence;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.QuestionComputionalLogicPropositional;
import es.belravel.genTest.ComputationalLogic.Questions.Responses.RPCLPLogicGroupFormulasConsequence;
import es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts.TCCLogicConsequence;
import es.belravel.genTest.ResponseIF;

/*! Clase que implementa una pregunta del tipo \"si lo que acecesita es una pregunta a la que conteste con una formula NO consecuencia de unas dadas\"</p>
*/
public class QPCLogicPropositionalNotConsequence extends QuestionComputionalLogicPropositional
{
  public QPCLogicPropositionalNotConsequence()
  {
    super.putTheoricalConcepts(new TCCLogicConsequence());

    QPCLogicGroupFormulas l_qpcLogicGroupFormulasI, l_qpcLogicGroupFormulasS, l_qpcLogicGroupFormulasSOther;

    boolean l_correct;
    ResponseIF l_response;
    AnswerIF l_answer;
    PCLogicFormula l_formula, l_formulaNeg;

    //Opaco para el programador de jsp
    answers.clear();

    //Obtenemos los datos de las preguntas
    if (!super.getIsTest())
    {
      // This question needs two unsatisfiable groups and one satisfiable group, each non-empty,
      // whether loaded here or already held in test mode.
      super.setDataSatisfaciblesQuestionsFromXml();
    }
        
    l_qpcLogicGroupFormulasI = new QPCLogicGroupFormulas();
    l_qpcLogicGroupFormulasS = new QPCLogicGroupFormulas();
    l_qpcLogicGroupFormulasSOther = new QPCLogicGroupFormulas();
    
    l_qpcLogicGroupFormulasI.addFormulas(super.getListInSatisfacibleLogicFormulas().get(0).getGroupFormulas());    
    // Worked case: P, Q, F becomes P, Q, not F. The copy keeps denyFormula from changing
    // l_formula, and the remove and add act on the local group.
    l_formula = l_qpcLogicGroupFormulasI.getGroupFormulas().get(l_qpcLogicGroupFormulasI.getGroupFormulas().size()-1);
    l_formulaNeg = new PCLogicFormula(l_formula);
    l_formulaNeg.denyFormula();
    l_qpcLogicGroupFormulasI.getGroupFormulas().remove(l_qpcLogicGroupFormulasI.getGroupFormulas().size()-1);
    l_qpcLogicGroupFormulasI.getGroupFormulas().add(l_formulaNeg);        
   
    // l_qpcLogicGroupFormulasS takes the second unsatisfiable group, so like the first it yields a
    // consequence that does hold.
    l_qpcLogicGroupFormulasS.addFormulas(super.getListInSatisfacibleLogicFormulas().get(1).getGroupFormulas());    
    l_formula = l_qpcLogicGroupFormulasS.getGroupFormulas().get(l_qpcLogicGroupFormulasS.getGroupFormulas().size()-1);
    l_formulaNeg = new PCLogicFormula(l_formula);
    l_formulaNeg.denyFormula();
    l_qpcLogicGroupFormulasS.getGroupFormulas().remove(l_qpcLogicGroupFormulasS.getGroupFormulas().size()-1);
    l_qpcLogicGroupFormulasS.getGroupFormulas().add(l_formulaNeg);        
    
    l_qpcLogicGroupFormulasSOther.addFormulas(super.getListSatisfacibleLogicFormulas().get(0).getGroupFormulas());    
    l_formula = l_qpcLogicGroupFormulasSOther.getGroupFormulas().get(l_qpcLogicGroupFormulasSOther.getGroupFormulas().size()-1);
    l_formulaNeg = new PCLogicFormula(l_formula);
    l_formulaNeg.denyFormula();
    l_qpcLogicGroupFormulasSOther.getGroupFormulas().remove(l_qpcLogicGroupFormulasSOther.getGroupFormulas().size()-1);
    l_qpcLogicGroupFormulasSOther.getGroupFormulas().add(l_formulaNeg);        
    
    // Generamos primera respuesta correcta: No consecuencia                               
    l_correct = true;
    
    // The correct choice is built from the satisfiable group with
    // SPCLogicPropositionalNotConsequence. It is added first, before disorder runs over all three.
    l_answer = new Answer();
    l_response = new RPCLPLogicGroupFormulasConsequence();    
    l_response.put(l_qpcLogicGroupFormulasSOther);
    l_answer.setResponse(l_response);
    l_answer.setCorrect(l_correct);
    l_answer.setSolution(new SPCLogicPropositionalNotConsequence(l_qpcLogicGroupFormulasSOther));
   
    answers.putAnswer(l_answer);

    //Opaco para el programador de jsp
    l_correct = false;
    
    // Generamos segunda respuesta                               
    l_answer = new Answer();
    // Both wrong choices carry SPCLogicPropositionalConsequence, the opposite of the correct
    // choice's solution.
    l_response = new RPCLPLogicGroupFormulasConsequence();    
    l_response.put(l_qpcLogicGroupFormulasI);
    l_answer.setResponse(l_response);
    l_answer.setCorrect(l_correct);
    l_answer.setSolution(new SPCLogicPropositionalConsequence(l_qpcLogicGroupFormulasI));
   
    answers.putAnswer(l_answer);

    //Opaco para el programador de jsp
    l_correct = false;
    
    // Generamos terccera respuesta                               
    l_answer = new Answer();
    l_response = new RPCLPLogicGroupFormulasConsequence();    
    l_response.put(l_qpcLogicGroupFormulasS);
    l_answer.setResponse(l_response);
    l_answer.setCorrect(l_correct);
    l_answer.setSolution(new SPCLogicPropositionalConsequence(l_qpcLogicGroupFormulasS));
   
    answers.putAnswer(l_answer);

    //Opaco para el programador de jsp
    answers.disorder();

    //Opaco para el programador de jsp
    if (super.getIsTest())
      super.putStatement("La consecuencia no correcta es:");
    else
      super.putStatement("Dadas las siguientes fórmulas proposicionales, la consecuencia no correcta es:");
  }
}
