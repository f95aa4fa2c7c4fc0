/*
 * Contract for recording a name lookup with its file path, position, enclosing scope and scope
 * kind, plus an isEnabled flag.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.incremental.components.Position
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind

interface LookupTracker {
    fun record(filePath: String, position: Position, scopeFqName: String, scopeKind: ScopeKind, name: String)

    val isEnabled: Boolean
}
