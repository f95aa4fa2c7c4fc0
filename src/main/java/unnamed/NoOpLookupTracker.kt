package unnamed

import kotlin.reflect.jvm.internal.impl.incremental.components.Position
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind

/**
 * Implements LookupTracker by discarding every record call and always reporting isEnabled as
 * false.
 */
object NoOpLookupTracker : LookupTracker {
    override fun record(filePath: String, position: Position, scopeFqName: String, scopeKind: ScopeKind, name: String) {
    }

    override val isEnabled: Boolean
        get() = false
}
