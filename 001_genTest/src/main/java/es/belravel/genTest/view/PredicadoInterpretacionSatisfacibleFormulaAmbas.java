/*
 * Question view that runs the base XML-file and seed setters, then installs a
 * QPCLogicFirstOrderInterpretationSatisfacibleFormulaBoth for every inherited getter to read.
 */
package es.belravel.genTest.view;

import es.belravel.genTest.ComputationalLogic.FirstOrder.Questions.QPCLogicFirstOrderInterpretationSatisfacibleFormulaBoth;

public class PredicadoInterpretacionSatisfacibleFormulaAmbas extends PreguntaLogica
{
	public PredicadoInterpretacionSatisfacibleFormulaAmbas(String fileXml, long semilla) 
	{
		super();
		super.setFileXml(fileXml);
		super.setRandom(semilla);
		questionComputationalLogic = new QPCLogicFirstOrderInterpretationSatisfacibleFormulaBoth ();
	}
}
