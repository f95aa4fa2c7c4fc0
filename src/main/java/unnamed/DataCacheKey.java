package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/** Combines a source key and a signature into a single key. */
public final class DataCacheKey implements Charsets {

    /**
     * Both keys must be non-null, because every method dereferences them without a check.
     */
    public final Charsets sourceKey;
    public final Charsets signature;

    public DataCacheKey(Charsets sourceKey, Charsets signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Order matters here: sourceKey goes first, then signature, and swapping them gives a
        // different digest.
        sourceKey.updateDigest(messageDigest);
        signature.updateDigest(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal keys hash alike.
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DataCacheKey{" + "sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }
}
