package unnamed;

/**
 * Implementations decide per property from its owner, name and value.
 */
public interface PropertyFilter extends c50 {
    boolean apply(Object object, String name, Object value);
}
