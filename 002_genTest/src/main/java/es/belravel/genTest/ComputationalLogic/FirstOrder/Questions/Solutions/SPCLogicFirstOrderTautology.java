/*
 * Produces the worked answer, as Spanish text, that proves a group of formulas is a tautology by
 * refutation. A local group takes the stored formulas and has its last formula replaced by its
 * negation. The shared helper clausifies that set, the clauses are listed as numbered premises,
 * and the helper's resolution proof is appended. getSolution2Tex and getSolution2Mathjax differ
 * only in the line break they pass to getSolution.
 */
package es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.Solutions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.SingletonHelperCLFirstOrderTest;
import es.belravel.genTest.Solution;

import java.util.List;

public class SPCLogicFirstOrderTautology extends Solution
{
  /*!< Group of formulas of the question*/
  private QPCLogicGroupFormulas qpcLogicGroupFormulas;
  private SingletonHelperCLFirstOrderTest helperCLTest;

  public SPCLogicFirstOrderTautology()
  {
    super();

    this.helperCLTest = SingletonHelperCLFirstOrderTest.getSinglentonHelperCLTest();

    this.qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
  }
  
  public SPCLogicFirstOrderTautology(QPCLogicGroupFormulas p_qpcLogicGroupFormulas)
  {
    this.helperCLTest = SingletonHelperCLFirstOrderTest.getSinglentonHelperCLTest();

    this.qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
  
    this.qpcLogicGroupFormulas.addFormulas(p_qpcLogicGroupFormulas.getGroupFormulas());
  }
    
  /**
   * Replaces the stored group with a new one holding the argument's formulas. The argument must be
   * a QPCLogicGroupFormulas, or the cast throws ClassCastException.
   */
  public void put(Object p_qpcLogicGroupFormulas)
  {
    this.qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
    this.qpcLogicGroupFormulas.addFormulas(((QPCLogicGroupFormulas)p_qpcLogicGroupFormulas).getGroupFormulas());
  }

  /*!
   * \return String with the java-latex formulas
   */
  public String getSolution2Tex()
  {
    // The Java literal holds two backslashes, which is the LaTeX line break.
    return this.getSolution("\\\\");
  }

  public String getSolution2Mathjax()
  {
    return this.getSolution("<BR>");
  }

  private String getSolution(String p_lineBreak)
  {
    PCLogicFormula l_formulaNeg;
    QPCLogicGroupFormulas l_qpcLogicGroupFormulas;
    List<String> l_groupClausifyFormulas;
    String l_solution;

    // Works on a separate group object so the removal and append below act on it and not on the
    // field, and a later call starts from the same formulas.
    l_qpcLogicGroupFormulas = new QPCLogicGroupFormulas();
    l_qpcLogicGroupFormulas.addFormulas(this.qpcLogicGroupFormulas.getGroupFormulas());

    l_solution = "Existen varias posibilidades para demostrar que es una tautología, por ejemplo si fuese insatisfacible la negación de "+l_qpcLogicGroupFormulas.formulas2TexWithAliasImplication();

    // The last formula is copied before denyFormula, so the negation applies to the new object. An
    // empty group fails here, since the index becomes -1.
    l_formulaNeg = l_qpcLogicGroupFormulas.getGroupFormulas().get(l_qpcLogicGroupFormulas.getGroupFormulas().size()-1);
    l_formulaNeg = new PCLogicFormula(l_formulaNeg);
    l_formulaNeg.denyFormula();
    
    l_qpcLogicGroupFormulas.getGroupFormulas().remove(l_qpcLogicGroupFormulas.getGroupFormulas().size()-1);
    l_qpcLogicGroupFormulas.getGroupFormulas().add(l_formulaNeg);

    l_solution = l_solution+", en este caso en concreto"+", quizá otro método más sencillo sería llegar a una cláusula vacía de "+l_qpcLogicGroupFormulas.formulas2TexWithAliasAnd();

    l_solution = l_solution+" tal y como se expone"+", por tanto es insatisfacible."+p_lineBreak;
    // The loop below reads entry i of this list for formula i. It relies on one clausified string
    // per formula, in the same order.
    l_groupClausifyFormulas = this.helperCLTest.getClausifyFormulas(l_qpcLogicGroupFormulas).clausifyFormulas2Tex();
    l_solution = l_solution+"En primer lugar se hayan las fórmulas en su forma clausulada:"+p_lineBreak;
    for (int i=0; i<l_qpcLogicGroupFormulas.size(); ++i)
    {
      l_solution = l_solution+"$"+l_qpcLogicGroupFormulas.getGroupFormulas().get(i).formula2TexAliasIncludeDeny()+" = "+l_groupClausifyFormulas.get(i)+"$"+p_lineBreak;
    }
        
    l_solution = l_solution+"Resolución:"+p_lineBreak;
    // The stored group's size equals the local one's, since one formula was removed and one added.
    // For A, B, C the lines are 1. A, 2. B, 3. not C, each tagged as a premise.
    for (int i=0; i<this.qpcLogicGroupFormulas.size(); ++i)
    {
      l_solution = l_solution+(i+1)+". $"+l_groupClausifyFormulas.get(i)+"$"+" \\# Premisa"+p_lineBreak;
    }
    
    l_solution = l_solution+helperCLTest.getProofs(l_qpcLogicGroupFormulas).proofs2TexWithoutAssumpitons(p_lineBreak);
    
    return l_solution;
  }

  public String getSolutionWithoutItem()
  {
    return "";
  }
}
