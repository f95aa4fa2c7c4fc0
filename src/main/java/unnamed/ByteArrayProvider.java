/*
 * Provides a final getBytes method that always throws instead of returning bytes.
 */
package unnamed;

public class ByteArrayProvider {
	public final byte[] getBytes() {
		// Throwing null makes the JVM raise a NullPointerException here.
		throw null;
	}
}
