/*
 * Converts between JSON arrays and AtomicIntegerArray or AtomicLongArray for fastjson, and also
 * writes AtomicInteger, AtomicLong and AtomicBoolean as plain JSON scalars. deserialze buffers the
 * whole array into a JSONArray and then copies it element by element; write branches on the
 * runtime type of the value.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.parser.DefaultJSONParser;

public class AtomicArrayCodec implements ObjectSerializer, ObjectDeserializer {
    public static final AtomicArrayCodec INSTANCE = new AtomicArrayCodec();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        T array;

        // token 8 is a JSON null
        if (parser.lexer.token() == 8) {
            // The null is consumed before returning so the parser moves on to the following token.
            parser.lexer.nextToken(16);
            return null;
        }

        JSONArray jsonArray = new JSONArray();
        // Parsing into a JSONArray first gives the element count needed to size the atomic array
        // before copying.
        parser.parseArray(jsonArray);

        // Only an exact AtomicIntegerArray type gets int elements; every other requested type
        // falls through to AtomicLongArray. For example, [1,2,3] with AtomicIntegerArray gives
        // length 3 holding 1, 2 and 3.
        if (type == AtomicIntegerArray.class) {
            AtomicIntegerArray atomicArray = new AtomicIntegerArray(jsonArray.size());
            for (int i = 0; i < jsonArray.size(); ++i) {
                atomicArray.set(i, jsonArray.getInteger(i));
            }

            array = (T) atomicArray;
        } else {
            AtomicLongArray atomicArray = new AtomicLongArray(jsonArray.size());
            for (int i = 0; i < jsonArray.size(); ++i) {
                atomicArray.set(i, jsonArray.getLong(i));
            }
            array = (T) atomicArray;
        }

        return array;
    }

    @Override
    public int getFastMatchToken() {
        return 14;
    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out = serializer.out;

        if (object instanceof AtomicInteger) {
            AtomicInteger val = (AtomicInteger) object;
            out.writeInt(val.get());
            return;
        }

        if (object instanceof AtomicLong) {
            AtomicLong val = (AtomicLong) object;
            out.writeLong(val.get());
            return;
        }

        if (object instanceof AtomicBoolean) {
            AtomicBoolean val = (AtomicBoolean) object;
            out.write(val.get() ? "true" : "false");
            return;
        }

        if (null == object) {
            // Passing WriteNullListAsEmpty lets writeNull emit an empty array instead of null when
            // the serializer has that feature enabled.
            out.writeNull(SerializerFeature.WriteNullListAsEmpty);
            return;
        }

        if (object instanceof AtomicIntegerArray) {
            AtomicIntegerArray val = (AtomicIntegerArray) object;
            int len = val.length();
            out.write('[');

            for (int i = 0; i < len; ++i) {
                int item = val.get(i);

                // A comma goes before every element except the first, so elements 4 and 5 are
                // written as [4,5] and an empty array as [].
                if (i != 0) {
                    out.write(',');
                }

                out.writeInt(item);
            }

            out.write(']');

        } else {
            // Any non-null object that is not one of the earlier types is cast here, so a type
            // other than AtomicLongArray throws ClassCastException.
            AtomicLongArray val = (AtomicLongArray) object;
            int len = val.length();
            out.write('[');

            for (int i = 0; i < len; ++i) {
                long item = val.get(i);
                if (i != 0) {
                    out.write(',');
                }

                out.writeLong(item);
            }

            out.write(']');
        }
    }
}
