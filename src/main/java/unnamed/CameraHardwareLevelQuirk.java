/*
 * Decides whether a camera quirk applies to the current device. The lowercased device name (US
 * locale) must be in a fixed set, and the camera must report hardware level FULL, or LEVEL_3 on
 * API 24 and later. Both sets are filled once in the static initializer, before isSupportedDevice
 * can read them.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/** A quirk that applies to the listed devices when the camera reports one of the listed hardware levels. */
public final class CameraHardwareLevelQuirk implements CameraQuirk {

    public static final Set<String> SUPPORTED_DEVICES = new HashSet<>(
            Arrays.asList("heroqltevzw"));
    public static final Set<Integer> SUPPORTED_LEVELS = new HashSet<>();

    static {

        SUPPORTED_LEVELS.add(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);

        // INFO_SUPPORTED_HARDWARE_LEVEL_3 exists only from API 24, so it is registered only there.
        if (Build.VERSION.SDK_INT >= 24) {
            SUPPORTED_LEVELS.add(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3);
        }
    }

    public static boolean isSupportedDevice(@NonNull CameraCharacteristicsWrapper characteristics) {
        Integer hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        Preconditions4.checkNotNull(hardwareLevel);
        // Unboxing a null level here would throw NullPointerException.
        int level = hardwareLevel;
        return SUPPORTED_DEVICES.contains(Build.DEVICE.toLowerCase(Locale.US))
                && SUPPORTED_LEVELS.contains(level);
    }
}
