/*
 * Extends TypeAware with one method that returns a Type for an owner object and a member name.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeResolver2 extends TypeAware {

    Type resolveType(Object owner, String memberName);
}
