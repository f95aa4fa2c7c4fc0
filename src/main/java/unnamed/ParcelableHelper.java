/*
 * Adapts a ParcelableCompatCreatorCallbacks into a Parcelable.ClassLoaderCreator by passing each
 * creation and array request straight to that callbacks object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.core.os.ParcelableCompatCreatorCallbacks;

@Deprecated
public final class ParcelableHelper {
    @Deprecated
    public static <T> Parcelable.Creator<T>
            toParcelableCreator(final ParcelableCompatCreatorCallbacks<T> delegate){
        return new ParcelCreatorAdapter<>(delegate);
    }
    public static class ParcelCreatorAdapter<T> implements Parcelable.ClassLoaderCreator<T> {
        public final ParcelableCompatCreatorCallbacks<T> delegate;

        public ParcelCreatorAdapter(ParcelableCompatCreatorCallbacks<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public T createFromParcel(Parcel source) {
            // Without a loader, the delegate receives null as the class loader, and the same
            // delegate method handles both overloads.
            return delegate.createFromParcel(source, null);
        }

        @Override
        public T[] newArray(int size) {
            return delegate.newArray(size);
        }

        @Override
        public T createFromParcel(Parcel source, ClassLoader loader) {
            return delegate.createFromParcel(source, loader);
        }
    }
}
