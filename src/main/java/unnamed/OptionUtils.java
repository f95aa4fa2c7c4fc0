package unnamed;

/**
 * Option names for FlattenParser (commons-cli keeps its own helper package-private).
 */
final class OptionUtils {

	/**
	 * "--opt" and "-opt" give "opt"; a token without leading hyphens comes back as it is.
	 */
	static String stripLeadingHyphens(String str) {
		if (str.startsWith("--")) {
			return str.substring(2);
		} else if (str.startsWith("-")) {
			return str.substring(1);
		}
		return str;
	}
}
