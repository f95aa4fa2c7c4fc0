/*
 * Gives type projections value semantics from three accessors. Two projections are equal when
 * their star flag, variance and type all match, whatever their concrete class. hashCode mixes the
 * variance's hash with 19 when noExpectedType holds for the type, with 17 for a star projection,
 * and with the type's hash otherwise. toString prints "*" for a star, the bare type when
 * invariant, and otherwise the variance, a space and the type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeProjectionBase implements TypeProjection {
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypeProjection)) return false;

        TypeProjection that = (TypeProjection) o;

        if (isStarProjection() != that.isStarProjection()) return false;
        if (getProjectionKind() != that.getProjectionKind()) return false;
        if (!getType().equals(that.getType())) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = getProjectionKind().hashCode();
        if (TypeUtils.noExpectedType(getType())) {
            result = 31 * result + 19;
        } else {
            result = 31 * result + (isStarProjection() ? 17 : getType().hashCode());
        }
        return result;
    }

    @Override
    public String toString() {
        if (isStarProjection()) {
            return "*";
        } else if (getProjectionKind() == Variance.INVARIANT) {
            return getType().toString();
        } else {
            return getProjectionKind() + " " +  getType();
        }
    }
}
