/*
 * Runs the generator's command-line flags through Main.main inside the test JVM, capturing what it
 * prints, and checks the help text, the error for bad flags and the prover check. Only the check
 * without provers starts a separate JVM, since a process's PATH can only be set when it is
 * launched.
 */
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The generator's commands, run through Main.main as a user runs them from 002_genTest.
 */
public class MainTest {

	/** Runs Main.main with the given flags and returns what it printed. */
	static String run(String... args) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush on and the default charset, the same charset that toString uses to decode the
		// buffer.
		System.setOut(new PrintStream(buffer, true));
		try {
			Main.main(args);
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	@Test
	public void helpFlagPrintsTheHelp() {
		String out = run("-h");
		assertTrue(out, out.contains("GenTest [-t [-f:file.xml]][-g[:n]][-p][-h[elp]]"));
		assertTrue(out, !out.contains("no es valido"));
	}

	@Test
	public void wrongFlagsPrintTheErrorAndTheHelp() {
		// No arguments, an unknown flag, an unknown flag after -t, and a non-numeric count after
		// -g: each must print an error and then the usage line.
		String[][] wrong = { {}, { "-x" }, { "-t", "-q" }, { "-g:abc" } };
		for (String[] args : wrong) {
			String out = run(args);
			assertTrue(out, out.contains("no es valido") || out.contains("no son validos"));
			assertTrue(out, out.contains("GenTest [-t [-f:file.xml]][-g[:n]][-p][-h[elp]]"));
		}
	}

	@Test
	public void proverCheckFindsTheProvers() {
		assertTrue(run("-p").contains("Todos los componentes están instalados correctamente."));
	}

	@Test
	public void proverCheckWithoutTheProversWarns() throws Exception {
		ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "Main", "-p");
		builder.environment().put("PATH", "/nonexistent");
		builder.redirectErrorStream(true);
		Process process = builder.start();
		// Waits at most 60 seconds, then kills the child so that a hang fails the test instead of
		// blocking the build.
		boolean ended = process.waitFor(60, TimeUnit.SECONDS);
		if (!ended)
			process.destroyForcibly();
		assertTrue("-p hangs", ended);
		// Read after the child has ended; redirectErrorStream merged its standard error into this
		// stream.
		String out = new String(process.getInputStream().readAllBytes());
		assertTrue(out, out.contains("Revise si tiene instalado Prover9_Mace4."));
	}
}
