/*
 * Question view that runs the base XML-file and seed setters, then installs a
 * QPCLogicPropositionalNotEquivalent for the inherited getters.
 */
package es.belravel.genTest.view;

import es.belravel.genTest.ComputationalLogic.Propositional.Questions.QPCLogicPropositionalNotEquivalent;

public class ProposicionalNoEquivalentes extends PreguntaLogica
{
	public ProposicionalNoEquivalentes(String fileXml, long semilla) 
	{	
		super();
		super.setFileXml(fileXml);
		super.setRandom(semilla);
		questionComputationalLogic = new QPCLogicPropositionalNotEquivalent ();
	}
	
	/**
	 * The base getEnunciado returns the statement with additional data; this override returns it
	 * without that data, matching the other equivalence and non-equivalence views.
	 */
	public String getEnunciado()
	{
		return questionComputationalLogic.getStatementWithoutAdditionalDataMathjax();
	}
	
}
