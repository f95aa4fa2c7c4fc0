/*
 * Maps an unresolved ClassId to a MappedClass, and may return null instead.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Converter {
    @Nullable
    MappedClass map(@NotNull ClassId unresolved);
}
