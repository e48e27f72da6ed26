/*
 * Doubly linked ring that keeps head, tail and size in step. After each add, tail.next is head and
 * head.prev is tail, so a forward walk from head must stop at tail instead of waiting for null.
 */
package jp.co.valvilio.ichiba.common.datastructure.list

class CircularLinkedList<T> {

    var head: Node<T>? = null
        private set

    var tail: Node<T>? = null
        private set

    var size = 0
        private set

    /**
     * A first node links to itself in both directions. Later nodes go between tail and head, so
     * adding 1 then 2 links the two nodes to each other both ways.
     */
    fun add(item: T) {
        val node = Node(item)
        if (head == null) {
            head = node
            tail = node
            node.next = node
            node.prev = node
        } else {
            tail!!.next = node
            head!!.prev = node
            node.prev = tail
            node.next = head
            tail = node
        }
        size++
    }

    fun addAll(items: List<T>) = items.forEach {
        add(it)
    }

    /**
     * Unlinks every node so that none is still reachable through another. The walk ends when it
     * comes back to head, whose next is already null: for A, B it visits A, then B, then A, and
     * stops.
     */
    fun clear() {
        var current = head
        while (current != null) {
            val next = current.next
            current.prev = null
            current.next = null
            current = next
        }
        head = null
        tail = null
        size = 0
    }

    /**
     * Compares with equals and returns the first match counting from head, or null when the list
     * is empty or holds no match.
     */
    fun find(item: T): Node<T>? {
        var current = head
        while (current != null) {
            if (current.value == item) {
                return current
            }
            // The list is circular, so stop after the last node
            if (current == tail) {
                break
            }
            current = current.next
        }
        return null
    }

    override fun toString(): String {
        var current = head
        var sb = "["
        while (current != null) {
            sb += current
            if (current == tail) {
                break
            }
            sb += ","
            current = current.next
        }
        sb += "]"
        return sb
    }

    class Node<T>(val value: T) {
        var prev: Node<T>? = null
        var next: Node<T>? = null
        override fun toString(): String {
            return "$value"
        }
    }
}
