package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/** Registry for {@link Quirk} objects. */
public class FeatureRegistry {

    /**
     * Retrieves the list of quirk objects that apply on this device.
     *
     * @return list of quirk objects.
     */
    @NonNull
    public static List<Quirk> getFeatures() {

        // Each check runs on every call, and a new list is built each time. The list keeps this
        // order and is empty when no check passes.
        List<Quirk> quirkList = new ArrayList<>();

        if (FirstQuirk.isEnabled()) {
            quirkList.add(new FirstQuirk());
        }

        if (SecondQuirk.isEnabled()) {
            quirkList.add(new SecondQuirk());
        }

        if (ThirdQuirk.isEnabled()) {
            quirkList.add(new ThirdQuirk());
        }

        if (FourthQuirk.isEnabled()) {
            quirkList.add(new FourthQuirk());
        }

        if (FifthQuirk.isEnabled()) {
            quirkList.add(new FifthQuirk());
        }

        if (SixthQuirk.isEnabled()) {
            quirkList.add(new SixthQuirk());
        }

        if (SeventhQuirk.isEnabled()) {
            quirkList.add(new SeventhQuirk());
        }

        return quirkList;
    }
}
