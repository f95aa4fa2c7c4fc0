/*
 * Writes a LongAdder or DoubleAdder as a JSON object whose single "value" field holds the adder's
 * current sum, so a LongAdder given add(3) and add(4) becomes {"value":7}.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.DoubleAdder;
import java.util.concurrent.atomic.LongAdder;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

public class AdderSerializer
        implements ObjectSerializer {

    public static final AdderSerializer INSTANCE = new AdderSerializer();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features)
            throws IOException {
        SerializeWriter out = serializer.out;
        if (object instanceof LongAdder) {
            LongAdder adder =(LongAdder) object;
            // writeFieldValue emits the opening brace together with the key and the number, which
            // leaves only the closing brace to write.
            out.writeFieldValue('{', "value", adder.longValue());
            out.write('}');
        } else if (object instanceof DoubleAdder) {
            DoubleAdder adder =(DoubleAdder) object;
            out.writeFieldValue('{', "value", adder.doubleValue());
            out.write('}');
        }
    }

}
