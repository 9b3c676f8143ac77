/*
 * Tests how PCLogicFormula writes a formula: MathML must keep -> and <-> as single arrow entities,
 * LaTeX must keep every letter of a token and the connective after a function term, and
 * getRelations must count a relation's arguments rather than their characters.
 */
package es.belravel.genTest.ComputationalLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * How a formula is written out: LaTeX for the exams, MathML, and the relations read from its text.
 */
public class PCLogicFormulaTest {

	@Test
	public void mathmlKeepsTheConnectivesWhole() {
		String implication = new PCLogicFormula("p -> (q | r)").formula2Mathlm();
		assertTrue(implication, implication.contains("&DoubleLongRightArrow;"));
		// &not; would mean the dash of -> was read as a negation, and <mi>></mi> that its angle
		// bracket was written alone.
		assertFalse(implication, implication.contains("&not;") || implication.contains("<mi>></mi>"));
		assertFalse(implication, implication.contains("\" + rspace"));
		String biconditional = new PCLogicFormula("p <-> q").formula2Mathlm();
		assertTrue(biconditional, biconditional.contains("&DoubleLongLeftRightArrow;"));
		assertFalse(biconditional, biconditional.contains("<mi><</mi>"));
	}

	@Test
	public void texKeepsEveryCharacterOfATokenAndTheConnectiveAfterAFunction() {
		assertEquals(" ab c \\vee  d", new PCLogicFormula("abc | d").formula2Tex());
		String tex = new PCLogicFormula("P(x,f1(y))&Q(x)").formula2Tex();
		// P(x,f1(y)) becomes Pxf(y), and the & that follows the closing parenthesis must still
		// become \wedge.
		assertTrue(tex, tex.startsWith(" Pxf(y) \\wedge  Q"));
	}

	@Test
	public void relationArityCountsTheArgumentsNotTheirLetters() {
		PCLogicListRelations relations = new PCLogicFormula("R(x,f1(y)) & S(x,c1)").getRelations();
		// R and S each take two arguments; f1(y) and c1 each count as one.
		assertEquals(2, relations.getListRelations().get(0).getItems());
		assertEquals(2, relations.getListRelations().get(1).getItems());
	}
}
