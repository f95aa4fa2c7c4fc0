/*
 * Maps each PropertyAccessorRenderingPolicy constant's ordinal to a fixed case number for switch
 * statements. The static block fills the table once, when the class loads.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.PropertyAccessorRenderingPolicy;

public final class RenderingPolicySwitchMap {
  /**
   * Sized to the enum's constant count; any constant not assigned below keeps 0.
   */
  public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$PropertyAccessorRenderingPolicy = new int[PropertyAccessorRenderingPolicy.values().length];

  static {
    // Indexing by ordinal keeps case numbers 1, 2 and 3 stable even if the enum's constants are
    // reordered.
    $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$PropertyAccessorRenderingPolicy[PropertyAccessorRenderingPolicy.PRETTY.ordinal()] = 1;
    $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$PropertyAccessorRenderingPolicy[PropertyAccessorRenderingPolicy.DEBUG.ordinal()] = 2;
    $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$PropertyAccessorRenderingPolicy[PropertyAccessorRenderingPolicy.NONE.ordinal()] = 3;
  }
}
