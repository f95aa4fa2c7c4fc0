/*
 * Saves camera images as JPEG files under the cache image directory for image search.
 * createSearchTempFile hands out one empty file at a single fixed path, and both
 * compressImageAsync and saveCameraPhotoAsync write into it, so each call replaces the last result
 * there. rotateImage writes a scaled copy to a second fixed file and rewrites the source file in
 * place. The two Observable methods do their work on the thread that subscribes and emit the
 * written file.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.elrotia.lite.bean.SearchImageCameraFileBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class CameraImageHelper {

    @NotNull
    public static File createSearchTempFile() {
        // The directory tree is created when missing so that the file below has a parent.
        File file = FileCacheUtil.getImgDir();
        if (!file.exists()) {
            file.mkdirs();
        }
        File searchFile = new File(file, "camera_image_search_temp.jpg");
        // An earlier temp file is deleted first, so a caller gets a fresh, empty file at this same
        // path; a file still held by an earlier caller is lost.
        if (searchFile.exists()) {
            searchFile.delete();
            AppLogger.d("camera_image_search_temp delete");
        }
        //如果没有file就创建
        if (!searchFile.exists()) {
            try {
                // A failed creation is only logged and the File is still returned; a
                // FileOutputStream opened on it later creates the file anyway.
                searchFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return searchFile;
    }


    /**
     * Decodes the image at path, scales it through BitmapUtils.scaleBitmap with the value 500, and
     * stores it as JPEG at quality 80 in the shared temp file.
     */
    public static Observable<File> compressImageAsync(String path) {
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<File> emitter) throws Exception {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                Bitmap compressBitmap = BitmapUtils.scaleBitmap(bitmap, 500f);
                File filePath = CameraImageHelper.createSearchTempFile();

                try {
                    FileOutputStream fos = new FileOutputStream(filePath);
                    compressBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);  //压缩保存到本地
                    fos.flush();
                    fos.close();
                    // The bitmap is recycled only after compress has written it, because a
                    // recycled bitmap has no pixels left to encode.
                    compressBitmap.recycle();

                    emitter.onNext(filePath);

                } catch (Exception e) {
                    e.printStackTrace();

                    // Any failure in decoding, scaling or writing reaches the subscriber as
                    // onError instead of a file.
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * 重新处理旋转，压缩得到搜索图片和旋转原图 保存本地
     */
    public static SearchImageCameraFileBean rotateImage(int type, int orientation, String path) {
        SearchImageCameraFileBean searchImageCameraFileBean = new SearchImageCameraFileBean();
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        Bitmap compressBitmap = null;
        Bitmap rotateBitmap = null;
        // Type 0 rotates by 90 degrees only when orientation is exactly 90 and keeps the image
        // unchanged for any other value; type 1 mirrors it left to right through an x-scale of -1.
        switch (type) {
            case 0:
                Matrix matrix = new Matrix();
                if (orientation == 90) {
                    matrix.postRotate(90);
                }
                // With an identity matrix createBitmap can return the decoded bitmap itself, so
                // rotateBitmap and bitmap may be the same object when they are recycled below.
                rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                compressBitmap = BitmapUtils.scaleBitmap(rotateBitmap, 500);
                break;
            case 1:
                Matrix matrix1 = new Matrix();
                matrix1.postScale(-1, 1);
                rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.getWidth(), bitmap.getHeight(), matrix1, true);
                compressBitmap = BitmapUtils.scaleBitmap(rotateBitmap, 500);
                break;
        }

        File file = FileCacheUtil.getImgDir();
        if (!file.exists()) {
            file.mkdirs();
        }
        // This fixed name differs from the one createSearchTempFile uses, and opening a
        // FileOutputStream on it truncates any earlier content.
        File searchFile = new File(file, "camera_image_search_rotate_temp.jpg");

        // The source path is reused as the output for the full-size transformed image, so the file
        // the caller passed in is replaced on disk.
        File originalFile = new File(path);
        searchImageCameraFileBean.searchFile = searchFile;
        searchImageCameraFileBean.originalFile = originalFile;


        try {
            FileOutputStream fos = new FileOutputStream(searchFile);
            //处理旋转图片
            compressBitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);  //压缩保存到本地
            fos.flush();
            fos.close();

            FileOutputStream fos1 = new FileOutputStream(originalFile);
            rotateBitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos1);  //压缩保存到本地
            fos1.flush();
            fos1.close();


        } catch (Exception e) {
            e.printStackTrace();
            // On any write failure the method returns null instead of the bean, so callers must
            // check for null.
            return null;
        }
        // Recycling waits until both files are written, since compress still needs the pixel data.
        if (compressBitmap!=null){
            compressBitmap.recycle();
        }
        if (rotateBitmap!=null){
            rotateBitmap.recycle();
        }
        if (bitmap!=null){
            bitmap.recycle();
        }
        return searchImageCameraFileBean;


    }

    /**
     * Writes bytes that are already encoded straight into the shared temp file, with no decoding
     * or recompression, and emits that file; the stream is closed in finally whether or not the
     * write succeeded.
     */
    public static Observable<File> saveCameraPhotoAsync(byte[] data) {
        return Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<File> emitter) throws Exception {
                AppLogger.d("saveCameraPhoto111" + Thread.currentThread().getName());
                FileOutputStream fos = null;
                File file = createSearchTempFile();
                try {
                    fos = new FileOutputStream(file);
                    fos.write(data);
                    emitter.onNext(file);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Skips onError once the subscriber has disposed, because RxJava would
                    // otherwise pass the error on as undeliverable.
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

            }
        });
    }
}
