/*
 * Question view that runs the base XML-file and seed setters, then installs a
 * QPCLogicFirstOrderNotTautology for every inherited getter to read.
 */
package es.belravel.genTest.view;

import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderNotTautology;

public class PredicadoNoTautologia extends PreguntaLogica
{
	public PredicadoNoTautologia(String fileXml, long semilla) 
	{
		super();
		super.setFileXml(fileXml);
		super.setRandom(semilla);
		questionComputationalLogic = new QPCLogicFirstOrderNotTautology ();
	}
}
