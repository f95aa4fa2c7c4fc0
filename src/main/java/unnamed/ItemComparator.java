/*
 * Declares the comparison contract for two KotlinType values (same item, same contents), with a
 * shared default built by ComparatorFactory and a pairwise matcher for ComparedItem.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ItemComparator {

    ItemComparator DEFAULT = ComparatorFactory.INSTANCE.create();

    boolean isSameItem(@NotNull KotlinType left, @NotNull KotlinType right);

    boolean areContentsSame(@NotNull KotlinType left, @NotNull KotlinType right);

    interface ItemPairMatcher {
        boolean matches(@NotNull ComparedItem left, @NotNull ComparedItem right);
    }
}
