/*
 * Converts between JSON numbers and Float for fastjson, in both directions. Reading takes one of
 * two fast lexer paths or falls back to a full parse followed by TypeUtils.castToFloat. Writing
 * uses the optional NumberFormat when one is set, and otherwise the writer's own float output.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.util.TypeUtils;

public class FloatCodec implements ObjectSerializer, ObjectDeserializer {

    /**
     * Shared default instance with no format, so it writes through writeFloat.
     */
    public static FloatCodec INSTANCE = new FloatCodec();

    public NumberFormat format;

    public FloatCodec() {
    }

    public FloatCodec(DecimalFormat decimalFormat) {
        format = decimalFormat;
    }

    /**
     * Builds a DecimalFormat from the pattern; an invalid pattern makes the DecimalFormat
     * constructor throw IllegalArgumentException.
     */
    public FloatCodec(String format) {
        this(new DecimalFormat(format));
    }

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        return parseFloatValue(parser);
    }

    /**
     * Returns a Float, or null when the parsed value is null, whatever T the caller asked for.
     */
    public static <T> T parseFloatValue(DefaultJSONParser parser) {
        JSONLexer lexer = parser.lexer;

        // Token 2 is read back as text and parsed with Float.parseFloat, while token 3 takes the
        // lexer's float value directly. Both paths then advance with 16 as the expected next
        // token.
        if (lexer.token() == 2) {
            String val = lexer.numberString();
            lexer.nextToken(16);
            return (T) Float.valueOf(Float.parseFloat(val));
        }

        if (lexer.token() == 3) {
            float floatValue = lexer.floatValue();
            lexer.nextToken(16);
            return (T) Float.valueOf(floatValue);
        }

        // Any other token, such as a quoted number, goes through a full parse and is then
        // converted by TypeUtils.castToFloat.
        Object value = parser.parse();
        if (value == null) {
            return null;
        }

        return (T) TypeUtils.castToFloat(value);
    }

    @Override
    public int getFastMatchToken() {
        // Reports 2, the same token that the first branch of parseFloatValue handles.
        return 2;
    }

    @Override
    public void write(JSONSerializer serializer,
                      Object object,
                      Object fieldName,
                      Type fieldType,
                      int features) throws IOException {
        SerializeWriter out = serializer.out;

        if (object == null) {
            // Null is written through writeNull with WriteNullNumberAsZero, so it comes out as 0
            // when that serializer feature is on and as null otherwise.
            out.writeNull(SerializerFeature.WriteNullNumberAsZero);
            return;
        }

        float floatValue = ((Float) object).floatValue();

        if (format != null) {
            // The formatted text is written raw and unquoted; for example, a pattern of "0.00"
            // turns 1.5f into 1.50.
            String floatText = format.format(floatValue);
            out.write(floatText);
        } else {
            out.writeFloat(floatValue, true);
        }

    }

}
