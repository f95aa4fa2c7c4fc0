package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ViewFactory {
    @NonNull
    RefreshIndicator create(@NonNull Context context, @NonNull RefreshLayout parent);
}
