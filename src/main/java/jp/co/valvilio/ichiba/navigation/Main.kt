/*
 * Builds the main navigation tree as a singleton. Accessing Main constructs home, search,
 * bookmark, cart and others, and each of those constructs its own children, so the whole tree
 * exists as soon as Main is first used. Every child gets its parent as prev, which lets Node.path
 * walk upward. For example, Main.home.ranking.item.daily.path yields [home, ranking, item, daily],
 * with Main left out.
 */
package jp.co.valvilio.ichiba.navigation

object Main : Node() {
    class NodeHome(prev: Node?) : Node(prev) {
        class NodeTop(prev: Node?) : Node(prev)
        class NodeBrowsingHistory(prev: Node?) : Node(prev) {
            class NodeItem(prev: Node?) : Node(prev)
            class NodeShop(prev: Node?) : Node(prev)

            val item = NodeItem(this)
            val shop = NodeShop(this)
        }
        class NodePurchaseHistory(prev: Node?) : Node(prev)
        class NodeRanking(prev: Node?) : Node(prev) {
            class NodeItem(prev: Node?) : Node(prev) {
                class NodeDaily(prev: Node?) : Node(prev)
                class NodeWeekly(prev: Node?) : Node(prev)
                class NodeRealtime(prev: Node?) : Node(prev)

                val daily = NodeDaily(this)
                val weekly = NodeWeekly(this)
                val realtime = NodeRealtime(this)
            }

            val item = NodeItem(this)
        }
        class NodeRoomFeed(prev: Node?) : Node(prev)

        val top = NodeTop(this)
        val browsingHistory = NodeBrowsingHistory(this)
        val purchaseHistory = NodePurchaseHistory(this)
        val ranking = NodeRanking(this)
        val roomFeed = NodeRoomFeed(this)
    }

    class NodeSearch(prev: Node?) : Node(prev)
    class NodeBookmark(prev: Node?) : Node(prev) {
        class NodeItem(prev: Node?) : Node(prev)
        class NodeShop(prev: Node?) : Node(prev)

        val item = NodeItem(this)
        val shop = NodeShop(this)
    }
    class NodeCart(prev: Node?) : Node(prev)
    class NodeOthers(prev: Node?) : Node(prev)

    /**
     * Each Node init sets prev.next, so after these five lines Main.next refers to others, the
     * last one created; reordering them changes what next holds.
     */
    val home = NodeHome(this)
    val search = NodeSearch(this)
    val bookmark = NodeBookmark(this)
    val cart = NodeCart(this)
    val others = NodeOthers(this)
}
