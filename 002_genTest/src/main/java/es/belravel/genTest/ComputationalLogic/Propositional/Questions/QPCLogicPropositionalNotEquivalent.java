/*
 * Builds a question asking which formula is not equivalent to a reference formula, the first of
 * the superclass's equivalent group. The remaining equivalent formulas give up to two wrong
 * choices, and the first not-equivalent formula gives the correct one. Each solution gets the
 * candidate followed by the reference. With fewer than three choices, a fallback statement is set
 * and disorder is not called.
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

/*! Clase que implementa una pregunta del tipo "Indique que formula es no equivalente a ..."</p>
*/
public class QPCLogicPropositionalNotEquivalent extends QuestionComputionalLogicPropositional
{
  /**
   * Total number of choices. The loop below stops at numAnswer - 1 wrong ones, leaving one slot
   * for the correct choice.
   */
  private Integer numAnswer = 3; //numero de preguntas respuestas

  public QPCLogicPropositionalNotEquivalent()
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
        
    Iterator<PCLogicFormula> i = super.getQPCLogicGroupEquFormulas().getGroupFormulas().iterator();
    // The iterator's first element becomes the reference, so the loop continues from the second.
    // An empty equivalent group makes next throw NoSuchElementException.
    l_formula = new PCLogicFormula(i.next());

    //Generamos respuestas incorrectas
    while (i.hasNext() && answers.getAnswers().size()<(numAnswer.intValue()-1))
    {
      // Generamos respuesta
      l_qpcLogicGroupFormulasAux = l_qpcLogicGroupFormulasEqu;
      // Example: the equivalent group X, Y, Z, W gives reference X and wrong choices Y and Z. W is
      // not used, because the loop stops at two answers.
      l_qpcLogicGroupFormulasAux.clearFormulas();
      l_qpcLogicGroupFormulasAux.addFormula(i.next());
      l_answer = new Answer();
      l_response = new RPCLPLogicFormula();    
      l_response.put(l_qpcLogicGroupFormulasAux);
      l_correct = false;
      l_answer.setResponse(l_response);
      l_answer.setCorrect(l_correct);
      l_qpcLogicGroupFormulasAux.addFormula(l_formula);
      l_answer.setSolution(new SPCLogicPropositionalEquivalent(l_qpcLogicGroupFormulasAux));
     
      answers.putAnswer(l_answer);
    }   

    //Generamos respuesta correcta
    if (this.getQPCLogicGroupNotEquFormulas().getGroupFormulas().size()>0)
    {
      // Runs only when a not-equivalent formula exists, and only the first one is used. As in the
      // loop, the reference is appended after the response is handed the group.
      l_qpcLogicGroupFormulasAux = l_qpcLogicGroupFormulasEqu;
      l_qpcLogicGroupFormulasAux.clearFormulas();
      l_qpcLogicGroupFormulasAux.addFormula(this.getQPCLogicGroupNotEquFormulas().getGroupFormulas().get(0));
      l_answer = new Answer();
      l_response = new RPCLPLogicFormula();    
      l_response.put(l_qpcLogicGroupFormulasAux);
      l_correct = true;
      l_answer.setResponse(l_response);
      l_answer.setCorrect(l_correct);
      l_qpcLogicGroupFormulasAux.addFormula(l_formula);
      l_answer.setSolution(new SPCLogicPropositionalNotEquivalent(l_qpcLogicGroupFormulasAux));
     
      answers.putAnswer(l_answer);
    }   

    //Opaco para el programador de jsp
    if (answers.getAnswers().size()<numAnswer.intValue())
    {
      // Reached when the equivalent group has fewer than three formulas or no not-equivalent
      // formula exists.
      super.putStatement("No se puede obtener una pregunta del tipo ¿Qué fórmula no es equivalente a $Xn$?.");
    }
    else
    {
      if (super.getIsTest())
      {
        super.putStatement("Indique la formula no equivalente a $"+super.getFormulasTest().getGroupFormulas().get(0).formula2TexAliasIncludeDeny()+"$.");
      }
      else
      {
        super.putStatement("Indique la formula no equivalente a $"+super.getFormulasTest().getGroupFormulas().get(0).formula2Tex()+"$.");
      }
      
      //Opaco para el programador de jsp
      answers.disorder();
    }
  }
}
