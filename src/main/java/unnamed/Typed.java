/*
 * Requires implementers to return a TypeInfo, annotated as never null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Typed {
    @NotNull
    TypeInfo getType();
}
