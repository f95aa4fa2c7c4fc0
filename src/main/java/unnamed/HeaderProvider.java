/*
 * Returns string name-value pairs to add for a given URL.
 */
package unnamed;

import java.util.Map;

public interface HeaderProvider {
    Map<String, String> addHeaders(String url);
}
