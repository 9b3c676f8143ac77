/*
 * A named relation whose values list holds one flag per possible tuple; "1" marks a tuple that
 * belongs to the set. items gives the tuple arity. The class renders the set in LaTeX or MathJax
 * notation, gives the first value for propositional use, and serializes the relation to XML. Tuple
 * labels are rebuilt on each render by generateListDefaultShowItems and cover only one- or
 * two-place tuples.
 */
package es.belravel.genTest.ComputationalLogic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Relation {

    private String name;

    /**
     *
     * @element-type String
     * @supplierCardinality 0..*
     */
    private List<String> values = new ArrayList<String>();
    /**
     * Tuple arity; the label generator uses it together with the number of values.
     */
    private int items;
    /**
     * Scratch list of tuple labels, indexed like values and regenerated before each set rendering.
     */
    private List<String> listDefaultShowItems = new ArrayList<String>();



    public Relation() {
        name = "";
        values.clear();
        items = 0;
    }

    public Relation(String n) {
        name = n;
        values.clear();
        items = 0;
    }

    public Relation(String n, int i) {
        name = n;
        values.clear();
        items = i;
    }

    /**
     * Copies the value strings into this relation's own list, so later additions to either
     * relation do not affect the other.
     */
    public Relation(Relation rel) {
        values.clear();
        name = rel.getName();
        values.addAll(rel.getValues());
        items = rel.getItems();
    }

    public void setName(String nam){
        name = nam;
    }

    public String getName(){
        return this.name;
    }

    public void addValue(String val){
        values.add(val);
    }

    /**
     * Returns the live list. PCLogicListRelations compares these lists with equals, so the order
     * and spelling of the values matter for matching.
     */
    public List<String> getValues(){
        return values;
    }

    public boolean isEmpty(){
        // A relation with no name or no values counts as empty; PCLogicListRelations.isEmpty
        // treats a whole list as empty if any member is.
        if (name.equals("") || values.isEmpty())
            return true;
        else
            return false;
    }

    public void setItems (int i){
        items = i;
    }

    public int getItems(){
        return items;
    }

    public boolean emptySet(){
        // True unless some value is exactly "1", so an empty list or all "0" values give the empty
        // set.
        boolean empty = true;

        Iterator<String> it = values.iterator();
        while (it.hasNext()){
            String elemento = it.next();
            if (elemento.equals("1")){
                empty = false;
            }
        }

        return empty;
    }

    public String relation2Tex(){

        String recordset = "";
        recordset = name + "=";

        generateListDefaultShowItems();

        // For name R, items 2 and values ["0","1","1","0"], this produces "R=\{\left (0,1\right
        // ),\left (1,0\right )\}".
        if (emptySet())
            recordset += "\\emptyset";
        else {
            recordset += "\\{";
            for (int i = 0; i < values.size() ; i++){
                if (values.get(i).equals("1"))
                    recordset += "\\left (" + listDefaultShowItems.get(i) + "\\right )" + ",";
            }
            // Removes the trailing comma. A "1" was found by emptySet, so at least one tuple with
            // a comma was appended.
            recordset = recordset.substring(0,recordset.length()-1);
            recordset += "\\}";
        }

        return recordset;
    }

    public String relation2Mathjx(){

        String recordset = "";
        recordset = name + "=";

        generateListDefaultShowItems();

        // Same output as relation2Tex, used for MathJax lists.
        if (emptySet())
            recordset += "\\emptyset";
        else {
            recordset += "\\{";
            for (int i = 0; i < values.size() ; i++){
                if (values.get(i).equals("1"))
                    recordset += "\\left (" + listDefaultShowItems.get(i) + "\\right )" + ",";
            }
            recordset = recordset.substring(0,recordset.length()-1);
            recordset += "\\}";
        }

        return recordset;
    }

    public String relation2PropositionalMathjx(){

        // Uses only the first value and throws IndexOutOfBoundsException when values is empty.
        String recordset = name + "=" + values.get(0);

        return recordset;
    }

    /*
     * Función que convierte una relación en un formato en XML
     */
    public String relation2Xml(){
        // name, items and each value are inserted as they are, inside VALUE elements in list
        // order.
        String propositionalLogic = "<RELATION name=\"" + name + "\" items=\"" + items + "\"> <VALUES>";
        for (int i = 0; i < values.size(); i++){
            propositionalLogic += "<VALUE>" + values.get(i) + "</VALUE>";
        }
        propositionalLogic += "</VALUES> </RELATION>";

        return propositionalLogic;
    }

    // Función que genera la lista por defecto del valore de los items de una relación
    private void generateListDefaultShowItems(){
        listDefaultShowItems.clear();
        // items 1 is tested first, so items 1 with four values still gets only two labels. Value
        // counts other than 2 or 4, when items is neither 1 nor 2, leave the label list empty.
        if (items == 1 || values.size() == 2){
            listDefaultShowItems.add("0");
            listDefaultShowItems.add("1");
        }
        else if (items == 2 || values.size() == 4){
            listDefaultShowItems.add("0,0");
            listDefaultShowItems.add("0,1");
            listDefaultShowItems.add("1,0");
            listDefaultShowItems.add("1,1");
        }
    }

}
