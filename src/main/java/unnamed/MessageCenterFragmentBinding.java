/*
 * Abstract base for a generated binding: the subclass passes in the toolbar and refreshing list
 * and implements setHandler to store the fragment in mHandler, which getHandler reads back.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.elrotia.lite.part.main.fragment.MessageCenterFragment;
import com.elrotia.lite.view.recyclerView.RefreshRecyclerViewLayout;

/**
 * Binding of layout fragment_message_center: the toolbar with the FAQ entry over the refreshing list of conversations and notices.
 */
public abstract class MessageCenterFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RefreshRecyclerViewLayout refreshRecycler;

    /**
     * Null until setHandler runs, and getHandler returns it as is, so callers must allow for null.
     */
    @Bindable
    protected MessageCenterFragment mHandler;

    protected MessageCenterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, RefreshRecyclerViewLayout refreshRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.refreshRecycler = refreshRecycler;
    }

    /**
     * Abstract here, so assigning mHandler and any rebind depend on the subclass.
     */
    public abstract void setHandler(@Nullable MessageCenterFragment handler);

    @Nullable
    public MessageCenterFragment getHandler() {
        return mHandler;
    }
}
