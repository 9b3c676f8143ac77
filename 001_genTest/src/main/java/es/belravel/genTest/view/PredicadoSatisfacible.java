/*
 * Question view that runs the base XML-file and seed setters, then installs a
 * QPCLogicFirstOrderSatisfacible for every inherited getter to read.
 */
package es.belravel.genTest.view;

import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderSatisfacible;

public class PredicadoSatisfacible extends PreguntaLogica
{
	public PredicadoSatisfacible(String fileXml, long semilla) 
	{
		super();
		super.setFileXml(fileXml);
		super.setRandom(semilla);
		questionComputationalLogic = new QPCLogicFirstOrderSatisfacible ();
	}
}
