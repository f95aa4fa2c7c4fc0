package unnamed;

import java.io.Closeable;

public class ParserResource implements Closeable {

    public JsonParserContext parser;

    @Override
    public void close() {
        // Closing delegates to the parser, which must be assigned before close() runs.
        parser.close();
    }
}
