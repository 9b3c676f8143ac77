/*
 * Question view that runs the base XML-file and seed setters, then installs a
 * QPCLogicFirstOrderTautology for every inherited getter to read.
 */
package es.belravel.genTest.view;

import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderTautology;

public class PredicadoTautologia extends PreguntaLogica
{
	public PredicadoTautologia(String fileXml, long semilla) 
	{
		super();
		super.setFileXml(fileXml);
		super.setRandom(semilla);
		questionComputationalLogic = new QPCLogicFirstOrderTautology ();
	}
}
