/*
 * Gives a child its full available width if it is the first child or the available width is at
 * least percentage of its text width. Otherwise it gets 0.
 */
package unnamed

internal class PercentageWidthLimiter(
    private var percentage: Int,
) : TextWidthMeasurer {
    override fun measure(
        measuredWidthOfText: Int,
        widthAvailableFromParent: Int,
        isFirstChild: Boolean,
    ): Int {
        val widthPercent = widthAvailableFromParent * 100 / measuredWidthOfText
        return if (isFirstChild || widthPercent >= percentage) widthAvailableFromParent else 0
    }
}
