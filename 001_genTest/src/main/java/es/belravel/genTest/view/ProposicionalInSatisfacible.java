/*
 * Question view that runs the base XML-file and seed setters, then installs a
 * QPCLogicPropositionalInSatisfacible for every inherited getter to read.
 */
package es.belravel.genTest.view;

import es.belravel.genTest.ComputationalLogic.Propositional.Questions.QPCLogicPropositionalInSatisfacible;

public class ProposicionalInSatisfacible extends PreguntaLogica
{
	public ProposicionalInSatisfacible(String fileXml, long semilla) 
	{
		super();
		super.setFileXml(fileXml);
		super.setRandom(semilla);
		questionComputationalLogic = new QPCLogicPropositionalInSatisfacible ();
	}
}
