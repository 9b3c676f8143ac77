package siette;

/**
 * Stand-in for the SIETTE assessment system, which loads the evaluator module and cannot be had
 * here. Only the member that the module reads is kept.
 */
public class SIETTE {

	/**
	 * Folder that holds the subjects' files, ending in a separator. It is taken from the system
	 * property siette.asignaturas, or the working folder when unset.
	 */
	public static String PATH_ASIGNATURAS = System.getProperty("siette.asignaturas", "./");
}
