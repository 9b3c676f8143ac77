/*
 * Keeps an ordered group of formulas and four caches that SingletonComputerLogic fills for it:
 * satisfying relations, relations of the denied group, proofs and clausified formulas. An empty
 * cache means "not computed yet". The put...() methods fill an empty cache from pLogic, and the
 * put...(list) overloads replace a cache with given contents. The get...() methods fill a cache on
 * first use and return the live cached object. logicGroupFormulas2Xml writes the formulas and
 * whatever the caches hold at that moment. The group also rotates its formulas randomly, compares
 * itself with other groups and renders LaTeX.
 */
package es.belravel.genTest.ComputationalLogic;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class QPCLogicGroupFormulas {

    /**
     * One instance shared by every group, obtained from the singleton accessor.
     */
    private SingletonComputerLogic pLogic = SingletonComputerLogic.getSingletonPropositionalLogic();

    /**
     * @element-type PCLogicFormula
     */
    private List<PCLogicFormula> setFormulas = new ArrayList<PCLogicFormula>();
    /**
     * Each of these cache lists is filled at most once by the lazy methods, since they only act
     * while the list is empty.
     */
    private PCLogicListProofs pcLogicListProofs = new PCLogicListProofs();
    private PCLogicListRelations pcLogicListRelations = new PCLogicListRelations();
    private PCLogicListRelations pcLogicListRelationsDeny = new PCLogicListRelations();
    private PCLogicListClausifyFormula pcLogicListClausifyFormulas = new PCLogicListClausifyFormula();
    /**
     * Used by both rotation methods; disorder() reseeds it from the clock on every call.
     */
    private Random randomNumber = new Random();


        public QPCLogicGroupFormulas() {
        }

        /**
         * @param groupFormula a list of Formulas
         */
        public QPCLogicGroupFormulas(List<PCLogicFormula> groupFormula) {
            addFormulas (groupFormula);
        }

        public void addFormula(PCLogicFormula pForm){
            setFormulas.add(pForm);
        }

        public void addFormulas(List<PCLogicFormula> groupFormula){
            setFormulas.addAll(groupFormula);
        }

        public List<PCLogicFormula> getGroupFormulas() {
            return setFormulas;
        }

        public void clearFormulas() {
            setFormulas.clear();
        }

        /**
         * Compares position by position on getFormula() strings, so the same formulas in another
         * order give false. Groups of different size are unequal, and two empty groups are equal.
         */
        public boolean equal (QPCLogicGroupFormulas group){
            boolean equal = false;
        
            if (this.setFormulas.size() == group.getGroupFormulas().size()) {
                equal = true;
                Iterator<PCLogicFormula> it1 = this.setFormulas.iterator();
                Iterator<PCLogicFormula> it2 = group.getGroupFormulas().iterator();
                while (equal && it1.hasNext()) {
                    if (!it1.next().getFormula().equals(it2.next().getFormula()))
                        equal = false;
                }
            }          
            return equal;
        }

        /**
         * Same positional comparison as equal, but on getDenyAliasSubalias() values.
         */
        public boolean equalAlias(QPCLogicGroupFormulas group) {
            boolean equal = false;
        
            if (this.setFormulas.size() == group.getGroupFormulas().size()) {
                equal = true;
                Iterator<PCLogicFormula> it1 = this.setFormulas.iterator();
                Iterator<PCLogicFormula> it2 = group.getGroupFormulas().iterator();
                while (equal && it1.hasNext()) {
                    if (!it1.next().getDenyAliasSubalias().equals(it2.next().getDenyAliasSubalias()))
                        equal = false;
                }
            }
            return equal;
        }

        public PCLogicFormula deny(){
            return pLogic.denyLogicGroupFormulas(this);
        }

        public boolean isTautologia() {
            // A new group is built over a copy of the formula list, so pLogic works on a group
            // whose caches are all empty. The three satisfiability checks below follow the same
            // pattern.
            return pLogic.isTautologia (new QPCLogicGroupFormulas(setFormulas));
        }

        public boolean isSatisfacible() {
            return pLogic.isSatisfacible(new QPCLogicGroupFormulas(setFormulas));
        }

        public boolean isInsatisfacible() {
            return pLogic.isInsatisfacible (new QPCLogicGroupFormulas(setFormulas));
        }

        // Disorder random
        public void disorderExceptFirst() {
            //Creamos una lista temporal a partir de la lista actualmente disponible
            List<PCLogicFormula> listTemp = new ArrayList<PCLogicFormula>();
            // nextInt throws IllegalArgumentException when the group is empty. With one formula,
            // pos becomes 1 and the order stays unchanged.
            int pos = randomNumber.nextInt(setFormulas.size());
            if (pos == 0) pos =1;//no sacar como primer elemento al primero
            PCLogicFormula formula = setFormulas.get(0);
            listTemp.add(formula);//Añadimos la posicionn cero, que no tiene que moverse
            // Rotates everything after the first formula so that it starts at pos. With four
            // formulas and pos 2, [f0,f1,f2,f3] becomes [f0,f2,f3,f1]. Draws 0 and 1 both leave
            // the order unchanged.
            for (int i = pos; i < setFormulas.size(); i++){
                formula = setFormulas.get(i);
                listTemp.add(formula);
            }
            for (int j = 1; j < pos; j++){
                formula = setFormulas.get(j);
                listTemp.add(formula);
            }
            // The list is refilled in place rather than replaced, so a list obtained earlier from
            // getGroupFormulas() sees the new order.
            setFormulas.clear();
            setFormulas.addAll(listTemp);
        }

        public void disorder() {
            //Creamos una lista temporal a partir de la lista actualmente disponible
            List<PCLogicFormula> listTemp = new ArrayList<PCLogicFormula>();
            // Reseeding with the current millisecond makes two calls within the same millisecond
            // pick the same rotation.
            randomNumber.setSeed( new Date().getTime() );
            for (int i = 0; i < 1; i++){
                // The outer loop runs once, giving a single rotation of the whole list. With four
                // formulas and pos 1, [f0,f1,f2,f3] becomes [f1,f2,f3,f0]. pos 0 leaves the order
                // unchanged, and an empty group throws.
                int pos = randomNumber.nextInt(setFormulas.size());
                PCLogicFormula formula;
                for (int j = pos; j < setFormulas.size(); j++){
                    formula = setFormulas.get(j);
                    listTemp.add(formula);
                }
                for (int j = 0; j < pos; j++){
                    formula = setFormulas.get(j);
                    listTemp.add(formula);
                }
            }
            setFormulas.clear();
            setFormulas.addAll(listTemp);
        }

        public int size(){
            return (setFormulas.size());
        }

    @Override
    public String toString() {
            // Produces "//" + formulas joined by ". " + "// ", e.g. "//p. q// " for two formulas.
            String sA = "//";
            Iterator<PCLogicFormula> it = setFormulas.iterator();
            PCLogicFormula pF;
            while (it.hasNext()) {
                pF = it.next();
                sA += pF.getFormula();
                if (it.hasNext()) sA += ". ";
            }
            sA +="// ";
            return sA;
        }

        public void putRelationsWithValues(){
            // If pLogic returns no relations, the cache stays empty and the next call asks pLogic
            // again.
            if (pcLogicListRelations.getListRelations().isEmpty()){
                PCLogicListRelations list = null;
                list = pLogic.getRelations(this);
                Iterator<Relation> it = list.getListRelations().iterator();
                while (it.hasNext())
                    pcLogicListRelations.addRelation(it.next());
            }
        }

        public void putRelationsWithValuesDeny(){
            // Skipped when the denied group is unsatisfiable, leaving the cache empty. deny() is
            // called separately for the check and for getRelations, so pLogic builds the denial
            // twice.
            if (pcLogicListRelationsDeny.getListRelations().isEmpty() && deny().isSatisfacible()){
                PCLogicListRelations list = null;
                list = pLogic.getRelations(deny());
                Iterator<Relation> it = list.getListRelations().iterator();
                while (it.hasNext())
                    pcLogicListRelationsDeny.addRelation(it.next());
            }
        }

        public void putRelationsWithValues(PCLogicListRelations list){
            // Replaces the cache. The cache list is separate from the given one, but the Relation
            // objects in it are the same instances.
            this.pcLogicListRelations.clear();
            Iterator<Relation> it = list.getListRelations().iterator();
            while (it.hasNext())
                pcLogicListRelations.addRelation(it.next());
        }

        public void putRelationsWithValuesDeny(PCLogicListRelations list){
            this.pcLogicListRelationsDeny.clear();
            Iterator<Relation> it = list.getListRelations().iterator();
            while (it.hasNext())
                pcLogicListRelationsDeny.addRelation(it.next());
        }

        public void putProofs(){
            // The proofs are copied one by one from pLogic's list into this group's own cache
            // object.
            if (pcLogicListProofs.getListProofs().isEmpty()){
                PCLogicListProofs list = null;
                list = pLogic.getProofs(this);
                Iterator<Proof> it = list.getListProofs().iterator();
                while (it.hasNext())
                    pcLogicListProofs.addProof(it.next());
            }
        }

        public void putProofs(PCLogicListProofs list){
            // Replaces the proof cache; the Proof objects are shared with the given list.
            this.pcLogicListProofs.clear();
            Iterator<Proof> it = list.getListProofs().iterator();
            while (it.hasNext())
                pcLogicListProofs.addProof(it.next());
        }

        public void putClausifyFomulas(){
            // The clausified formulas are copied into the existing cache rather than storing
            // pLogic's list object.
            if (pcLogicListClausifyFormulas.getListClausifyFormula().isEmpty()){
                PCLogicListClausifyFormula list = pLogic.getClausifyFormulas(this);
                Iterator<PCLogicClausifyFormula> it = list.getListClausifyFormula().iterator();
                while (it.hasNext())
                    pcLogicListClausifyFormulas.putClausifyFormula(it.next());
            }
        }

        public void putClausifyFomulas(PCLogicListClausifyFormula list){
            // Replaces the clausified-formula cache; the formula objects are shared with the given
            // list.
            this.pcLogicListClausifyFormulas.clear();
            Iterator<PCLogicClausifyFormula> it = list.getListClausifyFormula().iterator();
            while (it.hasNext())
                pcLogicListClausifyFormulas.putClausifyFormula(it.next());
        }

        /**
         * Computes on first use and returns the live cached list. A group that holds proofs is
         * unsatisfiable, so its empty list is returned as it is.
         */
        public PCLogicListRelations getRelationsWithValues(){
            // The outcome depends on call order. If getProofs() ran before this, no relations are
            // computed. If it runs afterwards, both caches can hold data.
            if (pcLogicListRelations.getListRelations().isEmpty() && pcLogicListProofs.getListProofs().isEmpty()){
                putRelationsWithValues();
            }
            return pcLogicListRelations;
        }
        
        public PCLogicListRelations getRelationsWithValuesDeny(){
            // While the denied group is unsatisfiable, this cache stays empty, so every call
            // checks satisfiability again.
            if (pcLogicListRelationsDeny.getListRelations().isEmpty()){
                putRelationsWithValuesDeny();
            }
            return pcLogicListRelationsDeny;
        }

        public PCLogicListProofs getProofs(){
            // Asks pLogic only while no proofs are cached. An empty result from pLogic is
            // requested again on the next call.
            if (pcLogicListProofs.getListProofs().isEmpty()){
                putProofs();
            }
            return pcLogicListProofs;
        }

        public PCLogicListClausifyFormula getClausifyFormulas(){
            // Same fill-on-first-use pattern as getProofs, for the clausified formulas.
            if (pcLogicListClausifyFormulas.getListClausifyFormula().isEmpty()){
                putClausifyFomulas();
            }
            return pcLogicListClausifyFormulas;
        }

        /*
         * Convertir el conjunto de fórmulas a Latex
         */
        public String formulas2TexWithAlias(){
            // Formulas are comma-separated inside a LaTeX set, e.g. "$\{A,B\}$". An empty group
            // gives "$\{\}$".
            String format = "$\\{";
            PCLogicFormula formula = new PCLogicFormula();
            Iterator<PCLogicFormula> it = setFormulas.iterator();
            while (it.hasNext()) {
                formula = it.next();
                format += formula.formula2TexAliasIncludeDeny();
                if (it.hasNext())
                    format += ",";
            }
            format += "\\}$";

            return (format);
        }

    /*
     * Convertir el conjunto de fórmulas a Latex
     */
    public String formulas2TexWithAliasImplication(){
        String format = "";  
        Iterator<PCLogicFormula> it = setFormulas.iterator();
        format += "$\\{";
        int i = 0;
        while (it.hasNext()) {
            i++;
            PCLogicFormula formula = it.next();
            format += formula.formula2TexAliasIncludeDeny();
            if (it.hasNext()){
                // i counts the formulas written so far. Every joint uses \wedge except the last,
                // which uses \rightarrow. For three formulas: after f1 (2 > 1) \wedge, after f2 (2
                // > 2 is false) \rightarrow, giving "$\{f1 \wedge f2 \rightarrow f3\}$". For two
                // formulas the result is "f1 \rightarrow f2".
                if ((setFormulas.size()-1)  > i)
                    format += " \\wedge ";
                else
                    format += " \\rightarrow ";
            }
        }
        format += "\\}$";

        return (format);
    }

    /*
     * Convertir el conjunto de fórmulas a Latex
     */
    public String formulas2TexWithAliasAnd(){
        // All formulas are joined by \wedge with no implication.
        String format = "$\\{";
        PCLogicFormula formula = new PCLogicFormula();
        Iterator<PCLogicFormula> it = setFormulas.iterator();
        while (it.hasNext()) {
            formula = it.next();
            format += formula.formula2TexAliasIncludeDeny();
            if (it.hasNext())
                format += " \\wedge ";
        }
        format += "\\}$";

        return (format);
    }

    /*
     * Función que convierte un conjunto de fórmulas en lenguaje XML
     */
    public String logicGroupFormulas2Xml(){
        // Sections appear in a fixed order: formulas, clausified formulas, proofs, relations,
        // denied relations. Nothing is computed here, so a cache not filled beforehand is written
        // as an empty element pair such as <PCLOGICLISTRELATIONS></PCLOGICLISTRELATIONS>.
        String propositionalLogic = "<QPCLOGICGROUPFORMULAS> <SETFORMULAS>";

        for (int i = 0; i < this.setFormulas.size(); i++){
            PCLogicFormula pLF = this.setFormulas.get(i);
            propositionalLogic += pLF.formula2Xml();
        }
        propositionalLogic += "</SETFORMULAS>";

        propositionalLogic += pcLogicListClausifyFormulas.clausifyFormulas2Xml();

        propositionalLogic += pcLogicListProofs.proofs2Xml();

        propositionalLogic += pcLogicListRelations.listRelations2Xml();

        propositionalLogic += pcLogicListRelationsDeny.listRelationsDeny2Xml();

        propositionalLogic += "</QPCLOGICGROUPFORMULAS>";

        return propositionalLogic;
    }

}
