/*
 * Gives access to the source file that contains an element, with NO_SOURCE as the shared instance
 * for elements that have none.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceFile;
import org.jetbrains.annotations.NotNull;

public interface SourceElement {
    @NotNull
    SourceFile getContainingFile();

    // Shared marker for elements that have no source.
    SourceElement NO_SOURCE = new SourceElement() {
        @NotNull
        @Override
        public SourceFile getContainingFile() {
            // Answers with the library's own no-file marker.
            return SourceFile.NO_SOURCE_FILE;
        }

        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };
}
