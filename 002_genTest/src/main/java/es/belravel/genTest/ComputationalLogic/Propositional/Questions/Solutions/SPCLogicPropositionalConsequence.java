/*
 * Builds the Spanish worked answer to a question asking to show, by refutation, that the last
 * formula of a group follows from the others. The formulas arrive through a constructor or put and
 * are kept in qpcLogicGroupFormulas. getSolution2Tex and getSolution2Mathjax both run the private
 * getSolution and differ only in the line-break string they pass. getSolution copies the group and
 * swaps its last formula for that formula's denial. It then asks the helper for the clausal forms
 * and the resolution proof of this altered group and joins them into one text.
 */
package es.belravel.genTest.ComputationalLogic.Propositional.Questions.Solutions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Questions.SingletonHelperCLPropositionalTest;
import es.belravel.genTest.Solution;

import java.util.List;

public class SPCLogicPropositionalConsequence extends Solution {
    
    /**
     * Holds the premises followed by the conclusion; order matters because getSolution treats the
     * last entry as the conclusion.
     */
    private QPCLogicGroupFormulas qpcLogicGroupFormulas;
    private SingletonHelperCLPropositionalTest helperCLTest = null;
    public SPCLogicPropositionalConsequence(){
        super();
        this.helperCLTest=SingletonHelperCLPropositionalTest.getSinglentonHelperCLTest ();
        
        qpcLogicGroupFormulas= new QPCLogicGroupFormulas ();
    }
    
    public SPCLogicPropositionalConsequence(QPCLogicGroupFormulas formulas){
        this.helperCLTest=SingletonHelperCLPropositionalTest.getSinglentonHelperCLTest ();
        qpcLogicGroupFormulas= new QPCLogicGroupFormulas ();
        
        this.qpcLogicGroupFormulas.addFormulas (formulas.getGroupFormulas ());
    }

    @Override
    public void put (Object solution) {
        //solution, LAS FORMULAS
        qpcLogicGroupFormulas= new QPCLogicGroupFormulas ();
        // The argument must be a QPCLogicGroupFormulas: another type throws ClassCastException,
        // and null throws NullPointerException when getGroupFormulas is called.
        this.qpcLogicGroupFormulas.addFormulas (((QPCLogicGroupFormulas)solution).getGroupFormulas ());
    }
    private String getSolution(String lineBreakTeX){
        String sol="";
        //We haven't got values for our relations                
        QPCLogicGroupFormulas  gForGetProve=new QPCLogicGroupFormulas ();
        
        gForGetProve.addFormulas (qpcLogicGroupFormulas.getGroupFormulas ());
        //the last formula (the conclusion) is replaced by its negation
        PCLogicFormula last=gForGetProve.getGroupFormulas ().get (gForGetProve.getGroupFormulas ().size ()-1);
        // Needs at least one formula, or the index above is -1. denyFormula is called on a new
        // PCLogicFormula built from last, not on last itself, and that denied formula then takes
        // last's place at the end of gForGetProve.
        PCLogicFormula formulaToDeny=new PCLogicFormula (last);
        
        formulaToDeny.denyFormula ();
        gForGetProve.getGroupFormulas ().remove (gForGetProve.getGroupFormulas ().size ()-1);
        gForGetProve.getGroupFormulas ().add (formulaToDeny);
        
        sol+="En este caso se puede comprobar que la resolución expuesta respecto a "+gForGetProve.formulas2TexWithAlias ();
        sol+=", se llega a una cláusula vacía, por tanto es insatisfacible."+lineBreakTeX;
        
        // clausifyF is indexed like gForGetProve, so entry cont is the clausal form of formula
        // cont; with premises p, q and conclusion r, entry 2 belongs to the denied r.
        List<String> clausifyF =helperCLTest.getClausifyFormulas (gForGetProve).clausifyFormulas2Tex ();
        sol+="En primer lugar se hayan las fórmulas en su forma clausulada:"+lineBreakTeX;
        for(int cont = 0; cont<gForGetProve.size (); cont++)
        {
            sol+="$"+gForGetProve.getGroupFormulas ().get (cont).formula2TexAliasIncludeDeny ()+" = "+clausifyF.get (cont)+"$"+lineBreakTeX;
        }
        sol+="Resolución:"+lineBreakTeX;
        // The bound equals gForGetProve's size, since one formula was swapped for one, so every
        // clausal form, the denied conclusion's included, is numbered as a premise starting from
        // 1.
        for(int cont = 0; cont<qpcLogicGroupFormulas.size (); cont++)
        {
            sol+=(cont+1)+". $"+clausifyF.get (cont)+"$ \\# Premisa"+lineBreakTeX;
        }
        // The helper's proof for the same altered group follows the numbered premises and is given
        // the same break string.
        sol+=helperCLTest.getProofs (gForGetProve).proofs2TexWithoutAssumpitons (lineBreakTeX);
        
        return sol;
    }

    @Override
    public String getSolution2Tex () {
        // In Java source "\\\\" is two backslashes, the LaTeX line break; the MathJax variant
        // passes an HTML <BR> instead.
        return getSolution ("\\\\");
    }

    @Override
    public String getSolution2Mathjax () {
        return getSolution ("<BR>");
    }
}
