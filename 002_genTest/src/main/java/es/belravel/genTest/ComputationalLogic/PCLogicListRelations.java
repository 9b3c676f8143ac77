package es.belravel.genTest.ComputationalLogic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ordered list of Relation objects plus static helpers that compare lists; names are always
 * compared ignoring case.
 */
public class PCLogicListRelations {

    /**
     *
     * @element-type Relation
     */
    private List<Relation> listRelations = new ArrayList<Relation>();

    /**
     * Default constructor
     */
    public PCLogicListRelations() {
        listRelations = new ArrayList<Relation> ();
    }

    /**
     * The list is new, but the Relation objects are shared with the source, so changing one
     * relation's values shows in both.
     */
    public PCLogicListRelations(PCLogicListRelations list) {
        listRelations = new ArrayList<Relation> ();
        listRelations.addAll(list.getListRelations());
    }

    /**
     * Appends to the current contents; existing relations are kept.
     */
    public void setListRelations(List<Relation> re){
        listRelations.addAll(re);
    }

    /**
     * Returns the internal list itself; changes made through it alter this object.
     */
    public List<Relation> getListRelations(){
        return this.listRelations;
    }

    public void addRelation(Relation relation){
        listRelations.add(relation);
    }

    public void clear(){
        listRelations.clear();
    }

    /**
     * True when the list has no relations or when any relation is empty (blank name or no values);
     * the loop stops at the first empty one.
     */
    public boolean isEmpty(){
        boolean empty = false;

        if (listRelations.size() == 0)
            empty = true;

        Iterator<Relation> it = listRelations.iterator();
        while (it.hasNext() && !empty) {
            Relation relation = it.next();
            if (relation.isEmpty()){
                empty = true;
            }
        }

        return(empty);
    }

    // devuelve siempre una cadena vacía
    public String relations2Tex() {
        String relationsTex = "";

        return(relationsTex);
    }

    /*
     * Función estática que devuelve los nombres de listName que no existen en la lista relations
     */
    static public List<String> notExistNameRelations (List<String> relations, List<String> listName){

        // Case-insensitive; keeps the order and duplicates of listName. Example: relations [P] and
        // listName [p, Q, q] give [Q, q].
        List<String> result = new ArrayList<String>();

        Iterator<String> it = listName.iterator();
        while (it.hasNext()){
            String name = it.next();
            Iterator<String> it2 = relations.iterator();
            Boolean exist = false;
            while (!exist && it2.hasNext())
               if (name.equalsIgnoreCase(it2.next()))
                    exist = true;
            if (!exist)
                result.add(name);
        }
        return result;
    }

    /*
     * Función estática que determina si la lista de relaciones existe en un conjunto de listas
     */
    static public boolean existRelations(PCLogicListRelations relations, List<PCLogicListRelations> setRelations){

        // True if some list in setRelations satisfies equalRelations; an empty setRelations gives
        // false.
        boolean exist = false;

        Iterator<PCLogicListRelations> it = setRelations.iterator();
        while (!exist && it.hasNext()){
            PCLogicListRelations relationsAux = it.next();
            exist = equalRelations(relations, relationsAux);
        }

        return exist;
    }

    /*
     * Función estática que determina si existen algunas de las relaciones de un lista de relaciones en otra lista
     */
    static public boolean existSomeRelations(PCLogicListRelations relationsEqual, PCLogicListRelations relationsMore){

        // Matches by name only, values ignored; an empty relationsEqual gives false.
        boolean exist = false;

        Iterator<Relation> it = relationsEqual.getListRelations().iterator();
        while (!exist && it.hasNext()){
            Relation ele = it.next();
            exist = existNameRelation(ele, relationsMore);
        }

        return exist;
    }

    /*
     * Función estática que determina si existen todas la relaciones de un lista de relaciones en otra lista
     */
    static public boolean existRelations(PCLogicListRelations relationsEqual, PCLogicListRelations relationsMore){

        // Every name in relationsEqual must appear in relationsMore, values ignored; an empty
        // relationsEqual gives true. Which overload runs depends on the static type of the second
        // argument.
        boolean exist = true;

        Iterator<Relation> it = relationsEqual.getListRelations().iterator();
        while (exist && it.hasNext()){
            Relation ele = it.next();
            exist = existNameRelation(ele, relationsMore);

        }

        return exist;
    }

    /*
     * Función estática que determina si una lista de relaciones son iguales a otra lista sin importar el orden
     */
    static public boolean sameRelations(PCLogicListRelations relationsLeft, PCLogicListRelations relationsRight){

        // Mutual name containment, so counts and values don't matter: [P, P, Q] and [Q, p] count
        // as the same.
        if (existRelations(relationsLeft, relationsRight) && existRelations(relationsRight, relationsLeft))
            return true;
        else
            return false;
    }

    /*
     * Determina si dos lista de relaciones son iguales de forma ordenada
     */
    static private boolean equalRelations (PCLogicListRelations relationsLeft, PCLogicListRelations relationsRight){

        // Needs equal sizes and each left relation found somewhere in the right by name and
        // values; positions are not compared, and two equal left relations may match the same
        // right one.
        boolean equal = true;

        if (relationsLeft.getListRelations().size() == relationsRight.getListRelations().size()){
            Iterator<Relation> it = relationsLeft.getListRelations().iterator();
            while (equal && it.hasNext()){
                Relation ele = it.next();
                equal = existRelation (ele , relationsRight);
            }
        }
        else
            equal=false;

        return equal;
    }

    /*
     * Función estática que exista un nombre de una relación en una lista de relaciones
     */
    static private boolean existNameRelation(Relation relation, PCLogicListRelations list){

        // Compares names only, ignoring case.
        boolean exist = false;

        Iterator<Relation> it = list.getListRelations().iterator();
        while (!exist && it.hasNext()){
            Relation relationAux = it.next();
            if (relationAux.getName().equalsIgnoreCase(relation.getName()))
                exist = true;
        }
        return exist;
    }

    /*
     * Función estática que existe una relación en una lista ordenada
     */
    static private boolean existRelation(Relation ele, PCLogicListRelations list){

        // Name ignoring case, plus the whole values list compared element by element in order.
        boolean exist = false;

        Iterator<Relation> it = list.getListRelations().iterator();
        while (!exist && it.hasNext()){
            Relation recordset = it.next();
            if (recordset.getName().equalsIgnoreCase(ele.getName())){
                    if (recordset.getValues().equals(ele.getValues())){
                        exist = true;
                    }
            }
        }

        return exist;
    }



    /*
     * Función que devuelve una lista de relaciones TEX
     */
    public String listRelations2Tex(){
        // Each relation is wrapped in $...$ and separated by ", "; the result always ends with a
        // LaTeX line break (two backslashes) and a newline, even for an empty list.
        String listTexRelation = "";

        Iterator<Relation> it = listRelations.iterator();
        while (it.hasNext()){
            Relation relation = it.next();
            listTexRelation += "$"+ relation.relation2Tex()+"$";
            if (it.hasNext())
                listTexRelation += ", ";
        }

        listTexRelation += "\\\\\n";

        return listTexRelation;
    }

    /*
     * Función que convierte una lista de relaciónes en un formato en XML
     */
    public String listRelations2Xml(){
        String propositionalLogic = "<PCLOGICLISTRELATIONS>";
        Iterator<Relation> it = listRelations.iterator();

        while (it.hasNext()) {
            Relation relation = it.next();
            propositionalLogic += relation.relation2Xml();
        }
        propositionalLogic += "</PCLOGICLISTRELATIONS>";

        return propositionalLogic;
    }

    /*
     * Función que convierte una lista de relaciónes en la negación en XML
     */
    public String listRelationsDeny2Xml(){
        // Same body as listRelations2Xml; only the enclosing tag differs, and the relations
        // themselves are written unchanged.
        String propositionalLogic = "<PCLOGICLISTRELATIONSDENY>";
        Iterator<Relation> it = listRelations.iterator();

        while (it.hasNext()) {
            Relation relation = it.next();
            propositionalLogic += relation.relation2Xml();
        }
        propositionalLogic += "</PCLOGICLISTRELATIONSDENY>";

        return propositionalLogic;
    }



    /*
     * Función que devuelve una lista de relaciones TEX sin retorno de carro
     */
    public String listRelationsWithoutEndLine2Tex(){
        String listTexRelation = "";

        Iterator<Relation> it = listRelations.iterator();
        while (it.hasNext()){
            Relation relation = it.next();
            listTexRelation += "$"+ relation.relation2Tex()+"$";
            if (it.hasNext())
                listTexRelation += ", ";
        }

        return listTexRelation;
    }

    /*
     * Función que devuelve una lista de relaciones en lógica de primer orden sin retorno de carro
     */
    public String listRelationsFirstOrderWithoutEndLine2Mathjx(){
        // Unlike listRelationsFirstOrder2Mathjx, there are no $ delimiters and no trailing line
        // break.
        String listMathjxRelation = "";

        Iterator<Relation> it = listRelations.iterator();
        while (it.hasNext()){
            Relation relation = it.next();
            listMathjxRelation += relation.relation2Mathjx();
            if (it.hasNext())
                listMathjxRelation += ", ";
        }

        return listMathjxRelation;
    }

    /*
     * Función que devuelve una lista de relaciones en lógica de primer orden con retorno de carro
     */
    public String listRelationsFirstOrder2Mathjx(){
        String listMathjxRelation = "";

        Iterator<Relation> it = listRelations.iterator();
        while (it.hasNext()){
            Relation relation = it.next();
            listMathjxRelation += "$" + relation.relation2Mathjx() + "$";
            if (it.hasNext())
                listMathjxRelation += ", ";
        }

        // HTML line break, not the LaTeX one used by listRelations2Tex.
        listMathjxRelation += "<br>\n";

        return listMathjxRelation;
    }

    /*
     * Función que devuelve una lista de relaciones en lógica proposicional
     */
    public String listRelationsPropositional2Mathjx(){
        // Uses only the first value of each relation: "0" becomes f, any other value v. Example: P
        // with [0] and Q with [1] give "(P,Q)=(f,v)"; an empty list gives "()=()". A relation with
        // no values makes get(0) throw.
        String listPropositionalRelation1 = "(";
        String listPropositionalRelation2 = "(";
        Relation relation = null;
        Iterator<Relation> it = listRelations.iterator();
        while (it.hasNext()){
            relation = it.next();

            listPropositionalRelation1 += relation.getName();
            if (relation.getValues().get(0).equals("0"))
                listPropositionalRelation2 += "f";
            else
                listPropositionalRelation2 += "v";

            if (it.hasNext()){
                listPropositionalRelation1 += ",";
                listPropositionalRelation2 += ",";
            }
        }
        listPropositionalRelation1 += ")=" + listPropositionalRelation2 + ")";

        return listPropositionalRelation1;
    }

    /*
     * Función que devuelve el orden de una interpretación
     */
    static public Integer getOrderInterpretation(PCLogicListRelations relation, List<PCLogicListRelations> relations){

        // Returns the zero-based index of the first interpretation containing every relation of
        // relation. When none matches, the result is size-1, the same as a match on the last one;
        // -1 comes only from an empty list.
        Integer order = -1;
        boolean inInterpretation = false;
        Iterator<PCLogicListRelations> it = relations.iterator();
        while (it.hasNext() && !inInterpretation){
            order ++;
            PCLogicListRelations interpretation = it.next();
            if (isInInterpretation(relation, interpretation))
                inInterpretation = true;
        }

        return order;
    }

    /*
     * Función que comprueba si todas las relaciones de esta lista existen en la lista pasada
     */
    public boolean haveInterpretation(PCLogicListRelations relations){

        // Same test as isInInterpretation with this list on the left; an empty list gives true.
        boolean inInterpretation = true;
        Iterator<Relation> it = this.listRelations.iterator();
        while (inInterpretation && it.hasNext()){
            Relation relation = it.next();
            inInterpretation = existRelation (relation , relations);
        }

        return inInterpretation;

    }

    /*
     * Función estática que determina si existe una interpretación en una lista de relaciones
     */
    static private boolean isInInterpretation(PCLogicListRelations relation, PCLogicListRelations relations){

        // Subset test by name and values; stops at the first relation not found. An empty relation
        // list gives true.
        boolean inInterpretation = true;
        Iterator<Relation> it = relation.getListRelations().iterator();
        while (inInterpretation && it.hasNext()){
            Relation rel = it.next();
            inInterpretation = existRelation (rel , relations);
        }

        return inInterpretation;

    }


}
