/*
 * Question view that runs the base XML-file and seed setters, then installs a
 * QPCLogicPropositionalNotConsequence for every inherited getter to read.
 */
package es.belravel.genTest.view;

import es.belravel.genTest.ComputationalLogic.Propositional.Questions.QPCLogicPropositionalNotConsequence;

public class ProposicionalNoConsecuencia extends PreguntaLogica
{
	public ProposicionalNoConsecuencia(String fileXml, long semilla) 
	{
		super();
		super.setFileXml(fileXml);
		super.setRandom(semilla);
		questionComputationalLogic = new QPCLogicPropositionalNotConsequence ();
	}
}
