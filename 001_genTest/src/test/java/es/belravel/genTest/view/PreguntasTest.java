/*
 * Builds every question class of the evaluator from one XML file and a seed, and puts each through
 * comprobar, which checks the shape every question shares: a statement naming its formulas, one
 * correct and two distinct wrong answers, solutions marked Correcta./Incorrecta. and general
 * concepts. The file is found through the static SIETTE.PATH_ASIGNATURAS, so asignaturas() must
 * run before any constructor. One test also checks that equal seeds give equal questions.
 */
package es.belravel.genTest.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import siette.SIETTE;

/**
 * The question classes as the host uses them: built with an XML file written by the generator's
 * -g (src/test/resources/asignaturas/logicexam0000.xml) and a seed, then read through
 * PreguntaLogicaIF.
 */
public class PreguntasTest {

	/**
	 * File name given to every question constructor; asignaturas() points SIETTE.PATH_ASIGNATURAS
	 * at the folder that holds it.
	 */
	private static final String FICHERO = "LogicExam0000.xml";

	/**
	 * Runs once before all tests, because the constructors read the file through this static path;
	 * nothing resets it afterwards, so the value stays for the rest of the JVM.
	 */
	@BeforeClass
	public static void asignaturas() {
		SIETTE.PATH_ASIGNATURAS = "src/test/resources/asignaturas/";
	}

	/** One correct and two different incorrect answers, with their solutions, naming the formulas. */
	static void comprobar(PreguntaLogicaIF p, String alias) {
		// The equivalence questions name their formula in the statement itself.
		assertTrue(p.getEnunciado(), p.getEnunciado().contains("$" + alias + "_1: \\;")
				|| p.getEnunciado().matches("Indique la f.rmula (no )?equivalente a \\$.+\\$.*"));
		String correcta = p.getRespuestaCorrecta();
		List<String> incorrectas = p.getRespuestasIncorrectas();
		// Exactly two distractors, different from each other and from the correct answer.
		assertEquals(2, incorrectas.size());
		assertNotEquals(incorrectas.get(0), incorrectas.get(1));
		assertFalse(incorrectas.contains(correcta));
		// The correct solution opens with the answer text and then Correcta., with or without a
		// space between them.
		assertTrue(p.getSolucionCorrecta(), p.getSolucionCorrecta().startsWith(correcta + "Correcta.")
				|| p.getSolucionCorrecta().startsWith(correcta + " Correcta."));
		assertEquals(2, p.getSolucionesInCorrectas().size());
		for (String solucion : p.getSolucionesInCorrectas())
			assertTrue(solucion, solucion.contains("Incorrecta."));
		// Trimmed because answers may end in a space, as "es insatisfacible. " below does.
		assertTrue(p.getSoluciones().contains(correcta.trim()));
		assertFalse(p.getConceptosGenerales().isEmpty());
	}

	@Test
	public void preguntasProposicionales() {
		// Propositional questions name their formulas X_1, X_2, ...; the first-order and
		// interpretation questions below use Y.
		comprobar(new ProposicionalSatisfacible(FICHERO, 1), "X");
		comprobar(new ProposicionalInSatisfacible(FICHERO, 2), "X");
		comprobar(new ProposicionalTautologia(FICHERO, 3), "X");
		comprobar(new ProposicionalNoTautologia(FICHERO, 4), "X");
		comprobar(new ProposicionalEquivalentes(FICHERO, 5), "X");
		comprobar(new ProposicionalNoEquivalentes(FICHERO, 6), "X");
		comprobar(new ProposicionalConsecuencia(FICHERO, 7), "X");
		comprobar(new ProposicionalNoConsecuencia(FICHERO, 8), "X");
		// The same seed gives the same question.
		PreguntaLogicaIF a = new ProposicionalSatisfacible(FICHERO, 42);
		// Two objects built with seed 42 must give the same correct answer and the same
		// distractors in the same order, compared as one concatenated string.
		PreguntaLogicaIF b = new ProposicionalSatisfacible(FICHERO, 42);
		assertEquals(a.getRespuestaCorrecta() + a.getRespuestasIncorrectas(),
				b.getRespuestaCorrecta() + b.getRespuestasIncorrectas());
	}

	@Test
	public void preguntasDePrimerOrden() {
		comprobar(new PredicadoSatisfacible(FICHERO, 1), "Y");
		comprobar(new PredicadoInSatisfacible(FICHERO, 2), "Y");
		comprobar(new PredicadoTautologia(FICHERO, 3), "Y");
		comprobar(new PredicadoNoTautologia(FICHERO, 4), "Y");
		comprobar(new PredicadoEquivalentes(FICHERO, 5), "Y");
		comprobar(new PredicadoNoEquivalentes(FICHERO, 6), "Y");
		comprobar(new PredicadoConsecuencia(FICHERO, 7), "Y");
		comprobar(new PredicadoNoConsecuencia(FICHERO, 8), "Y");
	}

	@Test
	public void preguntasDeInterpretaciones() {
		comprobar(new PredicadoInterpretacionSatisfacible(FICHERO, 1), "Y");
		comprobar(new PredicadoInterpretacionInSatisfacible(FICHERO, 2), "Y");
		comprobar(new PredicadoInterpretacionSatisfaceFormula(FICHERO, 3), "Y");
		comprobar(new PredicadoInterpretacionNoSatisfaceFormula(FICHERO, 4), "Y");
		comprobar(new PredicadoInterpretacionSatisfacibleFormulaSoloUna(FICHERO, 5), "Y");
		comprobar(new PredicadoInterpretacionSatisfacibleFormulaAmbas(FICHERO, 6), "Y");
		comprobar(new PredicadoInterpretacionSatisfacibleFormulaNinguna(FICHERO, 7), "Y");
		PreguntaLogicaIF p = new PredicadoInterpretacionInSatisfacible(FICHERO, 2);
		// Exact text, including the trailing space.
		assertEquals("es insatisfacible. ", p.getRespuestaCorrecta());
	}

	@Test
	public void preguntaDePrueba() {
		// Takes no file or seed; its correct answer is the LaTeX set {X_1, X_2, ¬X_3}.
		PreguntaLogicaIF p = new ProposicionalPruebaSimple();
		assertEquals("$\\{X_1, X_2, \\neg X_3\\}$", p.getRespuestaCorrecta());
		assertEquals(2, p.getRespuestasIncorrectas().size());
	}
}
