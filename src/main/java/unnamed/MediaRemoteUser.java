/*
 * Wraps a platform remote-user record (API 28+) as a RemoteUserInfoBase by copying its package
 * name, pid and uid into the base constructor.
 */
package unnamed;

import android.media.session.MediaSessionManager;

import androidx.annotation.RequiresApi;

/**
 * Remote user info for API 28 and later.
 */
@RequiresApi(28)
public final class MediaRemoteUser extends RemoteUserInfoBase {
  public MediaRemoteUser(MediaSessionManager.RemoteUserInfo user) {
    super(user.getPackageName(), user.getPid(), user.getUid());
  }

  public MediaRemoteUser(String packageName, int pid, int uid) {
    super(packageName, pid, uid);
    // Builds a platform RemoteUserInfo from the same three values; the result is not kept.
    new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
  }

  /**
   * Reads the package name directly from a platform record without wrapping it.
   */
  public static String packageNameOf(MediaSessionManager.RemoteUserInfo user) {
    return user.getPackageName();
  }
}
