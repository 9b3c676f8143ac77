package es.belravel.genTest;

/**
 * The justification attached to an Answer. Answer puts Correcta/Incorrecta and a LaTeX line break
 * before getSolution2Tex. It wraps getSolution2Mathjax in an HTML list item or follows it with
 * <BR>.
 */
public interface SolutionIF {

    /**
     * Incorpora una solución. La solución no tiene especificado el tipo del objeto.
     *
     * @param object contiene la justificación de porque una respuesta es correcta o incorrecta.
     */
    public void put(Object object);
    
    /**
     * Obtiene la solución. El propietario especificará el tipo de Object.
     *
     * @return La solución.
     */
    public Object get();


    /**
     * Obtiene las soluciones con formato de items de TEX.
     *
     * @return Las soluciones con formato de items de TEX.
     */
    public String getSolution2Tex();

    /**
     * Obtiene las soluciones con formato de items de TEX sin los numeros de items.
     *
     * @return Las soluciones con formato de items de TEX.
     */
    public String getSolutionWithoutItem();


    /**
     * Obtiene las soluciones con formato de items de MATHJX.
     *
     * @return Las soluciones con formato de items de MATHJX.
     */
    public String getSolution2Mathjax();

}
