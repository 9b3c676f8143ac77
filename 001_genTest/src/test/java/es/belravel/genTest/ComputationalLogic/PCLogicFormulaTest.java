/*
 * Tests the evaluator's PCLogicFormula output: MathML must keep the two-character arrows as single
 * entities, LaTeX must keep every letter of a token and still translate a connective after a
 * function term, and putRelations fills the relation list read by getRelationsWithValues with one
 * entry per predicate.
 */
package es.belravel.genTest.ComputationalLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * El módulo evaluador escribe sus fórmulas con su propia copia de PCLogicFormula: LaTeX, MathML y
 * las relaciones leídas del texto.
 */
public class PCLogicFormulaTest {

	@Test
	public void mathmlConLasConectivasEnteras() {
		String implicacion = new PCLogicFormula("p -> (q | r)").formula2Mathlm();
		assertTrue(implicacion, implicacion.contains("&DoubleLongRightArrow;"));
		// &not; would mean the dash of -> was read as a negation, and <mi>></mi> that its angle
		// bracket was written as a symbol.
		assertFalse(implicacion, implicacion.contains("&not;") || implicacion.contains("<mi>></mi>"));
		assertFalse(implicacion, implicacion.contains("\" + rspace"));
		String bicondicional = new PCLogicFormula("p <-> q").formula2Mathlm();
		assertTrue(bicondicional, bicondicional.contains("&DoubleLongLeftRightArrow;"));
		assertFalse(bicondicional, bicondicional.contains("<mi><</mi>"));
	}

	@Test
	public void texConTodosLosCaracteresYLaConectivaTrasUnaFuncion() {
		assertEquals(" ab c \\vee  d", new PCLogicFormula("abc | d").formula2Tex());
		String tex = new PCLogicFormula("P(x,f1(y))&Q(x)").formula2Tex();
		// P(x,f1(y)) comes out as Pxf(y), with commas, the outer parentheses and the index 1
		// dropped, and the & after the closing parenthesis must still become \wedge.
		assertTrue(tex, tex.startsWith(" Pxf(y) \\wedge  Q"));
	}

	@Test
	public void putRelationsLeeLasRelacionesDeLaFormula() {
		PCLogicFormula formula = new PCLogicFormula("R(x,f1(y)) & S(x,c1)");
		formula.putRelations();
		PCLogicListRelations relaciones = formula.getRelationsWithValues();
		// Two relations, R and S; each counts two arguments, since f1(y) and c1 are one argument
		// each whatever their length.
		assertEquals(2, relaciones.getListRelations().size());
		assertEquals(2, relaciones.getListRelations().get(0).getItems());
		assertEquals(2, relaciones.getListRelations().get(1).getItems());
	}
}
