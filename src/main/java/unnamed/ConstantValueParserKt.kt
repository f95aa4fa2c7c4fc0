package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

/**
 * Converts a literal string into a constant of this type; gives null when the type is unsupported
 * or the text does not parse.
 */
fun cs3.lexicalCastFrom(value: String): me3? {
  val descriptor = G0().d()
  // an enum type takes the value as the name of one of its entries
  if (descriptor is l83 && descriptor.kind == ClassKind.ENUM_CLASS) {
    val entry = descriptor.O().c(zk3.g(value), NoLookupLocation.FROM_BACKEND)
    // A name that resolves to anything but an enum entry gives null.
    return if (entry is l83 && entry.kind == ClassKind.ENUM_ENTRY) fe3(entry) else null
  }
  var kotlinType: cs3 = wu3.k(this)
  var literal = vv3.a(value)
  // The integer parsers use the text and radix from vv3.a; the other branches read the raw value.
  var text = literal.a()
  var radix = literal.b()
  // parse by the builtin type; unsupported types and malformed literals give null
  var result: Any? = try {
    if (!p73.g0(kotlinType)) {
      if (p73.j0(kotlinType)) ox3.H0(value) else if (!p73.i0(kotlinType)) {
        if (p73.E0(kotlinType)) kx3.o(text, radix) else if (p73.s0(kotlinType)) kx3.l(text, radix) else if (p73.u0(kotlinType)) kx3.n(text, radix) else if (p73.q0(kotlinType)) jx3.i(value) else if (p73.o0(kotlinType)) jx3.h(value) else if (!p73.G0(kotlinType)) null else value
          } else kx3.j(text, radix)
    } else java.lang.Boolean.parseBoolean(value)
  } catch (illegalArgumentException: IllegalArgumentException) {
    null
  }
  return if (result != null) de3(result) else null
}
