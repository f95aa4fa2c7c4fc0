/*
 * Splits raw command-line arguments into separate option and value tokens before commons-cli
 * parses them. "--" and a lone "-" pass through, and after "--", or after an unknown option when
 * stopAtNonOption is set, the remaining arguments are copied verbatim.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.cli.Options;
import org.apache.commons.cli.Parser;

public class FlattenParser extends Parser {

	@Override
	public String[] flatten(Options options, String[] arguments, boolean stopAtNonOption) {
		List<String> tokens = new ArrayList<String>();

		boolean eatTheRest = false;

		for (int i = 0; i < arguments.length; i++) {
			String t = arguments[i];
			if ("--".equals(t)) {
				eatTheRest = true;
				tokens.add("--");
			} else if ("-".equals(t)) {
				tokens.add("-");
			} else if (t.startsWith("-")) {
                String token = OptionUtils.stripLeadingHyphens(t);
				if (options.hasOption(token)) {

					// the token is an option
					tokens.add(t);
				}
				// the token contains a value
                else if ((token.indexOf('=') != -1) && options.hasOption(token.substring(0, token.indexOf('=')))) {
					tokens.add(t.substring(0, t.indexOf('=')));
					tokens.add(t.substring(t.indexOf('=') + 1));
				} else if ((options.hasOption(t.substring(0, 2)))) {
					tokens.add(t.substring(0, 2));
					tokens.add(t.substring(2));

				}
				// the token does not need any preprocess
				else {
					tokens.add(t);
					eatTheRest = stopAtNonOption;
				}
			}
			// the token is a value
			else {
				tokens.add(t);
			}
			if (eatTheRest) {
				for (i++; i < arguments.length; i++) 
					tokens.add(arguments[i]);
			}
		}
		return tokens.toArray(new String[tokens.size()]);
	}

}
