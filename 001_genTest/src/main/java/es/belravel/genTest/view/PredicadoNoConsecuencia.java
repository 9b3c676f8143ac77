/*
 * Question view that runs the base XML-file and seed setters, then installs a
 * QPCLogicFirstOrderNotConsequence for every inherited getter to read.
 */
package es.belravel.genTest.view;

import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderNotConsequence;

public class PredicadoNoConsecuencia extends PreguntaLogica
{
	public PredicadoNoConsecuencia(String fileXml, long semilla) 
	{
		super();
		super.setFileXml(fileXml);
		super.setRandom(semilla);
		questionComputationalLogic = new QPCLogicFirstOrderNotConsequence ();
	}
}
