/*
 * A two-state support flag whose objects print as "Supported" or "UnSupported".
 */
package unnamed

sealed class SupportState {
    data object UnsupportedState : SupportState() {
        override fun toString(): String = "UnSupported"
    }

    data object SupportedState : SupportState() {
        override fun toString(): String = "Supported"
    }
}
