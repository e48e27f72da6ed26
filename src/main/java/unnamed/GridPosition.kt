package unnamed

/**
 * The gallery cell that opened the feed: its column and row, which the feed's first page view
 * sends as its target position.
 */
data class GridPosition(val column: Int, val row: Int)
