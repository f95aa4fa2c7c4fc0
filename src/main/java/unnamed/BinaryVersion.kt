/*
 * Version value made from any number of integers, all handed unchanged to BinaryVersionBase, plus
 * one shared constant.
 */
package unnamed

class BinaryVersion(vararg numbers: Int) : BinaryVersionBase(*numbers) {
    companion object {
        /**
         * Built with version numbers 1.0.3.
         */
        @JvmField val LATEST = BinaryVersion(1, 0, 3)
    }
}
