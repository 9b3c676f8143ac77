/*
 * Question view that runs the base XML-file and seed setters, then installs a
 * QPCLogicFirstOrderInterpretationSatisfacibleFormulaOnlyOne for every inherited getter to read.
 */
package es.belravel.genTest.view;

import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderInterpretationSatisfacibleFormulaOnlyOne;

public class PredicadoInterpretacionSatisfacibleFormulaSoloUna extends PreguntaLogica
{
	public PredicadoInterpretacionSatisfacibleFormulaSoloUna(String fileXml, long semilla) 
	{
		super();
		super.setFileXml(fileXml);
		super.setRandom(semilla);
		questionComputationalLogic = new QPCLogicFirstOrderInterpretationSatisfacibleFormulaOnlyOne ();
	}
}
