package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ViewFactory {
    @NonNull
    RefreshIndicator create(@NonNull Context context, @NonNull RefreshLayout parent);
}
