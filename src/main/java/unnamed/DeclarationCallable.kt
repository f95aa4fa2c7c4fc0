/*
 * A shared callable with a void return type and no parameters, whose call always throws
 * UnsupportedOperationException.
 */
package unnamed

import java.lang.reflect.Type

object DeclarationCallable : Callable2 {
    override val returnType: Type
        get() = Void.TYPE

    override val parameterTypes: List<Type>
        get() = emptyList()

    override val defaultValue: Void?
        get() = null

    override fun call(vararg args: Any?): Any? {
        throw UnsupportedOperationException(
            "call/callBy are not supported for this declaration."
        )
    }
}
