package unnamed

import androidx.annotation.RestrictTo

/**
 * Queue buffering data.
 *
 * @param <T> type of data enqueue in this queue
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface DataQueue<T> {
    /**
     * enqueue adds data to the queue.
     *
     * @param data Message to enqueue.
     */
    fun enqueue(data: T)

    /**
     * take removes and retrieves the queue head.
     *
     * @param max Amount of head to take
     * @return a collection of data that were removed from the queue.
     */
    fun take(max: Int): Collection<T>

    /**
     * drop removes the head of the queue.
     *
     * @param max Amount of head to drop.
     * @return true if successfully dropped.
     */
    fun drop(max: Int): Boolean

    /**
     * size returns the current size of the queue.
     *
     * @return size of the queue.
     */
    fun size(): Int

    /**
     * clear the content of the queue.
     */
    fun clear()
}
