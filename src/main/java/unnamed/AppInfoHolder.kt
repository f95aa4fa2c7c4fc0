package unnamed

/**
 * The installed app's version, read from the package manager.
 */
object AppInfoHolder {

    fun getPackageInfo(): VersionInfo {
        val context = ResourceUtils.getAppContext()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        @Suppress("DEPRECATION")
        return VersionInfo(info.versionCode, info.versionName)
    }

    class VersionInfo(val versionCode: Int, val versionName: String?)
}
