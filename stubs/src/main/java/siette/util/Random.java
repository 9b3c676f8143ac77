package siette.util;

/**
 * Stand-in for SIETTE's random numbers. Every draw comes from one shared stream, so a seed given
 * through any instance fixes all the draws that follow.
 */
public class Random {

	private static final java.util.Random stream = new java.util.Random();

	public Random() {
		super();
	}

	/** Reseeds the shared stream. */
	public void setSeed(long seed) {
		stream.setSeed(seed);
	}

	/** A number in [0, n). */
	public static int nextInt(int n) {
		return stream.nextInt(n);
	}
}
