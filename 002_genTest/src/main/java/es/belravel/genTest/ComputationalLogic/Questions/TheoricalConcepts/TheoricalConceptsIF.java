package es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts;

/**
 * Contiene los {@link TheoricalConceptsIF}, previos a la pregunta
 * 
 * @see TheoricalConcepts
 */
public interface TheoricalConceptsIF {
    public void setTheoricalConcepts2Tex(final String theoricalConcepts);

    public void setTheoricalConcepts2MathJax(final String theoricalConcepts);

    public String getTheoricalConcepts2Tex();

    /**
     * The name is spelled "Mahtjax" here, and every overriding method must keep that spelling.
     */
    public String getTheoricalConcepts2Mahtjax();

}
