/*
 * Downscales an image to fit within maxWidth by maxHeight, keeping its aspect ratio, then encodes
 * it into a file under the destination directory. The setters return this for chaining and only
 * affect later calls. Both compressToFile overloads end in scale and writeToFile. The Uri overload
 * first reads the image size and decodes with a power-of-two sample size, so large images are not
 * loaded at full size.
 */
package com.elrotia.widgets.compressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 图片压缩：按最大宽高等比缩小，再以给定格式和质量写进目标目录
 */
class Compressor(context: Context) {

    /**
     * Defaults are 612 by 816 pixels and JPEG at quality 80, written to an images folder in the
     * app cache.
     */
    private var maxWidth = 612
    private var maxHeight = 816
    private var compressFormat = Bitmap.CompressFormat.JPEG
    private var quality = 80
    private var destinationDirectoryPath: String = context.cacheDir.path + File.separator + "images"

    fun setMaxWidth(maxWidth: Int): Compressor {
        this.maxWidth = maxWidth
        return this
    }

    fun setMaxHeight(maxHeight: Int): Compressor {
        this.maxHeight = maxHeight
        return this
    }

    fun setCompressFormat(compressFormat: Bitmap.CompressFormat): Compressor {
        this.compressFormat = compressFormat
        return this
    }

    fun setQuality(quality: Int): Compressor {
        this.quality = quality
        return this
    }

    fun setDestinationDirectoryPath(destinationDirectoryPath: String): Compressor {
        this.destinationDirectoryPath = destinationDirectoryPath
        return this
    }

    /**
     * 压缩 bitmap，写到目标目录下的 fileName
     */
    @Throws(IOException::class)
    fun compressToFile(context: Context, bitmap: Bitmap?, fileName: String): File {
        // A null bitmap is reported as IOException, the same type the file steps throw.
        if (bitmap == null) throw IOException("no bitmap to compress")
        return writeToFile(scale(bitmap), fileName)
    }

    /**
     * 解码 uri 指向的图片（按最大宽高采样）后压缩，写到目标目录下的 fileName
     */
    @Throws(IOException::class)
    fun compressToFile(context: Context, uri: Uri, fileName: String): File {
        val resolver = context.contentResolver
        // This pass with inJustDecodeBounds fills only outWidth and outHeight without allocating
        // pixels, so the stream has to be opened again for the real decode.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        (resolver.openInputStream(uri) ?: throw IOException("cannot open $uri"))
            .use { BitmapFactory.decodeStream(it, null, bounds) }
        var sampleSize = 1
        // Doubles the sample size while halving once more would still leave both sides at or above
        // the limits. For example, with 4000x3000 and 612x816: 2000 and 1500 pass, so the size
        // becomes 2; then 1000 and 750 fail, so the decode is 2000x1500.
        while (bounds.outWidth / (sampleSize * 2) >= maxWidth && bounds.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: throw IOException("cannot decode $uri")
        return writeToFile(scale(bitmap), fileName)
    }

    private fun scale(bitmap: Bitmap): Bitmap {
        // The smaller ratio keeps both sides within the limits. For example, 1224x1000 gives
        // min(0.5, 0.816) = 0.5, so the result is 612x500.
        val ratio = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
        // Images already within both limits are returned as they are, never enlarged.
        if (ratio >= 1f) return bitmap
        // coerceAtLeast(1) stops a very thin image from scaling to a zero side, which
        // createScaledBitmap rejects.
        val width = (bitmap.width * ratio).toInt().coerceAtLeast(1)
        val height = (bitmap.height * ratio).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    @Throws(IOException::class)
    private fun writeToFile(bitmap: Bitmap, fileName: String): File {
        val directory = File(destinationDirectoryPath)
        // Creates any missing parent folders, and fails only when the directory is absent and
        // cannot be made.
        if (!directory.exists() && !directory.mkdirs()) {
            throw IOException("cannot create $destinationDirectoryPath")
        }
        val file = File(directory, fileName)
        // An existing file with the same name is overwritten, and use closes the stream even if
        // compress throws.
        FileOutputStream(file).use { bitmap.compress(compressFormat, quality, it) }
        return file
    }
}
