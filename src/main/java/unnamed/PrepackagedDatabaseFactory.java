/*
 * Wraps another DataBindingDelegate.Factory. create builds the inner delegate from the same
 * configuration and passes it to a PrepackagedOpenHelper. The helper also gets the context, the
 * callback's version and the stored name, file and input-stream source. The three source fields
 * are nullable and passed through as given.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;

public class PrepackagedDatabaseFactory implements DataBindingDelegate.Factory {
    @Nullable
    public final String databaseName;
    @Nullable
    public final File databaseFile;
    @Nullable
    public final java.util.concurrent.Callable<InputStream> inputStreamCallable;
    @NonNull
    public final DataBindingDelegate.Factory delegateFactory;

    public PrepackagedDatabaseFactory(@Nullable String databaseName,
                               @Nullable File databaseFile,
                               @Nullable Callable<InputStream> inputStreamCallable,
                               @NonNull DataBindingDelegate.Factory delegateFactory) {
        this.databaseName = databaseName;
        this.databaseFile = databaseFile;
        this.inputStreamCallable = inputStreamCallable;
        this.delegateFactory = delegateFactory;
    }

    @NonNull
    @Override
    public DataBindingDelegate create(DataBindingDelegate.Configuration config) {
        // delegateFactory.create is called once per create call, with the same config this method
        // received.
        return new PrepackagedOpenHelper(
                config.context,
                databaseName,
                databaseFile,
                inputStreamCallable,
                config.callback.version,
                delegateFactory.create(config)
        );

    }
}
