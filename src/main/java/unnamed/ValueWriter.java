/*
 * Contract for writing one value through a fastjson serializer, given field name, type and feature
 * flags.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import com.alibaba.fastjson.serializer.JSONSerializer;

public interface ValueWriter {
    void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException;
}
