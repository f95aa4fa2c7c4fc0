/*
 * Read-only Config backed by a TreeMap that maps each option to its values per priority, sorted by
 * option id. from() snapshots another Config into that shape, reading every priority value through
 * the source's own getters. Lookups without a priority return the value under the smallest
 * priority in OptionPriority's natural order, and the exact-priority getters throw
 * IllegalArgumentException when the option or the priority is missing.
 */
package unnamed;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Custom read-only implementation for the {@link Config} interface.
 */
public class OptionsBundle implements Config {

    /**
     * Sorts by the option's id string, so two options with the same id count as one key, and ids
     * sharing a prefix sit next to each other, which findOptions relies on.
     */
    public static final Comparator<Option<?>> optionComparator =
            (first, second) -> first.getId().compareTo(second.getId());

    /**
     * Shared instance that getEmpty returns.
     */
    public static final OptionsBundle EMPTY =
            new OptionsBundle(new TreeMap<>(optionComparator));

    public final TreeMap<Option<?>, Map<OptionPriority, Object>> options;

    public OptionsBundle(TreeMap<Option<?>, Map<OptionPriority, Object>> options) {
        this.options = options;
    }

    /** Returns an empty bundle. */
    @NonNull
    public static OptionsBundle getEmpty() {
        return EMPTY;
    }

    /**
     * Returns an options bundle containing all the options and their values in {@code config}.
     *
     * <p>If the given config is exactly of class OptionsBundle, it will be directly returned.
     */
    @NonNull
    public static OptionsBundle from(@NonNull Config config) {
        // Exact-class test: a subclass is copied, while an OptionsBundle itself comes back as the
        // same instance, not a copy.
        if (OptionsBundle.class.equals(config.getClass())) {
            return (OptionsBundle) config;
        }

        TreeMap<Option<?>, Map<OptionPriority, Object>> options =
                new TreeMap<>(optionComparator);
        for (Option<?> option : config.listOptions()) {
            Set<OptionPriority> optionPriorities = config.getPriorities(option);
            Map<OptionPriority, Object> optionValues = new ArrayMap<>();

            for (OptionPriority priority : optionPriorities) {
                optionValues.put(priority, config.retrieveOptionWithPriority(option, priority));
            }

            options.put(option, optionValues);
        }

        return new OptionsBundle(options);
    }

    @Nullable
    @Override
    public <ValueT> ValueT retrieveOption(@NonNull Option<ValueT> valueId) {
        Map<OptionPriority, Object> optionValues = options.get(valueId);
        if (optionValues == null) {
            throw new IllegalArgumentException("Option does not exist: " + valueId);
        } else {
            // Picks the smallest priority key by natural order: with values under two priorities,
            // the one that compares lower wins. An option with an empty priority map makes
            // Collections.min throw NoSuchElementException.
            return (ValueT) optionValues.get(Collections.min(optionValues.keySet()));
        }
    }

    @Override
    public boolean containsOption(@NonNull Option<?> valueId) {
        return options.containsKey(valueId);
    }

    @NonNull
    @Override
    public Set<Option<?>> listOptions() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Nullable
    @Override
    public <ValueT> ValueT retrieveOption(@NonNull Option<ValueT> valueId,
                                          @Nullable ValueT valueIfMissing) {
        ValueT value;
        try {
            // Only IllegalArgumentException, thrown for an absent option, becomes the fallback
            // value; any other exception still propagates.
            value = retrieveOption(valueId);
        } catch (IllegalArgumentException e) {
            value = valueIfMissing;
        }

        return value;
    }

    @NonNull
    @Override
    public OptionPriority getOptionPriority(@NonNull Option<?> id) {
        Map<OptionPriority, Object> optionValues = options.get(id);
        if (optionValues == null) {
            throw new IllegalArgumentException("Option does not exist: " + id);
        } else {
            return Collections.min(optionValues.keySet());
        }
    }

    @Override
    public void findOptions(@NonNull String idStem, @NonNull OptionMatcher optionMatcher) {
        // A placeholder whose id is the stem sorts no later than any id that starts with it, so
        // tailMap begins at the first candidate. Example: stem "opt." with ids "opt.a", "opt.b"
        // and "optz" visits the first two and stops at "optz". A false from the matcher also ends
        // the walk.
        Option<Void> placeholderOpt = Option.create(idStem, Void.class);
        SortedMap<Option<?>, Map<OptionPriority, Object>> matchingOpts =
                options.tailMap(placeholderOpt);
        for (Map.Entry<Option<?>, Map<OptionPriority, Object>> entry : matchingOpts.entrySet()) {
            if (!entry.getKey().getId().startsWith(idStem)) {
                break;
            }
            if (!optionMatcher.onOptionMatched(entry.getKey())) {
                break;
            }
        }
    }

    @Nullable
    @Override
    public <ValueT> ValueT retrieveOptionWithPriority(@NonNull Option<ValueT> valueId,
                                                      @NonNull OptionPriority priority) {
        Map<OptionPriority, Object> optionValues = options.get(valueId);
        if (optionValues == null) {
            throw new IllegalArgumentException("Option does not exist: " + valueId);
        } else {
            if (!optionValues.containsKey(priority)) {
                throw new IllegalArgumentException(
                        "Option does not exist: " + valueId + " with priority=" + priority);
            } else {
                return (ValueT) optionValues.get(priority);
            }
        }
    }

    @NonNull
    @Override
    public Set<OptionPriority> getPriorities(@NonNull Option<?> id) {
        Map<OptionPriority, Object> optionValues = options.get(id);
        if (optionValues == null) {
            // Unlike the other getters, an absent option yields an empty set instead of an
            // exception.
            return Collections.emptySet();
        } else {
            return Collections.unmodifiableSet(optionValues.keySet());
        }
    }

}
