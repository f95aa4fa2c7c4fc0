package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class QuirkRegistry {
    /**
     * Collects the {@link Quirk}s whose static checks pass.
     *
     * @return a list of registered {@link Quirk}s.
     */
    @NonNull
    public static List<Quirk> getQuirks() {
        // A quirk is created only when its static shouldLoad check passes. The list keeps this
        // order and may be empty.
        List<Quirk> quirks = new ArrayList<>();
        if (ImageQuirk.shouldLoad()) {
            quirks.add(new ImageQuirk());
        }
        if (SurfaceQuirk.shouldLoad()) {
            quirks.add(new SurfaceQuirk());
        }
        if (ExtraQuirk.shouldLoad()) {
            quirks.add(new ExtraQuirk());
        }
        return quirks;
    }
}
