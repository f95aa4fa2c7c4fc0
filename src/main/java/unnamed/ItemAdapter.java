package unnamed;

/**
 * A recycler adapter over a list of T.
 */
public interface ItemAdapter<T> {
}
