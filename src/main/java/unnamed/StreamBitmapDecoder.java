/*
 * Decodes a Bitmap from an InputStream by delegating to bitmapPool, which also answers handles.
 * decode wraps the source in a RecyclableStream unless it already is one, then in a
 * RecyclableInputStream, and passes an ImageReader and a DecodeCallbacks to decodeBitmap. The
 * callbacks rethrow an exception stored in the wrapper, after handing any decoded bitmap back to
 * the pool. Both wrappers are released in a finally block whether decoding succeeds or throws.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link ResourceDecoder} that decodes {@link Bitmap Bitmaps} from {@link
 * java.io.InputStream}s.
 */
public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
  public final BitmapPool2 bitmapPool;
  public final KeyValueStore arrayPool;

  public StreamBitmapDecoder(BitmapPool2 bitmapPool, KeyValueStore arrayPool) {
    this.bitmapPool = bitmapPool;
    this.arrayPool = arrayPool;
  }

  @Override
  public boolean handles(@NonNull InputStream source, @NonNull Options2 options) {
    return bitmapPool.canDecode(source);
  }

  @Override
  public Resource<Bitmap> decode(
      @NonNull InputStream source,
      int width,
      int height,
      @NonNull Options2 options)
      throws IOException {
    final RecyclableStream is;
    final boolean ownStream;
    // A caller's RecyclableStream is reused and stays the caller's to release; only a stream
    // wrapped here is owned.
    if (source instanceof RecyclableStream) {
      is = (RecyclableStream) source;
      ownStream = false;
    } else {
      is = new RecyclableStream(source, arrayPool);
      ownStream = true;
    }

    // Keeps any exception thrown while reading so the decode callbacks can rethrow it.
    RecyclableInputStream exceptionStream = RecyclableInputStream.obtain(is);
    ImageReader imageReader = new ImageReader(exceptionStream);
    BitmapPool2.DecodeListener listener = new DecodeCallbacks(is, exceptionStream);
    try {
      return bitmapPool.decodeBitmap(imageReader, width, height, options, listener);
    } finally {
      // Runs even when decoding throws. The outer stream is released only if this method created
      // it.
      exceptionStream.release();
      if (ownStream) {
        is.release();
      }
    }
  }

  public static class DecodeCallbacks implements BitmapPool2.DecodeListener {
    public final RecyclableStream stream;
    public final RecyclableInputStream exceptionStream;

    public DecodeCallbacks(
        RecyclableStream is, RecyclableInputStream exceptionStream) {
      this.stream = is;
      this.exceptionStream = exceptionStream;
    }

    @Override
    public void onDecoded(BitmapPool bitmapPool, Bitmap bitmap) throws IOException {
      // A stored read exception means the bitmap may be incomplete, so it is not returned to the
      // caller.
      IOException e = exceptionStream.getException();
      if (e != null) {
        if (bitmap != null) {
          // The bitmap is handed back to the pool before throwing, so its memory is not left
          // unreturned.
          bitmapPool.put(bitmap);
        }
        throw e;
      }
    }

    @Override
    public void onDecodeFinished() {
      stream.fixMarkLimit();
    }
  }
}
