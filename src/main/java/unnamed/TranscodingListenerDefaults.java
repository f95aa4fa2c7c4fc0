/*
 * Provides static no-op bodies for the two Transformer.Listener callbacks. Each takes the listener
 * as its first argument, so calling either has no effect.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.transformer.Transformer;

/**
 * Default implementations of the {@link Transformer.Listener} callbacks.
 */
public final class TranscodingListenerDefaults {

  public static void $default$onTransformationCompleted(
      Transformer.Listener listener, MediaItem inputMediaItem) {}

  public static void $default$onTransformationError(
      Transformer.Listener listener, MediaItem inputMediaItem, Exception exception) {}
}
