package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.Key;

/**
 * An immutable key/value option whose key bytes can be written into a {@link MessageDigest}.
 *
 * @param <T> The type of the option's value.
 */
public final class Option<T> {
  public final T value;
  public final String key;
  /**
   * Filled lazily. Two threads may both encode the key, but each stores a byte array with the same
   * content.
   */
  public volatile byte[] keyBytes;

  /**
   * Shared no-op updater, so options made without an updater add nothing to a digest.
   */
  @SuppressWarnings("unchecked")
  public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
      new CacheKeyUpdater<Object>() {
        @Override
        public void update(
            @NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
          // Do nothing.
        }
      };

  /** Returns a new Option with the given key and a null value. */
  @NonNull
  public static <T> Option<T> ofKey(@NonNull String key) {
    return new Option<>(key, /*value=*/ null, Option.<T>getEmptyUpdater());
  }

  /** Returns a new Option with the given key and value. */
  @NonNull
  public static <T> Option<T> ofKeyValue(@NonNull String key, @NonNull T value) {
    return new Option<>(key, value, Option.<T>getEmptyUpdater());
  }

  /** Returns a new Option with the given key, value and {@link CacheKeyUpdater}. */
  @NonNull
  public static <T> Option<T> of(
      @NonNull String key, @Nullable T value, @NonNull CacheKeyUpdater<T> cacheKeyUpdater) {
    return new Option<>(key, value, cacheKeyUpdater);
  }

  public Option(@NonNull String key, @Nullable T value, @NonNull CacheKeyUpdater<T> updater) {
    // The key is the option's whole identity, because equals and hashCode use only the key.
    Preconditions.checkNotEmpty(key);
    this.key = key;
    this.value = value;
    Preconditions.checkNotNull(updater);
    this.updater = updater;
  }

  @Nullable
  public T getValue() {
    return value;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static <T> CacheKeyUpdater<T> getEmptyUpdater() {
    // This unchecked cast cannot fail at use, because the shared updater never reads its
    // arguments.
    return (CacheKeyUpdater<T>) EMPTY_UPDATER;
  }

  @NonNull public final CacheKeyUpdater<T> updater;

  public void update(@NonNull T value, @NonNull MessageDigest messageDigest) {
    // Passes the cached key bytes, so the key is encoded at most about once per option.
    updater.update(getKeyBytes(), value, messageDigest);
  }

  @NonNull
  public final byte[] getKeyBytes() {
    if (keyBytes == null) {
      keyBytes = key.getBytes(Key.CHARSET);
    }
    return keyBytes;
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }

  @Override
  public boolean equals(Object o) {
    // Options with the same key are equal even if their values or updaters differ.
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  /**
   * Writes an option's key bytes and value into a digest.
   *
   * @param <T> The type of the value.
   */
  public interface CacheKeyUpdater<T> {

    /**
     * Updates the given digest for the given value.
     *
     * @param keyBytes The option's key bytes.
     * @param object The value.
     * @param messageDigest The digest to be updated.
     */
    void update(
        @NonNull byte[] keyBytes, @NonNull T object, @NonNull MessageDigest messageDigest);
  }
}
