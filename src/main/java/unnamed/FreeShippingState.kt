/*
 * Holds three free-shipping flags, standard, first and base, each false by default.
 */
package unnamed

data class FreeShippingState(
    val standard: Boolean = false,
    val first: Boolean = false,
    val base: Boolean = false
)
