/*
 * Builds a DataBindingProcessor from the context, name, callback and no-backup-directory flag in
 * the given configuration, once per create call.
 */
package unnamed;

import androidx.annotation.NonNull;

/** Instantiates {@link DataBindingProcessor}. */
public final class ProcessorFactory implements DataBindingDelegate.Factory {
    @NonNull
    @Override
    public DataBindingDelegate create(@NonNull final DataBindingDelegate.Configuration config) {
        return new DataBindingProcessor(config.context, config.name, config.callback, config.useNoBackupDirectory);
    }
}
