/*
 * Fallback ObjectEncoder that never encodes: every call throws an EncodingException naming the
 * object's class, passed through rethrowUnchecked so encode need not declare it.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class ProtoEncoder implements ObjectEncoder {
    public static final ProtoEncoder INSTANCE = new ProtoEncoder();

    @Override
    public final void encode(Object o, Object o2) {
        try {
            // A null object fails sooner, at getClass.
            throw new EncodingException("Couldn't find encoder for type " + o.getClass().getCanonicalName());
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
