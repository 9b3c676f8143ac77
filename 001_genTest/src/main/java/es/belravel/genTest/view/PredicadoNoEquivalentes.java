/*
 * Question view that runs the base XML-file and seed setters, then installs a
 * QPCLogicFirstOrderNotEquivalent for the inherited getters.
 */
package es.belravel.genTest.view;

import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderNotEquivalent;

public class PredicadoNoEquivalentes extends PreguntaLogica
{
	public PredicadoNoEquivalentes(String fileXml, long semilla) 
	{
		super();
		super.setFileXml(fileXml);
		super.setRandom(semilla);
		questionComputationalLogic = new QPCLogicFirstOrderNotEquivalent ();
	}
	/**
	 * The base getEnunciado returns the statement with additional data; this override returns it
	 * without that data, as the equivalence views also do.
	 */
	public String getEnunciado()
	{
		return questionComputationalLogic.getStatementWithoutAdditionalDataMathjax();
	}
}
