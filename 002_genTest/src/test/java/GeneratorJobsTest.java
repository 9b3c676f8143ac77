/*
 * Runs the generator's exam and XML jobs through Main.main and finds what each run wrote by
 * comparing a folder's listing before and after. Exams are checked for their 23 questions and 23
 * marked solutions, and XML files are checked through JDOM for their formula sections and their
 * stored pairs. Every test deletes the files that it found in a finally block, so a failure leaves
 * no file behind to be taken for the output of a later run.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.Test;

/**
 * The exam and XML jobs (-t, -g, -g:n, -t -f, -t -f:file.xml), run through Main.main in
 * 002_genTest with its Formulas/ and properties/, and the Prover9 and Mace4 stand-ins on PATH.
 * Each test removes the files that it wrote.
 */
public class GeneratorJobsTest {

	/** Runs Main.main and returns the files that it added to the folder. */
	static List<File> newFiles(String folder, String... args) {
		// Taken before the run; any name absent from it afterwards counts as new, so a file that a
		// run overwrites in place is not returned.
		List<String> before = Arrays.asList(new File(folder).list());
		MainTest.run(args);
		List<File> added = new ArrayList<File>();
		for (String name : new File(folder).list())
			if (!before.contains(name))
				added.add(new File(folder, name));
		return added;
	}

	static String exam(File tex) throws Exception {
		// ISO-8859-1 maps each byte to one char, so the accented words in checkExam match only if
		// the exam is written in that encoding.
		return new String(Files.readAllBytes(tex.toPath()), StandardCharsets.ISO_8859_1);
	}

	static void checkExam(String tex) {
		// Only the part between \begin{document} and the first \newpage is searched for question
		// answer lists.
		String questions = tex.substring(tex.indexOf("\\begin{document}"), tex.indexOf("\\newpage"));
		// With limit -1 the split keeps trailing empty pieces, so pieces minus one is the number
		// of \begin{enumerate}[(a)] occurrences: one answer list for each of the 23 questions.
		assertEquals(23, questions.split("\\\\begin\\{enumerate\\}\\[\\(a\\)\\]", -1).length - 1);
		assertTrue(tex.contains("Lógica Proposicional") && tex.contains("Soluciones"));
		assertFalse(tex.contains("No se puede obtener una pregunta"));
		// Counted over the whole text: one Correcta. for each of the 23 questions.
		assertEquals(23, tex.split("Correcta\\.", -1).length - 1);
	}

	static Element section(File xml, String name) throws Exception {
		// JDOM's getChild gives null when the root has no such child, so a missing section fails
		// the caller with a NullPointerException.
		return new SAXBuilder().build(xml).getRootElement().getChild(name);
	}

	static void delete(List<File> files) {
		for (File f : files)
			f.delete();
	}

	@Test
	public void examFromTheFormulaBanks() throws Exception {
		List<File> tex = newFiles("LaTexTests", "-t");
		try {
			assertEquals(1, tex.size());
			assertTrue(tex.get(0).getName().matches("LogicExamLaTeX\\d{4}\\.tex"));
			checkExam(exam(tex.get(0)));
		} finally {
			delete(tex);
		}
	}

	@Test
	public void xmlThenExamsFromIt() throws Exception {
		List<File> xml = newFiles("LogicTestsXML", "-g");
		List<File> tex = new ArrayList<File>();
		try {
			assertEquals(1, xml.size());
			for (String part : new String[] { "PROPOSITIONALLOGIC", "FIRSTORDERLOGIC" })
				assertTrue(section(xml.get(0), part).getChild("FORMULASTEST")
						.getChild("QPCLOGICGROUPFORMULAS").getChild("SETFORMULAS").getChildren().size() >= 3);
			// One exam names the new XML after -f:, the other passes -f with no file.
			tex.addAll(newFiles("LaTexTests", "-t", "-f:" + xml.get(0).getName()));
			tex.addAll(newFiles("LaTexTests", "-t", "-f"));
			assertEquals(2, tex.size());
			for (File f : tex) {
				String exam = exam(f);
				checkExam(exam);
				assertTrue(exam.contains("Material Permitido: Ninguno"));
			}
			// A file name that does not exist must be reported in the printed output.
			assertTrue(MainTest.run("-t", "-f:LogicExam9999.xml").contains("no existe"));
		} finally {
			delete(xml);
			delete(tex);
		}
	}

	@Test
	public void severalXmlDoNotPileUpPairs() throws Exception {
		List<File> xml = newFiles("LogicTestsXML", "-g:2");
		try {
			assertEquals(2, xml.size());
			for (File f : xml) {
				Element firstOrder = section(f, "FIRSTORDERLOGIC");
				int equ = firstOrder.getChild("GROUPEQUFORMULAS").getChild("QPCLOGICGROUPFORMULAS")
						.getChild("SETFORMULAS").getChildren().size();
				int notEqu = firstOrder.getChild("GROUPNOTEQUFORMULAS").getChild("QPCLOGICGROUPFORMULAS")
						.getChild("SETFORMULAS").getChildren().size();
				// With equ equivalent formulas there must be 2·(equ−1) stored pairs, for example 6
				// for 4 formulas, and 2·notEqu for the not-equivalent group; checked in each of
				// the two files, so the second may not also hold the first's pairs.
				assertEquals(2 * (equ - 1), firstOrder.getChild("LISTTWOEQUFORMULAS").getChildren().size());
				assertEquals(2 * notEqu, firstOrder.getChild("LISTTWONOTEQUFORMULAS").getChildren().size());
			}
		} finally {
			delete(xml);
		}
	}
}
