package unnamed;

public interface VideoFullscreenController {

    /**
     * Implementations report their own checked state for callers to read.
     */
    boolean isChecked();

}
