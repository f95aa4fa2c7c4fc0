package unnamed

/**
 * Settings of the current environment: debug mode and the image host that uploaded files are
 * served from.
 */
class AppConfig {
    private var debug = false
    private var imgUrl = ""

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun setImgUrl(url: String) {
        imgUrl = url
    }

    companion object {
        @JvmField
        val instance = AppConfig()

        /**
         * The address of an uploaded file, from its storage key.
         */
        @JvmStatic
        fun getResourceUrl(key: String): String = instance.imgUrl + key
    }
}
