/*
 * Builds and queries the data behind a first-order logic test. Formulas are read from
 * ./Formulas/firstOrder.txt, reordered with disorder, and tried one at a time as a base formula.
 * Each base is combined with other formulas into pairs and three-formula groups, which are checked
 * with isEquivalent, isInsatisfacible, isSatisfacible or isTautologia. Accepted groups, pairs,
 * proofs, clausified forms and relation lists go into the shared data object from
 * SingletonDataCLFirstOrderTest, where the get methods later find them by formula text or alias.
 * The import methods fill that same store from XML through SingletonHelperXml instead.
 */
package es.belravel.genTest.ComputationalLogic.Questions;

import es.belravel.genTest.ComputationalLogic.PCLogicFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicListClausifyFormula;
import es.belravel.genTest.ComputationalLogic.PCLogicListProofs;
import es.belravel.genTest.ComputationalLogic.PCLogicListRelations;
import es.belravel.genTest.ComputationalLogic.QPCLogicGroupFormulas;
import es.belravel.genTest.ComputationalLogic.Relation;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Single shared helper: the static field is created eagerly when the class is initialised, and
 * callers reach it only through getSinglentonHelperCLTest because the constructor is private.
 */
public class SingletonHelperCLFirstOrderTest {

    /** Singleton instance */
    private static SingletonHelperCLFirstOrderTest singlentonHelperCLTest =
        new SingletonHelperCLFirstOrderTest();

    /** Datos. */
    private SingletonDataCLTestIF dataCLTest;

    /** HelperXml. */
    private SingletonHelperXml singlentonHelperXml;

    /**
     * Private constructor.
     */
    private SingletonHelperCLFirstOrderTest() {
        super();
        // The store is fetched once here and shared by every method; several methods cast it back
        // to SingletonDataCLFirstOrderTest to call putListRelations, which works because this
        // assignment supplies that concrete type.
        dataCLTest = SingletonDataCLFirstOrderTest.getSinglentonDataCLTest();
        // Only the import methods at the end of the class use this XML helper; they hand it
        // section names and put the result into dataCLTest.
        singlentonHelperXml = SingletonHelperXml.getSinglentonHelperXml();
    }

    /**
     * @return the singleton instance.
     */
    public static SingletonHelperCLFirstOrderTest getSinglentonHelperCLTest() {
        // No lazy creation happens here: the instance already exists once the class is
        // initialised, so every caller gets the same object and the same dataCLTest.
        return singlentonHelperCLTest;
    }

    /**
     * Genera pares de fórmulas equivalentes.
     */
    public void generateGroupTwoEquivalentFormulas() {

        PCLogicFormula formula1 = null;
        PCLogicFormula formula2 = null;
        QPCLogicGroupFormulas group0 = null;
        QPCLogicGroupFormulas group1 = null;
        PCLogicFormula formula = new PCLogicFormula();
        PCLogicFormula formulaAux = new PCLogicFormula();
        QPCLogicGroupFormulas groupAux = null;

        // Pairs come from the group of equivalent formulas that meetRequirementEquivalent or
        // meetRequirementEquivalentQuestionIsolated filled earlier, so that group must be
        // populated before this runs.
        Iterator<PCLogicFormula> it1 =
            dataCLTest.getQPCLogicGroupEquFormulas().getGroupFormulas().iterator();

        // The first formula becomes the fixed reference A, and each later formula B is paired with
        // it. With [A, B, C], two pairs (B, A) and (C, A) are produced, and each is stored twice,
        // giving four entries. An empty group makes this next() call throw NoSuchElementException.
        formulaAux = it1.next();
        while (it1.hasNext()) {

            formula = it1.next();

            // create group0
            group0 = new QPCLogicGroupFormulas();
            // Member order is B first, then A; the lookup methods compare pairs in either order,
            // so callers need not know this order.
            group0.addFormula(formula);
            group0.addFormula(formulaAux);
            // The first variant is the conjunction -(A)&(B) with A as the reference. It is checked
            // in its own one-formula group, so clausification and proofs are computed for this
            // formula alone and not for the pair.
            formula1 = new PCLogicFormula("-("
                + formulaAux.getFormula()
                + ")&("
                + formula.getFormula()
                + ")");

            groupAux = new QPCLogicGroupFormulas();
            groupAux.addFormula(formula1);

            // Only the clausified formulas and proofs of the helper group are copied onto the
            // pair; groupAux itself is discarded after this step.
            group0.putClausifyFomulas(groupAux.getClausifyFormulas());
            group0.putProofs(groupAux.getProofs());

            // The order of the two puts matters: getEquClausifyFormulas and getEquProofs with
            // numberOption 1 read the entry that directly follows the -(A)&(B) entry.
            dataCLTest.putTwoEquivalentFormulas(group0);

            // create group1
            group1 = new QPCLogicGroupFormulas();
            group1.addFormula(formula);
            group1.addFormula(formulaAux);
            // The mirror conjunction (A)&-(B) is handled the same way and stored right after
            // group0.
            formula2 = new PCLogicFormula("("
                + formulaAux.getFormula()
                + ")&-("
                + formula.getFormula()
                + ")");

            groupAux = new QPCLogicGroupFormulas();
            groupAux.addFormula(formula2);

            group1.putClausifyFomulas(groupAux.getClausifyFormulas());
            group1.putProofs(groupAux.getProofs());

            dataCLTest.putTwoEquivalentFormulas(group1);
        }

    }

    /**
     * Genera parejas de fórmulas no equivalentes.
     */
    public void generateGroupTwoNotEquivalentFormulas() {

        PCLogicFormula formula2 = null;
        PCLogicFormula formula1 = null;
        QPCLogicGroupFormulas group0 = null;
        QPCLogicGroupFormulas group1 = null;
        // The reference formula is a copy of the first equivalent formula, not a member of the
        // not-equivalent group. That makes each non-equivalent formula get compared against a
        // formula that belongs to the equivalent set, and it assumes the equivalent group holds at
        // least one formula.
        PCLogicFormula formulaAux = new PCLogicFormula(dataCLTest
            .getQPCLogicGroupEquFormulas().getGroupFormulas().get(0));
        PCLogicFormula formula = new PCLogicFormula();
        QPCLogicGroupFormulas groupAux = null;

        Iterator<PCLogicFormula> it =
            dataCLTest.getQPCLogicGroupNotEquFormulas().getGroupFormulas().iterator();

        // Unlike the equivalent case, every not-equivalent formula is paired with the reference,
        // including the first one, so n formulas produce 2n stored entries.
        while (it.hasNext()) {

            formula = it.next();

            // create group0
            group0 = new QPCLogicGroupFormulas();
            group0.addFormula(formula);
            group0.addFormula(formulaAux);
            formula1 = new PCLogicFormula("-("
                + formulaAux.getFormula()
                + ")&("
                + formula.getFormula()
                + ")");

            groupAux = new QPCLogicGroupFormulas();
            groupAux.addFormula(formula1);

            // For each conjunction, the result stored depends on how it tests: if isInSatisfacible
            // is true, the clausified formulas and proofs are kept; otherwise the relations with
            // values from getRelationsWithValues are kept. A pair can therefore hold proofs for
            // one variant and relations for the other.
            if (formula1.isInSatisfacible()) {
                group0.putClausifyFomulas(groupAux.getClausifyFormulas());
                group0.putProofs(groupAux.getProofs());
            } else {
                group0.putRelationsWithValues(groupAux.getRelationsWithValues());
            }

            // group0 is stored before group1, matching the order that getNotEquRelationsWithValues
            // expects when numberOption is 1.
            dataCLTest.putTwoNotEquivalentFormulas(group0);

            // create group1
            group1 = new QPCLogicGroupFormulas();
            group1.addFormula(formula);
            group1.addFormula(formulaAux);
            formula2 = new PCLogicFormula("("
                + formulaAux.getFormula()
                + ")&-("
                + formula.getFormula()
                + ")");

            groupAux = new QPCLogicGroupFormulas();
            groupAux.addFormula(formula2);

            // This is the same choice as for group0, made on the mirror conjunction (A)&-(B).
            if (formula2.isInSatisfacible()) {
                group1.putClausifyFomulas(groupAux.getClausifyFormulas());
                group1.putProofs(groupAux.getProofs());
            } else {
                group1.putRelationsWithValues(groupAux.getRelationsWithValues());
            }

            dataCLTest.putTwoNotEquivalentFormulas(group1);

        }
    }

    /**
     * Retorna las fórmulas clausuladas de una pareja de fórmulas equivalentes dadas.
     */
    public PCLogicListClausifyFormula getEquClausifyFormulas(QPCLogicGroupFormulas group,
                                                             Integer numberOption) {

        // The new empty list is what the caller gets when no stored pair matches the given group.
        PCLogicListClausifyFormula list = new PCLogicListClausifyFormula();
        QPCLogicGroupFormulas group1 = null;
        boolean finded = false;

        Iterator<QPCLogicGroupFormulas> it = dataCLTest.getTwoEquivalentFormulas().iterator();

        // The test reads as (same order) || (swapped order), because && binds tighter than ||. A
        // pair (A, B) therefore matches a stored (B, A). Only indexes 0 and 1 of each group are
        // compared, by formula text.
        while (it.hasNext()
            && (!finded)) {
            group1 = it.next();
            if ((group.getGroupFormulas().get(0).getFormula()
                .equals(group1.getGroupFormulas().get(0).getFormula()))

                && (group.getGroupFormulas().get(1).getFormula()
                    .equals(group1.getGroupFormulas().get(1).getFormula()))

                || (group.getGroupFormulas().get(0).getFormula()
                    .equals(group1.getGroupFormulas().get(1).getFormula()))
                && (group.getGroupFormulas().get(1).getFormula()
                    .equals(group1.getGroupFormulas().get(0).getFormula()))) {

                // When numberOption is 1 the group stored right after the match is read instead.
                // generateGroupTwoEquivalentFormulas stores each pair twice, in the same formula
                // order: first with the conjunction -(A)&(B), then with (A)&-(B). The comparison
                // ignores order, so the first hit is the -(A)&(B) entry, and the next entry holds
                // the results for (A)&-(B).
                if (numberOption == 1) {
                    // numberOption is an Integer, so comparing it with 1 unboxes it; a null
                    // argument throws NullPointerException here. Any value other than 1, such as 0
                    // or 2, keeps the first match.
                    group1 = it.next();
                }

                finded = true;
                // The finded flag ends the loop after the first match, so later duplicates of the
                // same pair are never read.
                list = group1.getClausifyFormulas();

            }

        }

        return list;
    }

    /**
     * Retorna las pruebas de una pareja de fórmulas equivalentes dadas.
     */
    public PCLogicListProofs getEquProofs(QPCLogicGroupFormulas group,
                                          Integer numberOption) {
        // The search is the same as in getEquClausifyFormulas, but proofs are returned; the empty
        // list stands for "no matching pair".
        PCLogicListProofs list = new PCLogicListProofs();
        QPCLogicGroupFormulas group1 = null;
        boolean finded = false;

        Iterator<QPCLogicGroupFormulas> it = dataCLTest.getTwoEquivalentFormulas().iterator();

        while (it.hasNext() && !finded) {

            group1 = it.next();

            // Pairs match in either order, and only the first two formula texts of each group are
            // compared.
            if ((group.getGroupFormulas().get(0).getFormula()
                .equals(group1.getGroupFormulas().get(0).getFormula()))

                && (group.getGroupFormulas().get(1).getFormula()
                    .equals(group1.getGroupFormulas().get(1).getFormula()))

                || (group.getGroupFormulas().get(0).getFormula()
                    .equals(group1.getGroupFormulas().get(1).getFormula()))
                && (group.getGroupFormulas().get(1).getFormula()
                    .equals(group1.getGroupFormulas().get(0).getFormula()))) {

                // Same rule as in getEquClausifyFormulas: with numberOption equal to 1, the proofs are
                // taken from the entry stored after the first match, which is the (A)&-(B) variant
                // of the same pair.
                if (numberOption == 1) {
                    group1 = it.next();
                }

                finded = true;
                // Once a match is found, the loop stops, and the proofs of the chosen entry (the
                // first match or the one after it) are returned.
                list = group1.getProofs();

            }

        }
        return list;
    }

    /**
     * Retorna un grupo de fórmulas equivalentes a una dada.
     */
    public QPCLogicGroupFormulas getEquivalentFormulas(PCLogicFormula formula,
                                                       QPCLogicGroupFormulas group) {

        PCLogicFormula formula2 = null;
        // The result holds formulas from the given group that are equivalent to the given formula
        // but differ in text. For example, with formula p and group [p, q, r], where only q tests
        // equivalent, the result is [q].
        QPCLogicGroupFormulas group2 = new QPCLogicGroupFormulas();

        Iterator<PCLogicFormula> it = group.getGroupFormulas().iterator();

        while (it.hasNext()) {
            // Each candidate is copied before testing, and the copy is what goes into the result
            // group.
            formula2 = new PCLogicFormula(it.next());
            // The text check runs first, so the formula itself is left out without calling
            // isEquivalent on it.
            if (!formula.getFormula().equals(formula2.getFormula())
                && formula.isEquivalent(formula2)) {
                group2.addFormula(formula2);
            }
        }

        return group2;
    }

    /**
     * Retorna relaciones con valores en una pareja de fórmulas no equivalentes.
     */
    public PCLogicListRelations getNotEquRelationsWithValues(QPCLogicGroupFormulas group,
                                                             Integer numberOption) {

        // An empty list is returned when no stored not-equivalent pair matches.
        PCLogicListRelations list = new PCLogicListRelations();
        QPCLogicGroupFormulas group1 = null;
        boolean finded = false;

        Iterator<QPCLogicGroupFormulas> it = dataCLTest.getTwoNotEquivalentFormulas().iterator();

        while (it.hasNext()
            && !finded) {
            group1 = it.next();
            // Matching is order-insensitive on the first two formula texts, as in
            // getEquClausifyFormulas.
            if ((group.getGroupFormulas().get(0).getFormula()
                .equals(group1.getGroupFormulas().get(0).getFormula()))

                && (group.getGroupFormulas().get(1).getFormula()
                    .equals(group1.getGroupFormulas().get(1).getFormula()))

                || (group.getGroupFormulas().get(0).getFormula()
                    .equals(group1.getGroupFormulas().get(1).getFormula()))
                && (group.getGroupFormulas().get(1).getFormula()
                    .equals(group1.getGroupFormulas().get(0).getFormula()))) {

                // With numberOption equal to 1, the relations come from the entry stored after the first
                // match. generateGroupTwoNotEquivalentFormulas stores the -(A)&(B) group and then
                // the (A)&-(B) group for each pair.
                if (numberOption == 1) {
                    group1 = it.next();
                }

                finded = true;
                // Relations are read from the entry that generateGroupTwoNotEquivalentFormulas
                // stored for the chosen conjunction.
                list = group1.getRelationsWithValues();

            }

        }

        return list;
    }

    /**
     * retorna un grupo de fórmulas no equivalentes a una dada.
     */
    public QPCLogicGroupFormulas getNotEquivalentFormulas(PCLogicFormula formula,
                                                          QPCLogicGroupFormulas group) {

        PCLogicFormula formula2 = null;
        // This mirrors getEquivalentFormulas with the equivalence test negated: candidates that
        // differ in text and do not test equivalent are copied into the result.
        QPCLogicGroupFormulas group2 = new QPCLogicGroupFormulas();

        Iterator<PCLogicFormula> it = group.getGroupFormulas().iterator();

        while (it.hasNext()) {
            formula2 = new PCLogicFormula(it.next());
            // As in getEquivalentFormulas, the text check excludes the formula itself before
            // isEquivalent is consulted.
            if (!formula.getFormula().equals(formula2.getFormula())
                && !formula.isEquivalent(formula2)) {
                group2.addFormula(formula2);
            }
        }

        return group2;

    }

    /**
     * Obtiene grupos de 3 fórmulas de un grupo aportado, con diferentes alias.
     */
    public List<QPCLogicGroupFormulas> getGroupThreeFormulasDiferentAlias(QPCLogicGroupFormulas group) {

        PCLogicFormula formula0;
        PCLogicFormula formula1;
        PCLogicFormula formula2 = null;
        // The group is snapshotted into an array so that each triple can be addressed by index;
        // the elements are cast back to PCLogicFormula when read.
        Object[] array = group.getGroupFormulas().toArray();
        QPCLogicGroupFormulas group3 = null;
        List<QPCLogicGroupFormulas> gr3 = new ArrayList<QPCLogicGroupFormulas>();

        // Every index triple i < j < k is visited once, so n formulas give n(n-1)(n-2)/6 candidate
        // triples before the alias filter.
        for (int i = 0; i < array.length; i++) {

            formula0 = (PCLogicFormula) array[i];

            for (int j = i + 1; j < array.length; j++) {

                formula1 = (PCLogicFormula) array[j];

                for (int k = j + 1; k < array.length; k++) {

                    // A new group is started for each k and always begins with formula0. If either
                    // alias test fails, the group ends up with fewer than three members and is
                    // dropped below.
                    group3 = new QPCLogicGroupFormulas();
                    group3.addFormula(formula0);

                    // formula1 is added only if its subAlias differs from formula0's. Otherwise
                    // formula2 is not even looked at, and this triple is rejected.
                    if (!formula1.getSubAlias()
                        .equals(formula0.getSubAlias())) {

                        group3.addFormula(formula1);

                        formula2 = (PCLogicFormula) array[k];

                        // formula2 is kept only when its subAlias differs from both of the others,
                        // so every kept group has three distinct subAlias values.
                        if (!formula2.getSubAlias().equals(formula0.getSubAlias())) {

                            if (!formula2.getSubAlias().equals(formula1.getSubAlias())) {
                                group3.addFormula(formula2);
                            }
                        }

                    }

                    // Only full three-member groups are returned. Example: subAliases [s1, s1, s2,
                    // s3] give four triples; only (0, 2, 3) and (1, 2, 3) survive, so two groups
                    // are returned.
                    if ((group3.getGroupFormulas().size() >= 3)) {
                        gr3.add(group3);
                    }

                }
            }
        }

        return gr3;
    }

    /**
     * Cumple y rellena las condiciones mínimas para Equivalencia.
     */
    public boolean meetRequirementEquivalent(PCLogicFormula formula1,
                                             QPCLogicGroupFormulas group) {
        PCLogicFormula formula2;
        // nEqu counts group members for which isEquivalent returns true. The scan stops as soon as
        // two are found, so nEqu is 2 after the loop whenever the check below passes.
        int nEqu = 0;

        Iterator<PCLogicFormula> it = group.getGroupFormulas().iterator();

        while (it.hasNext()
            && (nEqu < 2)) {

            formula2 = new PCLogicFormula(it.next());
            if (formula1.isEquivalent(formula2)) {
                nEqu++;
            }
        }

        // With fewer than two equivalents, the method returns before writing anything into the
        // store.
        if (nEqu < 2) {
            return false;
        }

        // The base formula is stored as the first member of the equivalent group, before any
        // candidate is added.
        dataCLTest.putPCLogicGroupEquFormula(formula1);

        // The second pass starts again from the first member. It continues while the
        // not-equivalent group has fewer than 4 entries or the equivalent group has at most nEqu
        // (2) entries, so it stops once there are at least 4 not-equivalent and at least 3
        // equivalent entries.
        it = group.getGroupFormulas().iterator();
        while (it.hasNext()
            && ((dataCLTest.getQPCLogicGroupNotEquFormulas().size() < 4)
                || (dataCLTest.getQPCLogicGroupEquFormulas().size() <=
                    nEqu))) {
            formula2 = new PCLogicFormula(it.next());
            if (formula1.isEquivalent(formula2)) {
                // Equivalent formulas are added without a text check, unlike the not-equivalent
                // branch below.
                dataCLTest.putPCLogicGroupEquFormula(formula2);
            } else {

                // A not-equivalent formula is added only if its text differs from the base and the
                // not-equivalent group still has fewer than 4 entries, which caps that group at 4.
                if (!formula1.getFormula().equals(formula2.getFormula())
                    && dataCLTest.getQPCLogicGroupNotEquFormulas().size() < 4) {

                    dataCLTest.putPCLogicGroupNotEquFormula(formula2);
                }
            }
        }

        // true means only that at least two equivalents were found; the two groups may hold fewer
        // formulas than the loop aims for.
        return true;
    }

    /**
     * Cumple y rellena las condiciones mínimas.
     */
    public boolean meetRequirementGroup(PCLogicFormula formula0,
                                        QPCLogicGroupFormulas group) {

        PCLogicFormula formula1 = null;
        PCLogicFormula formula2 = null;
        PCLogicFormula formula3 = null;
        PCLogicFormula formula4 = null;
        QPCLogicGroupFormulas groupTest4 = null;
        QPCLogicGroupFormulas groupTest3 = null;
        List<QPCLogicGroupFormulas> gr3 = null;
        Iterator it = null;
        int nIn = 0;
        int nSa = 0;
        // The group passed in by meetRequirementGroup() holds only formulas that are not
        // equivalent to formula0.
        Object[] array = group.getGroupFormulas().toArray();
        int num = 0;

        // Each index triple i < j < k of the group is tried together with formula0, which gives a
        // four-formula candidate.
        for (int i = 0; i < array.length; i++) {
            formula1 = (PCLogicFormula) array[i];
            for (int j = i + 1; j < array.length; j++) {
                formula2 = (PCLogicFormula) array[j];
                for (int k = j + 1; k < array.length; k++) {

                    groupTest4 = new QPCLogicGroupFormulas();
                    groupTest4.addFormula(formula0);
                    groupTest4.addFormula(formula1);
                    groupTest4.addFormula(formula2);
                    groupTest4.addFormula(((PCLogicFormula) array[k]));

                    num = 0;

                    it = groupTest4.getGroupFormulas().iterator();

                    groupTest3 = new QPCLogicGroupFormulas();

                    // The test formulas are cleared for each candidate, so after the loops they
                    // describe only the last candidate tried, which is the successful one whenever
                    // the checks below pass.
                    dataCLTest.clearFormulasTest();

                    // Each of the four formulas gets num 1 to 4 and two variants built with "Y",
                    // num and false or true. The second variant is built from the first variant's
                    // text. All eight go into groupTest3 and into the test formulas.
                    while (it.hasNext()) {
                        formula3 = (PCLogicFormula) it.next();
                        num++;
                        formula4 = new PCLogicFormula(formula3.getFormula(), "Y", String.valueOf(num),
                                                      false);
                        formula4.getRelationsWithValues();
                        groupTest3.addFormula(formula4);
                        dataCLTest.putFormulaTest(formula4);

                        formula4 = new PCLogicFormula(formula4.getFormula(), "Y", String.valueOf(num),
                                                      true);
                        formula4.getRelationsWithValues();
                        groupTest3.addFormula(formula4);
                        dataCLTest.putFormulaTest(formula4);
                    }

                    // All three-member groups with pairwise different subAlias are built from the
                    // eight variants.
                    gr3 = getGroupThreeFormulasDiferentAlias(groupTest3);

                    it = gr3.iterator();

                    nIn = 0;
                    nSa = 0;

                    // Groups are counted until there are more than two unsatisfiable groups and
                    // more than one satisfiable group (nIn >= 3 and nSa >= 2). The loop ends early
                    // once both limits are reached.
                    while (it.hasNext()
                        && ((nIn <= 2)
                            || (nSa <= 1))) {
                        groupTest4 = (QPCLogicGroupFormulas) it.next();
                        if (groupTest4.isInsatisfacible()) {
                            nIn++;
                        } else {
                            nSa++;
                        }
                    }

                    // Setting all three indexes to the array length ends every loop after the
                    // current pass. gr3, nIn and nSa then keep the values of the successful
                    // candidate.
                    if (nIn > 2 && nSa > 1) {
                        i = array.length;
                        j = array.length;
                        k = array.length;
                    }
                }
            }
        }

        // This test repeats the success test on the values left from the last candidate. When the
        // group has fewer than three formulas, no candidate is built, nIn stays 0 and the method
        // returns false.
        if (nIn > 2 && nSa > 1) {

            // Every group in gr3 is classified and stored, including groups the counting loop
            // never reached. Unsatisfiable groups get proofs and clausified formulas; the others
            // get relations and denied relations.
            it = gr3.iterator();
            while (it.hasNext()) {
                groupTest4 = ((QPCLogicGroupFormulas) it.next());
                if (groupTest4.isInsatisfacible()) {
                    groupTest4.putProofs();
                    groupTest4.putClausifyFomulas();
                    dataCLTest.putInSatisfacibleLogicFormulas(groupTest4);

                } else {
                    groupTest4.putRelationsWithValues();
                    groupTest4.putRelationsWithValuesDeny();
                    dataCLTest.putSatisfacibleLogicFormulas(groupTest4);
                }
            }

            // Relation lists are gathered from the satisfiable test formulas. totalRelations
            // serves as the pool from which missing relations are later copied, and listNames
            // collects each relation name once (case-sensitive).
            PCLogicListRelations totalRelations = new PCLogicListRelations();
            List<PCLogicListRelations> listRelations = new ArrayList<PCLogicListRelations>();
            List<String> listNames = new ArrayList<String>();

            it = dataCLTest.getFormulasTest().getGroupFormulas().iterator();

            while (it.hasNext()) {

                formula3 = new PCLogicFormula((PCLogicFormula) it.next());

                // This message is printed once per test formula, not once per search.
                System.out.println("Buscando fórmulas de primer orden candidatas...");
                if (formula3.isSatisfacible()) {
                    PCLogicListRelations newListRelations =
                        new PCLogicListRelations(formula3.getRelationsWithValues());
                    listRelations.add(newListRelations);
                    totalRelations.setListRelations(newListRelations.getListRelations());
                    for (Relation r : newListRelations.getListRelations()) {
                        String name = r.getName();
                        if (!listNames.contains(name)) {
                            listNames.add(name);
                        }
                    }
                }
            }

            // Each formula's list is given the relations it lacks, so that the lists can be
            // compared on one set of names. The names to add come from notExistNameRelations,
            // given this list's names and all names.
            for (PCLogicListRelations temp : listRelations) {
                Iterator<Relation> itr = temp.getListRelations().iterator();
                List<String> listTname = new ArrayList<String>();
                while (itr.hasNext()) {
                    listTname.add(itr.next().getName());
                }

                List<String> addNames = PCLogicListRelations.notExistNameRelations(listTname, listNames);

                for (String name : addNames) {
                    Iterator<Relation> itera = totalRelations.getListRelations().iterator();
                    Boolean added = false; // Evita que si hay varias relaciones con el
                                           // mismo nombre se añada más de una
                    while (itera.hasNext() && !added) {
                        // A copy of the pool relation is added, and names match here ignoring
                        // case, while listNames above is built case-sensitively.
                        Relation r = new Relation(itera.next());
                        if (r.getName().equalsIgnoreCase(name)) {
                            temp.addRelation(r);
                            added = true;
                        }
                    }
                }

            }
            // Lists that existRelations finds already present are skipped, so listDistRelations
            // keeps the first of each set of equal lists in formula order.
            List<PCLogicListRelations> listDistRelations = new ArrayList<PCLogicListRelations>();
            Iterator<PCLogicListRelations> itera = listRelations.iterator();
            while (itera.hasNext()) {
                PCLogicListRelations p = itera.next();
                if (!PCLogicListRelations.existRelations(p, listDistRelations)) {
                    listDistRelations.add(p);
                }
            }

            // Fewer than two distinct relation lists is a failure, but the groups stored above
            // stay in the store until the caller's next clearAll.
            if (listDistRelations.size() < 2) {
                return false;
            }

            // These two calls build their pairs from the equivalent and not-equivalent groups, so
            // those groups must already be filled, as meetRequirementGroup() does through
            // meetRequirementEquivalent.
            generateGroupTwoEquivalentFormulas();
            generateGroupTwoNotEquivalentFormulas();

            ((SingletonDataCLFirstOrderTest) dataCLTest).putListRelations(listDistRelations);

            return true;
        }
        return false;
    }

    /**
     * Cumple y rellena las condiciones mínimas.
     */
    public boolean meetRequirementGroupIndividual(PCLogicFormula formula0,
                                                  QPCLogicGroupFormulas group) {

        PCLogicFormula formula1 = null;
        PCLogicFormula formula2 = null;
        PCLogicFormula formula3 = null;
        PCLogicFormula formula4 = null;
        QPCLogicGroupFormulas groupTest4 = null;
        QPCLogicGroupFormulas groupTest3 = null;
        List<QPCLogicGroupFormulas> gr3 = null;
        Iterator it = null;
        int nIn = 0;
        int nSa = 0;
        // This works like meetRequirementGroup(formula0, group), but each candidate is formula0
        // plus one index pair i < j of the group. That gives three formulas and six variants
        // instead of four and eight.
        Object[] array = group.getGroupFormulas().toArray();
        int num = 0;

        for (int i = 0; i < array.length; i++) {
            formula1 = (PCLogicFormula) array[i];
            for (int j = i + 1; j < array.length; j++) {
                formula2 = (PCLogicFormula) array[j];

                groupTest4 = new QPCLogicGroupFormulas();
                groupTest4.addFormula(formula0);
                groupTest4.addFormula(formula1);
                groupTest4.addFormula(formula2);

                num = 0;

                it = groupTest4.getGroupFormulas().iterator();

                groupTest3 = new QPCLogicGroupFormulas();

                // The test formulas are cleared for each candidate pair, so they end up describing
                // only the last candidate tried.
                dataCLTest.clearFormulasTest();

                while (it.hasNext()) {
                    formula3 = (PCLogicFormula) it.next();
                    num++;
                    formula4 = new PCLogicFormula(formula3.getFormula(), "Y", String.valueOf(num), false);
                    formula4.getRelationsWithValues();
                    groupTest3.addFormula(formula4);
                    dataCLTest.putFormulaTest(formula4);

                    formula4 = new PCLogicFormula(formula4.getFormula(), "Y", String.valueOf(num), true);
                    formula4.getRelationsWithValues();
                    groupTest3.addFormula(formula4);
                    dataCLTest.putFormulaTest(formula4);
                }

                // The three-member groups are built from the six variants; three formulas with two
                // variants each allow at most 8 groups with distinct subAlias.
                gr3 = getGroupThreeFormulasDiferentAlias(groupTest3);

                it = gr3.iterator();

                nIn = 0;
                nSa = 0;

                // The thresholds are the same as in meetRequirementGroup: counting continues until
                // there are at least three unsatisfiable and at least two satisfiable groups.
                // groupTest3 is reused as the loop variable because the variant group has already
                // been consumed by the previous call.
                while (it.hasNext()
                    && ((nIn <= 2)
                        || (nSa <= 1))) {
                    groupTest3 = (QPCLogicGroupFormulas) it.next();
                    if (groupTest3.isInsatisfacible()) {
                        nIn++;
                    } else {
                        nSa++;
                    }
                }

                // Setting i and j to the length ends both loops and leaves gr3, nIn and nSa from
                // the successful candidate.
                if (nIn > 2 && nSa > 1) {
                    i = array.length;
                    j = array.length;

                }
            }
        }

        // Storing, relation gathering, de-duplication and pair generation follow the same steps as
        // in meetRequirementGroup, including the failure when fewer than two distinct relation
        // lists remain.
        if (nIn > 2 && nSa > 1) {

            it = gr3.iterator();
            while (it.hasNext()) {
                groupTest3 = ((QPCLogicGroupFormulas) it.next());
                if (groupTest3.isInsatisfacible()) {
                    groupTest3.putProofs();
                    groupTest3.putClausifyFomulas();
                    dataCLTest.putInSatisfacibleLogicFormulas(groupTest3);

                } else {
                    groupTest3.putRelationsWithValues();
                    groupTest3.putRelationsWithValuesDeny();
                    dataCLTest.putSatisfacibleLogicFormulas(groupTest3);
                }
            }

            PCLogicListRelations totalRelations = new PCLogicListRelations();
            List<PCLogicListRelations> listRelations = new ArrayList<PCLogicListRelations>();
            List<String> listNames = new ArrayList<String>();

            it = dataCLTest.getFormulasTest().getGroupFormulas().iterator();

            while (it.hasNext()) {

                formula3 = new PCLogicFormula((PCLogicFormula) it.next());

                if (formula3.isSatisfacible()) {
                    PCLogicListRelations newListRelations =
                        new PCLogicListRelations(formula3.getRelationsWithValues());
                    listRelations.add(newListRelations);
                    totalRelations.setListRelations(newListRelations.getListRelations());
                    for (Relation r : newListRelations.getListRelations()) {
                        String name = r.getName();
                        if (!listNames.contains(name)) {
                            listNames.add(name);
                        }
                    }
                }
            }

            for (PCLogicListRelations temp : listRelations) {
                Iterator<Relation> itr = temp.getListRelations().iterator();
                List<String> listTname = new ArrayList<String>();
                while (itr.hasNext()) {
                    listTname.add(itr.next().getName());
                }

                List<String> addNames = PCLogicListRelations.notExistNameRelations(listTname, listNames);

                for (String name : addNames) {
                    Iterator<Relation> itera = totalRelations.getListRelations().iterator();
                    Boolean added = false; // Evita que si hay varias relaciones con el
                                           // mismo nombre se añada más de una
                    while (itera.hasNext() && !added) {
                        Relation r = new Relation(itera.next());
                        if (r.getName().equalsIgnoreCase(name)) {
                            temp.addRelation(r);
                            added = true;
                        }
                    }
                }
            }
            List<PCLogicListRelations> listDistRelations = new ArrayList<PCLogicListRelations>();
            Iterator<PCLogicListRelations> itera = listRelations.iterator();
            while (itera.hasNext()) {
                PCLogicListRelations p = itera.next();
                if (!PCLogicListRelations.existRelations(p, listDistRelations)) {
                    listDistRelations.add(p);
                }
            }

            // Returning false here leaves the stored groups in place; only the pair generation and
            // the putListRelations call are skipped.
            if (listDistRelations.size() < 2) {
                return false;
            }

            generateGroupTwoEquivalentFormulas();
            generateGroupTwoNotEquivalentFormulas();

            ((SingletonDataCLFirstOrderTest) dataCLTest).putListRelations(listDistRelations);

            return true;
        }
        return false;
    }

    /**
     * Retorna las relaciones de un grupo de fórmulas satisfacible del test.
     */
    public PCLogicListRelations getRelationsWithValues(QPCLogicGroupFormulas group) {

        PCLogicListRelations list = new PCLogicListRelations();
        QPCLogicGroupFormulas group1 = null;
        boolean finded = false;

        // Stored satisfiable groups are searched, and the relations of the first one for which
        // equalAlias is true are returned. An empty list means no match.
        Iterator<QPCLogicGroupFormulas> it = dataCLTest.getListSatisfacibleLogicFormulas().iterator();

        while (it.hasNext()
            && !finded) {
            group1 = it.next();
            if ((group.equalAlias(group1))) {

                finded = true;
                list = group1.getRelationsWithValues();

            }
        }

        return list;
    }

    /**
     * Retorna las relaciones negadas de un grupo de fórmulas dado.
     */
    public PCLogicListRelations getRelationsWithValuesDeny(QPCLogicGroupFormulas group) {
        PCLogicListRelations list = new PCLogicListRelations();
        QPCLogicGroupFormulas group1 = null;
        boolean finded = false;

        // This is the same alias search as getRelationsWithValues(QPCLogicGroupFormulas), but it
        // returns the relations stored by putRelationsWithValuesDeny.
        Iterator<QPCLogicGroupFormulas> it = dataCLTest.getListSatisfacibleLogicFormulas().iterator();

        while (it.hasNext()
            && !finded) {
            group1 = it.next();
            if ((group.equalAlias(group1))) {
                finded = true;
                list = group1.getRelationsWithValuesDeny();

            }
        }

        return list;
    }

    /**
     * Retorna las relaciones de una fórmula del test aportada.
     */
    public PCLogicListRelations getRelationsWithValues(PCLogicFormula formula) {

        PCLogicListRelations list = new PCLogicListRelations();
        PCLogicFormula formula1 = null;
        boolean finded = false;

        // FormulasTest
        Iterator<PCLogicFormula> it = dataCLTest.getFormulasTest().getGroupFormulas().iterator();

        // Formulas are matched by comparing the strings from getDenyAliasSubalias, and only the
        // first match is used. If nothing matches, the empty list created above is returned.
        while (it.hasNext()
            && !finded) {
            formula1 = it.next();
            if ((formula.getDenyAliasSubalias().equals(formula1.getDenyAliasSubalias()))) {
                finded = true;
                list = formula1.getRelationsWithValues();

            }
        }

        return list;
    }

    /**
     * retorna si una fórmula dada es Satisfacible.
     */
    public boolean isSatisfacible(PCLogicFormula formula) {
        // The result is decided by the stored test formula, not by evaluating the argument.
        PCLogicListRelations list = new PCLogicListRelations();
        PCLogicFormula formula1 = null;
        boolean finded = false;
        boolean satisfacible = false;

        // FormulasTest
        Iterator<PCLogicFormula> it = dataCLTest.getFormulasTest().getGroupFormulas().iterator();

        while (it.hasNext()
            && !finded) {
            formula1 = it.next();
            if ((formula.getDenyAliasSubalias().equals(formula1.getDenyAliasSubalias()))) {
                finded = true;

                list = formula1.getRelationsWithValues();
                // A matched test formula counts as satisfiable when it has at least one relation
                // with values. If no test formula matches, false is returned.
                if (list.getListRelations().size() != 0) {
                    satisfacible = true;
                }
            }
        }

        return satisfacible;
    }

    /**
     * Cumple condición mínima de que exista una fórmula Satisfacible.
     */
    private boolean meetRequirementOneSatisfacibleGroup(PCLogicFormula formula,
                                                        QPCLogicGroupFormulas group) {

        PCLogicFormula formula1 = null;
        PCLogicFormula formula2 = null;
        PCLogicFormula formula3 = null;
        PCLogicFormula formula4 = null;
        QPCLogicGroupFormulas groupTest3 = null;
        Iterator it = null;

        int nIn = 0;
        int nSa = 0;
        Object[] array = group.getGroupFormulas().toArray();
        int num = 0;

        // formula1 is advanced past members whose text equals formula's or that test equivalent to
        // it. Because i itself is advanced, the outer loop resumes after the skipped members.
        for (int i = 0; i < array.length; i++) {
            formula1 = (PCLogicFormula) array[i];

            while (formula.getFormula().equals(formula1.getFormula())
                || formula.isEquivalent(formula1)) {
                // If every remaining member matches, i runs past the end. The inner loop below
                // then starts at i + 1, beyond the array, and does not run.
                if (++i >= array.length) {
                    break;
                }
                formula1 = (PCLogicFormula) array[i];
            }

            for (int j = i + 1; j < array.length; j++) {
                formula2 = (PCLogicFormula) array[j];

                // The same skip is applied to formula2. Running off the end leaves j at the array
                // length and triggers the break below.
                while (formula.getFormula().equals(formula2.getFormula())
                    || formula.isEquivalent(formula2)) {
                    if (++j >= array.length) {
                        break;
                    }
                    formula2 = (PCLogicFormula) array[j];
                }
                if (j >= array.length) {
                    break;
                }

                QPCLogicGroupFormulas groupTest3X = new QPCLogicGroupFormulas();
                groupTest3X.addFormula(formula);
                groupTest3X.addFormula(formula1);
                groupTest3X.addFormula(formula2);

                num = 0;

                it = groupTest3X.getGroupFormulas().iterator();

                groupTest3 = new QPCLogicGroupFormulas();

                // The whole store is cleared for each candidate triple, so only the data of the
                // triple that ends the search remain.
                dataCLTest.clearAll();

                while (it.hasNext()) {
                    formula3 = (PCLogicFormula) it.next();
                    num++;
                    // Both variants go into groupTest3, but only the false variant is added to the
                    // test formulas.
                    formula4 = new PCLogicFormula(formula3.getFormula(), "Y", String.valueOf(num), false);
                    groupTest3.addFormula(formula4);
                    dataCLTest.putFormulaTest(formula4);

                    formula4 = new PCLogicFormula(formula4.getFormula(), "Y", String.valueOf(num), true);
                    groupTest3.addFormula(formula4);

                }

                List<QPCLogicGroupFormulas> gr3 = getGroupThreeFormulasDiferentAlias(groupTest3);

                it = gr3.iterator();

                nIn = 0;
                nSa = 0;

                // Scanning stops at the first group that is satisfiable and not a tautology. Every
                // group seen before it, tautologies included, is stored as unsatisfiable by the
                // else branch.
                while (it.hasNext()
                    && (nSa < 1)) {
                    groupTest3 = (QPCLogicGroupFormulas) it.next();
                    if (groupTest3.isSatisfacible()
                        && !groupTest3.isTautologia()) {
                        dataCLTest.putSatisfacibleLogicFormulas(groupTest3);
                        nSa++;
                    } else {
                        nIn++;
                        dataCLTest.putInSatisfacibleLogicFormulas(groupTest3);
                    }
                }

                // Setting i and j to the length leaves both loops once one suitable satisfiable
                // group has been found.
                if (nSa > 0) {
                    i = array.length;
                    j = array.length;

                }
            }
        }

        if (nSa > 0) {
            return true;
        }
        return false;
    }

    /**
     * Cumple condición mínima de existir una fórmula Insatisfacible.
     */
    private boolean meetRequirementOneInSatisfacibleGroup(PCLogicFormula formula,
                                                          QPCLogicGroupFormulas group) {

        PCLogicFormula formula1 = null;
        PCLogicFormula formula2 = null;
        PCLogicFormula formula3 = null;
        PCLogicFormula formula4 = null;
        QPCLogicGroupFormulas groupTest3 = null;
        Iterator it = null;

        int nIn = 0;
        int nSa = 0;
        Object[] array = group.getGroupFormulas().toArray();
        int num = 0;

        // The candidate selection is the same as in meetRequirementOneSatisfacibleGroup: members
        // equal in text or equivalent to formula are skipped for both formula1 and formula2.
        for (int i = 0; i < array.length; i++) {
            formula1 = (PCLogicFormula) array[i];

            while (formula.getFormula().equals(formula1.getFormula())
                || formula.isEquivalent(formula1)) {
                if (++i >= array.length) {
                    break;
                }
                formula1 = (PCLogicFormula) array[i];
            }

            for (int j = i + 1; j < array.length; j++) {
                formula2 = (PCLogicFormula) array[j];

                while (formula.getFormula().equals(formula2.getFormula())
                    || formula.isEquivalent(formula2)) {
                    if (++j >= array.length) {
                        break;
                    }
                    formula2 = (PCLogicFormula) array[j];
                }
                if (j >= array.length) {
                    break;
                }

                QPCLogicGroupFormulas groupTest3X = new QPCLogicGroupFormulas();
                groupTest3X.addFormula(formula);
                groupTest3X.addFormula(formula1);
                groupTest3X.addFormula(formula2);

                num = 0;

                it = groupTest3X.getGroupFormulas().iterator();

                groupTest3 = new QPCLogicGroupFormulas();

                // clearAll is called for each candidate triple, so an earlier triple's groups do
                // not add up with those of the successful one.
                dataCLTest.clearAll();

                while (it.hasNext()) {
                    formula3 = (PCLogicFormula) it.next();
                    num++;
                    formula4 = new PCLogicFormula(formula3.getFormula(), "Y", String.valueOf(num), false);
                    groupTest3.addFormula(formula4);
                    dataCLTest.putFormulaTest(formula4);

                    formula4 = new PCLogicFormula(formula4.getFormula(), "Y", String.valueOf(num), true);
                    groupTest3.addFormula(formula4);

                }

                List<QPCLogicGroupFormulas> gr3 = getGroupThreeFormulasDiferentAlias(groupTest3);

                it = gr3.iterator();

                nIn = 0;
                nSa = 0;

                // Scanning stops at the first group for which isInsatisfacible is true. Groups
                // before it are stored as satisfiable without any further check.
                while (it.hasNext()
                    && (nIn < 1)) {
                    groupTest3 = (QPCLogicGroupFormulas) it.next();
                    if (groupTest3.isInsatisfacible()) {

                        nIn++;
                        dataCLTest.putInSatisfacibleLogicFormulas(groupTest3);
                    } else {
                        dataCLTest.putSatisfacibleLogicFormulas(groupTest3);
                        nSa++;
                    }
                }

                // One unsatisfiable group is enough to end both loops and succeed.
                if (nIn > 0) {
                    i = array.length;
                    j = array.length;

                }
            }
        }

        if (nIn > 0) {
            return true;
        }
        return false;
    }

    /**
     * Cumple condición mínima de que exista un grupo de fórmulas Satisfacibles.
     */
    private boolean meetRequirementSatisfacibleGroup(PCLogicFormula formula,
                                                     QPCLogicGroupFormulas group) {

        PCLogicFormula formula1 = null;
        PCLogicFormula formula2 = null;
        PCLogicFormula formula3 = null;
        PCLogicFormula formula4 = null;
        QPCLogicGroupFormulas groupTest3 = null;
        Iterator it = null;

        int nIn = 0;
        int nSa = 0;
        Object[] array = group.getGroupFormulas().toArray();
        int num = 0;

        for (int i = 0; i < array.length; i++) {
            formula1 = (PCLogicFormula) array[i];

            // Unlike the methods above, only members with the same text as formula are skipped;
            // formulas equivalent to it can still be chosen.
            while (formula.getFormula().equals(formula1.getFormula())) {
                if (++i >= array.length) {
                    break;
                }
                formula1 = (PCLogicFormula) array[i];
            }

            for (int j = i + 1; j < array.length; j++) {
                formula2 = (PCLogicFormula) array[j];

                while (formula.getFormula().equals(formula2.getFormula())) {
                    if (++j >= array.length) {
                        break;
                    }
                    formula2 = (PCLogicFormula) array[j];
                }
                if (j >= array.length) {
                    break;
                }
                QPCLogicGroupFormulas groupTest3X = new QPCLogicGroupFormulas();
                groupTest3X.addFormula(formula);
                groupTest3X.addFormula(formula1);
                groupTest3X.addFormula(formula2);

                num = 0;

                it = groupTest3X.getGroupFormulas().iterator();

                groupTest3 = new QPCLogicGroupFormulas();

                // The store is cleared for each triple, so a success leaves only that triple's
                // groups and test formulas.
                dataCLTest.clearAll();

                while (it.hasNext()) {
                    formula3 = (PCLogicFormula) it.next();
                    num++;
                    formula4 = new PCLogicFormula(formula3.getFormula(), "Y", String.valueOf(num), false);
                    groupTest3.addFormula(formula4);
                    dataCLTest.putFormulaTest(formula4);

                    formula4 = new PCLogicFormula(formula4.getFormula(), "Y", String.valueOf(num), true);
                    groupTest3.addFormula(formula4);

                }

                List<QPCLogicGroupFormulas> gr3 = getGroupThreeFormulasDiferentAlias(groupTest3);

                it = gr3.iterator();

                nIn = 0;
                nSa = 0;

                // Counting continues until there are at least two unsatisfiable and at least two
                // satisfiable groups. Each group counted is also stored in the matching list.
                while (it.hasNext()
                    && ((nIn <= 1)
                        || (nSa <= 1))) {
                    groupTest3 = (QPCLogicGroupFormulas) it.next();
                    if (groupTest3.isInsatisfacible()) {

                        nIn++;
                        dataCLTest.putInSatisfacibleLogicFormulas(groupTest3);
                    } else {
                        dataCLTest.putSatisfacibleLogicFormulas(groupTest3);
                        nSa++;
                    }
                }

                // Success needs nIn >= 2 and nSa >= 2, a lower unsatisfiable threshold than the
                // three required by meetRequirementGroup.
                if (nIn > 1 && nSa > 1) {
                    i = array.length;
                    j = array.length;

                }
            }
        }

        if (nIn > 1 && nSa > 1) {
            return true;
        }
        return false;
    }

    /**
     * Cumple condición mínima de que exista un grupo de fórmulas Satisfacibles en cuya base de datos
     * se almacenan las fórmulas Insatisfacibles, y en el que se han incluido las interpretaciones
     * de la fórmula pedida.
     */
    private boolean meetRequirementSatisfacibleGroupWithInterpretations(PCLogicFormula formula,
                                                                        QPCLogicGroupFormulas group) {

        PCLogicFormula formula1 = null;
        PCLogicFormula formula2 = null;
        PCLogicFormula formula3 = null;
        PCLogicFormula formula4 = null;
        QPCLogicGroupFormulas groupTest3 = null;
        Iterator it = null;
        int nIn = 0;
        int nSa = 0;
        Object[] array = group.getGroupFormulas().toArray();
        int num = 0;

        // Candidates are chosen as in meetRequirementOneSatisfacibleGroup, skipping formulas equal
        // in text or equivalent to formula.
        for (int i = 0; i < array.length; i++) {
            formula1 = (PCLogicFormula) array[i];

            while (formula.getFormula().equals(formula1.getFormula())
                || formula.isEquivalent(formula1)) {
                if (++i >= array.length) {
                    break;
                }
                formula1 = (PCLogicFormula) array[i];
            }

            for (int j = i + 1; j < array.length; j++) {
                formula2 = (PCLogicFormula) array[j];

                while (formula.getFormula().equals(formula2.getFormula())
                    || formula.isEquivalent(formula2)) {
                    if (++j >= array.length) {
                        break;
                    }
                    formula2 = (PCLogicFormula) array[j];
                }
                if (j >= array.length) {
                    break;
                }
                QPCLogicGroupFormulas groupTest3X = new QPCLogicGroupFormulas();
                groupTest3X.addFormula(formula);
                groupTest3X.addFormula(formula1);
                groupTest3X.addFormula(formula2);

                num = 0;

                it = groupTest3X.getGroupFormulas().iterator();

                groupTest3 = new QPCLogicGroupFormulas();

                // Only the test formulas are cleared here, not the whole store, so groups put by
                // earlier triples in this call stay in the satisfiable and unsatisfiable lists.
                dataCLTest.getFormulasTest().clearFormulas();

                while (it.hasNext()) {
                    formula3 = (PCLogicFormula) it.next();
                    num++;
                    formula4 = new PCLogicFormula(formula3.getFormula(), "Y", String.valueOf(num), false);
                    groupTest3.addFormula(formula4);
                    dataCLTest.putFormulaTest(formula4);

                    formula4 = new PCLogicFormula(formula4.getFormula(), "Y", String.valueOf(num), true);
                    groupTest3.addFormula(formula4);

                }

                // This prints once per candidate triple.
                System.out.println("Pasa");
                List<QPCLogicGroupFormulas> gr3 = getGroupThreeFormulasDiferentAlias(groupTest3);

                it = gr3.iterator();

                nIn = 0;
                nSa = 0;

                // The thresholds are the same as in meetRequirementGroup: at least three
                // unsatisfiable and at least two satisfiable groups.
                while (it.hasNext()
                    && ((nIn <= 2)
                        || (nSa <= 1))) {
                    groupTest3 = (QPCLogicGroupFormulas) it.next();
                    if (groupTest3.isInsatisfacible()) {

                        nIn++;
                        dataCLTest.putInSatisfacibleLogicFormulas(groupTest3);
                    } else {
                        nSa++;
                        dataCLTest.putSatisfacibleLogicFormulas(groupTest3);
                    }
                }

                if (nIn > 2 && nSa > 1) {
                    i = array.length;
                    j = array.length;

                }
            }
        }

        // The groups were already stored while counting, so this step only builds the relation
        // lists that putListRelations saves.
        if (nIn > 2 && nSa > 1) {
            System.out.println("principio proceso intermedio");
            PCLogicListRelations totalRelations = new PCLogicListRelations();
            List<PCLogicListRelations> listRelations = new ArrayList<PCLogicListRelations>();
            List<String> listNames = new ArrayList<String>();

            it = dataCLTest.getFormulasTest().getGroupFormulas().iterator();

            while (it.hasNext()) {

                formula3 = new PCLogicFormula((PCLogicFormula) it.next());

                if (formula3.isSatisfacible()) {
                    PCLogicListRelations newListRelations =
                        new PCLogicListRelations(formula3.getRelationsWithValues());
                    listRelations.add(newListRelations);
                    // The denied copy of each satisfiable test formula is also checked. When it is
                    // satisfiable, its relations are added as a further list and replace
                    // newListRelations, so the pool and the names below come from the denied
                    // version. Otherwise they come from the original.
                    PCLogicFormula formulaNew = new PCLogicFormula(formula3);
                    formulaNew.denyFormula();
                    if (formulaNew.isSatisfacible()) {
                        newListRelations = new PCLogicListRelations(formulaNew.getRelationsWithValues());
                        listRelations.add(newListRelations);
                    }
                    totalRelations.setListRelations(newListRelations.getListRelations());
                    for (Relation r : newListRelations.getListRelations()) {
                        String name = r.getName();
                        if (!listNames.contains(name)) {
                            listNames.add(name);
                        }
                    }
                }
            }

            // Missing relations are filled in from the pool, taking the first relation whose name
            // matches ignoring case, as in meetRequirementGroup.
            for (PCLogicListRelations temp : listRelations) {
                Iterator<Relation> itr = temp.getListRelations().iterator();
                List<String> listTname = new ArrayList<String>();
                while (itr.hasNext()) {
                    listTname.add(itr.next().getName());
                }

                List<String> addNames = PCLogicListRelations.notExistNameRelations(listTname, listNames);

                for (String name : addNames) {
                    Iterator<Relation> itera = totalRelations.getListRelations().iterator();
                    Boolean added = false; // por si hay dos relaciones distintas con el mismo
                                           // nombre
                    while (itera.hasNext() && !added) {
                        Relation r = new Relation(itera.next());
                        if (r.getName().equalsIgnoreCase(name)) {
                            temp.addRelation(r);
                            added = true;
                        }
                    }
                }
            }

            // Duplicate lists are removed with existRelations. Unlike meetRequirementGroup, there
            // is no minimum count, so success does not depend on how many distinct lists remain.
            List<PCLogicListRelations> listDistRelations = new ArrayList<PCLogicListRelations>();
            Iterator<PCLogicListRelations> itera = listRelations.iterator();
            while (itera.hasNext()) {
                PCLogicListRelations p = itera.next();
                if (!PCLogicListRelations.existRelations(p, listDistRelations)) {
                    listDistRelations.add(p);
                }
            }

            ((SingletonDataCLFirstOrderTest) dataCLTest).putListRelations(listDistRelations);
            System.out.println("Fin proceso intermedio");

            return true;
        }
        return false;
    }

    /**
     * Cumple condición mínima de que exista una sola fórmula Satisfacible con fórmula adicional, y
     * que exista al menos una fórmula de comparación con las mismas Relaciones y al menos
     * interpretaciones con Relaciones.
     */
    private boolean meetRequirementOneFormulaWithInterpretations(PCLogicFormula formula,
                                                                 QPCLogicGroupFormulas group) {
        PCLogicFormula formula3 = null;
        QPCLogicGroupFormulas group1 = null;
        PCLogicListRelations listRels = new PCLogicListRelations();

        List<PCLogicListRelations> listDistRelations = new ArrayList<PCLogicListRelations>();
        int nEqu = 0;
        // The base formula's relations with values are the reference that candidates must share,
        // as judged by sameRelations.
        PCLogicListRelations rels = new PCLogicListRelations(formula.getRelationsWithValues());
        group1 = new QPCLogicGroupFormulas();
        group1.addFormula(formula);
        Iterator<PCLogicFormula> it = group.getGroupFormulas().iterator();
        // At most two candidates are taken. A candidate must differ in text from the base, must
        // not test equivalent to it, and must have the same relations.
        while (it.hasNext() && (nEqu < 2)) {

            formula3 = it.next();
            PCLogicListRelations rels3 = new PCLogicListRelations(formula3.getRelationsWithValues());
            if ((!formula.getFormula().equals(formula3.getFormula()))
                && (!formula.isEquivalent(formula3))) {
                if (PCLogicListRelations.sameRelations(rels, rels3)) {
                    nEqu++;
                    group1.addFormula(formula3);
                }
            }
        }

        // The group holds the base plus one formula per match, so a size above 2 requires both
        // matches, three formulas in all.
        if (group1.getGroupFormulas().size() > 2) {
            formula3 = null;
            int num = 0;
            it = group1.getGroupFormulas().iterator();
            QPCLogicGroupFormulas groupTest = new QPCLogicGroupFormulas();
            // Only the test formulas are cleared before the variants are added; unlike the other
            // searches, both the false and the true variant are put there.
            dataCLTest.getFormulasTest().clearFormulas();
            while (it.hasNext()) {
                formula3 = it.next();
                num++;
                formula3 = new PCLogicFormula(formula3.getFormula(), "Y", String.valueOf(num), false);
                groupTest.addFormula(formula3);
                dataCLTest.putFormulaTest(formula3);

                PCLogicFormula formula4 = new PCLogicFormula(formula3.getFormula(), "Y", String.valueOf(num),
                                                             true);
                groupTest.addFormula(formula4);
                PCLogicListRelations rels2 = new PCLogicListRelations(formula4.getRelationsWithValues());
                dataCLTest.putFormulaTest(formula4);
            }

            Iterator<PCLogicFormula> it2;
            // Each of the six variants contributes its own relation list, and each list is also
            // passed to listRels, which then serves as the pool for filling in missing relations.
            it2 = groupTest.getGroupFormulas().iterator();
            PCLogicListRelations listRels2 = null;
            while (it2.hasNext()) {
                listRels2 = new PCLogicListRelations(it2.next().getRelationsWithValues());
                listDistRelations.add(listRels2);
                listRels.setListRelations(listRels2.getListRelations());
            }

            // Names are collected from the pool without duplicates; the comparison is
            // case-sensitive.
            List<String> listNames = new ArrayList<String>();
            for (Relation r : listRels.getListRelations()) {
                String name = r.getName();
                if (!listNames.contains(name)) {
                    listNames.add(name);
                }
            }

            Iterator<PCLogicListRelations> itera = listDistRelations.iterator();
            while (itera.hasNext()) {
                PCLogicListRelations temp = itera.next();
                Iterator<Relation> itr = temp.getListRelations().iterator();
                List<String> listTname = new ArrayList<String>();
                while (itr.hasNext()) {
                    listTname.add(itr.next().getName());
                }

                // Relations missing from each list, as computed by notExistNameRelations, are
                // copied in from the pool, matching names ignoring case.
                List<String> addNames = PCLogicListRelations.notExistNameRelations(listTname, listNames);

                for (String name : addNames) {
                    Iterator<Relation> it4 = listRels.getListRelations().iterator();
                    Boolean added = false; // Por si hay dos relaciones con el mismo nombre y que
                                           // no se añadan las dos
                    while ((it4.hasNext()) && (!added)) {
                        Relation r = new Relation(it4.next());
                        if (r.getName().equalsIgnoreCase(name)) {
                            temp.addRelation(r);
                            added = true;
                        }
                    }
                }
            }

            // Only the first of each set of equal lists is kept, and the result is stored without
            // a minimum count, so reaching this point always returns true.
            List<PCLogicListRelations> listDistRelations2 = new ArrayList<PCLogicListRelations>();
            itera = listDistRelations.iterator();
            while (itera.hasNext()) {
                PCLogicListRelations p = itera.next();
                if (!PCLogicListRelations.existRelations(p, listDistRelations2)) {
                    listDistRelations2.add(p);
                }
            }

            ((SingletonDataCLFirstOrderTest) dataCLTest).putListRelations(listDistRelations2);
            return true;
        }

        return false;

    }

    /**
     * cumple condición mínima de que exista un solo grupo Insatisfacible.
     */
    public boolean meetRequirementOneInSatisfacibleGroup() {

        QPCLogicGroupFormulas group2 = null;
        PCLogicFormula formula0 = null;
        Iterator<PCLogicFormula> it0 = null;
        boolean result = false;

        // Every public search starts from a fresh read of the file, so edits to the file take
        // effect on the next call.
        group2 = loadFormulas();
        group2.disorder();
        it0 = group2.getGroupFormulas().iterator();

        while (it0.hasNext() && (!result)) {

            // Each candidate is copied and the store is cleared before the private search runs.
            // The full group, candidate included, is passed, and the private method skips the
            // candidate by text.
            formula0 = new PCLogicFormula(it0.next());
            dataCLTest.clearAll();

            // The loop ends at the first candidate that succeeds, so the store then holds that
            // candidate's data. An empty file gives false without any search.
            result = meetRequirementOneInSatisfacibleGroup(formula0, group2);
        }

        return result;
    }

    /**
     * cumple condición mínima de que exista un solo grupo Satisfacible.
     */
    public boolean meetRequirementOneSatisfacibleGroup() {
        QPCLogicGroupFormulas group2 = null;
        PCLogicFormula formula0 = null;
        Iterator<PCLogicFormula> it0 = null;
        boolean result = false;

        // This follows the same pattern as meetRequirementOneInSatisfacibleGroup(), but each
        // candidate is handed to the satisfiable-group search.
        group2 = loadFormulas();
        group2.disorder();
        it0 = group2.getGroupFormulas().iterator();

        while (it0.hasNext() && (!result)) {

            formula0 = new PCLogicFormula(it0.next());
            dataCLTest.clearAll();

            result = meetRequirementOneSatisfacibleGroup(formula0, group2);
        }

        return result;
    }

    /**
     * cumple condición mínima de que exista un grupo Satisfacible.
     */
    public boolean meetRequirementSatisfacibleGroup() {
        QPCLogicGroupFormulas group2 = null;
        PCLogicFormula formula0 = null;
        Iterator<PCLogicFormula> it0 = null;
        boolean result = false;

        // Each candidate is tried in the order left by disorder, and the store is cleared first so
        // a failed candidate leaves nothing behind for the next one.
        group2 = loadFormulas();
        group2.disorder();
        it0 = group2.getGroupFormulas().iterator();

        while (it0.hasNext() && (!result)) {

            formula0 = new PCLogicFormula(it0.next());
            dataCLTest.clearAll();

            result = meetRequirementSatisfacibleGroup(formula0, group2);
        }

        return result;
    }

    /**
     * cumple condición mínima de que exista un grupo Satisfacible con interpretaciones.
     */
    public boolean meetRequirementSatisfacibleGroupWithInterpretations() {
        QPCLogicGroupFormulas group2 = null;
        PCLogicFormula formula0 = null;
        Iterator<PCLogicFormula> it0 = null;
        boolean result = false;

        // The interpretation search clears only the test formulas for each triple, so the clearAll
        // here is what empties the satisfiable and unsatisfiable lists between candidates.
        group2 = loadFormulas();
        group2.disorder();
        it0 = group2.getGroupFormulas().iterator();

        while (it0.hasNext() && (!result)) {

            formula0 = new PCLogicFormula(it0.next());
            dataCLTest.clearAll();
            result = meetRequirementSatisfacibleGroupWithInterpretations(formula0, group2);
        }

        return result;
    }

    /**
     * cumple condición mínima de que exista una fórmula con grupo satisfacible y otro Satisfacible
     * con relaciones.
     */
    public boolean meetRequirementOneFormulaGroupWithInterpretations() {
        QPCLogicGroupFormulas group2 = null;
        PCLogicFormula formula0 = null;
        Iterator<PCLogicFormula> it0 = null;
        boolean result = false;

        // On success, the store holds the test formulas and relation lists written for the chosen
        // candidate by meetRequirementOneFormulaWithInterpretations.
        group2 = loadFormulas();
        group2.disorder();
        it0 = group2.getGroupFormulas().iterator();

        while (it0.hasNext() && (!result)) {

            formula0 = new PCLogicFormula(it0.next());
            dataCLTest.clearAll();
            result = meetRequirementOneFormulaWithInterpretations(formula0, group2);
        }

        return result;
    }

    /**
     * cumple condición mínima de que un grupo de fórmulas sea tautología.
     */
    public boolean meetRequirementTautologyGroup(PCLogicFormula formula,
                                                 QPCLogicGroupFormulas group) {

        PCLogicFormula formula1 = null;
        PCLogicFormula formula2 = null;
        PCLogicFormula formula4 = null;
        QPCLogicGroupFormulas groupTest = null;
        QPCLogicGroupFormulas groupTest2 = null;

        Iterator<PCLogicFormula> it = null;
        Iterator<QPCLogicGroupFormulas> iter = null;

        int nIn = 0;
        int nSa = 0;
        int nTa = 0;
        Object[] array = group.getGroupFormulas().toArray();
        int num = 0;

        for (int i = 0; i < array.length; i++) {
            formula1 = (PCLogicFormula) array[i];

            // Only members with the same text as formula are skipped; equivalent formulas can be
            // chosen here.
            while (formula.getFormula().equals(formula1.getFormula())) {
                if (++i >= array.length) {
                    break;
                }

                formula1 = (PCLogicFormula) array[i];
            }

            for (int j = i + 1; j < array.length; j++) {
                formula2 = (PCLogicFormula) array[j];
                while (formula.getFormula().equals(formula2.getFormula())) {
                    if (++j >= array.length) {
                        break;
                    }

                    formula2 = (PCLogicFormula) array[j];
                }
                if (j >= array.length) {
                    break;
                }

                QPCLogicGroupFormulas group1 = new QPCLogicGroupFormulas();
                group1.addFormula(formula);
                group1.addFormula(formula1);
                group1.addFormula(formula2);

                num = 0;

                it = group1.getGroupFormulas().iterator();

                groupTest = new QPCLogicGroupFormulas();

                // The store is cleared for each triple, so only the successful triple's groups
                // remain.
                dataCLTest.clearAll();

                while (it.hasNext()) {
                    // formula2 is reused as the loop variable; the next pass of the j loop reloads
                    // it from array[j], so the reuse does not change which pair is tried next.
                    formula2 = it.next();
                    num++;
                    formula4 = new PCLogicFormula(formula2.getFormula(), "Y", String.valueOf(num), false);

                    groupTest.addFormula(formula4);
                    dataCLTest.putFormulaTest(formula4);

                    formula4 = new PCLogicFormula(formula4.getFormula(), "Y", String.valueOf(num), true);

                    groupTest.addFormula(formula4);
                }

                List<QPCLogicGroupFormulas> gr3 = getGroupThreeFormulasDiferentAlias(groupTest);

                iter = gr3.iterator();

                nIn = 0;
                nSa = 0;
                nTa = 0;

                // Counting continues until there are at least two tautologies, at least three
                // unsatisfiable groups and at least two satisfiable ones. A tautology found from a
                // denied copy counts toward both nTa and nSa.
                while (iter.hasNext() && ((nTa <= 1) || (nIn <= 2) || (nSa <= 1))) {
                    groupTest2 = iter.next();
                    if (groupTest2.isInsatisfacible()) {
                        nIn++;
                        dataCLTest.putInSatisfacibleLogicFormulas(groupTest2);

                        // Copia del grupo con la última fórmula negada
                        QPCLogicGroupFormulas groupTest3 = new QPCLogicGroupFormulas();
                        // The copy receives the same formulas. Its last member is then replaced by
                        // a denied copy, so for a group (X, Y, Z) the test is run on (X, Y, -Z).
                        groupTest3.addFormulas(groupTest2.getGroupFormulas());
                        PCLogicFormula formula3 = groupTest3.getGroupFormulas()
                            .get(groupTest3.getGroupFormulas().size() - 1);
                        PCLogicFormula formula5 = new PCLogicFormula(formula3);
                        formula5.denyFormula();
                        groupTest3.getGroupFormulas().remove(groupTest3.getGroupFormulas().size() - 1);
                        groupTest3.getGroupFormulas().add(formula5);

                        // A copy that isTautologia accepts is put into the unsatisfiable list,
                        // next to the group it came from.
                        if (groupTest3.isTautologia()) {
                            dataCLTest.putInSatisfacibleLogicFormulas(groupTest3);
                            nSa++;
                            nTa++;

                        }
                    } else {
                        // Any group for which isInsatisfacible is false is counted and stored as
                        // satisfiable, with no tautology test.
                        nSa++;
                        dataCLTest.putSatisfacibleLogicFormulas(groupTest2);
                    }
                }

                if (nTa > 1 && nIn > 2 && nSa > 1) {
                    i = array.length;
                    j = array.length;
                }
            }
        }

        // This repeats the loop's success test on the counters left by the last triple; when no
        // triple was built, the counters stay 0 and false is returned.
        if (nTa > 1 && nIn > 2 && nSa > 1) {

            return true;
        }
        return false;

    }

    /**
     * cumple condición mínima de que un grupo de fórmulas sea tautología.
     */
    public boolean meetRequirementTautologyGroup() {
        QPCLogicGroupFormulas group2 = null;
        PCLogicFormula formula0 = null;
        Iterator<PCLogicFormula> it0 = null;
        boolean result = false;

        // This is the public loop over shuffled candidates for the tautology search; its structure
        // matches the other public meetRequirement methods.
        group2 = loadFormulas();
        group2.disorder();
        it0 = group2.getGroupFormulas().iterator();

        while (it0.hasNext() && (!result)) {

            formula0 = new PCLogicFormula(it0.next());
            dataCLTest.clearAll();

            result = meetRequirementTautologyGroup(formula0, group2);
        }

        return result;
    }

    /**
     * cumple condición mínima de que se satisfagan tres grupos de fórmulas de tres letras.
     */
    public boolean meetRequirementGroup() {

        QPCLogicGroupFormulas group1 = null;
        PCLogicFormula testFormula = null;

        Iterator<PCLogicFormula> it1 = null;

        QPCLogicGroupFormulas group2 = null;
        boolean result = false;

        // This is the main search of the class. It accepts the first candidate that has enough
        // equivalent formulas and also, among its non-equivalent formulas, a qualifying
        // four-formula candidate.
        group2 = loadFormulas();
        group2.disorder();
        it1 = group2.getGroupFormulas().iterator();

        while (it1.hasNext() && (!result)) {

            // Clearing happens before the equivalent and not-equivalent groups are refilled for
            // this candidate, so groups from an earlier candidate cannot feed the pair generation.
            dataCLTest.clearAll();

            testFormula = new PCLogicFormula(it1.next());
            // The non-equivalent subset is computed before the store is filled, and it excludes
            // the candidate itself by text.
            group1 = getNotEquivalentFormulas(testFormula, group2);

            // The equivalent and non-equivalent groups are filled first, because the group search
            // generates its pairs from them when it succeeds.
            result = meetRequirementEquivalent(testFormula, group2)
                && meetRequirementGroup(testFormula, group1);
        }

        // Because && short-circuits, the group search runs only when meetRequirementEquivalent
        // succeeds; a failed group search still leaves this candidate's equivalent groups in the
        // store until the next clearAll.
        return result;
    }

    /**
     * Lee las fórmulas textuales del fichero firstOrder.txt utilizado para generar el test
     * 
     * @return formulasTest
     */
    public QPCLogicGroupFormulas loadFormulas() {

        // Formulas are added in file order; callers reorder them afterwards with disorder.
        QPCLogicGroupFormulas formulasTest = new QPCLogicGroupFormulas();
        BufferedReader reader = null;

        try {
            // The relative path is resolved against the process working directory.
            reader = new BufferedReader(new FileReader(new String("./Formulas/firstOrder.txt")));

            String lineText = "";
            // Empty lines and lines starting with // are skipped. A line holding only spaces is
            // not empty and is parsed as a formula.
            while ((lineText = reader.readLine()) != null) {
                if (!lineText.equals("") && !lineText.startsWith("//")) // Se omiten las fórmulas
                                                                        // comentadas con //
                {
                    PCLogicFormula formulaT = new PCLogicFormula(lineText);
                    formulasTest.addFormula(formulaT);
                }
            }
            reader.close();
        }
        catch (IOException e) {
            // On an IOException the trace is printed and the formulas read so far are returned. A
            // missing file yields an empty group, and the callers then return false.
            e.printStackTrace();
        }
        return formulasTest;
    }

    /**
     * @return se cumple la condición.
     */
    public boolean meetRequirementEquivalentGroup() {

        QPCLogicGroupFormulas group2 = null;
        PCLogicFormula formula = null;

        boolean result = false;

        group2 = loadFormulas();
        group2.disorder();

        // Candidates are tried in the order set by disorder, and the store is cleared before each
        // one.
        Iterator<PCLogicFormula> it = group2.getGroupFormulas().iterator();
        while (it.hasNext()
            && !result) {

            dataCLTest.clearAll();
            formula = new PCLogicFormula(it.next());
            result = meetRequirementEquivalentQuestionIsolated(formula, group2);
            if (result) {
                // The accepted base formula is also added to the test formulas, and only after it
                // has passed.
                dataCLTest.putFormulaTest(formula);
            }
        }

        return result;
    }

    /**
     * cumple condiciones mínimas para equivalencia.
     */
    private boolean meetRequirementEquivalentQuestionIsolated(PCLogicFormula formula1,
                                                              QPCLogicGroupFormulas group) {
        PCLogicFormula formula2;

        int nEqu = 0;
        int nNotEqu = 0;

        // The base formula is stored first and unconditionally, so a failed attempt leaves it in
        // the equivalent group until the caller's next clearAll.
        dataCLTest.putPCLogicGroupEquFormula(formula1);

        Iterator<PCLogicFormula> it = group.getGroupFormulas().iterator();
        // The scan continues until there are three equivalents and two non-equivalents, even
        // though success needs only two of each. With two equivalents and five non-equivalents,
        // nEqu never reaches 3, so all five non-equivalents are stored.
        while (it.hasNext()
            && ((nEqu < 3)
                || (nNotEqu < 2))) {
            formula2 = new PCLogicFormula(it.next());
            // Members with the same text as the base are ignored, so the base's own entry in the
            // group is not counted.
            if (!formula1.getFormula().equals(formula2.getFormula())) {
                if (formula1.isEquivalent(formula2)) {

                    nEqu++;
                    dataCLTest.putPCLogicGroupEquFormula(formula2);
                } else {
                    nNotEqu++;
                    dataCLTest.putPCLogicGroupNotEquFormula(formula2);
                }
            }
        }

        if (nEqu >= 2 && nNotEqu >= 2) {

            return true;
        }
        return false;
    }

    /**
     * Muestra información de las relaciones de las fórmulas del test.
     */
    public void printRelationsFormulasTest() {

        System.out.println("Principio Consulta Relaciones:");

        // This prints, for each test formula, the MathJax text that listRelationsFirstOrder2Mathjx
        // produces from its relations; it writes to standard output only.
        Iterator<PCLogicFormula> it = dataCLTest.getFormulasTest().getGroupFormulas().iterator();

        while (it.hasNext()) {
            PCLogicFormula formula = it.next();
            System.out.println(formula.getRelationsWithValues().listRelationsFirstOrder2Mathjx());
        }

        System.out.println("Fin Consulta Relaciones:");
    }

    /**
     * Retorna las pruebas formales tras el análisis Insatisfacible de un grupo de fórmulas.
     */
    public PCLogicListProofs getProofs(QPCLogicGroupFormulas group) {
        PCLogicListProofs list = new PCLogicListProofs();
        QPCLogicGroupFormulas group1 = null;
        boolean finded = false;

        // Stored unsatisfiable groups are searched, and the proofs of the first group for which
        // equalAlias is true are returned. An empty list means no match.
        Iterator<QPCLogicGroupFormulas> it = dataCLTest.getListInSatisfacibleLogicFormulas().iterator();

        while (it.hasNext()
            && !finded) {
            group1 = it.next();
            if (group.equalAlias(group1)) {

                finded = true;
                list = group1.getProofs();
            }
        }

        return list;

    }

    /**
     * Retorna las fórmulas clausuladas tras el análisis Insatisfacible de un grupo de fórmulas.
     */
    public PCLogicListClausifyFormula getClausifyFormulas(QPCLogicGroupFormulas group) {

        PCLogicListClausifyFormula list = new PCLogicListClausifyFormula();
        QPCLogicGroupFormulas group1 = null;
        boolean finded = false;
        // This is the same alias search as getProofs, but it returns the clausified formulas
        // stored with the group.
        Iterator<QPCLogicGroupFormulas> it = dataCLTest.getListInSatisfacibleLogicFormulas().iterator();

        while (it.hasNext()
            && !finded) {
            group1 = it.next();
            if (group.equalAlias(group1)) {

                finded = true;
                list = group1.getClausifyFormulas();

            }
        }

        return list;
    }

    /**
     * The test formulas are replaced by those that SingletonHelperXml reads from the
     * FIRSTORDER_FORMULAS_TEST section.
     */
    public void importFormulasTestFromXml() {
        dataCLTest.putFormulasTest(singlentonHelperXml
            .importFirstOrderFormulasFromXml("FIRSTORDER_FORMULAS_TEST"));
    }

    /**
     * The satisfiable groups are loaded from their own section;
     * getRelationsWithValues(QPCLogicGroupFormulas) and getRelationsWithValuesDeny search this
     * list.
     */
    public void importListSatisfacibleFormulasFromXml() {
        dataCLTest
            .putListSatisfacibleLogicFormulas(singlentonHelperXml
                .importFirstOrderListFormulasFromXml("FIRSTORDER_LIST_FORMULAS_SATISFACIBLES"));
    }

    /**
     * The unsatisfiable groups are loaded here; getProofs and getClausifyFormulas search this
     * list.
     */
    public void importListInSatisfacibleFormulasFromXml() {
        dataCLTest
            .putLisInSatisfacibleLogicFormulas(singlentonHelperXml
                .importFirstOrderListFormulasFromXml("FIRSTORDER_LIST_FORMULAS_INSATISFACIBLES"));
    }

    /**
     * Equivalent pairs are loaded here for getEquClausifyFormulas and getEquProofs. Their
     * numberOption rule depends on the two conjunction variants of each pair keeping the order
     * that generateGroupTwoEquivalentFormulas wrote.
     */
    public void importListTwoEquFormulasFromXml() {
        dataCLTest
            .putListTwoEquivalentFormulas(singlentonHelperXml
                .importFirstOrderListFormulasFromXml("FIRSTORDER_LIST_TWO_FORMULAS_EQU"));
    }

    /**
     * Not-equivalent pairs are loaded here for getNotEquRelationsWithValues, which depends on the
     * same entry order.
     */
    public void importListTwoNotEquFormulasFromXml() {
        dataCLTest
            .putListTwoNotEquivalentFormulas(singlentonHelperXml
                .importFirstOrderListFormulasFromXml("FIRSTORDER_LIST_TWO_FORMULAS_NOT_EQU"));
    }

    /**
     * This loads the group of equivalent formulas, the source that
     * generateGroupTwoEquivalentFormulas pairs from.
     */
    public void importGroupEquFormulasFromXml() {
        dataCLTest
            .putQPCLogicGroupEquFormulas(singlentonHelperXml
                .importFirstOrderFormulasFromXml("FIRSTORDER_GROUP_EQU_FORMULAS"));
    }

    /**
     * This loads the group of not-equivalent formulas, the source that
     * generateGroupTwoNotEquivalentFormulas pairs from.
     */
    public void importGroupNotEquFormulasFromXml() {
        dataCLTest
            .putQPCLogicGroupNotEquFormulas(singlentonHelperXml
                .importFirstOrderFormulasFromXml("FIRSTORDER_GROUP_NOT_EQU_FORMULAS"));
    }

    /**
     * The cast is needed because putListRelations is called on SingletonDataCLFirstOrderTest, the
     * concrete type assigned to dataCLTest in the constructor.
     */
    public void importListListRelationsFromXml() {
        ((SingletonDataCLFirstOrderTest) dataCLTest).putListRelations(singlentonHelperXml
            .importFirstOrderListRelationsFromXml());
    }

    /**
     * The helper is given the store itself and writes the questions into it directly.
     */
    public void importSatisfaciblesQuestionsFromXml() {
        singlentonHelperXml.importSatisfaciblesQuestionsFromXml(dataCLTest);
    }

    public void importEquivalentsQuestionsFromXml() {
        singlentonHelperXml.importEquivalentsQuestionsFromXml(dataCLTest);
    }

    /**
     * Like importListListRelationsFromXml, this relies on dataCLTest being a
     * SingletonDataCLFirstOrderTest.
     */
    public void importInterpretationsFromXml() {
        singlentonHelperXml.importInterpretationsFromXml((SingletonDataCLFirstOrderTest) dataCLTest);
    }

    /**
     * The whole import is delegated to SingletonHelperXml, which receives the shared store.
     */
    public void importAllFromXml() {
        singlentonHelperXml.importAllFromXml(dataCLTest);
    }

}
