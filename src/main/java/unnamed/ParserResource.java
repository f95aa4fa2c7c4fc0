/*
 * Lets try-with-resources close a fastjson parser; parser must be assigned before close.
 */
package unnamed;

import java.io.Closeable;
import com.alibaba.fastjson.parser.DefaultJSONParser;

public class ParserResource implements Closeable {

    public DefaultJSONParser parser;

    @Override
    public void close() {
        parser.close();
    }
}
