/*
 * Serves one fixed three-formula propositional question by overriding every text getter of
 * PreguntaLogica with hard-coded LaTeX and HTML strings. None of the getters reads the question
 * object, an XML file or a seed.
 */
package es.belravel.genTest.view;

import java.util.ArrayList;
import java.util.List;

public class ProposicionalPruebaSimple extends PreguntaLogica
{
	
	/**
	 * Only the base constructor runs here; no file name or seed is taken or set.
	 */
	public ProposicionalPruebaSimple()
	{
		super();
	}
	
	public String getEnunciado()
	{
		// Backslashes are doubled for Java, so each pair becomes one LaTeX backslash; each formula
		// sits between dollar signs and ends in a <BR>.
		return "Dadas las siguientes formulas proposicionales, el conjunto satisfacible es:<BR>"
				+ "$X_1: \\;  \\neg  \\left (  t \\vee  \\left (  \\neg  q \\rightarrow  p \\right )  \\right ) $<BR>"
				+ "$X_2: \\;  \\neg  r \\vee  t$<BR>"
				+ "$X_3: \\;  \\neg  p \\rightarrow  \\left (  q \\wedge  \\neg  r \\right ) $<BR>";
	}
	
	public String getRespuestaCorrecta()
	{
		return "$\\{X_1, X_2, \\neg X_3\\}$";
	}

	/**
	 * The two wrong options come in the same order as getSolucionesInCorrectas, whose entries
	 * repeat each option and add an explanation.
	 */
	public List<String> getRespuestasIncorrectas()
	{
		List<String> list = new ArrayList<String>();
		list.add("$\\{X_1, X_2, X_3\\}$");
		list.add("$\\{X_1, \\neg X_2, X_3\\}$");
		return list;
	}
	public String getSolucionCorrecta()
	{
		return "$\\{X_1, X_2, \\neg X_3\\}$ Correcta.<BR>Explicacion solucion correcta.";
	}
	public List<String> getSolucionesInCorrectas()
	{
		List<String> list = new ArrayList<String>();
		list.add("$\\{X_1, X_2, X_3\\}$ Incorrecta.<BR>Explicacion solucion incorrecta.");
		list.add("$\\{X_1, \\neg X_2, X_3\\}$ Incorrecta.<BR>Explicacion solucion incorrecta.");
		return list;
	}
	public String getSoluciones()
	{
		// The explanations are joined with <BR> into one string, with the correct one first.
		return "$\\{X_1, X_2, \\neg X_3\\}$ Correcta.<BR>Explicacion solucion correcta" 
				+ "<BR>" + "$\\{X_1, X_2, X_3\\}$ Incorrecta.<BR>Explicacion solucion incorrecta"
				+ "<BR>" + "$\\{X_1, X_2, X_4\\}$ Incorrecta.<BR>Explicacion solucion incorrecta";
	}
	
	public String getConceptosGenerales() {
		return "Conceptos generales de pregunta simple";
	}
}
