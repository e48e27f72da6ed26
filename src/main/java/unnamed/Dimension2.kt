package unnamed

sealed interface Dimension2 {


    @JvmInline
    value class Pixels(val px: Int) : Dimension2 {

        init {
            // Zero or negative sizes throw IllegalArgumentException. Use Undefined when there is
            // no size.
            require(px > 0) { "px must be > 0." }
        }

    }

    data object Undefined : Dimension2

}
