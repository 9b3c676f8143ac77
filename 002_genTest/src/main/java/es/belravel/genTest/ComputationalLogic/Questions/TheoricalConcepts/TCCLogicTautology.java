package es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts;

/**
 * Contiene {@link TheoricalConcepts} de lógica, concretamente con la
 * tautologia
 * 
 * @see TheoricalConcepts
 */
public class TCCLogicTautology extends TheoricalConcepts {

    /**
     * With no argument the field is "", so the default text is produced on each read.
     */
    public TCCLogicTautology() {
        super();
    }

    /**
     * @param theoricalConcepts
     */
    public TCCLogicTautology(final String theoricalConcepts) {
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
        // In the source "\\\\" is two backslashes, the LaTeX line break \\ between paragraphs.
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
        // MathJax content is shown inside HTML, so <BR> separates the paragraphs.
        return getTheoricalConcepts("<BR>");
    }

    // Si no hay texto establecido, genera el texto por defecto con el separador de línea indicado
    private String getTheoricalConcepts(final String separator) {
        // Only the empty string triggers the default text. Text passed to the constructor or a
        // setter is returned as given, and the separator is never inserted into it. If the field
        // is null, this throws NullPointerException.
        if (theoricalConcepts.equals("")) {
            // Built anew on each call, so each getter gets its own separator.
            return "Una f\u00F3rmula v\u00E1lida es aqu\u00E9lla que es verdadera frente a cualquier"
                    + " interpretaci\u00F3n. Las tautolog\u00EDas son f\u00F3rmulas v\u00E1lidas."
                    + " Se puede observar que:" + separator + "- Si niega una f\u00F3rmula insatisfacible, "
                    + "la f\u00F3rmula resultante es una tautolog\u00EDa." + separator
                    + "- Si " + "niega una tautolog\u00EDa, la f\u00F3rmula resultante es insatisfacible." + separator
                    + "Para decidir " + "la validez de una f\u00F3rmula, de nuevo, el procedimiento sem\u00E1ntico extensivo "
                    + "requiere recorrer toda la tabla de verdad. Los resultados negativos se pueden obtener m\u00E1s"
                    + " r\u00E1pidamente: basta encontrar la primera interpretaci\u00F3n que no satisface la f\u00F3rmula. "
                    + "Pero los resultados positivos requieren una comprobaci\u00F3n completa.."
                    + separator + "Se resalta que:una f\u00F3rmula $\\psi$ es tautolog\u00EDa si y s\u00F3lo si " + "$ "
                    + "\\neg \\psi$ " + " es insatisfacible.." + separator + "Estos conceptos son extensibles a " + "la " + "L\u00F3gica de "
                    + "Primer Orden: de esta forma cualquier m\u00E9todo de decisi\u00F3n de la (in)satisfacibilidad"
                    + " permite decidir la validez, y viceversa." + separator + "Un caso particular es el estudio "
                    + "de validez del conjunto de f\u00F3rmulas $((\\varphi_1 \\wedge... \\wedge \\varphi_n) \\rightarrow \\varphi)$, "
                    + "es equivalente a $( \\neg (\\varphi_1 \\wedge... \\wedge \\varphi_n) \\vee \\varphi)$. Por tanto, "
                    + "su negaci\u00F3n es equivalente a la f\u00F3rmula $(\\varphi_1 \\wedge... "
                    + "\\wedge \\varphi_n \\wedge \\neg \\varphi)$, si \u00E9sta es insatisfacible quedar\u00EDa "
                    + "demostrado que el conjunto de f\u00F3rmulas original es una tautolog\u00EDa." + separator;
        }
        return theoricalConcepts;

    }
}
