/*
 * Records the current scene for a scene root in the root's view tag. A scene's exit action runs
 * only while that scene is still the one recorded.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.R;

public class TransitionScene {

    public Runnable exitAction;
    public ViewGroup sceneRoot;

    @Nullable
    public static TransitionScene getCurrentScene(@NonNull ViewGroup sceneRoot) {
        return (TransitionScene) sceneRoot.getTag(R.id.transition_current_scene);
    }

    public static void setCurrentScene(
            @NonNull ViewGroup sceneRoot, @Nullable TransitionScene scene) {
        sceneRoot.setTag(R.id.transition_current_scene, scene);
    }

    public void exit() {
        // Does nothing if another scene, or none, is now recorded on the root, or if no exit
        // action is set.
        if (getCurrentScene(sceneRoot) == this && exitAction != null) {
            exitAction.run();
        }
    }
}
