/*
 * Builds the Spanish worked answer showing that a group of formulas is satisfiable. It names an
 * interpretation that the helper's getRelationsWithValues gives for the stored group. Formulas
 * come in through a constructor or put, and the TeX and MathJax methods share the private
 * getSolution, differing only in the break string.
 */
package es.belravel.genTest.ComputationalLogic.Propositional.Questions.Solutions;

import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.SingletonHelperCLPropositionalTest;
import es.belravel.genTest.Solution;

public class SPCLogicPropositionalSatisfacible extends Solution {
    
    private QPCLogicGroupFormulas qpcLogicGroupFormulas;
    private SingletonHelperCLPropositionalTest helperCLTest = null;
    public SPCLogicPropositionalSatisfacible(){
        super();
        this.helperCLTest=SingletonHelperCLPropositionalTest.getSinglentonHelperCLTest ();
        
        qpcLogicGroupFormulas= new QPCLogicGroupFormulas ();
    }
    
    public SPCLogicPropositionalSatisfacible(QPCLogicGroupFormulas formulas){
        this.helperCLTest=SingletonHelperCLPropositionalTest.getSinglentonHelperCLTest ();
        qpcLogicGroupFormulas= new QPCLogicGroupFormulas ();
        this.qpcLogicGroupFormulas.addFormulas (formulas.getGroupFormulas ());
        // Only this constructor stores relations with values, computed by the helper from the
        // argument; put and the no-argument constructor store none.
        this.qpcLogicGroupFormulas.putRelationsWithValues (helperCLTest.getRelationsWithValues(formulas));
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
        
        sol+="En este caso, se podría realizar la tabla de verdad verificando, por ejemplo, que la interpretación ";
        // The interpretation is asked from the helper again for the stored group and is not read
        // from the relations the constructor put.
        sol+="$I"+helperCLTest.getRelationsWithValues (qpcLogicGroupFormulas).listRelationsPropositional2Mathjx ()+"$ ";
        sol+="satisface "+qpcLogicGroupFormulas.formulas2TexWithAlias ()+". "+lineBreakTeX;
        return sol;
    }

    @Override
    public String getSolutionWithoutItem () {
        return "";
    }
}
