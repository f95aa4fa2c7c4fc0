package unnamed;

public interface Checkable2 {

    /**
     * Implementations report their own checked state for callers to read.
     */
    boolean isChecked();

}
