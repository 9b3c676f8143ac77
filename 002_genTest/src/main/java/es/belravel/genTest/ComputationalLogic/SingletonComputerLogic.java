/*
 * Routes logic checks from one shared instance to the Prover9 and Mace4 wrapper singletons.
 * Unsatisfiability, proofs and clausal forms go through Prover9, while models and relations go
 * through Mace4. Equivalence, tautology and satisfiability are all reduced to unsatisfiability
 * checks. For proofs, clausal forms and relations, exec runs first and the result is then read
 * back from the wrapper, so the two calls must stay in that order. Every call passes the same
 * goals list.
 */
package es.belravel.genTest.ComputationalLogic;

import es.belravel.genTest.ComputationalLogic.wrapperProver9Mace4.SingletonMace4;
import es.belravel.genTest.ComputationalLogic.wrapperProver9Mace4.SingletonProver9;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SingletonComputerLogic {
	/**
	 * This list is passed as the goal list to every wrapper call. Nothing in this class adds to
	 * it.
	 */
	private List<PCLogicFormula> groupGoalsFormulas = new ArrayList<PCLogicFormula>();
	/**
	 * Created once, eagerly, when the class is loaded. The private constructor means this is the
	 * only instance.
	 */
	private static SingletonComputerLogic singletonPropositionalLogic= new SingletonComputerLogic();
	
	private SingletonComputerLogic(){
		
	}
	public static SingletonComputerLogic getSingletonPropositionalLogic(){
		return singletonPropositionalLogic;
	}
	
	//Equivalencia de fórmulas
	public boolean isEquivalent(PCLogicFormula f1,PCLogicFormula f2){
		boolean retorno=false;
		QPCLogicGroupFormulas groupFormulasA= new  QPCLogicGroupFormulas();
		QPCLogicGroupFormulas groupFormulasB= new  QPCLogicGroupFormulas();
		// Only different formula strings are tested. Formulas with equal strings leave retorno
		// false.
		if (!f1.getFormula().equals(f2.getFormula())){
			PCLogicFormula formulaB= new  PCLogicFormula(f2);
			formulaB.denyFormula();
			PCLogicFormula formulaA= new  PCLogicFormula(f1);
			formulaA.denyFormula();
			
			// f1 and f2 are equivalent when {f2, -f1} and {-f2, f1} are both unsatisfiable, since
			// each set checks one direction of the implication.
			groupFormulasA.addFormula(f2);
			groupFormulasA.addFormula(formulaA);
			groupFormulasB.addFormula(formulaB);
			groupFormulasB.addFormula(f1);
		
			// Because && short-circuits, the second prover run is skipped when the first group is
			// satisfiable.
			if (isInsatisfacible(groupFormulasA)&&isInsatisfacible(groupFormulasB)){
				retorno=true;
			}
			
		}
		
		return retorno;
	}
	public boolean isTautologia(QPCLogicGroupFormulas g){
		QPCLogicGroupFormulas gTautologia = new QPCLogicGroupFormulas();
		int i=0;
		// A single formula has no premises and no implication, so it opens one parenthesis less.
		String sFormulaNegada=g.getGroupFormulas().size()==1?"-(":"-((";
		// Example: with three formulas A, B and C the result is "-(((A)&(B))->(C))". The premises
		// are joined with "&", and ")->" goes before the last formula; a single A gives "-((A))".
		for(Iterator<PCLogicFormula> it=g.getGroupFormulas().iterator();it.hasNext();){
			i++;
			sFormulaNegada=sFormulaNegada+ "(" +it.next().getFormula()+")";
			if (it.hasNext()){
				if(g.getGroupFormulas().size()-1>i){
					sFormulaNegada=sFormulaNegada+"&";	
				}else{
					sFormulaNegada=sFormulaNegada+")->";
				}
			}
		}
		sFormulaNegada=sFormulaNegada+")";
		gTautologia.addFormula(new PCLogicFormula(sFormulaNegada));
		// The group's implication is a tautology exactly when its negation has no model, so one
		// unsatisfiability check decides it.
		return isInsatisfacible(gTautologia);
		
	}

	//Insatisfacibilidad
	public boolean isInsatisfacible(QPCLogicGroupFormulas groupFormulas){
		// The boolean from the Prover9 run is returned as the unsatisfiability verdict.
		return SingletonProver9.getSingletonProver9().exec(groupFormulas.getGroupFormulas(),groupGoalsFormulas,"");
	}

	//Satisfacibilidad
	public boolean isSatisfacible(QPCLogicGroupFormulas groupFormulas){
		// Satisfiable is taken as the negation of unsatisfiable, so each call runs the prover
		// once.
		return isInsatisfacible(groupFormulas)?false:true;
	}

	//Demostración
	public PCLogicListProofs getProofs(QPCLogicGroupFormulas groupFormulas){
		PCLogicListProofs pClProofs;

		// The result of exec is not used here. The call only makes the wrapper produce proofs,
		// which are read on the next line.
		SingletonProver9.getSingletonProver9().exec(groupFormulas.getGroupFormulas(),groupGoalsFormulas,"");
		pClProofs = SingletonProver9.getSingletonProver9().getProofs();
		
		return pClProofs;	
	}
	
	public PCLogicListClausifyFormula getClausifyFormulas(QPCLogicGroupFormulas groupFormulas){
		PCLogicListClausifyFormula pCLogicSClauses;

		// exec must run first so that getClausifyFormulas returns the clauses of this group.
		SingletonProver9.getSingletonProver9().exec(groupFormulas.getGroupFormulas(),groupGoalsFormulas,"");
		pCLogicSClauses = SingletonProver9.getSingletonProver9().getClausifyFormulas();
		
		return pCLogicSClauses;	
	}
	
		
	//Cardinal
	public boolean getDomainSize(QPCLogicGroupFormulas groupFormulas){
		// Returns the boolean result of the Mace4 run for the group.
		return SingletonMace4.getSingletonMace4().exec(groupFormulas.getGroupFormulas(),groupGoalsFormulas,"");
	}
	
	//Modelos
	public PCLogicListRelations getRelations(QPCLogicGroupFormulas groupFormulas){
		PCLogicListRelations pClModels;
		SingletonMace4.getSingletonMace4().exec(groupFormulas.getGroupFormulas(),groupGoalsFormulas,"");
		pClModels = SingletonMace4.getSingletonMace4().getRelations();
		
		return pClModels;
		
	}

	public PCLogicListRelations getRelations(PCLogicFormula formula){
		PCLogicListRelations pClModels;
		QPCLogicGroupFormulas groupFormulas = new QPCLogicGroupFormulas();
		// The single formula is wrapped in a one-element group, so it follows the same Mace4 path
		// as the group overload.
		groupFormulas.addFormula(formula);
		SingletonMace4.getSingletonMace4().exec(groupFormulas.getGroupFormulas(),groupGoalsFormulas,"");
		pClModels = SingletonMace4.getSingletonMace4().getRelations();
		
		return pClModels;
		
	}
	//Consecuencia lógica
	public PCLogicFormula denyLogicGroupFormulas(QPCLogicGroupFormulas group){
		PCLogicFormula retorno;
		String sFormula="-(";
		String term="";
		// Each formula is wrapped in parentheses and joined with " & ", and the last one closes
		// the outer negation. For example, A, B, C gives "-((A) & (B) & (C))", and a single A
		// gives "-((A))".
		for(Iterator<PCLogicFormula> it=group.getGroupFormulas().iterator();it.hasNext();){
			term=it.next().getFormula();
			if (it.hasNext()){
				sFormula=sFormula+"("+term+") & ";
			}else{
				sFormula=sFormula+"("+term+"))";
			}
		}
		retorno = new PCLogicFormula(sFormula);		
		return retorno;
		
	}

}
