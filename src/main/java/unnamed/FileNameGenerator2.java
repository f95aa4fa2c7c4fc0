package unnamed;

import android.text.TextUtils;

public class FileNameGenerator2 implements FileNameGenerator {
    @Override
    public String generate(String url) {
        String extension = extensionOf(url);
        String name = UrlFileNames.baseName(url);
        // An empty extension leaves only the base name, with no trailing dot.
        return !TextUtils.isEmpty(extension) ? name + "." + extension : name;
    }

    // Text after the last dot of the last path segment, kept only when it is short.
    public final String extensionOf(String uri) {
        int dotPos = uri.lastIndexOf('.');
        int slashPos = uri.lastIndexOf('/');
        String ext = "";
        if (dotPos != -1 && dotPos > slashPos) {
            // The extension is kept only if it has at most 4 characters. "a/b.jpeg" gives "jpeg".
            // "x.abcde" gives "".
            if (dotPos + 2 + 4 > uri.length()) {
                ext = uri.substring(dotPos + 1, uri.length());
            }
        }
        return ext;
    }
}
