/*
 * Converts BigInteger values to and from JSON for fastjson, serving as both serializer and
 * deserializer through one shared instance. Reading takes an integer token straight from the lexer
 * and otherwise falls back to a general parse and a cast. Writing emits the decimal digits
 * unquoted, or null when the value is absent.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigInteger;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.util.TypeUtils;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

public class BigIntegerConverter implements ObjectSerializer, ObjectDeserializer {

    public final static BigIntegerConverter INSTANCE = new BigIntegerConverter();

    @SuppressWarnings("unchecked")
    public static <T> T parseBigInteger(DefaultJSONParser parser) {
        JSONLexer lexer = parser.lexer;
        // integer literals are read straight from the lexer text
        if (lexer.token() == 2) {
            String val = lexer.numberString();
            // Moves the lexer past the number before the BigInteger is built, so the parser
            // resumes at the following token.
            lexer.nextToken(16);
            return (T) new BigInteger(val);
        }

        // Any other token goes through the general parser, and a JSON null comes back as null
        // without a cast.
        Object value = parser.parse();

        if (value == null) {
            return null;
        }

        return (T) TypeUtils.castToBigInteger(value);
    }

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        return parseBigInteger(parser);
    }

    @Override
    public void write(JSONSerializer serializer //
            , Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out = serializer.out;

        if (object == null) {
            // WriteNullNumberAsZero is passed to writeNull, so that feature decides whether a
            // missing value is written as null or as 0.
            out.writeNull(SerializerFeature.WriteNullNumberAsZero);
            return;
        }
        BigInteger val = (BigInteger) object;
        out.write(val.toString());
    }

    @Override
    public int getFastMatchToken() {
        // Matches the integer-literal token that parseBigInteger tests for.
        return 2;
    }
}
