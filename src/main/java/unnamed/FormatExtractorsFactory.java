/*
 * Returns, on every createExtractors call, whatever DefaultMediaSourceFactory.a gives for the
 * single Format fixed at construction.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

/**
 * Constructs {@link Extractor}s for {@link Format}s.
 */
public final class FormatExtractorsFactory implements ExtractorsFactory {

    /**
     * Never reassigned, so every call works from the same Format.
     */
    public final Format format;

    public FormatExtractorsFactory(Format format) {
        this.format = format;
    }

    @Override
    public final Extractor[] createExtractors() {
        return DefaultMediaSourceFactory.a(format);
    }
}
