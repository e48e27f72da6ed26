package unnamed

/**
 * Holds the single shared instance.
 */
object SharedInstanceHolder {

    /**
     * Created once when the object is first accessed. get always returns this same instance.
     */
    val instance: SharedInstance = SharedInstance()

    fun get() = instance
}
