/*
 * Turns a nullable Int into a limit display type, with null becoming UnboundedLimit.
 */
package unnamed

val Int?.toExactLimit get() =
    this?.let { DiscountRateDisplayType.ExactLimit(it) } ?: DiscountRateDisplayType.UnboundedLimit


val Int?.toLowerLimit get() =
    this?.let { DiscountRateDisplayType.LowerLimit(it) } ?: DiscountRateDisplayType.UnboundedLimit
