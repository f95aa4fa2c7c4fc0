/*
 * Builds Typeface objects on API 29 and later with the platform Font and FontFamily builders, from
 * three sources: parsed font XML resource entries, provider FontInfo records opened through the
 * ContentResolver, or a single resource font file. The two family-based methods follow the same
 * path. Each source becomes a Font, the first loaded Font seeds a FontFamily.Builder and later
 * ones are added to it, and a failed read is skipped. If nothing loaded they return null;
 * otherwise the legacy style bits pick the weight and slant for a CustomFallbackBuilder. The
 * InputStream and best-font methods throw RuntimeException unconditionally.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat;

import java.io.IOException;
import java.io.InputStream;

/**
 * The font provider implementation that is used on API 29 and later.
 */
@RequiresApi(29)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FontProviderApi29 extends FontProviderApi {
    @Override
    @Nullable
    public Typeface createFromResourceEntry(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry entry,
            Resources resources, int style) {
        try {
            FontResourcesParserCompat.FontFileResourceEntry[] fontFiles = entry.getEntries();
            // b stays null until some file loads, because FontFamily.Builder needs a first Font in
            // its constructor; a null b after the loop means every file failed, and the method
            // returns null.
            FontFamily.Builder b = null;
            for (FontResourcesParserCompat.FontFileResourceEntry fontFile : fontFiles) {
                try {
                    Font font;
                    // Each file contributes its own weight, italic flag, TTC index and variation
                    // settings, so the family holds per-file style data that the requested style
                    // is later matched against.
                    font = new Font.Builder(resources, fontFile.getResourceId())
                            .setWeight(fontFile.getWeight())
                            .setSlant(fontFile.isItalic() ? FontStyle.FONT_SLANT_ITALIC
                                    : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(fontFile.getTtcIndex())
                            .setFontVariationSettings(fontFile.getVariationSettings())
                            .build();
                    // The first successful Font creates the builder and each later one is
                    // appended, so the family keeps the entry order minus any files whose
                    // IOException was swallowed.
                    if (b == null) {
                        b = new FontFamily.Builder(font);
                    } else {
                        b.addFont(font);
                    }
                } catch (IOException e) {
                    // Font load failed, continue to try loading other fonts.
                }
            }
            if (b == null) {
                return null;
            }

            // Maps the Typeface style bitmask to a FontStyle: BOLD_ITALIC (3) has both bits set,
            // giving FONT_WEIGHT_BOLD (700) with italic slant, while NORMAL (0) gives
            // FONT_WEIGHT_NORMAL (400) upright.
            int weight = (style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD :
                    FontStyle.FONT_WEIGHT_NORMAL;
            boolean italic = (style & Typeface.ITALIC) != 0;
            FontStyle s = new FontStyle(weight,
                    italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
            // The style passed to setStyle, not the order of fonts, decides which family member
            // the resulting Typeface prefers.
            return new Typeface.CustomFallbackBuilder(b.build()).setStyle(s).build();
        } catch (Exception e) {
            // Font load failed.
            return null;
        }
    }

    @Override
    @Nullable
    public Typeface createFromFontInfo(Context context, @Nullable CancellationSignal cancellationSignal,
            @NonNull FontsContractCompat.FontInfo[] fonts, int style) {
        ContentResolver resolver = context.getContentResolver();
        try {
            FontFamily.Builder b = null;
            for (FontsContractCompat.FontInfo font : fonts) {
                // Try-with-resources closes each descriptor at the end of its iteration; if the
                // resolver returns null, that font is skipped without an error.
                try (ParcelFileDescriptor pfd =
                             resolver.openFileDescriptor(font.getUri(), "r", cancellationSignal)) {
                    if (pfd != null) {
                        // Only weight, slant and TTC index come from the FontInfo here; unlike the
                        // resource path, no variation settings are applied.
                        Font f = new Font.Builder(pfd)
                                .setWeight(font.getWeight())
                                .setSlant(font.isItalic() ? FontStyle.FONT_SLANT_ITALIC
                                        : FontStyle.FONT_SLANT_UPRIGHT)
                                .setTtcIndex(font.getTtcIndex())
                                .build();
                        if (b == null) {
                            b = new FontFamily.Builder(f);
                        } else {
                            b.addFont(f);
                        }
                    }
                } catch (IOException e) {
                    // Font load failed.
                }
            }
            if (b == null) {
                return null;
            }

            int weight = (style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD :
                    FontStyle.FONT_WEIGHT_NORMAL;
            boolean italic = (style & Typeface.ITALIC) != 0;
            FontStyle s = new FontStyle(weight,
                    italic ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
            // A cancellation through cancellationSignal surfaces as a runtime exception, which the
            // outer catch turns into a null result for the whole family.
            return new Typeface.CustomFallbackBuilder(b.build()).setStyle(s).build();
        } catch (Exception e) {
            // Font load failed.
            return null;
        }
    }

    @Override
    public Typeface createFromInputStream(Context context, InputStream is) {
        // Always throws, so callers on this API level must use the resource or FontInfo paths.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    @Nullable
    public Typeface createFromResourcesFontFile(
            Context context, Resources resources, int id, String path, int style) {
        try {
            // No weight or slant is set on the builder, and the style and path arguments are
            // unused; the Typeface takes whatever style the Font reports through getStyle().
            Font font = new Font.Builder(resources, id).build();
            FontFamily family = new FontFamily.Builder(font).build();
            Typeface.CustomFallbackBuilder builder =
                    new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle());
            return builder.build();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public FontsContractCompat.FontInfo findBestFont(FontsContractCompat.FontInfo[] fonts, int style) {
        // Always throws, whatever fonts and style are passed.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }
}
