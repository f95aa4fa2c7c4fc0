/*
 * Declares one resolveValue call that turns a context, a root object, a key and a value into a
 * result.
 */
package unnamed;

public interface ValueResolver extends ResolverBase {
    public Object resolveValue(ResolveContext context, Object root, String key, Object value);
}
