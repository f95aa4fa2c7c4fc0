/*
 * Contract giving an fqName, members chosen by a name filter, and subclasses.
 */
package unnamed

public interface ClassLikeDescriptor : fh3, nh3 {
  val fqName: vk3

  fun getMembers(nameFilter: g33<in zk3, Boolean>): Collection<ih3>

  fun getSubclasses(): Collection<ClassLikeDescriptor>
}
