/*
 * Question view that runs the base XML-file and seed setters, then installs a
 * QPCLogicFirstOrderEquivalent for the inherited getters.
 */
package es.belravel.genTest.view;

import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderEquivalent;

public class PredicadoEquivalentes extends PreguntaLogica
{
	public PredicadoEquivalentes(String fileXml, long semilla) 
	{
		super();
		super.setFileXml(fileXml);
		super.setRandom(semilla);
		questionComputationalLogic = new QPCLogicFirstOrderEquivalent ();
	}
	
	/**
	 * The base getEnunciado returns the statement with additional data; this override returns it
	 * without that data.
	 */
	public String getEnunciado()
	{
		return questionComputationalLogic.getStatementWithoutAdditionalDataMathjax();
	}
}
