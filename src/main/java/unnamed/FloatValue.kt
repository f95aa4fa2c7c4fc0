/*
 * Float constant whose type is the module's built-in float type, printed with a ".toFloat()"
 * suffix.
 */
package unnamed

internal class FloatValue(value: Float) : dn3<Float>(value) {
    override fun a(module: d93): js3 = module.builtIns.floatType
    override fun toString() = "${b()}.toFloat()"
}
