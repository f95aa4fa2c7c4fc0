/*
 * Upload outcome callbacks: success with file beans or strings, or a failure.
 */
package unnamed;

import com.elrotia.lite.bean.ProfileFileBean;

import java.util.List;

public interface UploadCallback {

    void onUploadSuccess(List<ProfileFileBean> fileId);

    void onUploadFailed();

    void onUploadStringSuccess(List<String> fileId);
}
