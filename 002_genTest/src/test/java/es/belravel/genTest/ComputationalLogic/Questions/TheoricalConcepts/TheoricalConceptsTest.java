package es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The default concepts of each question kind, read in both formats from one object, as a question
 * that is written both to LaTeX and to MathJax reads them.
 */
public class TheoricalConceptsTest {

	@Test
	public void eachFormatKeepsItsOwnLineBreaks() {
		TheoricalConceptsIF[] concepts = { new TCCLogicConsequence(), new TCCLogicFirstOrderEquivalent(),
				new TCCLogicInterpretation(), new TCCLogicPropositionalEquivalent(), new TCCLogicSatisfacible(),
				new TCCLogicTautology() };
		for (TheoricalConceptsIF c : concepts) {
			String tex = c.getTheoricalConcepts2Tex();
			String mathjax = c.getTheoricalConcepts2Mahtjax();
			assertTrue(tex, tex.contains("\\\\") && !tex.contains("<BR>"));
			assertTrue(mathjax, mathjax.contains("<BR>"));
			assertFalse(mathjax, mathjax.contains("\\\\"));
		}
	}
}
