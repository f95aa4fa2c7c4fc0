package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ResolvingDataSource;

/** Default for {@link ResolvingDataSource.Resolver}'s reported URI: returns it unchanged. */
public final class ResolvedUriDefaults {

    /**
     * The resolver is not read; the result depends only on resolvedUri.
     */
    public static Uri $default$resolveReportedUri(ResolvingDataSource.Resolver resolver, Uri resolvedUri) {
        return resolvedUri;
    }
}
