/*
 * Mutable holder of an item's identifying and placement fields. The setters store values raw, and
 * the getters filter them on read, turning stored sentinel maximums into null. toKey and
 * isIdentified both go through the getters, so they see the filtered values.
 */
package unnamed

class ItemIdentity {
    private var shopId: String? = null
    private var itemId: String? = null
    private var pageIndex: Int? = null
    private var timestamp: Long? = null
    private var rank: Int? = null
    private var columnCount: Int? = null
    private var rowCount: Int? = null
    private var tab: Int? = null
    private var section: Int? = null
    private var slot: Int? = null

    fun getTimestamp(): Long? = sentinelToNullLong(timestamp)

    /**
     * Builds shopId-itemId-rank-timestamp only when all four are non-null after filtering; e.g.
     * shop "s1", item "i9", rank 3 and timestamp 1000 give s1-i9-3-1000; otherwise it returns
     * null.
     */
    fun toKey(): String? {
        return if (isIdentified() && getRank() != null && getTimestamp() != null)
            "${getShopId()}-${getItemId()}-${getRank()}-${getTimestamp()}"
        else null
    }

    private fun sentinelToNullInt(value: Int?): Int? {
        if (value == null) {
            return null
        }
        // Int.MAX_VALUE is read back as null, and so is a null input; every other value, including
        // 0 and negatives, passes through.
        return if (value == Int.MAX_VALUE) null else value
    }

    private fun sentinelToNullLong(value: Long?): Long? {
        if (value == null) {
            return null
        }
        return if (value == Long.MAX_VALUE) null else value
    }

    private fun sentinelToNullString(value: String?): String? {
        // Compares against the decimal text of Int.MAX_VALUE, so an id holding exactly that text
        // reads as null.
        return if (value == "2147483647") null else value
    }

    fun getTab(): Int? = sentinelToNullInt(tab)
    fun getRank(): Int? = sentinelToNullInt(rank)
    fun getShopId(): String? = sentinelToNullString(shopId)
    fun getItemId(): String? = sentinelToNullString(itemId)
    fun getPageIndex(): Int? = sentinelToNullInt(pageIndex)
    fun getSection(): Int? = sentinelToNullInt(section)
    fun getColumnCount(): Int? = sentinelToNullInt(columnCount)
    fun getRowCount(): Int? = sentinelToNullInt(rowCount)
    fun getSlot(): Int? = sentinelToNullInt(slot)

    fun setTimestamp(value: Long?) { timestamp = value }
    fun setTab(value: Int?) { tab = value }
    fun setRank(value: Int?) { rank = value }
    fun setShopId(value: String?) { shopId = value }
    fun setItemId(value: String?) { itemId = value }
    fun setPageIndex(value: Int?) { pageIndex = value }
    fun setSection(value: Int?) { section = value }
    fun setColumnCount(value: Int?) { columnCount = value }
    fun setRowCount(value: Int?) { rowCount = value }
    fun setSlot(value: Int?) { slot = value }

    /**
     * Checks only the two ids; rank and timestamp are checked in toKey.
     */
    fun isIdentified(): Boolean = getShopId() != null && getItemId() != null
}
