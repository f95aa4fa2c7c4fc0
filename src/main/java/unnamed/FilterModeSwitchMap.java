/*
 * Builds a table once, at class load, that turns a FilterMode ordinal into a fixed case number
 * from 1 to 4 for switch statements.
 */
package unnamed;

/** Maps {@link ListFilter.FilterMode} ordinals to switch case numbers. */
public final class FilterModeSwitchMap {
    /**
     * The table is sized by the enum's constant count, and any constant not assigned below keeps
     * the default 0.
     */
    public static final int[] $SwitchMap$unnamed$ListFilter$FilterMode = new int[ListFilter.FilterMode.values().length];

    static {
        $SwitchMap$unnamed$ListFilter$FilterMode[ListFilter.FilterMode.BLACK_LIST.ordinal()] = 1;
        $SwitchMap$unnamed$ListFilter$FilterMode[ListFilter.FilterMode.NOT_CONSIDERED.ordinal()] = 2;
        $SwitchMap$unnamed$ListFilter$FilterMode[ListFilter.FilterMode.DROP.ordinal()] = 3;
        $SwitchMap$unnamed$ListFilter$FilterMode[ListFilter.FilterMode.WHITE_LIST.ordinal()] = 4;
    }
}
