/*
 * Builds the Spanish worked answer showing that a group of formulas is not a tautology. It first
 * shows the group as an implication. It then swaps the last formula for its denial and names an
 * interpretation that the helper gives for the altered group, which the text calls satisfiable.
 * Formulas come in through a constructor or put, and the TeX and MathJax methods share the private
 * getSolution.
 */
package es.belravel.genTest.ComputationalLogic.Propositional.Questions.Solutions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.SingletonHelperCLPropositionalTest;
import es.belravel.genTest.Solution;

public class SPCLogicPropositionalNotTautology extends Solution {
    
    private QPCLogicGroupFormulas qpcLogicGroupFormulas;
    private SingletonHelperCLPropositionalTest helperCLTest = null;
    public SPCLogicPropositionalNotTautology(){
        super();
        this.helperCLTest=SingletonHelperCLPropositionalTest.getSinglentonHelperCLTest ();
        
        qpcLogicGroupFormulas= new QPCLogicGroupFormulas ();
    }
    
    public SPCLogicPropositionalNotTautology(QPCLogicGroupFormulas formulas){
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
        String sol="";
        
        //We haven't got values for our relations                
        QPCLogicGroupFormulas  gForGetProve=new QPCLogicGroupFormulas ();
        
        gForGetProve.addFormulas (qpcLogicGroupFormulas.getGroupFormulas ());
        // formulas2TexWithAliasImplication runs before the last formula is replaced, so this
        // sentence shows the group as given.
        sol+="Existen varias posibilidades para demostrar que no es una tautología, por ejemplo "
                + "si fuese satisfacible la negación de "+gForGetProve.formulas2TexWithAliasImplication ();
        
        //the last formula is replaced by its negation
        PCLogicFormula last=gForGetProve.getGroupFormulas ().get (gForGetProve.getGroupFormulas ().size ()-1);
        // Needs at least one formula, or the index above is -1. The denial is applied to a new
        // PCLogicFormula built from last, which then takes last's place at the end of
        // gForGetProve.
        PCLogicFormula formulaToDeny=new PCLogicFormula (last);
        
        formulaToDeny.denyFormula ();
        gForGetProve.getGroupFormulas ().remove (gForGetProve.getGroupFormulas ().size ()-1);
        gForGetProve.getGroupFormulas ().add (formulaToDeny);
        
        // After the swap, formulas2TexWithAliasAnd renders the altered group, premises joined with
        // the denied last formula.
        sol+=", en este caso en concreto, quizá otro método más sencillo sería obtener una interpretación "
                + "verdadera para la negación de las fórmulas, para ello se podría realizar la tabla de verdad de "
                + gForGetProve.formulas2TexWithAliasAnd ();
        
        sol+= " verificando, por ejemplo, que se puede obtener una interpretación verdadera para ";

        // The interpretation is asked for the altered group and rendered with
        // listRelationsPropositional2Mathjx whichever public method called.
        sol+="$I"+helperCLTest.getRelationsWithValues (gForGetProve).listRelationsPropositional2Mathjx ()+"$ ";
        sol+=". Al ser satifacible no será tautología.";
        return sol;
    }

    @Override
    public String getSolutionWithoutItem () {
        return "";
    }
}
