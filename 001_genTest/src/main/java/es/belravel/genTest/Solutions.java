package es.belravel.genTest;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase que implementa el interfaz SolutionsIF. Representa el listado de Solution de una ICT
 * 
 */
public class Solutions implements SolutionsIF {
    
    private List<Solution> listSolutions = new ArrayList<Solution>();

    public Solutions() {
        super();
    }


    /**
     * Returns the internal list, so additions made through it bypass putSolution.
     */
    public List<Solution> getSolutions() {
        return listSolutions;
    }

    /**
     * Appends in call order; duplicates are kept.
     */
    public void putSolution(Solution solution) {
        listSolutions.add(solution);
    }
}
