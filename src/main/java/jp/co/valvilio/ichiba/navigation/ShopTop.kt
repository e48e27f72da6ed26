/*
 * Defines a second, standalone navigation tree rooted at the ShopTop singleton, built eagerly the
 * same way as Main. Because Node.path only stops at Main, paths here include the root:
 * ShopTop.category.set.path is [ShopTop, category, set].
 */
package jp.co.valvilio.ichiba.navigation

object ShopTop : Node() {
    class NodeTop(prev: Node?) : Node(prev)

    class NodeItem(prev: Node?) : Node(prev)

    class NodeCategory(prev: Node?) : Node(prev) {
        class NodeTop(prev: Node?) : Node(prev)
        class NodeSet(prev: Node?) : Node(prev)
        class NodeItem(prev: Node?) : Node(prev)

        val top = NodeTop(this)
        val set = NodeSet(this)
        val item = NodeItem(this)
    }

    class NodeCoupon(prev: Node?) : Node(prev)

    class NodeRanking(prev: Node?) : Node(prev)

    class NodeReview(prev: Node?) : Node(prev)

    val top = NodeTop(this)
    val item = NodeItem(this)
    val category = NodeCategory(this)
    val coupon = NodeCoupon(this)
    val ranking = NodeRanking(this)
    val review = NodeReview(this)
}
