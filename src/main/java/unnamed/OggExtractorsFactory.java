/*
 * Supplies ExoPlayer with a factory whose extractor list holds only an Ogg extractor.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;

import java.util.Map;

/**
 * An {@link ExtractorsFactory} that creates Ogg extractors.
 */
public final class OggExtractorsFactory implements ExtractorsFactory {

  /**
   * One shared factory instance, since it holds no state.
   */
  public static final OggExtractorsFactory INSTANCE = new OggExtractorsFactory();

  @Override
  public final Extractor[] createExtractors() {
    // Each call builds a new extractor, so callers never share extractor state.
    return new Extractor[] {new OggExtractor()};
  }
}
