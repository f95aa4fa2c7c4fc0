package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout view_group_member: the members of a group buying team in a row.
 */
public abstract class GroupMemberListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView memberRecyclerView;

    protected GroupMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView memberRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.memberRecyclerView = memberRecyclerView;
    }
}
