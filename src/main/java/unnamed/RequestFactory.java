/*
 * Holds one static builder that ignores its route and response and always returns null.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class RequestFactory {
    // Never builds a follow-up request.
    public static Request createRequest(Route route, Response response) throws IOException {
        return null;
    }
}
