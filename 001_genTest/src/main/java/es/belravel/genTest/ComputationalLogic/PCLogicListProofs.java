/*
 * Keeps proof steps in insertion order, each with an order number, a clausified formula and an
 * explication. Steps are added with or without a duplicate-order check. reNumberProofs makes the
 * numbers consecutive and rewrites the references in explications, and the two TeX methods and
 * proofs2Xml render the list in its current order.
 */
package es.belravel.genTest.ComputationalLogic;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Clase que modela el conjunto de demostraciones de una ICT.
 * 
 *
 */

public class PCLogicListProofs {

    private ArrayList<Proof> listProofs = null;

    /**
     * Duplicates are judged by order number alone, so two different steps with the same number
     * count as the same step.
     */
    private boolean exist(Proof proof) {
        Iterator<Proof> itIterator = listProofs.iterator();
        boolean encontrado = false;

        while (itIterator.hasNext() && !encontrado) {
            if (itIterator.next().getOrder() == proof.getOrder())
                encontrado = true;
        }

        return encontrado;
    }

    public PCLogicListProofs() {
        super();
        listProofs = new ArrayList<Proof>();
    }

    public void addProof(Proof proof) {
        if (!exist(proof))
            listProofs.add(proof);
    }

    /**
     * Appends without the duplicate check that addProof makes, and the proof keeps whatever order
     * number it already has.
     */
    public void putProof(int order, Proof proof) {
        listProofs.add(proof);
    }

    public void putProof(int order, String formula, String explication) {
        Proof proof = null;
        // A step is an assumption when its explication contains Premisa anywhere in the text,
        // matched case-sensitively.
        if (explication.contains("Premisa")) {
            proof = new Proof(order, formula, explication, true);
        } else {
            proof = new Proof(order, formula, explication, false);
        }
        listProofs.add(proof);
    }

    public ArrayList<Proof> getListProofs() {
        return listProofs;
    }

    public void clear() {
        listProofs.clear();
    }

    /**
     * Renumbers 1..n in list order, then rewrites old numbers in every explication as whole
     * numbers, also in list order: old orders 2, 4 become 1, 2, replacing 2 by 1 and then 4 by 2,
     * while 12 is left as it is.
     */
    public void reNumberProofs() {
        // The old numbers are saved before renumbering, because the rewrite loop needs both the
        // old and the new value for each position.
        int orderArray[] = new int[listProofs.size()];
        String oldValue = "";
        String newValue = "";

        for (int f = 0; f < listProofs.size(); f++) {
            orderArray[f] = listProofs.get(f).getOrder();
        }

        for (int f = 1; f <= listProofs.size(); f++) {
            listProofs.get(f - 1).putOrder(f);
        }

        for (int f = 0; f < listProofs.size(); f++) {
            oldValue = String.valueOf(orderArray[f]);
            newValue = String.valueOf(f + 1);
            // This only prints a notice, and processing continues the same way.
            if (oldValue.length() > 1 && listProofs.size() > 9) {
                System.out.println("La longitud del valor antiguo es mayor de 1");
            }
            // A step already at its new number needs no rewriting.
            if (!oldValue.equals(newValue)) {
                for (int k = 0; k < listProofs.size(); k++) {
                    listProofs.get(k).putExplication(listProofs.get(k).getExplication().replaceAll("\\b" + oldValue + "\\b", newValue));
                }
            }
        }
    }

    public String proofs2Tex(String separator) {
        String ict = "";
        Iterator<Proof> itProof = null;

        itProof = listProofs.iterator();
        while (itProof.hasNext()) {
            Proof proof = itProof.next();
            // A clause whose TeX contains [ ] is printed as a fixed, spaced bracket pair instead.
            // Each line reads order, dot, math, #, explication, then the separator.
            if (proof.getClausifyFormula().clausifyFormula2Tex().contains("[ ]")) {
                ict = ict + proof.getOrder() + ". " + "$" + "\\left[ \\ \\ \\right]" + "$" + " # "
                        + proof.getExplication() + separator;
            } else
                ict = ict + proof.getOrder() + ". " + "$" + proof.getClausifyFormula().clausifyFormula2Tex() + "$"
                        + " # " + proof.getExplication() + separator;
        }
        return ict;
    }

    /**
     * Concatenates each proof's own XML in list order inside one PCLOGICLISTPROOFS element, so an
     * empty list gives only the opening and closing tags.
     */
    public String proofs2Xml() {
        String proofXml = "<PCLOGICLISTPROOFS>";

        for (int f = 0; f < listProofs.size(); f++) {
            proofXml = proofXml + listProofs.get(f).proof2Xml();
        }

        proofXml = proofXml + "</PCLOGICLISTPROOFS>";

        return proofXml;

    }

    
    /**
     * Uses the same line format as proofs2Tex but with an escaped \#. Assumption steps are left
     * out, except that a step whose clause contains [ ] is checked first and always printed.
     */
    public String proofs2TexWithoutAssumpitons(String separator) {
        String ict = "";
        Iterator<Proof> itProof = null;

        itProof = listProofs.iterator();
        while (itProof.hasNext()) {
            Proof proof = itProof.next();
            if (proof.getClausifyFormula().clausifyFormula2Tex().contains("[ ]")) {
                ict = ict + proof.getOrder() + ". " + "$" + "\\left[ \\ \\ \\right]" + "$" + " \\# "
                        + proof.getExplication() + separator;
            } else if (!proof.getAssumption()) {
                ict = ict + proof.getOrder() + ". " + "$" + proof.getClausifyFormula().clausifyFormula2Tex() + "$"
                               + " \\# " + proof.getExplication() + separator;
            }
        }
        return ict;
    }

}
