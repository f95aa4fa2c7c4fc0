package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.versionedparcelable.ParcelImpl;
import androidx.versionedparcelable.VersionedParcelable;

/**
 * Utility class for parcelable objects. It is used for storing {@link VersionedParcelable} into
 * a {@link Bundle} and restoring it from there.
 */
public class ParcelUtils {
    /**
     * Key inside the nested bundle; readFromBundle and writeToBundle must use the same one.
     */
    private static final String INNER_BUNDLE_KEY = "a";

    /**
     * Reads {@link VersionedParcelable} from {@link Bundle} located at {@code key}.
     * @param bundle a bundle to read from
     * @param key a key for getting bundle from
     * @return the stored instance of {@link VersionedParcelable}, or null if there is none
     * or it cannot be read
     */
    @Nullable
    public static <T extends VersionedParcelable> T readFromBundle(@NonNull Bundle bundle,
                                                                @NonNull final String key) {
        try {
            // The entity sits in its own bundle stored under key.
            Bundle inner = bundle.getParcelable(key);
            if (inner == null) {
                return null;
            }
            // Lets the nested ParcelImpl be unparcelled with this class's loader.
            inner.setClassLoader(ParcelUtils.class.getClassLoader());
            return fromParcel(inner.getParcelable(INNER_BUNDLE_KEY));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Writes provided {@link VersionedParcelable} to {@link Bundle} under {@code key}
     * @param bundle a bundle to be written to
     * @param key a key where {@code obj} will be written to
     * @param obj an object to be written
     */
    public static void writeToBundle(@NonNull Bundle bundle, @NonNull final String key,
                                     @Nullable VersionedParcelable obj) {
        // A null obj writes nothing, so any earlier value under key stays.
        if (obj == null) {
            return;
        }
        Bundle inner = new Bundle();
        inner.putParcelable(INNER_BUNDLE_KEY, toParcelable(obj));
        bundle.putParcelable(key, inner);
    }

    @SuppressWarnings("unchecked")
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static <T extends VersionedParcelable> T fromParcel(Parcelable parcel) {
        // A null parcel also fails this check and throws; readFromBundle turns that into null.
        if (!(parcel instanceof ParcelImpl)) {
            throw new IllegalArgumentException("Invalid parcel");
        }
        return (T) ((ParcelImpl) parcel).getVersionedParcel();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static Parcelable toParcelable(VersionedParcelable entity) {
        return new ParcelImpl(entity);
    }
}
