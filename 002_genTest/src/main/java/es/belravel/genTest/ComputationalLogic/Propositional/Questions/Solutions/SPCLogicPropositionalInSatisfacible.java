/*
 * Builds the Spanish worked answer showing that a group of formulas is unsatisfiable, because
 * resolution on them reaches the empty clause. Unlike the consequence case, the group is used
 * exactly as stored and no formula is denied. getSolution lists each formula beside its clausal
 * form, numbers each clausal form as a premise and appends the helper's proof. The TeX and MathJax
 * methods differ only in the line-break string.
 */
package es.belravel.genTest.ComputationalLogic.Propositional.Questions.Solutions;

import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.SingletonHelperCLPropositionalTest;
import es.belravel.genTest.Solution;

import java.util.List;

public class SPCLogicPropositionalInSatisfacible extends Solution {
    
    private QPCLogicGroupFormulas qpcLogicGroupFormulas;
    private SingletonHelperCLPropositionalTest helperCLTest = null;
    public SPCLogicPropositionalInSatisfacible(){
        super();
        this.helperCLTest=SingletonHelperCLPropositionalTest.getSinglentonHelperCLTest ();
        
        qpcLogicGroupFormulas= new QPCLogicGroupFormulas ();
    }
    
    public SPCLogicPropositionalInSatisfacible(QPCLogicGroupFormulas formulas){
        this.helperCLTest=SingletonHelperCLPropositionalTest.getSinglentonHelperCLTest ();
        qpcLogicGroupFormulas= new QPCLogicGroupFormulas ();
        this.qpcLogicGroupFormulas.addFormulas (formulas.getGroupFormulas ());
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
        String sol="";
        
        //We haven't got values for our relations                        
        sol+="En este caso se puede comprobar en la resolución expuesta respecto a "+qpcLogicGroupFormulas.formulas2TexWithAlias ();
        sol+=", se llega a una cláusula vacía. "+lineBreakTeX;
        // Both loops below index clausifyF by formula position, so it must hold at least one entry
        // per formula; entry cont is the clausal form of formula cont.
        List<String> clausifyF =helperCLTest.getClausifyFormulas (qpcLogicGroupFormulas).clausifyFormulas2Tex ();
        sol+="En primer lugar se hayan las fórmulas en su forma clausulada:"+lineBreakTeX;
        // With formulas A, B, C this writes three "formula = clauses" lines here, and the next
        // loop writes premise lines numbered 1 to 3.
        for(int cont = 0; cont<qpcLogicGroupFormulas.size (); cont++)
        {
            sol+="$"+qpcLogicGroupFormulas.getGroupFormulas ().get (cont).formula2TexAliasIncludeDeny ()+" = "+clausifyF.get (cont)+"$"+lineBreakTeX;
        }
        sol+="Resolución:"+lineBreakTeX;
        for(int cont = 0; cont<qpcLogicGroupFormulas.size (); cont++)
        {
            sol+=(cont+1)+". $"+clausifyF.get (cont)+"$ \\# Premisa"+lineBreakTeX;
        }
        // The helper's proof for the same group follows the premises and is given the same break
        // string.
        sol+=helperCLTest.getProofs (qpcLogicGroupFormulas).proofs2TexWithoutAssumpitons (lineBreakTeX);
        
        return sol;
    }

    @Override
    public String getSolutionWithoutItem () {
        return "";
    }
}
