/*
 * A boolean on/off switch; DisabledFlag is an implementation that always returns false.
 */
package unnamed

interface Flag {
  companion object

  fun isEnabled(): Boolean

  object DisabledFlag : Flag {
    override fun isEnabled(): Boolean {
      return false
    }
  }
}
