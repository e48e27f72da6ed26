/*
 * A generic doubly linked ring whose tail always links forward to head and head back to tail, so
 * no link is null while a node is in the list. Nodes are appended after the tail, found by value
 * and unlinked by value. The class tracks `head`, `tail` and `size` itself, and callers can only
 * read them. Every traversal is bounded by `size` or stops at `tail`, because following `next`
 * never reaches null.
 */
package jp.co.valvilio.lib.datastructure

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

class CircularLinkedList<T> {

    var head: Node<T>? = null
        private set
    var tail: Node<T>? = null
        private set
    var size = 0
        private set

    fun add(item: T) {
        val newNode = Node(item)
        when (head) {
            null -> {
                head = newNode
                tail = newNode
                // A lone node links to itself both ways, which keeps the ring closed at size 1.
                newNode.next = newNode
                newNode.prev = newNode
            }

            else -> {
                // The new node goes between the old tail and head, and then becomes the tail.
                tail!!.next = newNode
                head!!.prev = newNode
                newNode.prev = tail
                newNode.next = head
                tail = newNode
            }
        }
        size++
    }

    fun addAll(items: List<T>) = items.forEach {
        add(it)
    }

    fun clear() {
        var pointer = head
        // The ring breaks itself as it goes: once the walk returns to head, whose `next` was
        // already nulled, `next` reads null and the loop ends. With one node this takes two
        // passes.
        while (pointer != null) {
            val next = pointer.next
            pointer.prev = null
            pointer.next = null
            pointer = next
        }
        head = null
        tail = null
        size = 0
    }

    fun getNode(item: T): Node<T>? {
        var pointer = head
        // The loop runs at most `size` steps, so a value that is absent cannot make it circle
        // forever.
        for (i in 0 until size) {
            // reached the end of the list
            if (pointer == null) return null
            if (pointer.value == item) return pointer

            pointer = pointer.next
        }

        // item not exist on the list
        return null
    }

    fun remove(
        item: T,
        removeAll: Boolean = false
    ) {
        var current = head
        while (current != null) {
            val currentNext = current.next
            val currentPrev = current.prev
            // Nodes are matched with `==`. Without `removeAll`, only the first match from head is
            // unlinked.
            if (current.value == item) {
                current.next = null
                current.prev = null
                currentPrev?.apply {
                    next = currentNext
                }
                currentNext?.apply {
                    prev = currentPrev
                }
                if (current == head) head = currentNext
                if (current == tail) tail = currentPrev
                size--
                if (!removeAll) break
            }
            // Stopping at the tail keeps the walk from wrapping back to head.
            if (current == tail) break
            current = currentNext
        }
        // In a one-node list the removed node is its own neighbour, so the relinking above points
        // `head`, `tail` and its links back at itself. This reset clears `head` and `tail`.
        if (size == 0) {
            head = null
            tail = null
        }
    }

    @IgnoreTestReportGenerated("There is nothing to test")
    override fun toString(): String {
        return buildString {
            var cursor = head
            append("[")
            while (cursor != null) {
                append(cursor)

                if (cursor == tail) break
                append(",")
                cursor = cursor.next
            }
            append("]")
        }
    }

    /**
     * `value` is fixed. The links are reassigned by the list and are null only on a node that has
     * been detached.
     */
    class Node<T>(val value: T) {
        var next: Node<T>? = null
        var prev: Node<T>? = null
        override fun toString(): String {
            return value.toString()
        }
    }
}
