/*
 * Chooses one target frame-rate range from the camera's advertised auto-exposure ranges, once,
 * when the object is built, and keeps it for getFpsRange. Each advertised range is first
 * normalized, dividing by 1000 any bound that is 1000 or more. The range whose upper bound is then
 * exactly 30 and whose lower bound is smallest wins. Null means no range was advertised or none
 * qualified. isLegacyHardwareLevel is a separate static check of the hardware level.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FpsRangeSelector implements Quirk {
    @Nullable
    public final Range<Integer> fpsRange;

    public FpsRangeSelector(@NonNull CameraCharacteristicsWrapper characteristicsWrapper) {
        Range<Integer>[] ranges = characteristicsWrapper.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        // It is fine to call instance methods here: selectFpsRange and normalizeRange read only
        // their arguments, not fields.
        fpsRange = selectFpsRange(ranges);
    }

    public static boolean isLegacyHardwareLevel(
            @NonNull CameraCharacteristicsWrapper characteristicsWrapper) {
        Integer cameraSupportLevel = characteristicsWrapper.get(
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);

        // A missing hardware level counts as not legacy. The Integer is unboxed only after the
        // null check.
        return cameraSupportLevel != null
                && cameraSupportLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }

    @NonNull
    public final Range<Integer> normalizeRange(@NonNull Range<Integer> range) {
        int maxFps = range.getUpper();
        int minFps = range.getLower();

        // Convert milli-fps to fps
        if (range.getUpper() >= 1000) {
            // Each bound is checked on its own, so (15000, 30000) and (15, 30000) both become (15,
            // 30). Integer division truncates, so an upper bound of 29970 becomes 29 and will not
            // match 30 later.
            maxFps = range.getUpper() / 1000;
        }
        if (range.getLower() >= 1000) {
            minFps = range.getLower() / 1000;
        }

        return new Range<Integer>(minFps, maxFps);
    }

    @Nullable
    public Range<Integer> getFpsRange() {
        return fpsRange;
    }

    @Nullable
    public final Range<Integer> selectFpsRange(@Nullable Range<Integer>[] ranges) {
        // Picks the range with an upper bound of 30 fps and the lowest lower bound.
        if (ranges == null || ranges.length == 0) {
            return null;
        }

        Range<Integer> selectedFpsRange = null;
        for (Range<Integer> range : ranges) {
            range = normalizeRange(range);
            // For example, among (15, 30), (7, 30) and (30, 60) the loop keeps (7, 30). Because
            // the comparison is strict, the first of two equal lower bounds wins.
            if (range.getUpper() == 30) {
                if (selectedFpsRange == null || range.getLower() < selectedFpsRange.getLower()) {
                    selectedFpsRange = range;
                }
            }
        }

        return selectedFpsRange;
    }
}
