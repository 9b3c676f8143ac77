package es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts;

/**
 * Contiene {@link TheoricalConcepts} de lógica, concretamente con fórmulas
 * equivalentes de primer orden
 * 
 * @see TheoricalConcepts
 */
public class TCCLogicFirstOrderEquivalent extends TheoricalConcepts {

    public TCCLogicFirstOrderEquivalent() {
        super();
    }

    /**
     * @param theoricalConcepts
     */
    public TCCLogicFirstOrderEquivalent(final String theoricalConcepts) {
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
        // Two backslashes in the source give the LaTeX line break \\ between paragraphs.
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
        // The MathJax version is shown as HTML, so <BR> separates the paragraphs.
        return getTheoricalConcepts("<BR>");
    }

    // Si no hay texto establecido, genera el texto por defecto con el separador de línea indicado
    private String getTheoricalConcepts(final String separator) {
        // The default is used only when the field is empty. Supplied text comes back unchanged and
        // the separator goes unused. A null field makes this throw.
        if (theoricalConcepts.equals("")) {
            // Built anew on each call, so each getter gets its own separator.
            return "Dos f\u00F3rmulas $\\psi$ y $\\Phi$ de primer orden ser\u00E1n equivalentes si "
                    + "$\\psi \\models \\Phi$ y $\\Phi \\models \\psi$." + separator
                    + "Existen distintos m\u00E9todos para demostrar que dos f\u00F3rmulas son equivalentes.  "
                    + "Cuando la cardinalidad no lo permita o en el caso de L\u00F3gica" + " de Primer Orden, donde"
                    + " no se tiene el colch\u00F3n de las tablas de verdad, un m\u00E9todo eficaz es demostrar"
                    + " que es insatisfacible la f\u00F3rmula $\\neg (\\psi \\leftrightarrow \\Phi)$."
                    + separator
                    + "Otro m\u00E9todo ser\u00EDa partiendo de cualquiera de las f\u00F3rmulas "
                    + "equivalentes y mediante reemplazos de equivalencias"
                    + " b\u00E1sicas llegar a la otra f\u00F3rmula que se supone equivalente."
                    + separator;
        }
        return theoricalConcepts;

    }
}
