/*
 * Checks that Main.main with no arguments prints exactly the evaluator's version banner, read back
 * as UTF-8, restoring System.out even if main throws.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MainTest {

	@Test
	public void mainPrintsTheVersion() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			Main.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("GenTestUNED. Módulo Evaluador Versión 1.0", buffer.toString("UTF-8").trim());
	}
}
