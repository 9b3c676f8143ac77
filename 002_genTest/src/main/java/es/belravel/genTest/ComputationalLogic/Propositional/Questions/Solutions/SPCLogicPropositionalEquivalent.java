/*
 * Builds the Spanish worked answer showing that two formulas are equivalent. Group entry 1 is
 * named psi and entry 0 Phi, and the answer argues that both ¬ψ∧Φ and ψ∧¬Φ are unsatisfiable by
 * resolution. Formulas come in through a constructor or put. The TeX and MathJax outputs share the
 * private getSolution and differ only in the line break. For each conjunction the helper is called
 * with selector 0 or 1 to get its clausal form and its proof.
 */
package es.belravel.genTest.ComputationalLogic.Propositional.Questions.Solutions;

import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.SingletonHelperCLPropositionalTest;
import es.belravel.genTest.Solution;

import java.util.List;

public class SPCLogicPropositionalEquivalent extends Solution {
    
    /**
     * getSolution reads indexes 0 and 1 of this group, so it needs at least two formulas.
     */
    private QPCLogicGroupFormulas qpcLogicGroupFormulas;
    private SingletonHelperCLPropositionalTest helperCLTest = null;
    public SPCLogicPropositionalEquivalent(){
        super();
        this.helperCLTest=SingletonHelperCLPropositionalTest.getSinglentonHelperCLTest ();
        
        qpcLogicGroupFormulas= new QPCLogicGroupFormulas ();
    }
    
    public SPCLogicPropositionalEquivalent(QPCLogicGroupFormulas formulas){
        this.helperCLTest=SingletonHelperCLPropositionalTest.getSinglentonHelperCLTest ();
        qpcLogicGroupFormulas= new QPCLogicGroupFormulas ();
        qpcLogicGroupFormulas.addFormulas (formulas.getGroupFormulas ());

    }

    @Override
    public void put (Object solution) {
        //solution, LAS FORMULAS
        qpcLogicGroupFormulas= new QPCLogicGroupFormulas ();
        // A non-QPCLogicGroupFormulas argument throws ClassCastException, and null throws
        // NullPointerException at getGroupFormulas.
        this.qpcLogicGroupFormulas.addFormulas (((QPCLogicGroupFormulas)solution).getGroupFormulas ());
    }

    @Override
    public String getSolution2Tex () {
        return getSolution ("\\\\");
    }

    @Override
    public String getSolution2Mathjax () {
        return getSolution ("<BR>");
    }
    
    private String getSolution(String lineBreakTeX){
        String sol = "";
        
        sol+="En este caso, tenemos las fórmulas "+
                "$\\psi=\\{"+qpcLogicGroupFormulas.getGroupFormulas ().get (1).formula2Tex ()+"\\}$ y ";
        sol+= "$\\Phi=\\{"+qpcLogicGroupFormulas.getGroupFormulas ().get (0).formula2Tex ()+"\\}$. ";
        sol+="Se podría demostrar demostrar que son equivalentes si $\\psi \\models \\Phi$ y $\\Phi \\models \\psi$. ";
        sol+="Por tanto si son equivalentes $\\neg \\psi \\wedge  \\Phi$ y $\\psi \\wedge  \\neg \\Phi$ serían insatisfacibles. "+lineBreakTeX;
        sol+="Se puede comprobar en la resolución expuesta, se llega a una cláusula vacía para $\\neg \\psi \\wedge \\Phi$."+lineBreakTeX;
        //We haven't got values for our relations   
        
        sol+="En primer lugar se haya su forma clausulada:"+lineBreakTeX;
        // Selector 0 picks ¬ψ∧Φ, as the surrounding text states; only the first entry of the
        // returned list is printed.
        List<String> clausifyF =helperCLTest.getEquClausifyFormulas (qpcLogicGroupFormulas,0).clausifyFormulas2Tex();
        // If the helper returns no clauses, this line and the premise line are skipped, while the
        // heading and the proof still print.
        if(clausifyF.size ()>0)
            sol+="$\\neg \\psi \\wedge \\Phi = "+clausifyF.get (0)+"$"+lineBreakTeX;
        sol+="Resolución:"+lineBreakTeX;
        if(clausifyF.size ()>0)
            sol+="1. $"+clausifyF.get (0)+"$ \\# Premisa"+lineBreakTeX;
        // The proof uses the same selector 0 and is appended after premise 1.
        sol+=helperCLTest.getEquProofs(qpcLogicGroupFormulas,0).proofs2TexWithoutAssumpitons (lineBreakTeX);
        sol+= "Se puede comprobar en la resolución expuesta, se llega a una cláusula vacía para $ \\psi \\wedge  \\neg \\Phi$."+lineBreakTeX;
        sol+="En primer lugar se haya su forma clausulada:"+lineBreakTeX;
        // The same steps run with selector 1 for ψ∧¬Φ; clausifyF is reassigned, so the first
        // conjunction's clauses are no longer held.
        clausifyF =helperCLTest.getEquClausifyFormulas (qpcLogicGroupFormulas,1).clausifyFormulas2Tex();
        if(clausifyF.size ()>0)
            sol+="$\\psi \\wedge \\neg \\Phi = "+clausifyF.get (0)+"$"+lineBreakTeX;
        sol+="Resolución:"+lineBreakTeX;
        if(clausifyF.size ()>0)
            sol+="1. $"+clausifyF.get (0)+"$ \\# Premisa"+lineBreakTeX;
        sol+=helperCLTest.getEquProofs(qpcLogicGroupFormulas,1).proofs2TexWithoutAssumpitons (lineBreakTeX);
        
        return sol;
    }

    @Override
    public String getSolutionWithoutItem () {
        return "";
    }
}
