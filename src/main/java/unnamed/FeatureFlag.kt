/*
 * Single-method flag interface usable as a lambda; ALWAYS_TRUE always reports enabled.
 */
package unnamed

fun interface FeatureFlag {
    fun isEnabled(): Boolean

    companion object {
        @JvmField
        val ALWAYS_TRUE: FeatureFlag = FeatureFlag { true }
    }
}
