package es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts;

/**
 * Contiene los {@link TheoricalConcepts}, previos a la pregunta
 * 
 * @see TheoricalConceptsIF
 */
public class TheoricalConcepts implements TheoricalConceptsIF {
    /**
     * The empty string, not null, marks that no text has been set yet. Subclasses test this field
     * with equals and then fill in their default text.
     */
    protected String theoricalConcepts = "";

    public TheoricalConcepts() {
        super();
    }

    /**
     * Constructor con los conceptos teóricos en formato String
     * 
     * @param theoricalConcepts
     */
    public TheoricalConcepts(final String theoricalConcepts) {
        super();
        this.theoricalConcepts = theoricalConcepts;
    }

    /**
     * Establece en formato Mathjax
     * 
     * @param theoricalConcepts
     */
    @Override
    public void setTheoricalConcepts2MathJax(final String theoricalConcepts) {
        // Both setters write this same field, so the last call sets the text for both formats.
        this.theoricalConcepts = theoricalConcepts;
    }

    /**
     * Establece en formato Tex
     * 
     * @param theoricalConcepts
     */
    @Override
    public void setTheoricalConcepts2Tex(final String theoricalConcepts) {
        this.theoricalConcepts = theoricalConcepts;
    }

    /**
     * Devuelve el formato MathJax
     * 
     * @return Retorna {@link #theoricalConcepts TheoricalConcepts}
     */
    @Override
    public String getTheoricalConcepts2Mahtjax() {
        // Both getters return the same stored string. No conversion between Tex and MathJax
        // happens here.
        return theoricalConcepts;
    }

    /**
     * Devuelve el formato Tex
     * 
     * @return Retorna {@link #theoricalConcepts TheoricalConcepts}
     */
    @Override
    public String getTheoricalConcepts2Tex() {
        return theoricalConcepts;
    }

}
