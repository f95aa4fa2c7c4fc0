/*
 * Creates the refresh header view for a given context and parent refresh layout.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

public interface ViewFactory {
    @NonNull
    RefreshHeader create(@NonNull Context context, @NonNull RefreshLayout parent);
}
