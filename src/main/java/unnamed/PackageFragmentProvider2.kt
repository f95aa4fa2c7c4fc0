/*
 * Finds package fragments in a fixed collection by exact FqName; sub-packages are non-root
 * fragment names whose parent is the given name.
 */
package unnamed

class PackageFragmentProvider2(val packageFragments: Collection<LoopNode>) : PackageFragmentProvider {
    override fun getPackageFragments(fqName: FqName) = packageFragments.filter { it.fqName == fqName }

    override fun getSubPackagesOf(fqName: FqName, nameFilter: (Name) -> Boolean): Collection<FqName> =
            packageFragments.asSequence().map { it.fqName }.filter { !it.isRoot() && it.parent() == fqName }.toList()
}
