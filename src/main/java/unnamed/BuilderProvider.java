/*
 * BuilderSource whose newBuilder returns a non-null builder typed to a BuilderProvider.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface BuilderProvider extends BuilderSource {
	@Override
	@NotNull BuilderSource.Builder<? extends BuilderProvider> newBuilder();
}
