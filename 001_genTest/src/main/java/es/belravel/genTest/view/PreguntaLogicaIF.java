package es.belravel.genTest.view;

import java.util.List;

/**
 * Contract between the view and one generated logic question. Implementations in this package
 * return display text with MathJax/TeX between $ delimiters and <BR> line breaks.
 */
public interface PreguntaLogicaIF {

	/**
	 * Devuelve el texto del enunciado de la pregunta.
	 *
	 * @return Enunciado de pregunta.
	 */ 
	public String getEnunciado();
	
	/**
	 * Devuelve el texto de la respuesta correcta de la pregunta.
	 *
	 * @return Respuesta correcta de la pregunta.
	 */ 
	public String getRespuestaCorrecta();

	/**
	 * Devuelve una lista de texto con las distintas respuestas incorrectas de la pregunta.
	 *
	 * @return Respuestas incorrectas de la pregunta.
	 */ 
	public List<String> getRespuestasIncorrectas();
	
	/**
	 * Devuelve el texto de la solución correcta de la pregunta.
	 *
	 * @return Solución correcta de la pregunta.
	 */ 
	public String getSolucionCorrecta();

	/**
	 * Devuelve una lista de texto con las distintas soluciones incorrectas de la pregunta.
	 *
	 * @return Soluciones incorrectas de la pregunta.
	 */ 
	public List<String> getSolucionesInCorrectas();
	/**
	 * Devuelve el texto con las distintas soluciones y explicaciones de la pregunta.
	 *
	 * @return Soluciones de la pregunta.
	 */ 
	public String getSoluciones();
	/**
	 * Devuelve el texto con los conceptos generales de la pregunta.
	 *
	 * @return Conceptos generales de la pregunta.
	 */ 
	public String getConceptosGenerales();
	/**
	 * Establecer el xml con las características de la pregunta.
	 *
	 * @param fileXml Nombre del fichero xml.
	 */ 
	public void setFileXml(String fileXml);
	
	/**
	 * Inicializar el generador de números aleatorios.
	 *
	 * @param semilla para inicializar la secuencia de números aleatorios.
	 */ 
	public void setRandom(long semilla);	
	
	
}
