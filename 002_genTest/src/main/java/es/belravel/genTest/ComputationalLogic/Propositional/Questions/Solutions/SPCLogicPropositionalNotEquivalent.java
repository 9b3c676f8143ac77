/*
 * Builds the Spanish worked answer showing that two formulas are not equivalent. Group entry 1 is
 * named psi and entry 0 Phi. The answer names an interpretation that satisfies one of ¬ψ∧Φ or
 * ψ∧¬Φ, taken from the helper's getNotEquRelationsWithValues with selector 0 or 1. Formulas come
 * in through a constructor or put, and the TeX and MathJax methods share getSolution.
 */
package es.belravel.genTest.ComputationalLogic.Propositional.Questions.Solutions;

import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.SingletonHelperCLPropositionalTest;
import es.belravel.genTest.Solution;

public class SPCLogicPropositionalNotEquivalent extends Solution {
    
    /**
     * getSolution reads indexes 0 and 1 of this group, so it needs at least two formulas.
     */
    private QPCLogicGroupFormulas qpcLogicGroupFormulas;
    private SingletonHelperCLPropositionalTest helperCLTest = null;
    public SPCLogicPropositionalNotEquivalent(){
        super();
        this.helperCLTest=SingletonHelperCLPropositionalTest.getSinglentonHelperCLTest ();
        
        qpcLogicGroupFormulas= new QPCLogicGroupFormulas ();
    }
    
    public SPCLogicPropositionalNotEquivalent(QPCLogicGroupFormulas formulas){
        this.helperCLTest=SingletonHelperCLPropositionalTest.getSinglentonHelperCLTest ();
        qpcLogicGroupFormulas= new QPCLogicGroupFormulas ();
        qpcLogicGroupFormulas.addFormulas (formulas.getGroupFormulas ());

    }

    @Override
    public void put (Object solution) {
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
        sol+="Se podría demostrar que no son equivalentes si $\\psi \\models \\Phi$ ó $\\Phi \\models \\psi$ son satisfacibles.";
        
        sol+=lineBreakTeX;
        //We haven't got values for our relations           
        if(helperCLTest.getNotEquRelationsWithValues (qpcLogicGroupFormulas,0).getListRelations ().size ()!=0)
        {
            // Reached when selector 0, for ¬ψ∧Φ, yields a non-empty list of relations; the same
            // call is made again to render that interpretation.
            sol+="Se puede comprobar que $\\neg \\psi \\wedge \\Phi$ es satisfacible para la interpretación ";
            sol+="$I"+helperCLTest.getNotEquRelationsWithValues (qpcLogicGroupFormulas,0).listRelationsPropositional2Mathjx ()+"$."+lineBreakTeX;
            
        }
        else
        {
            // Reached when selector 0 yields no relations, so the interpretation shown comes from
            // selector 1, for ψ∧¬Φ.
            sol+="Se puede comprobar que $\\psi \\wedge \\neg \\Phi$ es satisfacible para la interpretación ";
            sol+="$I"+helperCLTest.getNotEquRelationsWithValues (qpcLogicGroupFormulas,1).listRelationsPropositional2Mathjx ()+"$."+lineBreakTeX;
        }
        return sol;
    }

    @Override
    public String getSolutionWithoutItem () {
        return "";
    }
}
