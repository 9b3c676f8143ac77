/*
 * Builds the Spanish worked answer showing that the last formula of a group is not a consequence
 * of the others. Once the conclusion is denied, the group is satisfiable, and the answer names an
 * interpretation that the helper gives for it. Formulas come in through a constructor or put. The
 * public methods call the private getSolution, which copies the group, swaps the last formula for
 * its denial and asks getRelationsWithValues for the altered group.
 */
package es.belravel.genTest.ComputationalLogic.Propositional.Questions.Solutions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.SingletonHelperCLPropositionalTest;
import es.belravel.genTest.Solution;

public class SPCLogicPropositionalNotConsequence extends Solution {
    
    private QPCLogicGroupFormulas qpcLogicGroupFormulas;
    private SingletonHelperCLPropositionalTest helperCLTest = null;
    public SPCLogicPropositionalNotConsequence(){
        super();
        this.helperCLTest=SingletonHelperCLPropositionalTest.getSinglentonHelperCLTest ();
        
        qpcLogicGroupFormulas= new QPCLogicGroupFormulas ();
    }
    
    public SPCLogicPropositionalNotConsequence(QPCLogicGroupFormulas formulas){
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
        QPCLogicGroupFormulas  gForGetProve=new QPCLogicGroupFormulas ();
        
        gForGetProve.addFormulas (qpcLogicGroupFormulas.getGroupFormulas ());
        //the last formula (the conclusion) is replaced by its negation
        PCLogicFormula last=gForGetProve.getGroupFormulas ().get (gForGetProve.getGroupFormulas ().size ()-1);
        // Needs at least one formula, or the index above is -1. The denial is applied to a new
        // PCLogicFormula built from last, which then takes last's place at the end of
        // gForGetProve.
        PCLogicFormula formulaToDeny=new PCLogicFormula (last);
        
        formulaToDeny.denyFormula ();
        gForGetProve.getGroupFormulas ().remove (gForGetProve.getGroupFormulas ().size ()-1);
        gForGetProve.getGroupFormulas ().add (formulaToDeny);
        
        // Renders the altered group, so the reader sees the premises together with the denied
        // conclusion.
        sol+="En  este caso, se podría realizar la tabla de verdad de "+gForGetProve.formulas2TexWithAlias ();
        sol+= " verificando, por ejemplo, que se puede obtener una interpretación verdadera para ";

        // The interpretation is asked for the altered group, not the stored one, and is rendered
        // with listRelationsPropositional2Mathjx whichever public method called.
        sol+="$I"+helperCLTest.getRelationsWithValues (gForGetProve).listRelationsPropositional2Mathjx ()+"$ ";
        sol+=". Al ser satifacible no será una consecuencia válida.";
        return sol;
    }

    @Override
    public String getSolutionWithoutItem () {
        return "";
    }
}
