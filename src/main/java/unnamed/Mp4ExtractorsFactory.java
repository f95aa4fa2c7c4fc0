/*
 * Supplies ExoPlayer with one new Mp4Extractor per createExtractors call; the static block builds
 * the single shared instance.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;

public final class Mp4ExtractorsFactory implements ExtractorsFactory
{
    public static final Mp4ExtractorsFactory instance;
    
    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[] {new Mp4Extractor()};
    }
    
    static {
        instance = new Mp4ExtractorsFactory();
    }
}
