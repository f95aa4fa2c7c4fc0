/*
 * Supplies ExoPlayer with one new FragmentedMp4Extractor on each createExtractors call, so
 * separate calls get separate extractors; DEFAULT is a shared factory ready for use.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;

/** A factory for creating extractors to extract mp4 files. */
public final class FragmentedMp4ExtractorsFactory implements ExtractorsFactory {

  public static final FragmentedMp4ExtractorsFactory DEFAULT = new FragmentedMp4ExtractorsFactory();

  @Override
  public final Extractor[] createExtractors()

  {
    return new Extractor[] {new FragmentedMp4Extractor()};
  }
}
