/*
 * Gives a scene-thing row typed access to five views: an arrow, the thing's image, a nested
 * RecyclerView, the row layout and a title. It also carries three layout variables: the thing
 * bean, the activity and the row position. Each variable is a @Bindable protected field with a
 * getter, and its abstract setter is left to the concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elrotia.lite.bean.SenceSelectivesListBean;
import com.elrotia.lite.part.sence.activity.SenceActivity;

/**
 * Binding parent of layout item_sence_sence_list: one thing of a scene, its main listing and the list of its alternatives.
 */
public abstract class SenceThingsBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView thingsImage;

    /**
     * Nothing in this class gives the nested list an adapter or layout manager, so the code that
     * binds the row must supply them.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final TextView titleView;

    @Bindable
    protected SenceSelectivesListBean.ThingsBean things;

    /**
     * Typed as the concrete SenceActivity, so this row binds only with that screen and not with
     * any other activity.
     */
    @Bindable
    protected SenceActivity activity;

    /**
     * A boxed Integer, so getPosition yields null, not 0, before a position is set.
     */
    @Bindable
    protected Integer position;

    protected SenceThingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView arrowImage,
            ImageView thingsImage,
            RecyclerView recyclerView,
            RelativeLayout itemLayout,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.thingsImage = thingsImage;
        this.recyclerView = recyclerView;
        this.itemLayout = itemLayout;
        this.titleView = titleView;
    }

    public abstract void setThings(@Nullable SenceSelectivesListBean.ThingsBean things);

    @Nullable
    public SenceSelectivesListBean.ThingsBean getThings() {
        return things;
    }

    public abstract void setActivity(@Nullable SenceActivity activity);

    @Nullable
    public SenceActivity getActivity() {
        return activity;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }
}
