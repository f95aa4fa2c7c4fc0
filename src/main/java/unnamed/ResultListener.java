package unnamed;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ResultListener {
    /**
     * refreshLayout is declared non-null, so implementations need no null check.
     */
    void onResult(@NonNull final RefreshLayout refreshLayout);
}
