/*
 * Question view that runs the base XML-file and seed setters, then installs a
 * QPCLogicPropositionalEquivalent for the inherited getters.
 */
package es.belravel.genTest.view;

import es.belravel.genTest.ComputationalLogic.Propositional.Questions.QPCLogicPropositionalEquivalent;

public class ProposicionalEquivalentes extends PreguntaLogica
{
	public ProposicionalEquivalentes(String fileXml, long semilla) 
	{
		super();
		super.setFileXml(fileXml);
		super.setRandom(semilla);
		questionComputationalLogic = new QPCLogicPropositionalEquivalent ();
	}
	/**
	 * The base getEnunciado returns the statement with additional data; this override returns it
	 * without that data, as the other equivalence views do.
	 */
	public String getEnunciado()
	{
		return questionComputationalLogic.getStatementWithoutAdditionalDataMathjax();
	}
	
}
