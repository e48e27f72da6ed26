/*
 * Named unit of queued work that joins at most one TaskQueue; re-attaching to the same queue does
 * nothing, another throws.
 */
package unnamed

abstract class Task(val name: String, val cancelable: Boolean = true) {

  internal var queue: TaskQueue? = null

  internal var scheduledAt = -1L

  internal fun attachToQueue(queue: TaskQueue) {
    val oldQueue = this.queue
    if (oldQueue === queue) return

    if (oldQueue != null) {
      throw IllegalStateException("task is in multiple queues")
    }

    this.queue = queue
  }

  abstract fun execute(): Long

  override fun toString(): String = name
}
