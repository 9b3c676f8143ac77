/*
 * Question view that runs the base XML-file and seed setters, then installs a
 * QPCLogicPropositionalConsequence for every inherited getter to read.
 */
package es.belravel.genTest.view;

import es.belravel.genTest.ComputationalLogic.Propositional.Questions.QPCLogicPropositionalConsequence;

public class ProposicionalConsecuencia extends PreguntaLogica
{
	public ProposicionalConsecuencia(String fileXml, long semilla) 
	{
		super();
		super.setFileXml(fileXml);
		super.setRandom(semilla);
		questionComputationalLogic = new QPCLogicPropositionalConsequence ();
	}
	
}
