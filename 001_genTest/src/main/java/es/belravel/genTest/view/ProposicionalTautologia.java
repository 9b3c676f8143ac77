/*
 * Question view that runs the base XML-file and seed setters, then installs a
 * QPCLogicPropositionalTautology for every inherited getter to read.
 */
package es.belravel.genTest.view;

import es.belravel.genTest.ComputationalLogic.Propositional.Questions.QPCLogicPropositionalTautology;

public class ProposicionalTautologia extends PreguntaLogica
{
	public ProposicionalTautologia(String fileXml, long semilla) 
	{
		super();
		super.setFileXml(fileXml);
		super.setRandom(semilla);
		questionComputationalLogic = new QPCLogicPropositionalTautology ();
	}
	
}
