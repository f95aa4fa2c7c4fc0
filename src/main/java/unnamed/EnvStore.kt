package unnamed

/**
 * The server environment ("Pro", "Test", "Dev") last chosen, kept across restarts.
 */
class EnvStore {

    fun setEnv(env: String) {
        SpHelper.putString(KEY_ENV, env)
    }

    /**
     * "" until an environment was chosen.
     */
    fun getEnv(): String = SpHelper.getString(KEY_ENV)

    companion object {
        private const val KEY_ENV = "app_env"

        @JvmField
        val instance = EnvStore()
    }
}
