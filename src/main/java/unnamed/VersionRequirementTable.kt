/*
 * Wraps the version requirements from metadata so callers fetch one by index, with null for any
 * index out of range. create returns the shared EMPTY instance when the table holds no
 * requirements.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

class VersionRequirementTable private constructor(private val requirements: List<ProtoBuf.VersionRequirement>) {
    fun getRequirement(index: Int): ProtoBuf.VersionRequirement? = requirements.getOrNull(index)

    companion object {
        val EMPTY: VersionRequirementTable = VersionRequirementTable(emptyList())

        fun create(table: ProtoBuf.VersionRequirementTable): VersionRequirementTable {
            return if (table.requirementCount == 0) {
                EMPTY
            } else VersionRequirementTable(table.requirementList)
        }
    }
}
