package es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts;

/**
 * Contiene {@link TheoricalConcepts} de lógica, concretamente con la
 * satisfacibilidad e insatisfacibilidad
 * 
 * @see TheoricalConcepts
 */
public class TCCLogicSatisfacible extends TheoricalConcepts {

    /**
     * The field stays "", so the default text is built on each read.
     */
    public TCCLogicSatisfacible() {
        super();
    }

    /**
     * @param theoricalConcepts
     */
    public TCCLogicSatisfacible(final String theoricalConcepts) {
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
        // MathJax output lives in HTML, so <BR> is used between paragraphs.
        return getTheoricalConcepts("<BR>");
    }

    // Si no hay texto establecido, genera el texto por defecto con el separador de línea indicado
    private String getTheoricalConcepts(final String separator) {
        // The default text applies only while the field is "". Text given beforehand is returned
        // unchanged, separator ignored. A null field throws here.
        if (theoricalConcepts.equals("")) {
            // Built anew on each call, so each getter gets its own separator.
            return "Los m\u00E9todos para deducir la satisfacibilidad pueden ser entre otros:" + separator
                    + "Un m\u00E9todo deductivo, en el caso de L\u00F3gica Proposicional"
                    + " tambi\u00E9n se puede utilizar tablas de verdad cuando el "
                    + "n\u00FAmero de s\u00EDmbolos no sea muy elevado. Opcionalmente se "
                    + "puede utilizar un m\u00E9todo de resoluci\u00F3n llegando a soluciones " + "no vac\u00EDas, "
                    + "tambi\u00E9n se podr\u00EDa utilizar \u00E1rboles sem\u00E1nticos llegando a la "
                    + "conclusi\u00F3n de que es satisfacible si este no se puede cerrar." + separator
                    + "Los m\u00E9todos para deducir la insatisfacibilidad pueden ser entre otros:" + separator
                    + "Mediante tablas de verdad en L\u00F3gica Proposicional, siempre y cuando la cantidad"
                    + " de s\u00EDmbolos lo permita, comprobando que todas "
                    + "las valoraciones dan como resultado valores falsos (0). Cuando no disponemos "
                    + "del colch\u00F3n de las tablas de verdad, (L\u00F3gica de Primer Orden o cardinalidad"
                    + " elevada en el caso de la L\u00F3gica Proposicional) se podr\u00E1 llegar  a una "
                    + "cl\u00E1usula vac\u00EDa (por resoluci\u00F3n) \u00F3 a un \u00E1rbol sem\u00E1ntico cerrado." + separator;
        }
        return theoricalConcepts;

    }
}
