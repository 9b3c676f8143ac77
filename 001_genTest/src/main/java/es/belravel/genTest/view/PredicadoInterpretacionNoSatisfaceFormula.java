/*
 * Question view that runs the base XML-file and seed setters, then installs a
 * QPCLogicFirstOrderInterpretationNoSatisfacibleFormula for every inherited getter to read.
 */
package es.belravel.genTest.view;

import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderInterpretationNoSatisfacibleFormula;

public class PredicadoInterpretacionNoSatisfaceFormula extends PreguntaLogica
{
	public PredicadoInterpretacionNoSatisfaceFormula(String fileXml, long semilla) 
	{
		super();
		super.setFileXml(fileXml);
		super.setRandom(semilla);
		questionComputationalLogic = new QPCLogicFirstOrderInterpretationNoSatisfacibleFormula ();
	}
}
