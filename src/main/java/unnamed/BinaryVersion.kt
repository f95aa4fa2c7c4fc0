package unnamed

class BinaryVersion(vararg numbers: Int) : BinaryVersionBase(*numbers) {
    companion object {
        init {
            // Built during class initialization; the instance is not kept
            BinaryVersion(1, 0, 3)
        }

        /**
         * Built with an empty vararg, so LATEST has no version numbers.
         */
        @JvmField val LATEST = BinaryVersion()
    }
}
