package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.transformer.TranscodingTransformer;

/**
 * Default implementations of the {@link TranscodingTransformer.Listener} callbacks.
 */
public final class TranscodingListenerDefaults {

  /**
   * Both defaults do nothing, so completion and any error passed in are silently dropped.
   */
  public static void $default$onTransformationCompleted(
      TranscodingTransformer.Listener listener, MediaItem inputMediaItem) {}

  public static void $default$onTransformationError(
      TranscodingTransformer.Listener listener, MediaItem inputMediaItem, Exception exception) {}
}
