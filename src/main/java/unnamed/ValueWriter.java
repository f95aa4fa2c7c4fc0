package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Writes one value through the given serializer and may throw IOException.
 */
public interface ValueWriter {
    void write(JsonSerializer jsonSerializer, Object obj, Object obj2, Type type, int i) throws IOException;
}
