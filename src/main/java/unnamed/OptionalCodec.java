/*
 * Lets fastjson write and read Optional, OptionalInt, OptionalLong and OptionalDouble. On write, a
 * present value is written as the plain value, while an empty optional or a null object becomes
 * JSON null. On read, the requested type picks the branch: the inner value is parsed and cast, and
 * a null result turns into the matching empty optional. Passing write any other kind of object
 * throws a JSONException naming its class.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.util.TypeUtils;

public class OptionalCodec implements ObjectSerializer, ObjectDeserializer {

    public static OptionalCodec INSTANCE = new OptionalCodec();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        if (object == null) {
            serializer.writeNull();
            return;
        }

        if (object instanceof Optional) {
            Optional optional = ((Optional) object);
            // An empty Optional passes null on to serializer.write, so it comes out as null. A
            // present value is written by whatever serializer handles its own type.
            Object value = optional.isPresent() ? optional.get() : null;
            serializer.write(value);
            return;
        }

        if (object instanceof OptionalDouble) {
            OptionalDouble optional = ((OptionalDouble) object);
            if (optional.isPresent()) {
                double value = optional.getAsDouble();
                // Doubles go through serializer.write, while ints and longs below are written
                // straight to the output writer.
                serializer.write(value);
            } else {
                serializer.writeNull();
            }
            return;
        }

        if (object instanceof OptionalInt) {
            OptionalInt optional = ((OptionalInt) object);
            if (optional.isPresent()) {
                int value = optional.getAsInt();
                serializer.out.writeInt(value);
            } else {
                serializer.writeNull();
            }
            return;
        }

        if (object instanceof OptionalLong) {
            OptionalLong optional = ((OptionalLong) object);
            if (optional.isPresent()) {
                long value = optional.getAsLong();
                serializer.out.writeLong(value);
            } else {
                serializer.writeNull();
            }
            return;
        }

        throw new JSONException("not support optional : " + object.getClass());
    }

    @Override
    public int getFastMatchToken() {
        return 12;
    }

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {

        if (type == java.util.OptionalInt.class) {
            // The next token is parsed as Integer and then cast. A JSON null gives
            // OptionalInt.empty(), and 5 gives OptionalInt.of(5).
            Integer intValue = TypeUtils.castToInt(parser.parseObject(Integer.class));
            if (intValue == null) {
                return (T) OptionalInt.empty();
            }
            return (T) OptionalInt.of(intValue);
        }

        if (type == java.util.OptionalLong.class) {
            // The same pattern applies for longs: null maps to OptionalLong.empty(), and any other
            // value is cast and wrapped.
            Long longValue = TypeUtils.castToLong(parser.parseObject(Long.class));
            if (longValue == null) {
                return (T) OptionalLong.empty();
            }
            return (T) OptionalLong.of(longValue);
        }

        if (type == java.util.OptionalDouble.class) {
            Double doubleValue = TypeUtils.castToDouble(parser.parseObject(Double.class));
            if (doubleValue == null) {
                return (T) OptionalDouble.empty();
            }
            return (T) OptionalDouble.of(doubleValue);
        }

        // For Optional<T>, unwrapOptional supplies the element type to parse. A null result must
        // become Optional.empty(), because Optional.of throws on null.
        Object item = parser.parseObject(TypeUtils.unwrapOptional(type));
        if (item == null) {
            return (T) Optional.empty();
        }
        return (T) Optional.of(item);
    }
}
