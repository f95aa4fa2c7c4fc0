/*
 * Static default behaviours for ExoTrackSelection callbacks, each taking the selection as its
 * first argument. The discontinuity, rebuffer and play-when-ready hooks do nothing.
 */
package unnamed;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.util.List;

public final class TrackSelectionDefaults {

  public static void $default$onDiscontinuity(ExoTrackSelection ets) {}

  public static void $default$onRebuffer(ExoTrackSelection ets) {}

  /**
   * Ignores position, chunk and queue and returns false, so these defaults never cancel a loading
   * chunk.
   */
  public static boolean $default$shouldCancelChunkLoad(
      ExoTrackSelection ets, long playbackPositionUs, Chunk loadingChunk, List queue) {
    return false;
  }

  public static void $default$onPlayWhenReadyChanged(ExoTrackSelection ets, boolean playWhenReady) {}
}
