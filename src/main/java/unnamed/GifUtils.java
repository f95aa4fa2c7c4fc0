/*
 * Checks whether a URL ends in ".gif", ignoring case.
 */
package unnamed;

public class GifUtils {

    public static boolean isGif(String url) {
        return url.toLowerCase().endsWith(".gif");
    }

}
