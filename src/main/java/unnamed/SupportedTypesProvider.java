/*
 * A fastjson deserializer that also reports the set of types it can handle.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Set;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

public interface SupportedTypesProvider extends ObjectDeserializer{
    Set<Type> getSupportedTypes();
}
