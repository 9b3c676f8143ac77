package es.belravel.genTest;

import java.util.List;

/**
 * Interfaz con los métodos que nos permiten obtener/añadir soluciones del listado de Solutions de una ICT
 * 
 */
public interface SolutionsIF {
    public void putSolution(Solution solution);

    /**
     * Solutions returns its internal list here, not a copy.
     */
    public List<Solution> getSolutions();
}
