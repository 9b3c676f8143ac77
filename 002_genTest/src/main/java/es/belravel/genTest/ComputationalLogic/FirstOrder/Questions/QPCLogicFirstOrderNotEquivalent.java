/*
 * Builds a question asking which formula is not equivalent to a reference formula taken first from
 * the equivalent group. Up to two remaining equivalent formulas become wrong answers. The first
 * not-equivalent formula, if present, becomes the correct one. Each solution group holds the shown
 * formula followed by the reference. With fewer than three answers the statement reports that no
 * question can be built; otherwise the statement is set and the answers are shuffled.
 */
package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions;

import es.belravel.genTest.Answer;
import es.belravel.genTest.AnswerIF;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions.SPCLogicFirstOrderEquivalent;
import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions.SPCLogicFirstOrderNotEquivalent;
import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.QuestionComputionalLogicFirstOrder;
import es.belravel.genTest.ComputationalLogic.Questions.Responses.RPCLPLogicFormula;
import es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts.TCCLogicFirstOrderEquivalent;
import es.belravel.genTest.ResponseIF;

import java.util.Iterator;

public class QPCLogicFirstOrderNotEquivalent extends QuestionComputionalLogicFirstOrder {
		/**
		 * Wrong answers stop at numAnswer-1, leaving one slot for the correct answer.
		 */
		private Integer numAnswer = 3;
		   public QPCLogicFirstOrderNotEquivalent() {
			  super.putTheoricalConcepts(new TCCLogicFirstOrderEquivalent());		   
		      PCLogicFormula formulaEquivalent;
		      QPCLogicGroupFormulas auxFormulas = new QPCLogicGroupFormulas();
		      answers.clear();
		      if(!super.getIsTest()) {
		    	  super.setDataEquivalentQuestionsFromXml();
		      }
			  
			  //Creamos el grupo de respuestas equivalentes
		      Iterator<PCLogicFormula> itForEqu = this.getQPCLogicGroupEquFormulas().getGroupFormulas().iterator();
		      // An empty equivalent group makes next() throw NoSuchElementException.
		      formulaEquivalent = itForEqu.next(); 
		      
		      //pone el resto de las formulas equivalentes
		      formulaEquivalent = new PCLogicFormula(formulaEquivalent);
		      // With four equivalent formulas, the reference plus two wrong answers are used and
		      // the fourth is ignored. With two, only one wrong answer is built, so the total
		      // stays below three.
		      while(itForEqu.hasNext() && answers.getAnswers().size() < numAnswer-1) {
		    	auxFormulas.clearFormulas();
		      	auxFormulas.addFormula(itForEqu.next());

		      	AnswerIF answer = new Answer();
			    ResponseIF response = new RPCLPLogicFormula();
			    response.put(auxFormulas);
			    answer.setResponse(response);
			    answer.setCorrect(false);
			    // The reference is added after response.put, so the solution group lists the shown
			    // formula first and the reference second.
			    auxFormulas.addFormula(formulaEquivalent);
			    answer.setSolution(new SPCLogicFirstOrderEquivalent(auxFormulas));
				answers.putAnswer(answer);
		      }
		    	  
		      //Solución correcta: la formula no equivalente
		    if(this.getQPCLogicGroupNotEquFormulas().getGroupFormulas().size() > 0) {
		    	auxFormulas.clearFormulas();
		    	auxFormulas.addFormula(this.getQPCLogicGroupNotEquFormulas().getGroupFormulas().get(0));

		      	AnswerIF answer = new Answer();
			    ResponseIF response = new RPCLPLogicFormula();
			    response.put(auxFormulas);
			    answer.setResponse(response);
			    answer.setCorrect(true);
			    auxFormulas.addFormula(formulaEquivalent);
			    answer.setSolution(new SPCLogicFirstOrderNotEquivalent(auxFormulas));
		    	answers.putAnswer(answer);
		    }
		    
		    // On this branch the answers built so far remain and are not shuffled.
		    if(answers.getAnswers().size() < numAnswer) {
		    	super.putStatement("No se puede obtener una pregunta del tipo ¿Qué fórmula no es equivalente a $Xn$?." );
		    }
		    else {
		    	//grabamos el enunciado; en test con ALIASES
		    	if(super.getIsTest()) {
		    		// The statement names the first formula of the test group through
		    		// formula2TexAliasIncludeDeny; the other branch uses formula2Tex.
		    		this.putStatement("Indique la fórmula no equivalente a $" + 
		    			this.getFormulasTest().getGroupFormulas().get(0).formula2TexAliasIncludeDeny() + "$.");
		    	}
		    	else {
		    		this.putStatement("Indique la fórmula no equivalente a $" + 
		    			this.getFormulasTest().getGroupFormulas().get(0).formula2Tex() + "$.");
		    	}
		     	//Desordenamos
		     	answers.disorder();
		     }
		     	
		      
		   	}

}
