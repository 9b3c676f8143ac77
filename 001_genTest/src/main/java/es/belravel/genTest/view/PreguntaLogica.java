/*
 * Exposes one logic question as display strings by forwarding each getter to the
 * QuestionComputerLogic held in a protected field. Subclasses replace that field with a specific
 * question type in their constructors. From then on, every getter reads from that object. The
 * answer getters return the TeX form of each response without its item label. The statement,
 * solution and concept getters return text in MathJax form.
 */
package es.belravel.genTest.view;

import es.belravel.genTest.AnswerIF;
import es.belravel.genTest.ComputationalLogic.Questions.QuestionComputerLogic;

import java.util.ArrayList;
import java.util.List;

import siette.SIETTE;
import siette.util.Random;

public class PreguntaLogica implements PreguntaLogicaIF {

	protected QuestionComputerLogic questionComputationalLogic;
	
	public PreguntaLogica() {
		super();
		this.questionComputationalLogic = new QuestionComputerLogic ();
	}

	public String getEnunciado()
	{
		return questionComputationalLogic.getStatementWithAdditionalDataMathjax();
	}
	public String getRespuestaCorrecta()
	{
		// This reads only the first entry, so the correct-answer set must hold at least one
		// answer.
		return questionComputationalLogic.getCorrectAnswers().getAnswers().get(0).getResponse2TexWithoutItem ();
		
	}
	
	public List<String> getRespuestasIncorrectas()
	{
		List <String> list = new ArrayList <String> ();
		for(AnswerIF answer : questionComputationalLogic.getInCorrectAnswers ().getAnswers ()) {
			
			// Answers in the incorrect set are filtered again by their own flag, so any marked
			// correct are dropped from the list.
			if (answer.getCorrect ()==false) {
				list.add(answer.getResponse2TexWithoutItem ());
				
			}
		}
		
		return list;
	}
	public String getSolucionCorrecta()
	{
		// This takes only the first correct solution, so at least one must exist.
		return questionComputationalLogic.getCorrectSolutions().get(0);
	}
	
	public List<String> getSolucionesInCorrectas()
	{
		return questionComputationalLogic.getInCorrectSolutions();
	}
	
	public String getSoluciones()
	{
		return questionComputationalLogic.getSolutions2Mathjax();
	}
	
	public String getConceptosGenerales() {
		return questionComputationalLogic.theoricalConcepts2Mathjax();
	}
	
	public void setFileXml(String fileXml)
	{
		// The name is joined to SIETTE.PATH_ASIGNATURAS by plain concatenation with no separator
		// added, so it must be relative to that base.
		questionComputationalLogic.setFileXml(SIETTE.PATH_ASIGNATURAS + fileXml);
	}
	
	public void setRandom(long semilla)
	{
		new Random().setSeed(semilla);
	}
}
