/*
 * Maps a containing message's default instance and a field number to a registered protobuf-lite
 * extension. addExtension keys each extension by its containing type's default instance and
 * number, and findExtension rebuilds the same key to look it up, returning null when nothing
 * matches. Keys match on object identity, so a lookup must pass the same default instance that was
 * registered. EMPTY wraps Collections.emptyMap(), so adding to it throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

/**
 * Table of known extensions, looked up by containing type and field number.
 */
public class ExtensionRegistry {

  /** Returns the shared empty instance. */
  public static ExtensionRegistry getEmptyRegistry() {
    return EMPTY;
  }

  public static ExtensionRegistry createRegistry() {
    return new ExtensionRegistry();
  }

  public final void addExtension(final GeneratedMessageLite.GeneratedExtension<?, ?> extension) {
      // A second extension with the same containing type and number replaces the first.
      extensions.put(new ExtensionKey(extension.getContainingTypeDefaultInstance(), extension.getNumber()), extension);
  }

  @SuppressWarnings("unchecked")
  public <ContainingType extends MessageLite> GeneratedMessageLite.GeneratedExtension<ContainingType, ?>
    findExtension(final ContainingType containingTypeDefaultInstance,
                  final int fieldNumber) {
    // The cast is unchecked and nothing verifies at runtime that the stored extension belongs to
    // ContainingType.
    return (GeneratedMessageLite.GeneratedExtension<ContainingType, ?>) extensions.get(
        new ExtensionKey(containingTypeDefaultInstance, fieldNumber));
  }

  public final Map<ExtensionKey, GeneratedMessageLite.GeneratedExtension<?, ?>> extensions;

  /**
   * ExtensionRegistry with no extensions.
   */
  public static final ExtensionRegistry EMPTY =
      new ExtensionRegistry(true);

  public ExtensionRegistry() {
    this.extensions = new HashMap<>();
  }

  /**
   * Constructor for the empty, unmodifiable instance EMPTY.
   */
  public ExtensionRegistry(boolean empty) {
    this.extensions = Collections.emptyMap();
  }

  public static final class ExtensionKey {
    public ExtensionKey(Object containingType, int fieldNumber) {
      this.target = containingType;
      this.fieldNumber = fieldNumber;
    }

    public final Object target;
    public final int fieldNumber;

    @Override
    public boolean equals(Object obj) {
      if (!(obj instanceof ExtensionKey)) {
        return false;
      }
      ExtensionKey other = (ExtensionKey) obj;
      // Compares references, not equals, so two distinct but equal default instances make
      // different keys.
      return target == other.target && fieldNumber == other.fieldNumber;
    }

    @Override
    public int hashCode() {
      // Uses the identity hash so that it agrees with the reference test in equals; the multiplier
      // is 65,535.
      return System.identityHashCode(target) * ((1 << 16) - 1) + fieldNumber;
    }
  }
}
