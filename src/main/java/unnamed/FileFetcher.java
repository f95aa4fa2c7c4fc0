package unnamed;

import java.io.File;
import com.bumptech.glide.load.model.FileLoader;

/**
 * FileLoader fixed to File, passing the file straight to the superclass.
 */
public class FileFetcher extends FileLoader<File> {

  public FileFetcher(File file) {
    super(file);
  }
}
