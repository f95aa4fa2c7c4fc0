/*
 * Holds lookup tables that turn an enum constant's ordinal into a small case number, so a switch
 * over RenderingFormat or ParameterNameRenderingPolicy branches on fixed numbers whatever order
 * the enum gives its constants. Four identical tables cover RenderingFormat and one covers
 * ParameterNameRenderingPolicy. All are filled once when the class loads.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;

public final class RenderingSwitchMaps {
    /**
     * Sized by the enum's constant count. The entry for any constant not set below stays 0, which
     * a switch reads as its default case.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat = new int[RenderingFormat.values().length];
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$$;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$$$;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$ParameterNameRenderingPolicy;

    static {
        // In each of the four RenderingFormat tables, PLAIN maps to 1 and HTML to 2; the slot at
        // HTML.ordinal() holds 2, whatever that ordinal is.
        RenderingFormat plain = RenderingFormat.PLAIN;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat[plain.ordinal()] = 1;
        RenderingFormat html = RenderingFormat.HTML;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat[html.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$ = new int[RenderingFormat.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$[plain.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$[html.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$$ = new int[RenderingFormat.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$$[plain.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$$[html.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$$$ = new int[RenderingFormat.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$$$[plain.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$RenderingFormat$$$[html.ordinal()] = 2;
        // ALL, ONLY_NON_SYNTHESIZED and NONE map to 1, 2 and 3.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$ParameterNameRenderingPolicy = new int[ParameterNameRenderingPolicy.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$ParameterNameRenderingPolicy[ParameterNameRenderingPolicy.ALL.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$ParameterNameRenderingPolicy[ParameterNameRenderingPolicy.ONLY_NON_SYNTHESIZED.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$ParameterNameRenderingPolicy[ParameterNameRenderingPolicy.NONE.ordinal()] = 3;
    }
}
