/*
 * Holds a crop rectangle, a rotation in degrees and a target rotation as final fields, and rejects
 * a null rectangle. Equality, hashing and text are all derived from those three values.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.SurfaceRequest;

/** Immutable value implementation of {@link SurfaceRequest.TransformationInfo}. */
public final class TransformationInfo extends SurfaceRequest.TransformationInfo {
    public final Rect cropRect;
    public final int rotationDegrees;
    /**
     * Returned by the library-restricted getTargetRotation and kept separate from rotationDegrees.
     */
    public final int targetRotation;

    public TransformationInfo(Rect cropRect, int rotationDegrees, int targetRotation) {
        // Checked here so that equals and hashCode can call cropRect methods without null checks.
        if (cropRect == null) {
            throw new NullPointerException("Null cropRect");
        }
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.targetRotation = targetRotation;
    }

    @Override
    @NonNull
    public Rect getCropRect() {
        return cropRect;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public int getTargetRotation() {
        return targetRotation;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SurfaceRequest.TransformationInfo and compares through its getters, so
        // another implementation holding the same values counts as equal.
        if (o instanceof SurfaceRequest.TransformationInfo) {
            SurfaceRequest.TransformationInfo that = (SurfaceRequest.TransformationInfo) o;
            return cropRect.equals(that.getCropRect())
                    && rotationDegrees == that.getRotationDegrees()
                    && targetRotation == that.getTargetRotation();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the rectangle's hash and the two ints together with xor and multiplication, using
        // only the fields that equals compares.
        return ((cropRect.hashCode() ^ 0xf4243) * 1000003 ^ rotationDegrees) * 1000003 ^ targetRotation;
    }

    @Override
    public String toString() {
        return "TransformationInfo{cropRect=" + cropRect + ", rotationDegrees=" + rotationDegrees
                + ", targetRotation=" + targetRotation + "}";
    }
}
