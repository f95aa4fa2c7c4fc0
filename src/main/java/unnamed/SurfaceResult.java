/*
 * Holds a camera SurfaceRequest result: an int code and a non-null Surface, with value-based
 * equality, hashing and a readable string.
 */
package unnamed;

import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.camera.core.SurfaceRequest;

public final class SurfaceResult extends SurfaceRequest.Result {

    public final int resultCode;

    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;

        // Rejects null here so equals and hashCode can dereference surface without checks.
        if (surface == null) {
            throw new NullPointerException("Null surface");
        }
        this.surface = surface;
    }

    @Override
    public int getResultCode() {
        return this.resultCode;
    }

    @NonNull
    @Override
    public Surface getSurface() {
        return this.surface;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal to any SurfaceRequest.Result implementation with the same code and an equal
        // surface, not only to this class.
        if (o instanceof SurfaceRequest.Result) {
            SurfaceRequest.Result that = (SurfaceRequest.Result) o;
            return (this.resultCode == that.getResultCode()) && (this.surface.equals(that.getSurface()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XORing, with int overflow
        // wrapping; e.g. code 0 gives 1000003 before the surface step.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.resultCode;
        h$ *= 1000003;
        h$ ^= this.surface.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Result{"
                + "resultCode=" + resultCode
                + ", surface=" + surface
                + "}";
    }
}
