/*
 * Binds FileLoader to the File type, passing the given file on.
 */
package unnamed;

import java.io.File;

public class FileFetcher extends FileLoader<File> {

  public FileFetcher(File file) {
    super(file);
  }
}
