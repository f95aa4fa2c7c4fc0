/*
 * Serves requests whose scheme is http or https. c accepts them by the scheme of data.d, and f
 * fetches through a Picasso Downloader. f wraps either a Bitmap or an InputStream, marked with
 * DISK or NETWORK origin.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.NetworkInfo;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;

public class NetworkRequestHandler extends qu2 {
    public static class ResponseException extends IOException {
        public ResponseException(String message) {
            super(message);
        }
    }

    private static final String SCHEME_HTTP = "http";
    private static final String SCHEME_HTTPS = "https";

    public final Downloader downloader;
    public final su2 stats;

    public NetworkRequestHandler(Downloader downloader, su2 stats) {
        this.downloader = downloader;
        this.stats = stats;
    }

    @Override public boolean c(ou2 data) {
        String scheme = data.d.getScheme();
        return (SCHEME_HTTP.equals(scheme) || SCHEME_HTTPS.equals(scheme));
    }

    @Override public a f(ou2 data, int networkPolicy) throws IOException {
        // A null result from the downloader makes f return null.
        Downloader.a response = downloader.a(data.d, data.c);
        if (response == null) {
            return null;
        }
        // When response.c is true the result counts as DISK, otherwise as NETWORK.
        Picasso.LoadedFrom loadedFrom = response.c ? Picasso.LoadedFrom.DISK : Picasso.LoadedFrom.NETWORK;

        // A ready Bitmap takes precedence; the stream is consulted only when no bitmap is
        // returned.
        Bitmap bitmap = response.a();
        if (bitmap != null) {
            return new a(bitmap, loadedFrom);
        }

        InputStream is = response.c();
        if (is == null) {
            return null;
        }

        // A DISK result whose b() is zero passes the stream to wu2.f and then throws
        // ResponseException instead of returning it.
        if (loadedFrom == Picasso.LoadedFrom.DISK && response.b() == 0) {
            wu2.f(is);
            throw new ResponseException("Received response with 0 content-length header.");
        }
        // Only NETWORK results with a positive b() are reported to stats; zero or negative values
        // are skipped.
        if (loadedFrom == Picasso.LoadedFrom.NETWORK && response.b() > 0) {
            stats.f(response.b());
        }
        return new a(is, loadedFrom);
    }

    @Override public int e() {
        return 2;
    }

    /**
     * A null NetworkInfo counts as connected, so a retry is allowed when no network state is
     * known.
     */
    @Override public boolean h(boolean isRetry, NetworkInfo networkInfo) {
        return (networkInfo == null || networkInfo.isConnected());
    }

    @Override public boolean i() {
        return true;
    }
}
