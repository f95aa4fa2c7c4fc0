/*
 * Supplies a picture selector with the shared GlideImageEngine instance and a result listener.
 * That listener's callbacks only read the tag and, on a result, build a message such as
 * "onResult:3" from the size of the picked list.
 */
package unnamed;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class PictureEngineProvider implements PictureSelectorEngine {
    public static final String TAG = "um2";
    public static String getTag() {
        return TAG;
    }
    @Override
    public ImageEngine createEngine() {
        return GlideImageEngine.getInstance();
    }

    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                getTag();
                String message = "onResult:" + result.size();
            }

            @Override
            public void onCancel() {
                getTag();
            }
        };
    }
}
