package unnamed;

/**
 * Three separate tests on a FilterItem, each giving its own yes or no.
 */
public interface ItemFilter {
    boolean accept(FilterItem d);

    boolean reject(FilterItem d);

    boolean select(FilterItem d);
}
