package unnamed;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.HighlightView;
import com.app.hubert.guide.model.RelativeGuide;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the settings for one guide page: highlighted views, a custom layout with ids of views
 * inside it, enter and exit animations, a touch flag and a listener for the inflated layout. The
 * setters return this so calls can be chained. The getters return the stored list and array
 * themselves, so changing them changes the builder. getOptionsList pulls back the RelativeGuide
 * attached to each highlight.
 */
public class NewbieGuideBuilder {
    /**
     * 高亮显示的view
     */
    public List<HighLight> highLights = new ArrayList<>();

    /**
     * 自定义布局的根布局资源id
     */
    public int layoutId;

    /**
     * Set together with layoutId by setLayout; it stays null until then.
     */
    public int[] relativeIds;

    /**
     * No method here writes it, so it stays 0 unless the field is assigned directly.
     */
    public int radius;

    public Animation enterAnim;
    public Animation exitAnim;
    /**
     * Defaults to true; setTouchable is the only method that changes it.
     */
    public boolean touchable = true;

    public OnLayoutInflatedListener tipListener;

    public static NewbieGuideBuilder create() {
        return new NewbieGuideBuilder();
    }

    public NewbieGuideBuilder addHighLight(View view) {
        // Delegates with a rectangle shape, zero padding, zero corners and no RelativeGuide, so
        // this builder attaches no options.
        addHighLightWithOptions(view, HighLight.Shape.RECTANGLE, 0, 0, null);
        return this;
    }

    public NewbieGuideBuilder addHighLightWithOptions(View view, HighLight.Shape shape, int padding, int corners, @Nullable RelativeGuide listener) {
        HighlightView highLightTarget = new HighlightView(view, shape, corners, padding);
        // Links the guide back to its highlight before wrapping it in options, so the guide and
        // the highlight reference each other.
        if (listener != null) {
            listener.highLight = highLightTarget;
            HighlightOptions.Builder builder = new HighlightOptions.Builder();
            builder.setRelativeGuide(listener);
            highLightTarget.setOptions(builder.build());
        }
        // Highlights keep insertion order; adding the same view twice creates two entries.
        this.highLights.add(highLightTarget);
        return this;
    }

    public int getRadius() {
        return radius;
    }

    public int[] getRelativeIds() {
        return relativeIds;
    }

    public Animation getEnterAnim() {
        return enterAnim;
    }

    public Animation getExitAnim() {
        return exitAnim;
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public OnLayoutInflatedListener getTipListener() {
        return tipListener;
    }

    /**
     * Builds a new list on each call, in highlight order. It skips highlights with no options or
     * with options lacking a RelativeGuide.
     */
    public List<RelativeGuide> getOptionsList() {
        List<RelativeGuide> optionsList = new ArrayList<>();
        for (HighLight highLight : highLights) {
            HighlightOptions options = highLight.getOptions();
            if (options != null) {
                if (options.relativeGuide != null) {
                    optionsList.add(options.relativeGuide);
                }

            }
        }
        return optionsList;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public NewbieGuideBuilder setTouchable(boolean touchable) {
        this.touchable = touchable;
        return this;
    }

    /**
     * Stores the varargs array as given, so setLayout(id) with no extra ids stores an empty array,
     * not null.
     */
    public NewbieGuideBuilder setLayout(@LayoutRes int viewId, int... relativeIds) {
        this.layoutId = viewId;
        this.relativeIds = relativeIds;
        return this;
    }

    public NewbieGuideBuilder setTipListener(OnLayoutInflatedListener tipListener) {
        this.tipListener = tipListener;
        return this;
    }
}
