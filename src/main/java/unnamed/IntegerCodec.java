/*
 * Converts JSON values to Integer or AtomicInteger and writes Number objects as JSON integers for
 * fastjson. Deserialization branches on the lexer's current token. Null yields null, integer and
 * decimal literals are read directly, objects are parsed into an ordered JSONObject, and anything
 * else goes through the general parser before the result is cast. One shared INSTANCE is kept, and
 * calls hold no state between them.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicInteger;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.util.TypeUtils;

public class IntegerCodec implements ObjectSerializer, ObjectDeserializer {

    public static IntegerCodec INSTANCE = new IntegerCodec();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialze(DefaultJSONParser parser, Type clazz, Object fieldName) {
        final JSONLexer lexer = parser.lexer;
        final int tok = lexer.token();
        Integer intObj;

        // token codes: 8 null, 2 integer literal, 3 decimal literal, 12 object start; 16 is the token expected next
        if (tok == 8) {
            // Consumes the null token before returning, so the parser stays positioned on what
            // follows.
            lexer.nextToken(16);
            return null;
        }

        if (tok == 2) {
            try {
                intObj = lexer.intValue();
            } catch (NumberFormatException e) {
                // A literal too large for int arrives as NumberFormatException and is rethrown
                // with the field name attached.
                throw new JSONException("int value overflow, field : " + fieldName, e);
            }
            lexer.nextToken(16);
        } else if (tok == 3) {
            BigDecimal decimalValue = lexer.decimalValue();
            lexer.nextToken(16);
            // Truncates toward zero, so 3.9 becomes 3 and -3.9 becomes -3; values outside int
            // range keep only their low 32 bits.
            intObj = decimalValue.intValue();
        } else if (tok == 12) {
            // The true argument makes the JSONObject keep key order; TypeUtils.castToInt then
            // decides how the whole object maps to an int.
            JSONObject jsonObject = new JSONObject(true);
            parser.parseObject(jsonObject);
            intObj = TypeUtils.castToInt(jsonObject);
        } else {
            Object value = parser.parse();
            intObj = TypeUtils.castToInt(value);
        }

        // Only an exact AtomicInteger target is wrapped; every other requested type, including
        // int, receives the boxed Integer.
        if (clazz == AtomicInteger.class) {
            return (T) new AtomicInteger(intObj.intValue());
        }

        return (T) intObj;
    }

    @Override
    public int getFastMatchToken() {
        // Matches the integer-literal token code used in deserialze.
        return 2;
    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        final SerializeWriter out = serializer.out;
        Number value = (Number) object;

        if (value == null) {
            // Writes null, or 0 when WriteNullNumberAsZero is enabled.
            out.writeNull(SerializerFeature.WriteNullNumberAsZero);
            return;
        }

        // Longs go through writeLong so values beyond int range survive. Every other Number passes
        // through intValue, so a Double 2.7 is written as 2.
        if (object instanceof Long) {
            out.writeLong(value.longValue());
        } else {
            out.writeInt(value.intValue());
        }

        // Adds a suffix right after the digits for Byte and Short only; Integer and Long values
        // are left plain.
        if (out.isEnabled(SerializerFeature.WriteClassName)) {
            Class<?> clazz = value.getClass();

            // type suffixes 'B' and 'S'
            if (clazz == Byte.class) {
                out.write(66);
            } else if (clazz == Short.class) {
                out.write(83);
            }
        }
    }
}
