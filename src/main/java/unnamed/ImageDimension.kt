/*
 * Represents a dimension as either a positive pixel count or Undefined.
 */
package unnamed

sealed interface ImageDimension {


    @JvmInline
    value class Pixels(val px: Int) : ImageDimension {

        init {
            require(px > 0) { "px must be > 0." }
        }

    }

    data object Undefined : ImageDimension

}
