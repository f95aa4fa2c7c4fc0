/*
 * Turns an argument array into a CommandLine against given Options, throwing ParseException when
 * parsing fails.
 */
package unnamed;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

public interface CommandLineParser {
	public CommandLine parse(Options options, String[] arguments, boolean stopAtNonOption)
            throws ParseException;
}
