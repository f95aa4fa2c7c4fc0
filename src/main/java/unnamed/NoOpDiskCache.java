package unnamed;

import java.io.File;

/**
 * Disk cache implementation which doesn't cache anything on disk.
 */
public class NoOpDiskCache implements DiskCache {
  @Override
  public File getFile(Charsets key) {
    // Always null, so every key reads as absent.
    return null;
  }

  /**
   * The writer is never called, so nothing reaches disk.
   */
  @Override
  public void put(Charsets key, DiskCache.Writer writer) {
    // no-op
  }
}
