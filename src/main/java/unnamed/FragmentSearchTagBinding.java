/*
 * Abstract base for the search-tag layout's binding: it holds the four id'd views as public final
 * fields, filled once by the constructor, and the SearchTagFragment variable. The setter is left
 * to the generated subclass so it can mark its dirty bit and request a rebind along with storing
 * the value; getView only reads the field and returns null until a fragment is set.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.part.search.fragment.SearchTagFragment;
import com.elrotia.lite.widget.flowlayout.TagFlowLayout;

/**
 * Binding of layout fragment_search_tag: the search history (with its clear button) and the hot searches, as tags.
 */
public abstract class FragmentSearchTagBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout historyLayout;

    @NonNull
    public final TagFlowLayout historyTagFlow;

    @NonNull
    public final LinearLayout hotSearchLayout;

    @NonNull
    public final TagFlowLayout hotTagFlow;

    /**
     * Written only through the subclass's setView, which also flags the rebind; reading it gives
     * the last fragment set, not necessarily the one the current listener captured.
     */
    @Bindable
    protected SearchTagFragment mView;

    protected FragmentSearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout historyLayout, TagFlowLayout historyTagFlow, LinearLayout hotSearchLayout, TagFlowLayout hotTagFlow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyLayout = historyLayout;
        this.historyTagFlow = historyTagFlow;
        this.hotSearchLayout = hotSearchLayout;
        this.hotTagFlow = hotTagFlow;
    }

    public abstract void setView(@Nullable SearchTagFragment view);

    @Nullable
    public SearchTagFragment getView() {
        return mView;
    }
}
