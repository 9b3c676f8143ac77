/*
 * Holds a first-order logic formula as plain text with an alias, a sub-alias and a negation flag,
 * and renders it as TeX, MathML or XML. For TeX, reformatConstants renames the constants,
 * stFormulaTokenizer splits the text into operators, quantifiers, identifiers and collapsed
 * relation atoms, and translateTex maps each token. The relation list starts empty. putRelations
 * fills it once, either by copying a given list or by scanning the formula through getRelations,
 * and formula2Xml appends that list's XML after the escaped formula text.
 */
package es.belravel.genTest.ComputationalLogic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class PCLogicFormula {

    /**
     * Raw formula text, with operators written as in symbols and relation atoms written as a
     * letter followed by parenthesised, comma-separated arguments, which is the form the tokenizer
     * and getRelations look for.
     */
    private String formula;
    private String alias;
    private String subAlias;
    private boolean deny = false;
    /**
     * Exact-match table for containSymbols, so multi-character entries only match a whole piece or
     * a whole run of accumulated text, never a single character.
     */
    private final String[] symbols =
    { "exists", "all", "(", ")", "|", "&", "->", "<->", "-" };
    private PCLogicListRelations listRelations;

    public PCLogicFormula() {
        super();
        listRelations = new PCLogicListRelations();
        formula = "";
    }

    public PCLogicFormula(String f) {
        super();
        listRelations = new PCLogicListRelations();
        formula = f;
    }

    /**
     * Copies the text, the labels and the deny flag, but starts with an empty relation list, so
     * relations must be put again on the copy.
     */
    public PCLogicFormula(PCLogicFormula f) {
        super();
        listRelations = new PCLogicListRelations();
        formula = f.getFormula();
        alias = f.getAlias();
        subAlias = f.getSubAlias();
        deny = f.isDeny();
    }

    public PCLogicFormula(String f, String a, String sA, boolean d) {
        super();
        listRelations = new PCLogicListRelations();
        formula = f;
        alias = a;
        subAlias = sA;
        // Negating here also wraps the text, so a formula p built with d true holds -(p) and has
        // deny set.
        if (d)
            denyFormula();
    }

    public PCLogicFormula(String f, String a, String sA, String d) {
        super();
        listRelations = new PCLogicListRelations();
        formula = f;
        alias = a;
        subAlias = sA;
        // Only the exact text false clears the flag, and any other value, including FALSE, sets
        // it. Unlike the boolean constructor, this one leaves the formula text unwrapped.
        if (d.equals("false"))
            deny = false;
        else
            deny = true;
    }

    public void setFormula(String f) {
        formula = f;
    }

    public String getFormula() {
        return formula;
    }

    public void setAlias(String a) {
        alias = a;
    }

    public String getAlias() {
        return alias;
    }

    public void setSubAlias(String sa) {
        subAlias = sa;
    }

    public String getSubAlias() {
        return subAlias;
    }

    public boolean isDeny() {
        return deny;
    }

    public String getDenyAliasSubalias() {
        String devolver = "";

        if (deny)
            devolver = "-";

        // Example: alias F, subAlias 2 and deny set give -F2. A null label is concatenated as the
        // text null.
        return devolver + alias + subAlias;
    }

    /**
     * Wraps and toggles rather than unwrapping: negating p twice gives -(-(p)) with deny back to
     * false.
     */
    public void denyFormula() {
        formula = "-(" + formula + ")";
        if (deny)
            deny = false;
        else
            deny = true;
    }

    // Copia la lista de relaciones recibida si la fórmula aún no tiene
    // ninguna.
    public void putRelations(PCLogicListRelations listRelations) {

        // Only an empty list is replaced, so the first list put is kept and later calls have no
        // effect.
        if (this.listRelations.getListRelations().size() == 0) {
            this.listRelations = new PCLogicListRelations(listRelations);
        }
    }

    public void putRelations() {

        if (listRelations.getListRelations().size() == 0) {
            // getRelations fills and returns this same list object, so the assignment leaves the
            // reference unchanged.
            listRelations = getRelations();
        }
    }

    public String formula2Tex() {
        String texFormula = "";
        List<String> listTokens;

        // Constants are renamed before tokenizing, so c1 appears as a in the TeX. Every token,
        // whichever branch below it takes, is passed to translateTex.
        listTokens = stFormulaTokenizer(reformatConstants(formula));
        for (String symbol : listTokens) {
            if (symbol.equals("exists")) {
                texFormula = texFormula + translateTex("exists");
            } else if (symbol.equals("all")) {
                texFormula = texFormula + translateTex("all");
            } else if (symbol.equals("->")) {
                texFormula = texFormula + translateTex("->");
            } else if (symbol.equals("<->")) {
                texFormula = texFormula + translateTex("<->");
            } else if (symbol.equals("(")) {
                texFormula = texFormula + translateTex("(");
            } else if (symbol.equals(")")) {
                texFormula = texFormula + translateTex(")");
            } else if (symbol.equals("|")) {
                texFormula = texFormula + translateTex("|");
            } else if (symbol.equals("&")) {
                texFormula = texFormula + translateTex("&");
            } else if (symbol.equals("-")) {
                texFormula = texFormula + translateTex("-");
            } else {
                texFormula = texFormula + translateTex(symbol);
            }
        }

        return texFormula;
    }

    /**
     * Splits on whitespace first. A piece that is exactly a symbol is kept whole, and other pieces
     * are scanned character by character into arrows, relation atoms, quantifiers and identifiers.
     */
    private List<String> stFormulaTokenizer(String formula) {
        List<String> listToken = new ArrayList<String>();
        StringTokenizer stTokens;
        String token = "";
        String stringWithoutF = "";

        stTokens = new StringTokenizer(formula);
        while (stTokens.hasMoreElements()) {
            token = (String) stTokens.nextElement();

            if (containSymbols(token)) {
                listToken.add(token);
            } else {
                for (int f = 0; f < (token.length()); f++) {
                    if ((((token.length() - f) > 1))
                            && (token.substring(f, f + 1).equals("-"))
                            && (token.substring(f + 1, f + 2).equals(">"))) {
                        listToken.add("->");
                        f++;
                    } else if (((token.length() - f) > 2)
                            && (token.substring(f, f + 1).equals("<"))
                            && (token.substring(f + 1, f + 2).equals("-"))
                            && (token.substring(f + 2, f + 3).equals(">"))) {
                        listToken.add("<->");
                        f += 2;
                    } else if (((token.length() - f) > 5)
                            && !containSymbols(token.substring(f, f + 1))
                            && token.substring(f + 1, f + 2).equals("(")
                            && (token.substring(f + 3, f + 4).equals(",") || token
                                    .substring(f + 2, f + 3).equals("f"))) {
                        // Relación con argumentos: se quitan paréntesis y
                        // comas, y cada función fN pasa a una letra
                        stringWithoutF = "";
                        // Example: P(x,y) has six characters from f, so it enters here and yields
                        // Pxy. The loop stops on the closing parenthesis, which the outer
                        // increment then steps over, so that parenthesis is not emitted.
                        for (; f < token.length()
                                && !(token.substring(f, f + 1).equals(")")); f++) {
                            if (!(token.substring(f, f + 1).equals(","))
                                    && !(token.substring(f, f + 1).equals("("))) {
                                if ((token.substring(f, f + 1).equals("f"))
                                        && (isNumeric(token
                                                .substring(f + 1, f + 2)))) {
                                    // Example: P(f1(x)) yields Pf(x), because f1 maps to the
                                    // character one after e, f2 to g, and so on.
                                    stringWithoutF = stringWithoutF
                                            + (char) ('e' + (Integer
                                                    .parseInt(token.substring(
                                                            f + 1, f + 2))));
                                    // These two steps move past the name and its single digit,
                                    // leaving f on the function's opening parenthesis, which the
                                    // loop below copies along with the arguments.
                                    f++;
                                    f++;
                                    while (f < token.length()
                                            && !(token.substring(f, f + 1)
                                                    .equals(")"))) {
                                        stringWithoutF = stringWithoutF
                                                + token.substring(f, f + 1);
                                        f++;
                                    }
                                    // Stops on the function's closing parenthesis, which the next
                                    // line adds back to the output.
                                    stringWithoutF = stringWithoutF + ")";
                                } else
                                    stringWithoutF = stringWithoutF
                                            + token.substring(f, f + 1);
                            }
                        }

                        // The whole atom becomes one token, which translateTex writes unchanged
                        // after a space.
                        listToken.add(stringWithoutF);
                    } else {
                        // A quantifier is recognised here only when it runs to the end of the
                        // piece. Otherwise the accumulation loop below cuts it off once the text
                        // read equals a symbol.
                        if ((token.substring(f, token.length())
                                .equals("exists"))
                                || (token.substring(f, token.length()).equals("all"))) {
                            listToken.add(token.substring(f, token.length()));
                            f = token.length();
                        } else if (token.length() > 1) {
                            stringWithoutF = "";
                            // Collects characters until it meets a symbol character or the text
                            // read is itself a symbol. It always stops one character before the
                            // end of the piece, so pq gives p and q, and allx gives all and x.
                            while ((token.length() - f) > 1
                                    && !containSymbols(token
                                            .substring(f, f + 1))
                                    && !containSymbols(stringWithoutF)) {
                                stringWithoutF = stringWithoutF + token.substring(f, f + 1);
                                f++;
                            }
                            // The text is empty when the current character is a symbol or is the
                            // last one, so that character is emitted alone: -p gives - and p, and
                            // P(x) gives P, (, x and ).
                            if (stringWithoutF.equals("")) {
                                listToken.add(token.substring(f, f + 1));
                            } else {
                                listToken.add(stringWithoutF);
                                // Steps back so that the outer increment lands on the first
                                // character not yet emitted.
                                f--;
                            }
                        } else {
                            // Only a one-character piece reaches this point, because every longer
                            // piece takes the branch above.
                            listToken.add(token);
                        }
                    }
                }
            }
        }

        return listToken;

    }

    /**
     * Stops at the first exact, case-sensitive match.
     */
    private boolean containSymbols(String token) {
        int index = 0;
        boolean border = false;
        boolean containSymbols = false;
        while (index < symbols.length && !border) {
            if (symbols[index].equals(token)) {
                border = true;
                containSymbols = true;
            }
            index++;
        }
        return containSymbols;
    }

    /**
     * Operators map to TeX commands padded with spaces, and any other token is written unchanged
     * after one space.
     */
    private String translateTex(String symbol) {
        String result = "";

        if (symbol.equals("exists"))
            result = " \\exists ";
        else if (symbol.equals("all"))
            result = " \\forall";
        else if (symbol.equals("("))
            result = " \\left ( ";
        else if (symbol.equals(")"))
            result = " \\right ) ";
        else if (symbol.equals("|"))
            result = " \\vee ";
        else if (symbol.equals("&"))
            result = " \\wedge ";
        else if (symbol.equals("-"))
            result = " \\neg ";
        else if (symbol.equals("->"))
            result = " \\rightarrow ";
        else if (symbol.equals("<->"))
            result = " \\leftrightarrow ";
        else
            result = " " + symbol;

        return result;
    }

    public String formula2TexAlias() {
        return alias + "_" + subAlias;
    }

    /**
     * Example: alias F, subAlias 1 and deny set give \neg F_1, the TeX counterpart of
     * getDenyAliasSubalias.
     */
    public String formula2TexAliasIncludeDeny() {
        if (deny)
            return "\\neg " + alias + "_" + subAlias;
        else
            return alias + "_" + subAlias;
    }

    public String formula2TexWithAlias() {
        // Example: alias F, subAlias 1 and formula p & q give $F_1: \; p \wedge q$, allowing for
        // spacing.
        return "$" + formula2TexAlias() + ": \\; " + formula2Tex() + "$";
    }

    /**
     * Works one character at a time, except -> and <-> which are taken whole, so each letter
     * becomes its own <mi>, and parentheses must balance for the mfenced elements to nest.
     */
    public String formula2Mathlm() {
        String devolver = "";

        for (int f = 0; f < formula.length(); f++) {
            // The arrows are tested longest first, so <-> is not read as < followed by ->. Unlike
            // formula2Tex, this works on the raw text, so constants keep their c1 form.
            String symbol = formula.startsWith("<->", f) ? "<->"
                    : formula.startsWith("->", f) ? "->" : formula.substring(f, f + 1);
            devolver = devolver + translateMathlm(symbol);
            // Skips the rest of a multi-character operator, since the loop adds one more.
            f += symbol.length() - 1;
        }

        return devolver;
    }

    private String translateMathlm(String symbol) {
        String result = "";

        if (symbol.equals("("))
            result = "<mfenced><mrow>";
        else if (symbol.equals(")"))
            result = "</mrow></mfenced>";
        else if (symbol.equals("|"))
            result = "<mo lspace= \"mediummathspace\" rspace=\"mediummathspace\">&or;</mo>";
        else if (symbol.equals("&"))
            result = "<mo lspace= \"mediummathspace\" rspace=\"mediummathspace\">&and;</mo>";
        else if (symbol.equals("->"))
            result = "<mo lspace=\"1ex\" rspace=\"1ex\">&DoubleLongRightArrow;</mo>";
        else if (symbol.equals("<->"))
            result = "<mo lspace=\"1ex\" rspace=\"1ex\">&DoubleLongLeftRightArrow;</mo>";
        else if (symbol.equals("-"))
            result = "<mo>&not;</mo>";
        else
            result = "<mi>" + symbol + "</mi>";

        return result;
    }

    /**
     * Names are compared case-insensitively, so P and p count as the same relation.
     */
    private boolean exist(Relation relation) {
        Iterator<Relation> itList;
        boolean encontrado = false;

        itList = listRelations.getListRelations().iterator();
        while (itList.hasNext() && !encontrado) {
            if (itList.next().getName().equalsIgnoreCase(
                    relation.getName()))
                encontrado = true;
        }

        return encontrado;
    }

    /**
     * Scans the raw formula text and adds to the formula's own list, then returns that list, so
     * repeated calls never add a name that is already present.
     */
    public PCLogicListRelations getRelations() {

        StringTokenizer stTokens;
        String token = "";
        String stringWithoutF = "";
        Relation relation = new Relation();
        stTokens = new StringTokenizer(formula);
        while (stTokens.hasMoreElements()) {
            token = (String) stTokens.nextElement();
            for (int f = 0; f < (token.length()); f++) {
                // Only atoms with a comma as their fourth character match, as in R(x,y), so
                // one-argument atoms such as R(x) are not collected.
                if (((token.length() - f) > 5)
                        && !containSymbols(token.substring(f, f + 1))
                        && token.substring(f + 1, f + 2).equals("(")
                        && token.substring(f + 3, f + 4).equals(",")) {
                    stringWithoutF = "";
                    for (; f < token.length()
                            && !(token.substring(f, f + 1).equals(")")); f++) {
                        // Unlike the tokenizer, this keeps the commas so the argument count can be
                        // taken by splitting on them.
                        if (!(token.substring(f, f + 1).equals("(")))
                            stringWithoutF = stringWithoutF
                                    + token.substring(f, f + 1);
                    }
                    // For R(x,y) the text kept is Rx,y, so the relation is built from R and its 2
                    // comma-separated arguments.
                    relation = new Relation(stringWithoutF.substring(0, 1),
                            stringWithoutF.split(",").length);
                    if (!exist(relation)) {
                        listRelations.addRelation(relation);
                    }
                }
            }
        }
        return listRelations;
    }

    public PCLogicListRelations getRelationsWithValues() {
        return listRelations;
    }

    public String formula2Xml() {
        String devolverTodo = "";
        String alias = "";
        String subAlias = "";

        // Null labels become empty attribute values. The locals shadow the fields, so the fields
        // themselves stay null.
        if (this.alias == null)
            alias = "";
        else
            alias = this.alias;

        if (this.subAlias == null)
            subAlias = "";
        else
            subAlias = this.subAlias;

        // Example: deny false, alias F, subAlias 1 and formula p&q give an opening element
        // carrying those three attributes, then p&amp;q, then the relation list's XML.
        devolverTodo = "<PCLOGICFORMULA deny=" + "\"" + deny + "\"" + " "
                + "alias=" + "\"" + alias + "\"" + " " + "subAlias = " + "\""
                + subAlias + "\"" + ">" + transformFormulaXml()
                + listRelations.listRelations2Xml() + "</PCLOGICFORMULA>";

        return devolverTodo;
    }

    /**
     * Escapes only &, < and >, so <-> is written as &lt;-&gt;.
     */
    private String transformFormulaXml() {
        String devolver = "";

        for (int f = 0; f < this.formula.length(); f++) {
            if (this.formula.substring(f, f + 1).equals("&"))
                devolver = devolver + "&amp;";
            else if (this.formula.substring(f, f + 1).equals("<"))
                devolver = devolver + "&lt;";
            else if (this.formula.substring(f, f + 1).equals(">"))
                devolver = devolver + "&gt;";
            else
                devolver = devolver + this.formula.substring(f, f + 1);
        }

        return devolver;
    }

    public String getFormula2Xml() {

        return transformFormulaXml();
    }

    private String reformatConstants(String formula) {
        // Replacements run in order from c1 to c9, so c10 is read as c1 followed by 0 and becomes
        // a0, while c3 becomes c.
        return formula.replace("c1", "a").replace("c2", "b")
                .replace("c3", "c").replace("c4", "d").replace("c5", "e")
                .replace("c6", "k").replace("c7", "l").replace("c8", "m")
                .replace("c9", "n");
    }

    private boolean isNumeric(String texto) {
        try {
            // Any text that Integer.parseInt accepts counts as numeric, and the tokenizer passes
            // only one character.
            Integer.parseInt(texto);
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }
}
