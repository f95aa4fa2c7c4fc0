package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

/** Utility class for getting key value of cache. */
public final class CacheKeyUtil {

  /** Returns the key of {@code dataSpec}, or its Uri string if the key is null. */
  public static String getCacheKey(DataSpec dataSpec) {
    // An explicit key wins, so specs sharing a key share an entry even when their Uris differ.
    return dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
  }

}
