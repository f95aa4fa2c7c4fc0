/*
 * Pools bitmaps keyed by exact width, height and config. put and get both take a Key from keyPool,
 * fill it with the three attributes, and use it to store into or look up in groupedMap, so a
 * lookup only matches an identical size and config. removeLast evicts through the same map, and
 * the string helpers format a size as "[widthxheight], config" for logs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;

import androidx.annotation.VisibleForTesting;

/** An {@link LruPoolStrategy} implementation that matches Bitmaps using their exact width, height and config. */
public class AttributeStrategy implements LruPoolStrategy {
  @VisibleForTesting
  public static class KeyPool extends ObjectPool<Key> {

    public KeyPool() {
    }

    @
    Override
    public Key create() {
      return new Key(this);
    }

    /**
     * Takes a Key from the pool's get and overwrites all three fields, so any values left from
     * earlier use are replaced.
     */
    public Key get(int width, int height, Config config) {
      Key result = get();
      result.init(width, height, config);
      return result;
    }
  }

  @VisibleForTesting
  public static class Key implements Poolable {
    public final KeyPool pool;
    public int width;
    public int height;
    public Config config;

    public Key(KeyPool pool) {
      this.pool = pool;
    }

    public void init(int width, int height, Config config) {
      this.width = width;
      this.height = height;
      this.config = config;
    }

    @Override
    public void release() {
      // Returns this key to its own pool for a later get to reuse.
      pool.offer(this);
    }

    /**
     * Configs compare by reference, which is enough for enum constants; a null config equals only
     * another null.
     */
    @Override
    public boolean equals(Object o) {
      if (o instanceof Key) {
        Key other = (Key) o;
        return width == other.width
            && height == other.height
            && config == other.config;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: 100x50 with a null config gives 31*100 + 50 = 3150, then 31*3150 + 0 = 97650.
      int result = width;
      result = 31 * result + height;
      result = 31 * result + (config != null ? config.hashCode() : 0);
      return result;
    }

    @Override
    public String toString() {
      return AttributeStrategy.toBitmapString(width, height, config);
    }
  }

  public final KeyPool keyPool = new KeyPool();
  public final GroupedLinkedMap<Key, Bitmap> groupedMap = new GroupedLinkedMap<>();

  @Override
  public void put(Bitmap bitmap) {
    Key key = keyPool.get(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());

    groupedMap.put(key, bitmap);
  }

  @Override
  public Bitmap get(int width, int height, Config config) {
    Key key = keyPool.get(width, height, config);

    return groupedMap.get(key);
  }

  @Override
  public Bitmap removeLast() {
    return groupedMap.removeLast();
  }

  @Override
  public String logBitmap(Bitmap bitmap) {
    return getBitmapString(bitmap);
  }

  @Override
  public String logBitmapSize(int width, int height, Config config) {
    return toBitmapString(width, height, config);
  }

  @Override
  public int getSize(Bitmap bitmap) {
    return Util.getBitmapByteSize(bitmap);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder().append("AttributeStrategy:\n  ");
    sb.append(groupedMap);
    return sb.toString();
  }

  public static String getBitmapString(Bitmap bitmap) {
    return toBitmapString(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
  }

  public static String toBitmapString(int width, int height, Config config) {
    // Example: 100, 50 and ARGB_8888 give "[100x50], ARGB_8888"; a null config prints as null.
    return "[" + width + "x" + height + "], " + config;
  }
}
