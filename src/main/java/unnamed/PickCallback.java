package unnamed;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * What ImagePicker hands back from the gallery: the chosen files as paths (onPicked) or as the
 * picker's media entries (onResult), or nothing (onCancel). A caller overrides the one it asked for.
 */
public abstract class PickCallback {

    public void onPicked(List<String> paths, int requestCode) {
    }

    public void onResult(List<LocalMedia> media, int requestCode) {
    }

    public void onCancel() {
    }
}
