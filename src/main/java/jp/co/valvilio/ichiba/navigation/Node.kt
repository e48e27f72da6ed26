package jp.co.valvilio.ichiba.navigation

import java.io.Serializable

/**
 * Every child constructor overwrites prev.next, so next holds the most recently built child.
 */
open class Node(val prev: Node? = null) : Serializable {
    var next: Node? = null

    init {
        prev?.next = this
    }

    // Chain of nodes from just below the root Main down to this node
    val path: List<Node> get() = ArrayList<Node>().apply {
        var node: Node? = this@Node
        while (node != null && node !is Main) {
            // Prepending gives root-first order, e.g. Main.home.ranking.item.daily yields [home,
            // ranking, item, daily].
            add(0, node)
            node = node.prev
        }
    }
}
