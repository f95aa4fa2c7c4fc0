/*
 * A member descriptor that also lists its child member descriptors.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor

interface ParentDescriptor : MemberDescriptor {

    /**
     * 子node
     *
     */
    val children: List<MemberDescriptor>

}
