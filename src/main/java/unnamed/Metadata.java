/*
 * Immutable LocationResult that holds one nullable Location. Equality compares that location with
 * getLocation of any LocationResult. The nested builder creates an instance from its mutable
 * location field.
 */
package unnamed;

import android.location.Location;

import androidx.annotation.Nullable;

public final class Metadata
extends LocationResult {
    public final Location location;

    public Metadata(@Nullable Location location) {
        this.location = location;
    }

    @Override
    @Nullable
    public Location getLocation() {
        return this.location;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any LocationResult can be equal, not only Metadata, and two null locations count as
        // equal.
        if (object instanceof LocationResult) {
            LocationResult locationResult = (LocationResult)object;
            Location ownLocation = this.location;
            Location otherLocation = locationResult.getLocation();
            boolean bl = ownLocation == null ? otherLocation == null : ownLocation.equals(otherLocation);
            return bl;
        }
        return false;
    }

    public int hashCode() {
        Location location = this.location;
        int n = location == null ? 0 : location.hashCode();
        // A null location hashes to 0, giving 1000003; equal locations always produce the same
        // hash.
        return n ^ 1000003;
    }

    public String toString() {
        String locationText = String.valueOf(this.location);
        // The extra 24 covers the 19 fixed characters wrapped around the location text.
        StringBuilder stringBuilder = new StringBuilder(locationText.length() + 24);
        stringBuilder.append("Metadata{location=");
        stringBuilder.append(locationText);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    public static final class MetadataBuilder
    extends LocationResult.LocationResultBuilder {
        public Location location;

        @Override
        public LocationResult build() {
            // Each build call creates a new instance from the location currently set, which may be
            // null.
            return new Metadata(location);
        }
    }
}
