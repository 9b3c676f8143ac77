package es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts;

/**
 * Contiene {@link TheoricalConcepts} de lógica, concretamente con
 * fórmulas equivalentes de lógica proposicional
 * 
 * @see TheoricalConcepts
 */
public class TCCLogicPropositionalEquivalent extends TheoricalConcepts {

    public TCCLogicPropositionalEquivalent() {
        super();
    }

    /**
     * @param theoricalConcepts
     */
    public TCCLogicPropositionalEquivalent(final String theoricalConcepts) {
        // A non-empty argument replaces the default text for both the Tex and the MathJax output.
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
        // The four backslashes in the source become the two-character LaTeX line break \\.
        return getTheoricalConcepts("\\\\");
    }

    /**
     * Convierte {@link #theoricalConcepts} para su pregunta con formato para
     * MathJax
     * 
     * @return Devuelve los conceptos teóricos en formato MathJax
     */
    @Override
    public String getTheoricalConcepts2Mahtjax() {
        // MathJax text is shown inside HTML, so paragraphs are split with <BR>.
        return getTheoricalConcepts("<BR>");
    }

    // Si no hay texto establecido, genera el texto por defecto con el separador de línea indicado
    private String getTheoricalConcepts(final String separator) {
        // The default text is built only when the field is empty. Supplied text is returned as
        // given, and the separator is not applied to it. If the field is null, this call throws
        // NullPointerException.
        if (theoricalConcepts.equals("")) {
            // Built anew on each call, so each getter gets its own separator.
            return "Dos f\u00F3rmulas proposicionales, $\\psi$ y $\\Phi$, son equivalentes si "
                    + "$v(\\psi)=v(\\Phi)$ para toda interpretaci\u00F3n $v$." + separator
                    + "Sobre la tabla de verdad, dos f\u00F3rmulas equivalentes tienen exactamente los mismos "
                    + "valores de verdad sobre cada l\u00EDnea. "
                    + "Muy coloquialmente, son dos formas sint\u00E1cticamente distintas de expresar lo mismo "
                    + "(puesto que sem\u00E1nticamente son indistinguibles)." + separator
                    + "Estos conceptos son extensibles a la L\u00F3gica de Primer Orden de tal forma que dos "
                    + "f\u00F3rmulas $\\psi$ y $\\Phi$ ser\u00E1n equivalentes si $\\psi \\models \\Phi$ y "
                    + "$\\Phi \\models \\psi$." + separator
                    + "Existen distintos m\u00E9todos para demostrar que dos f\u00F3rmulas son equivalentes."
                    + " En el caso de L\u00F3gica Proposicional bastar\u00EDa con representar las tablas de "
                    + "verdad correspondientes a cada f\u00F3rmula y comprobar que son id\u00E9nticas. "
                    + "Cuando la cardinalidad no lo permita o en el caso de L\u00F3gica de Primer Orden, donde"
                    + " no se tiene el colch\u00F3n de las tablas de verdad, un m\u00E9todo eficaz es demostrar"
                    + " que es insatisfacible la f\u00F3rmula $\\neg (\\psi \\leftrightarrow \\Phi)$." + separator
                    + "Otro m\u00E9todo ser\u00EDa partiendo de cualquiera de las f\u00F3rmulas "
                    + "equivalentes y mediante reemplazos de equivalencias"
                    + " b\u00E1sicas llegar a la otra f\u00F3rmula que se supone equivalente." + separator;
        }
        return theoricalConcepts;

    }
}
