package unnamed;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ResultListener {
    /**
     * p0 is declared non-null, so implementations need no null check.
     */
    void onResult(@NonNull final RefreshLayout p0);
}
