/*
 * Exposes a single non-null Kotlin reflection Name through getName.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import org.jetbrains.annotations.NotNull;

public interface Named {
    @NotNull
    Name getName();
}
