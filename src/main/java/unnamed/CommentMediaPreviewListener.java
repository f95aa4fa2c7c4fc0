/*
 * Adds media change, download and close callbacks to BaseBindAccountView; the change callback
 * passes an untyped object.
 */
package unnamed;

public interface CommentMediaPreviewListener extends BaseBindAccountView {

    void onMediaChanged(Object data);

    void onMediaDownload();

    void onMediaClose();


}
