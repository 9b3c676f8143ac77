/**
 * Clase Main que muestra la versión del módulo evaluador.
 */
public class Main {

    public Main() {
        super();
    }

    /**
     * Only prints the version banner; command-line arguments are ignored.
     */
    public static void main(String[] args) {
        System.out.println("GenTestUNED. Módulo Evaluador Versión 1.0");
    }
}
