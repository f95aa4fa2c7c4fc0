/*
 * Supplies ExoPlayer with FLV extractors through one shared factory instance.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;

/**
 * Factory for {@link FlvExtractor} instances.
 */
public final class FlvExtractorsFactory implements ExtractorsFactory {

  public static final FlvExtractorsFactory INSTANCE = new FlvExtractorsFactory();

  @Override
  public final Extractor[] createExtractors() {
    // Each call returns a new one-element array holding a fresh extractor, so calls share no
    // extractor state.
    return new Extractor[] {new FlvExtractor()};
  }
}
