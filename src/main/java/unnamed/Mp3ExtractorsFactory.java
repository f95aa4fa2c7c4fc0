package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

/**
 * Stateless factory, shared through the single INSTANCE.
 */
public final class Mp3ExtractorsFactory implements ExtractorsFactory {

    public static final Mp3ExtractorsFactory INSTANCE = new Mp3ExtractorsFactory();

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[] {new Mp3Extractor()};
    }
}
