package unnamed

/**
 * Decides the width a child view gets from its measured text width and the width its parent offers.
 */
interface ChildWidthResolver {
    /**
     * The result is the child's width, chosen from both widths and its position.
     */
    fun resolveWidth(measuredWidthOfText: Int, widthAvailableFromParent: Int, isFirstChild: Boolean): Int
}
