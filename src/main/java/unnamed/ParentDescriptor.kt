package unnamed

/**
 * A member descriptor that also holds child descriptors.
 */
interface ParentDescriptor : MemberDescriptor {

    /**
     * 子node
     *
     */
    val children: List<MemberDescriptor>

}
