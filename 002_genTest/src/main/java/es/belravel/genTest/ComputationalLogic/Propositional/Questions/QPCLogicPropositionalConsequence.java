/*
 * Builds a three-choice question asking which consequence is right. Each choice takes a group from
 * the superclass's data, copies the last formula, negates the copy and puts it back as the
 * candidate consequence. The group from the unsatisfiable list is the one correct choice: if the
 * premises together with F have no model, the premises entail not F. The two satisfiable groups
 * become wrong choices. Choices are added in a fixed order, then disorder runs over all three and
 * the statement is set.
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

/*! Clase que implementa una pregunta del tipo \"si lo que acecesita es una pregunta a la que conteste con una formula consecuencia de unas dadas\"</p>
*/
public class QPCLogicPropositionalConsequence extends QuestionComputionalLogicPropositional
{
  public QPCLogicPropositionalConsequence()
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
      // Loading happens only outside test mode. Either way the unsatisfiable list needs one group
      // and the satisfiable list two, each non-empty, or the get calls below throw.
      super.setDataSatisfaciblesQuestionsFromXml();
    }
        
    l_correct = true;
    
    // Generamos primera respuesta correcta: Consecuencia
    l_qpcLogicGroupFormulasI = new QPCLogicGroupFormulas();
    l_qpcLogicGroupFormulasS = new QPCLogicGroupFormulas();
    l_qpcLogicGroupFormulasSOther = new QPCLogicGroupFormulas();
    
    // addFormulas into a new group, so the remove and add below act on this local group object and
    // not on the superclass's entry.
    l_qpcLogicGroupFormulasI.addFormulas(super.getListInSatisfacibleLogicFormulas().get(0).getGroupFormulas());    
    // Worked case: the unsatisfiable group P, Q, F becomes premises P, Q with consequence not F.
    // denyFormula acts on the copy, leaving l_formula as it was.
    l_formula = l_qpcLogicGroupFormulasI.getGroupFormulas().get(l_qpcLogicGroupFormulasI.getGroupFormulas().size()-1);
    l_formulaNeg = new PCLogicFormula(l_formula);
    l_formulaNeg.denyFormula();
    l_qpcLogicGroupFormulasI.getGroupFormulas().remove(l_qpcLogicGroupFormulasI.getGroupFormulas().size()-1);
    l_qpcLogicGroupFormulasI.getGroupFormulas().add(l_formulaNeg);        
    
    l_qpcLogicGroupFormulasS.addFormulas(super.getListSatisfacibleLogicFormulas().get(0).getGroupFormulas());    
    l_formula = l_qpcLogicGroupFormulasS.getGroupFormulas().get(l_qpcLogicGroupFormulasS.getGroupFormulas().size()-1);
    l_formulaNeg = new PCLogicFormula(l_formula);
    l_formulaNeg.denyFormula();
    l_qpcLogicGroupFormulasS.getGroupFormulas().remove(l_qpcLogicGroupFormulasS.getGroupFormulas().size()-1);
    l_qpcLogicGroupFormulasS.getGroupFormulas().add(l_formulaNeg);        

    // The same transformation on the second satisfiable group gives a second wrong choice.
    l_qpcLogicGroupFormulasSOther.addFormulas(super.getListSatisfacibleLogicFormulas().get(1).getGroupFormulas());    
    l_formula = l_qpcLogicGroupFormulasSOther.getGroupFormulas().get(l_qpcLogicGroupFormulasSOther.getGroupFormulas().size()-1);
    l_formulaNeg = new PCLogicFormula(l_formula);
    l_formulaNeg.denyFormula();
    l_qpcLogicGroupFormulasSOther.getGroupFormulas().remove(l_qpcLogicGroupFormulasSOther.getGroupFormulas().size()-1);
    l_qpcLogicGroupFormulasSOther.getGroupFormulas().add(l_formulaNeg);        

    // Response and solution come from the same group. This correct choice gets the consequence
    // solution, while the two wrong ones below get SPCLogicPropositionalNotConsequence.
    l_answer = new Answer();
    l_response = new RPCLPLogicGroupFormulasConsequence();    
    l_response.put(l_qpcLogicGroupFormulasI);
    l_answer.setResponse(l_response);
    l_answer.setCorrect(l_correct);
    l_answer.setSolution(new SPCLogicPropositionalConsequence(l_qpcLogicGroupFormulasI));
   
    answers.putAnswer(l_answer);

    //Opaco para el programador de jsp
    l_correct = false;
    
    // Generamos segunda respuesta                               
    l_answer = new Answer();
    l_response = new RPCLPLogicGroupFormulasConsequence();    
    l_response.put(l_qpcLogicGroupFormulasS);
    l_answer.setResponse(l_response);
    l_answer.setCorrect(l_correct);
    l_answer.setSolution(new SPCLogicPropositionalNotConsequence(l_qpcLogicGroupFormulasS));
   
    answers.putAnswer(l_answer);

    //Opaco para el programador de jsp
    l_correct = false;
    
    // Generamos terccera respuesta                               
    l_answer = new Answer();
    l_response = new RPCLPLogicGroupFormulasConsequence();    
    l_response.put(l_qpcLogicGroupFormulasSOther);
    l_answer.setResponse(l_response);
    l_answer.setCorrect(l_correct);
    l_answer.setSolution(new SPCLogicPropositionalNotConsequence(l_qpcLogicGroupFormulasSOther));
   
    answers.putAnswer(l_answer);

    //Opaco para el programador de jsp
    answers.disorder();

    //Opaco para el programador de jsp
    if (super.getIsTest())
      super.putStatement("La consecuencia correcta es:");
    else
      super.putStatement("Dadas las siguientes fórmulas proposicionales,la consecuencia correcta es:");
  }
}
