/*
 * Value object holding an image's tag bundle, timestamp and rotation, with the tag bundle checked
 * for null at construction.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ImmutableImageInfo extends BaseImageInfo {

    public final TagBundle tagBundle;
    public final long timestamp;
    public final int rotationDegrees;

    public ImmutableImageInfo(TagBundle tagBundle, long timestamp, int rotationDegrees) {
        // Rejected here so equals and hashCode can dereference tagBundle without null checks.
        if (tagBundle == null) {
            throw new NullPointerException("Null tagBundle");
        }
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
    }

    @NonNull
    @Override
    public TagBundle getTagBundle() {
        return tagBundle;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public String toString() {
        return "ImmutableImageInfo{"
                + "tagBundle=" + tagBundle
                + ", timestamp=" + timestamp
                + ", rotationDegrees=" + rotationDegrees
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any BaseImageInfo and compares through its getters, so a different
        // implementation holding the same three values is equal.
        if (o instanceof BaseImageInfo) {
            BaseImageInfo that = (BaseImageInfo) o;
            return (this.tagBundle.equals(that.getTagBundle()))
                    && (this.timestamp == that.getTimestamp())
                    && (this.rotationDegrees == that.getRotationDegrees());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Each field is mixed in by multiplying by 1000003 and then XORing, so the order of the
        // fields affects the result.
        h$ *= 1000003;
        h$ ^= tagBundle.hashCode();
        h$ *= 1000003;
        // Folds the long into an int by XORing its high and low halves, so a timestamp of
        // 0x100000002 gives 1 ^ 2 = 3.
        h$ ^= (int) ((timestamp >>> 32) ^ timestamp);
        h$ *= 1000003;
        h$ ^= rotationDegrees;
        return h$;
    }

}
