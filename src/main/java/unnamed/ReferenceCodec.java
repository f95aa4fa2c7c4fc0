/*
 * Lets fastjson write AtomicReference, WeakReference and SoftReference values as their current
 * referent. On read it parses the referent first and then wraps it in the reference type that was
 * asked for. Both directions are stateless and share one INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicReference;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.parser.DefaultJSONParser;

public class ReferenceCodec implements ObjectSerializer, ObjectDeserializer {
    public final static ReferenceCodec INSTANCE = new ReferenceCodec();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        Object value;
        if (object instanceof AtomicReference) {
            value = ((AtomicReference) object).get();
        } else {
            // Any object that is not an AtomicReference is cast to Reference. A cleared weak or
            // soft reference returns null, which is then written as null.
            value = ((Reference) object).get();
        }
        serializer.write(value);
    }

    @Override
    public int getFastMatchToken() {
        return 12;
    }

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        // The target must be a parameterized type such as AtomicReference<String>. A raw class
        // type fails this cast with ClassCastException.
        ParameterizedType parameterizedType = (ParameterizedType) type;
        Type itemType = parameterizedType.getActualTypeArguments()[0];

        Object value = parser.parseObject(itemType);

        Type rawType = parameterizedType.getRawType();
        if (rawType == AtomicReference.class) {
            return (T) new AtomicReference(value);
        }

        if (rawType == WeakReference.class) {
            return (T) new WeakReference(value);
        }

        if (rawType == SoftReference.class) {
            return (T) new SoftReference(value);
        }

        // Any other raw type, for example PhantomReference, is rejected, but only after its value
        // has already been parsed.
        throw new UnsupportedOperationException(rawType.toString());

    }
}
