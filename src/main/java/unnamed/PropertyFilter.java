/*
 * Serialize filter that answers true or false for each object, property name and value.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializeFilter;

public interface PropertyFilter extends SerializeFilter {
    boolean apply(Object object, String name, Object value);
}
