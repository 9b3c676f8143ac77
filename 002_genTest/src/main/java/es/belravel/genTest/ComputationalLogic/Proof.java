/*
 * Holds one numbered proof step: a clausified formula, an explanation text and whether the step is
 * an assumption, and renders it as XML. The second constructor and putProof also push the
 * assumption flag into the formula. The string constructor hands the flag to the new formula
 * instead. putAssumption changes only this object's flag, so it can differ from the formula's own
 * flag afterwards.
 */
package es.belravel.genTest.ComputationalLogic;

public class Proof {

    private int order;
    private PCLogicClausifyFormula clausifyFormula;
    private String explication;
    private boolean assumption;

    public Proof() {
        order = 0;
        clausifyFormula = new PCLogicClausifyFormula();
        explication = "";
        assumption = false;
    }

    public Proof(int order, PCLogicClausifyFormula clausifyFormula, String expl, boolean assumption) {
        this.order = order;
        this.clausifyFormula = clausifyFormula;
        // The formula object passed in is stored by reference and its own assumption flag is
        // overwritten here, so the caller's formula changes too.
        this.clausifyFormula.putAssumption(assumption);
        this.explication = expl;
        this.assumption = assumption;
    }

    public Proof(int order, String formula, String expl, boolean assumption) {
        this.order = order;
        this.clausifyFormula = new PCLogicClausifyFormula(formula, assumption);
        this.explication = expl;
        this.assumption = assumption;
    }

    public void putProof(int order, PCLogicClausifyFormula clausifyFormula, String expl, boolean assumption){
        this.order = order;
        this.clausifyFormula = clausifyFormula;
        this.clausifyFormula.putAssumption(assumption);
        this.explication = expl;
        this.assumption = assumption;
    }

    public void putOrder(int order){
        this.order = order;
    }

    public void putClausifyFormula(PCLogicClausifyFormula clausifyFormula){
        this.clausifyFormula = clausifyFormula;
    }

    public void putExplication(String expl){
        this.explication = expl;
    }

    /**
     * Unlike putProof, this does not call clausifyFormula.putAssumption, so the formula keeps its
     * earlier flag.
     */
    public void putAssumption(boolean assumption){
        this.assumption = assumption;
    }

    public int getOrder(){
        return this.order;
    }

    public PCLogicClausifyFormula getClausifyFormula(){
        return this.clausifyFormula;
    }

    public String getExplication(){
        return this.explication;
    }

    public boolean getAssumption(){
        return this.assumption;
    }

    /*
     * Función que convierte la prueba a formato XML
     */
    public String proof2Xml(){
        // order and assumption become attributes, with the boolean written as "true" or "false".
        String proof = "<PROOF order=\"" + this.order + "\" assumption=\"" + this.assumption + "\">";
        proof += this.clausifyFormula.pcLogicClausifyFormula2Xml();
        // Only ú and í are replaced by plain letters. Every other character of the explanation,
        // accented or not, is written as it is.
        proof += "<EXPLICATION>" + this.explication.replace("ú", "u").replace("í", "i") + "</EXPLICATION> </PROOF>";

        return proof;
    }

}
