package unnamed;

import androidx.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Map;

/**
 * map操作类<br/>
 * 提供存储bitFlag、判断指定flag是否存在的方法
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class BitFlagMap {

    public Map<String, Integer> flags = new HashMap<>();

    /**
     * Adds the given flag bits to the flags stored for this key.
     * @param mediaID The key whose flags are updated.
     * @param flag The flag bits to add.
     * @return true if none of the given bits were set before, false otherwise.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public boolean addFlag(String mediaID, int flag) {
        Integer currentFlags = flags.get(mediaID);
        if (currentFlags == null) {
            currentFlags = Integer.valueOf(0);
        }
        // Example: stored 0b0101 and flag 0b0110 overlap at 0b0100, so this returns false yet
        // stores 0b0111. A missing key counts as 0; flag 0 always returns true.
        boolean isAlreadySet = (currentFlags & flag) != 0;
        flags.put(mediaID, currentFlags | flag);
        return !isAlreadySet;
    }
}
