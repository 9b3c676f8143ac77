package siette;

/**
 * Example of the host's part, in place of SIETTE: it loads one question class of the evaluator
 * module by name, builds it with an XML file and a seed, and prints what its getters return.
 * The file is SIETTE.PATH_ASIGNATURAS followed by the name given.
 *
 * Uso: EjemploHost clase [ficheroXml semilla]
 */
public class EjemploHost {

	private static final String[] GETTERS = { "getEnunciado", "getRespuestaCorrecta",
			"getRespuestasIncorrectas", "getSolucionCorrecta", "getSolucionesInCorrectas",
			"getSoluciones", "getConceptosGenerales" };

	public static void main(String[] args) throws Exception {
		String name = args[0].contains(".") ? args[0] : "es.belravel.genTest.view." + args[0];
		Class<?> clase = Class.forName(name);
		// A fixed sample such as ProposicionalPruebaSimple has only the constructor without data.
		Object pregunta = args.length > 2
				? clase.getConstructor(String.class, long.class).newInstance(args[1], Long.parseLong(args[2]))
				: clase.getConstructor().newInstance();
		for (String getter : GETTERS)
			System.out.println(getter + ": " + clase.getMethod(getter).invoke(pregunta));
	}
}
