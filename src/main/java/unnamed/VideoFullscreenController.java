package unnamed;

public interface VideoFullscreenController {

    /**
     * Leaves the fullscreen video preview; true when the inline layout is restored.
     */
    boolean exitVideoFullscreen();

}
