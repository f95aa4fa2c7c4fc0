/*
 * TypeAware extension that resolves a Type from an object and key.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeResolver extends TypeAware {
    Type resolveType(Object object, String key);
}
