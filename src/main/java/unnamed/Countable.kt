package unnamed

/**
 * A search result row that counts as a number of rows (one unless it says otherwise).
 */
interface Countable {
    fun getCount(): Int = 1
}
