/*
 * Builds a three-choice question asking which set of formulas is unsatisfiable. The first
 * unsatisfiable group from the superclass's data is the correct choice, with an unsatisfiability
 * solution. The first two satisfiable groups are wrong choices, with satisfiability solutions. The
 * groups are passed as they stand, with no formula negated.
 */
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

/*! Clase que implementa una pregunta del tipo\"si el objetivo es una pregunta a la que conteste con un cjto insatisfaible de variables de unas dadas\"</p>
*/
public class QPCLogicPropositionalInSatisfacible extends QuestionComputionalLogicPropositional
{
  public QPCLogicPropositionalInSatisfacible()
  {
    super.putTheoricalConcepts(new TCCLogicSatisfacible());

    boolean l_correct;
    ResponseIF l_response;
    AnswerIF l_answer;
    QPCLogicGroupFormulas l_qpcLogicGroupFormulasI, l_qpcLogicGroupFormulasS, l_qpcLogicGroupFormulasSOther;
    
    answers.clear();
    
    if (!super.getIsTest())
    {
      // Loading is skipped in test mode. Either way the unsatisfiable list needs one group and the
      // satisfiable list two, or get throws.
      super.setDataSatisfaciblesQuestionsFromXml();
    }
                                            
    //Generar primera respuesta correcta: No satisfacible
    l_qpcLogicGroupFormulasI = new QPCLogicGroupFormulas();
    l_qpcLogicGroupFormulasS = new QPCLogicGroupFormulas();
    l_qpcLogicGroupFormulasSOther = new QPCLogicGroupFormulas();
    
    // These assignments take the superclass's own group objects, so each choice's response and
    // solution receive those objects.
    l_qpcLogicGroupFormulasI = super.getListInSatisfacibleLogicFormulas().get(0);
    l_qpcLogicGroupFormulasS = super.getListSatisfacibleLogicFormulas().get(0);
    l_qpcLogicGroupFormulasSOther = super.getListSatisfacibleLogicFormulas().get(1);
                
    // Each choice pairs a response and a solution built from the same group, and setCorrect marks
    // the one that counts.
    l_answer = new Answer();
    l_response = new RPCLPLogicGroupFormulas();    
    l_response.put(l_qpcLogicGroupFormulasI);
    l_correct = true;
    l_answer.setResponse(l_response);
    l_answer.setCorrect(l_correct);
    l_answer.setSolution(new SPCLogicPropositionalInSatisfacible(l_qpcLogicGroupFormulasI));
   
    answers.putAnswer(l_answer);

    //Respuesta2
    l_answer = new Answer();
    l_response = new RPCLPLogicGroupFormulas();    
    l_response.put(l_qpcLogicGroupFormulasS);
    l_correct = false;
    l_answer.setResponse(l_response);
    l_answer.setCorrect(l_correct);
    l_answer.setSolution(new SPCLogicPropositionalSatisfacible(l_qpcLogicGroupFormulasS));
   
    answers.putAnswer(l_answer);

    //Respuesta3
    l_answer = new Answer();
    l_response = new RPCLPLogicGroupFormulas();    
    l_response.put(l_qpcLogicGroupFormulasSOther);
    l_correct = false;
    l_answer.setResponse(l_response);
    l_answer.setCorrect(l_correct);
    l_answer.setSolution(new SPCLogicPropositionalSatisfacible(l_qpcLogicGroupFormulasSOther));
   
    answers.putAnswer(l_answer);

    //Opaco para el programador de jsp
    answers.disorder();
    
    // Test mode gets a shorter statement without the lead-in about the given propositional
    // formulas.
    if (super.getIsTest())
      super.putStatement("El conjunto insatisfacible es:");
    else
      super.putStatement("Dadas las siguientes fórmulas proposicionales, el conjunto insatisfacible es:");
  }
}
