package es.belravel.genTest.view.Latex;

/**
 * Text forms of a logic question; every getter returns a string with mathjax notation embedded in
 * it.
 */
public interface QuestionComputerLogicMathjaxIF {
    /** Statement of the question in simbology of mathjax inside */
    String getStatementWithoutAdditionalDataMathjax();
    /** Statement of the question in simbology of mathjax inside, with its additional data added */
    String getStatementWithAdditionalDataMathjax();
    /** Solutions of the question in simbology of mathjax inside */
    String getSolutions2Mathjax();
    /** theoricalConcepts of the question in simbology of mathjax inside */
    String theoricalConcepts2Mathjax();
}
