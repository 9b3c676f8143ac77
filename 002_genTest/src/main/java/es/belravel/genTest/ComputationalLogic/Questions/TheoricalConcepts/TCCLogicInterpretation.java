package es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts;

/**
 * Contiene {@link TheoricalConcepts} de lógica, concretamente con la
 * interpretación
 * 
 * @see TheoricalConcepts
 */
public class TCCLogicInterpretation extends TheoricalConcepts {

    /**
     * With no argument the field stays "", and the default text is produced on each read.
     */
    public TCCLogicInterpretation() {
        super();
    }

    /**
     * @param theoricalConcepts
     */
    public TCCLogicInterpretation(final String theoricalConcepts) {
        super(theoricalConcepts);
    }

    /**
     * Convierte {@link #theoricalConcepts} para su pregunta con formato para
     * LaTeX
     * 
     * @return Devuelve los conceptos teóricos con formato Tex
     */
    @Override
    public String getTheoricalConcepts2Tex() {
        // In the source "\\\\" is the LaTeX line break \\ between paragraphs.
        return getTheoricalConcepts("\\\\");
    }

    /**
     * Convierte {@link #theoricalConcepts} para su pregunta con formato para
     * MathJax
     * 
     * @return Devuelve los conceptos teóricos con formato MathJax
     */
    @Override
    public String getTheoricalConcepts2Mahtjax() {
        // The MathJax version is rendered as HTML, so <BR> is used as the separator.
        return getTheoricalConcepts("<BR>");
    }

    // Si no hay texto establecido, genera el texto por defecto con el separador de línea indicado
    private String getTheoricalConcepts(final String separator) {
        // Only "" leads to the default text. Text set by the constructor or a setter is returned
        // untouched, and a null field throws here.
        if (theoricalConcepts.equals("")) {
            // Built anew on each call, so each getter gets its own separator.
            return "Una interpretaci\u00F3n satisface a una f\u00F3rmula $\\psi_1 \\wedge ... "
                    + "\\wedge \\psi_n$, si satisface a cada una de las f\u00F3rmulas por separado."
                    + separator
                    + "Una interpretaci\u00F3n hace insatisfacible a una f\u00F3rmula $\\psi_1 \\wedge ... \\wedge \\psi_n$,"
                    + " si existe al menos una f\u00F3rmula insatisfacible."
                    + separator
                    + "Para determinar la insatisfacibilidad de una f\u00F3rmula para una interpretaci\u00F3n"
                    + " dada, se puede utilizar una tabla sem\u00E1ntica y si \u00E9sta es cerrada implica que es "
                    + "insatisfacible, otro m\u00E9todo ser\u00EDa mediante resoluci\u00F3n llegar a una cadena "
                    + "vac\u00EDa." + separator
                    + "Para determinar la satisfacibilidad de $\\psi_i$ para una interpretaci\u00F3n"
                    + " dada se puede deducir si $\\neg \\psi_i$ es insatisfacible." + separator + "Un "
                    + "posible algoritmo para obtener interpretaciones que hacen satisfacibles $\\psi_i$," + " "
                    + "ser\u00EDa previamente descartar que no es insatisfacible, si es as\u00ED, analizar los" + " "
                    + "valores del dominio que hacen verdad a $\\psi_i$. " + separator;
        }
        return theoricalConcepts;

    }
}
