package es.belravel.genTest.ComputationalLogic.Questions.TheoricalConcepts;

/**
 * Contiene {@link TheoricalConcepts} de lógica, concretamente con la
 * consecuencia
 * 
 * @see TheoricalConcepts
 */
public class TCCLogicConsequence extends TheoricalConcepts {

    /**
     * The field starts as "", so the default text is built on each read.
     */
    public TCCLogicConsequence() {
        super();
    }

    /**
     * @param theoricalConcepts
     */
    public TCCLogicConsequence(final String theoricalConcepts) {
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
        // In the source "\\\\" is two backslashes, the LaTeX line break \\ placed between
        // paragraphs of the default text.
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
        // MathJax output goes into an HTML page, so paragraphs are split with an HTML <BR> tag
        // instead.
        return getTheoricalConcepts("<BR>");
    }

    // Si no hay texto establecido, genera el texto por defecto con el separador de línea indicado
    private String getTheoricalConcepts(final String separator) {
        // Only the empty string triggers the default text. Text given to the constructor or a
        // setter is returned as is, and the separator is ignored. If the field is null, this call
        // throws NullPointerException.
        if (theoricalConcepts.equals("")) {
            // Built anew on each call, so each getter gets its own separator.
            return "Una f\u00F3rmula $\\psi$ es consecuencia de un conjunto "
                    + "$\\Phi=\\{\\varphi_1,...,\\varphi_n\\}$ de f\u00F3rmulas si toda interpretaci\u00F3n "
                    + "que satisface a $\\Phi$ tambi\u00E9n satisface a $\\psi$." + separator
                    + "La notaci\u00F3n para representar que $\\psi$ es consecuencia"
                    + " l\u00F3gica de $\\Phi=\\{\\varphi_1,...,\\varphi_n\\}$ se suele emplear la notaci\u00F3n "
                    + "$\\Phi \\models \\psi$ , \u00F3 $\\{\\varphi_1,...,\\varphi_n\\} \\models \\psi$."
                    + separator
                    + "De esta forma: $\\varphi_1,...,\\varphi_n \\models \\psi$  si y s\u00F3lo si "
                    + "$\\varphi_1 \\wedge ... \\wedge \\rightarrow \\psi$ es tautolog\u00EDa." + separator
                    + "Por tanto, existe una interdependencia formal "
                    + "entre consecuencia e insatisfacibilidad:"
                    + separator
                    + "1. $\\varphi_1,...,\\varphi_n \\models \\psi$ y entonces el "
                    + "conjunto $\\varphi_1,...,\\varphi_n \\neg \\psi$ es insatisfacible."
                    + separator
                    + "2. $\\varphi_1,...,\\varphi_n \\neg \\psi$ es insatisfacible "
                    + "entonces $\\varphi_1,...,\\varphi_n \\models \\psi$."
                    + separator
                    + "Para verificar una relaci\u00F3n de consecuencia se podr\u00EDa realizar un tabla "
                    + "de verdad, siempre y cuando fueran f\u00F3rmulas proposicionales y la cardinalidad "
                    + "lo permitiera, procediendo a evaluar que en todas (todas, todas) las l\u00EDneas "
                    + "en que esas f\u00F3rmulas coinciden en ser verdaderas, la \u00FAltima tambi\u00E9n lo "
                    + "es (y quiz\u00E1 en alguna m\u00E1s)."
                    + "Otro procedimiento extendible a la L\u00F3gica de Primer Orden ser\u00EDa "
                    + "demostrar que $\\varphi_1 \\wedge ... \\wedge \\neg \\psi$ es insatisfacible, bien "
                    + "mediante un \u00E1rbol sem\u00E1ntico cerrado \u00F3 un m\u00E9todo de resoluci\u00F3n "
                    + "del cual se pudiera llegar a una cla\u00FAsula vac\u00EDa." + separator;
        }
        return theoricalConcepts;

    }
}
