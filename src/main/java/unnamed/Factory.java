/*
 * Declares one method that builds a non-null Frame from flags, compressed and uncompressed data
 * sizes, textLeft and audioSampleEntryId.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface Factory {
  @NonNull Frame create(
      int flags,
      int compressedDataSize,
      int uncompressedDataSize,
      int textLeft,
      long audioSampleEntryId);
}
