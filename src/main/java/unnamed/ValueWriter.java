package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import com.alibaba.fastjson.serializer.JSONSerializer;

/**
 * Writes one value through the given serializer and may throw IOException.
 */
public interface ValueWriter {
    void write(JSONSerializer jsonSerializer, Object obj, Object obj2, Type type, int i) throws IOException;
}
