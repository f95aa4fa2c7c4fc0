/*
 * Parses path strings into Paths, measures their combined bounding box, and sizes the drawable to
 * that box with offsets at its top-left corner. setPathData resets the reference size, setBounds
 * rescales the parsed paths against it and re-measures, and draw translates by the offsets. When
 * fully opaque, draw renders the paths straight onto the canvas; otherwise it composites them into
 * bitmapCache and draws that with the paint's alpha.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawable composed of vector paths that can be scaled to any size without loss
 * of fidelity or blurring.
 */
public class PathShapeDrawable extends ShapeDrawableBase {

  public static final Region sEmptyRegion = new Region();
  public static final Region sInfiniteRegion = new Region(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);

  public List<Path> paths;
  public List<Integer> pathColors;
  /**
   * Only assigned in setPathData and passed to every rescale, while paths holds the result of the
   * latest rescale.
   */
  public List<Path> scaledPaths;
  public List<String> pathData;

  public int width = 1;
  public int height = 1;

  /**
   * Reference size for scale factors; updateBounds keeps it at least 1 so setBounds never divides
   * by zero.
   */
  public int originalWidth;
  public int originalHeight;

  public int offsetX = 0;
  public int offsetY = 0;

  // Bitmap used to composite multiple paths into a single bounding rect, instead
  // of drawing each on the canvas separately.  Allows fading to work properly when
  // multiple paths are present.
  public Bitmap bitmapCache;
  public boolean bitmapDirty;

  /**
   * Reallocates only when the size changes, and marks the new bitmap dirty so draw fills it before
   * use.
   */
  public final void ensureBitmap(int width, int height) {
    if (bitmapCache == null ||
      width != bitmapCache.getWidth() ||
      height != bitmapCache.getHeight()) {
      bitmapCache = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      bitmapDirty = true;
    }
  }

  /**
   * Sets size and offsets directly and resizes bounds through super, which skips the path
   * rescaling in this class's setBounds.
   */
  public void setGeometry(int offsetX, int offsetY, int width, int height) {
    this.offsetX = offsetX;
    this.offsetY = offsetY;

    this.width = originalWidth = width;
    this.height = originalHeight = height;
    Rect bounds = getBounds();
    super.setBounds(
      bounds.left, bounds.top,
      bounds.left + width, bounds.top + height
    );
  }

  public final void drawPaths(Canvas canvas) {
    canvas.translate(-offsetX, -offsetY);
    // setColor also replaces the paint's alpha, so the alpha is saved here and restored after the
    // loop.
    int alpha = paint.getAlpha();

    if (paths != null) {
      for (int i = 0; i < paths.size(); i++) {
        if (pathColors != null && i < pathColors.size()) {
          paint.setColor(pathColors.get(i));
        }
        canvas.drawPath(paths.get(i), paint);
      }
    }
    paint.setAlpha(alpha);
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    Rect bounds = getBounds();
    int width = bounds.width();
    int height = bounds.height();

    if (paint.getAlpha() == 255) {
      canvas.save();
      // Moves the paths' minimum corner (offsetX, offsetY) to the top-left of the bounds.
      canvas.translate(bounds.left - offsetX, bounds.top - offsetY);

      if (paths != null) {
        for (int i = 0; i < paths.size(); i++) {
          if (pathColors != null && i < pathColors.size()) {
            paint.setColor(pathColors.get(i));
          }
          canvas.drawPath(paths.get(i), paint);
        }
        paint.setAlpha(255);
      }
      canvas.restore();

    } else {
      ensureBitmap(width, height);

      if (bitmapDirty) {
        bitmapCache.eraseColor(0);
        drawPaths(new Canvas(bitmapCache));
        bitmapDirty = false;
      }
      // The paint's alpha applies once to the whole bitmap.
      canvas.drawBitmap(bitmapCache, bounds.left, bounds.top, paint);
    }
  }

  public boolean updateBounds() {
    Integer minX = null, minY = null;
    Integer maxX = null, maxY = null;
    if (paths != null) {
      for (Path path : paths) {
        Region region = sEmptyRegion; // Avoid allocation
        // Clipping against an unbounded region keeps the path's whole area, so getBounds returns
        // its integer bounding box.
        region.setPath(path, sInfiniteRegion);
        Rect rect = region.getBounds();

        minY = Math.min(minY == null ? rect.top : minY, rect.top);
        minX = Math.min(minX == null ? rect.left : minX, rect.left);
        maxX = Math.max(maxX == null ? rect.right : maxX, rect.right);
        maxY = Math.max(maxY == null ? rect.bottom : maxY, rect.bottom);
      }
    }

    // Paths spanning (10,20)-(40,60) and (30,5)-(50,30) give offset (10,5), width 40 and height
    // 55.
    offsetX = minX == null ? 0 : minX;
    offsetY = minY == null ? 0 : minY;

    width = maxX == null ? 0 : maxX - offsetX;
    height = maxY == null ? 0 : maxY - offsetY;

    // Only set while zero, that is right after setPathData, so later rescales keep measuring
    // against the first measured size.
    if (originalWidth == 0) {
      originalWidth = width;
    }

    if (originalHeight == 0) {
      originalHeight = height;
    }

    Rect bounds = getBounds();
    if (width != 0 && height != 0) {
      // Keeps the current left and top and sets the size to the measured path box, which can
      // differ from what a caller asked for.
      super.setBounds(bounds.left, bounds.top, bounds.left + width, bounds.top + height);
      return true;
    }

    // No paths, or paths covering no area, leave a 1x1 drawable and return false.
    originalWidth = originalWidth == 0 ? 1 : originalWidth;
    originalHeight = originalHeight == 0 ? 1 : originalHeight;
    width = height = 1;

    return false;
  }

  /**
   * Set the color to paint each path with. Colors are paired one-to-one with paths passed on
   * {@link #setPathData(String...)}.
   */
  public void setPathColors(int... colors) {
    pathColors = new ArrayList<Integer>();
    bitmapDirty = true;
    // Colors pair with paths by index; paths past the last color use whatever color the paint had
    // last.
    for (int c : colors) {
      pathColors.add(c);
    }
  }

  /**
   * Set the paths to paint. Note that the drawable will be resized to match the bounds of the
   * path[s]. By default, the PathShapeDrawable has a width and height of 1
   */
  public boolean setPathData(String... pathData) {
    // Zeroing these makes updateBounds take the reference size from the new paths.
    originalHeight = 0;
    originalWidth = 0;
    this.pathData = new ArrayList<String>();
    paths = scaledPaths = new ArrayList<Path>();
    bitmapDirty = true;
    for (String s : pathData) {
      this.pathData.add(s);
      scaledPaths.add(PathParser.parsePath(s));
    }

    return updateBounds();
  }

  public void scaleHeight(int newHeight) {
    Rect rect = getBounds();
    // All four edges scale by the same factor, so width follows and left/top move too: bounds
    // (0,0,100,50) with newHeight 100 become (0,0,200,100).
    float scale = newHeight * 1.0f / rect.height();

    setBounds(
      (int) (rect.left * scale),
      (int) (rect.top * scale),
      (int) (rect.right * scale),
      (int) (rect.bottom * scale)
    );
  }

  public void scaleWidth(int newWidth) {
    Rect rect = getBounds();
    float scale = newWidth * 1.0f / rect.width();

    setBounds(
      (int) (rect.left * scale),
      (int) (rect.top * scale),
      (int) (rect.right * scale),
      (int) (rect.bottom * scale)
    );
  }

  @Override
  public void setBounds(int left, int top, int right, int bottom) {
    int newWidth = right - left;
    int newHeight = bottom - top;

    // Rescales only when paths exist and the size differs from the current width and height. With
    // reference 100x50 and new bounds 200x100, both factors are 2.
    if (scaledPaths != null && scaledPaths.size() > 0 && (newWidth != width || newHeight != height)) {
      int lastOffsetX = offsetX;
      int lastOffsetY = offsetY;

      float scaleX = newWidth * 1.0f / originalWidth;
      float scaleY = newHeight * 1.0f / originalHeight;
      paths = PathParser.scalePaths(scaleX, scaleY, scaledPaths, pathData);
      super.setBounds(left, top, right, bottom);
      if (!updateBounds()) {
        // Bounds could not be taken from the paths: keep the requested size and scale the previous offsets
        width = newWidth;
        height = newHeight;
        // With lastOffsetX 10, newWidth 200 and originalWidth 100 the offset becomes 20.
        offsetX = (int) (lastOffsetX * 1.0f * newWidth / originalWidth);
        offsetY = (int) (lastOffsetY * 1.0f * newHeight / originalHeight);
        super.setBounds(left, top, right, bottom);
      }
    } else {
      super.setBounds(left, top, right, bottom);
    }
  }

  @Override
  public void setBounds(@NonNull Rect bounds) {
    setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
  }

}
