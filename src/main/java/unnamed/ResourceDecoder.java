package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * A class for decoding resources.
 *
 * @param <T> The type of data that will be decoded into a resource.
 * @param <Z> The type of resource that will be decoded.
 */
public interface ResourceDecoder<T, Z> {

  /**
   * Returns {@code true} if this decoder will be able to decode the given source.
   *
   * @param source The data that will be decoded.
   * @param options The options to apply.
   */
  boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

  /**
   * Decodes a {@link Resource} from the given source.
   *
   * @param source            The source of the data.
   * @param width             The target width.
   * @param height            The target height.
   * @param options           The options to apply when decoding.
   * @return                  A new resource containing the decoded data, or null.
   * @throws IOException      If reading the data fails.
   */
  @Nullable Resource<Z> decode(@NonNull T source, int width, int height,  @NonNull Options options)
          throws IOException;
}
