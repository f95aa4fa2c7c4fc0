/*
 * Serializes any object as a JSON string of its toString() result, so a BigInteger 42 is written
 * as the quoted string "42".
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

public class ToStringCodec implements ObjectSerializer {

    public static final ToStringCodec INSTANCE = new ToStringCodec();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out = serializer.out;

        if (object == null) {
            // Handled first so toString is never called on null; the output is JSON null.
            out.writeNull();
            return;
        }

        String strVal = object.toString();
        out.writeString(strVal);
    }

}
