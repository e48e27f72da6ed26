package unnamed

/**
 * Decides the width a text chip takes when its text is wider than the room it has: given the
 * text's full width, the room left after the ellipsis, and whether the chip is its row's first
 * child, it returns the width to use.
 */
interface TextWidthMeasurer {
    fun measure(measuredWidthOfText: Int, widthAvailableFromParent: Int, isFirstChild: Boolean): Int
}
