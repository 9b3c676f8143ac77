/*
 * Builds a question asking which formula is equivalent to a reference formula, the first of the
 * superclass's equivalent group. Up to two wrong choices come from the not-equivalent group, and
 * one right choice comes from the second equivalent formula. If fewer than three choices result, a
 * fallback statement is set and disorder is not called.
 */
package es.belravel.genTest.ComputationalLogic.Propositional.Questions;

import es.belravel.genTest.Answer;
import es.belravel.genTest.AnswerIF;
import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.Propositional.Questions.Solutions.SPCLogicPropositionalEquivalent;
import es.belravel.genTest.ComputationalLogic.Propositional.Questions.Solutions.SPCLogicPropositionalNotEquivalent;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.QuestionComputionalLogicPropositional;
import es.belravel.genTest.ComputationalLogic.Questions.Responses.RPCLPLogicFormula;
import es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts.TCCLogicPropositionalEquivalent;
import es.belravel.genTest.ResponseIF;

import java.util.Iterator;

/*! Clase que implementa una pregunta de tipo ¿Qué fórmula es equivalente a a?</p>
*/
public class QPCLogicPropositionalEquivalent extends QuestionComputionalLogicPropositional
{
  /**
   * Total number of choices. The loop stops at numAnswer - 1 wrong ones, leaving room for the
   * single correct one.
   */
  private Integer numAnswer = 3; //numero de preguntas respuestas

  public QPCLogicPropositionalEquivalent()
  {
    PCLogicFormula l_formula;
    
    super.putTheoricalConcepts(new TCCLogicPropositionalEquivalent());

    QPCLogicGroupFormulas l_qpcLogicGroupFormulasEqu = new QPCLogicGroupFormulas();
    QPCLogicGroupFormulas l_qpcLogicGroupFormulasAux;
    AnswerIF l_answer;
    ResponseIF l_response;
    boolean l_correct;

    //Opaco para el programador de jsp
    answers.clear();

    //Obtenemos los datos de las preguntas

    if (!super.getIsTest())
    {
      super.setDataEquivalentsQuestionsFromXml();
    }
        
    // The reference is a copy of the first equivalent formula. An empty equivalent group fails
    // here.
    l_formula = new PCLogicFormula(super.getQPCLogicGroupEquFormulas().getGroupFormulas().get(0));
    Iterator<PCLogicFormula> i = super.getQPCLogicGroupNotEquFormulas().getGroupFormulas().iterator();

    //Generamos respuestas incorrectas
    while (i.hasNext() && answers.getAnswers().size()<(numAnswer.intValue()-1))
    {
      // Generamos respuesta
      l_qpcLogicGroupFormulasAux = l_qpcLogicGroupFormulasEqu;
      // The same group object is cleared and refilled for each choice. The response is handed the
      // group while it holds only the candidate, and the reference is appended afterwards. The
      // solution is therefore built from the pair candidate, reference.
      l_qpcLogicGroupFormulasAux.clearFormulas();
      l_qpcLogicGroupFormulasAux.addFormula(i.next());
      l_answer = new Answer();
      l_response = new RPCLPLogicFormula();    
      l_response.put(l_qpcLogicGroupFormulasAux);
      l_correct = false;
      l_answer.setResponse(l_response);
      l_answer.setCorrect(l_correct);
      l_qpcLogicGroupFormulasAux.addFormula(l_formula);
      l_answer.setSolution(new SPCLogicPropositionalNotEquivalent(l_qpcLogicGroupFormulasAux));
     
      answers.putAnswer(l_answer);
    }   

    //Generamos respuesta correcta
    if (this.getQPCLogicGroupEquFormulas().getGroupFormulas().size()>1)
    {
      // Added only when a second equivalent formula exists. With the reference alone there is no
      // correct choice.
      l_qpcLogicGroupFormulasAux = l_qpcLogicGroupFormulasEqu;
      l_qpcLogicGroupFormulasAux.clearFormulas();
      l_qpcLogicGroupFormulasAux.addFormula(this.getQPCLogicGroupEquFormulas().getGroupFormulas().get(1));
      l_answer = new Answer();
      l_response = new RPCLPLogicFormula();    
      l_response.put(l_qpcLogicGroupFormulasAux);
      l_correct = true;
      l_answer.setResponse(l_response);
      l_answer.setCorrect(l_correct);
      l_qpcLogicGroupFormulasAux.addFormula(l_formula);
      l_answer.setSolution(new SPCLogicPropositionalEquivalent(l_qpcLogicGroupFormulasAux));
     
      answers.putAnswer(l_answer);
    }   

    //Opaco para el programador de jsp
    if (answers.getAnswers().size()<numAnswer.intValue())
    {
      // Example: with one not-equivalent formula, the loop adds one choice and the correct branch
      // one more. That makes two, below three, so this message is set.
      super.putStatement("No se puede obtener una pregunta del tipo ¿Qué fórmula es equivalente a $Xn$?.");
    }
    else
    {
      if (super.getIsTest())
      {
        super.putStatement("Indique la fórmula equivalente a $"+super.getFormulasTest().getGroupFormulas().get(0).formula2TexAliasIncludeDeny()+"$.");
      }
      else
      {
        super.putStatement("Indique la fórmula equivalente a $"+l_formula.formula2Tex()+"$.");
      }
      
      //Opaco para el programador de jsp
      answers.disorder();
    }
    
  }
  
}
