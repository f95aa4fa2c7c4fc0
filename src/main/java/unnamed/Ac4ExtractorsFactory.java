/*
 * Hands out a new Ac4Extractor on each createExtractors call, through the shared INSTANCE, to code
 * that accepts any ExtractorsFactory.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;

/** {@link ExtractorsFactory} that returns the extractors supplied by {@link Ac4Extractor}. */
public final class Ac4ExtractorsFactory implements ExtractorsFactory {

  public static final Ac4ExtractorsFactory INSTANCE = new Ac4ExtractorsFactory();

  @Override
  public final Extractor[] createExtractors() {
    // Each call builds a fresh array and a fresh extractor.
    return new Extractor[] {new Ac4Extractor()};
  }

}
