package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Wraps a {@link File} into a {@link FileFetcher} resource and accepts every file.
 */
public class FileModelLoader implements ResourceDecoder<File, File> {

  @Override
  public Resource<File> buildLoadData(
      @NonNull File model, int width, int height, @NonNull Options2 options) {
    // Wraps the given file as-is. Width, height and options are not used.
    return new FileFetcher(model);
  }

  @Override
  public boolean handles(@NonNull File model, @NonNull Options2 options) {
    // Every file and option set is accepted, so this loader never declines a model.
    return true;
  }
}
