/*
 * Dispatches an event value to the handlers stored under its definition, each kept as a node of a
 * lock-free linked list. raise walks that list once and calls every EventHandlerNode in order. It
 * keeps going when one throws, so later handlers still run, and the failures are thrown together
 * at the end. A node leaves its list through dispose.
 */
import io.ktor.events.EventDefinition
import io.ktor.util.InternalAPI
import io.ktor.util.collections.CopyOnWriteHashMap
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.LockFreeLinkedListHead
import kotlinx.coroutines.internal.LockFreeLinkedListNode

@OptIn(InternalCoroutinesApi::class, InternalAPI::class)
class EventBus {
    private val handlers = CopyOnWriteHashMap<EventDefinition<*>, LockFreeLinkedListHead>()

    /**
     * List node holding one handler; dispose unlinks it, so raise no longer reaches it.
     */
    class EventHandlerNode : LockFreeLinkedListNode(), DisposableHandle {
        var handler: Function1<*, Unit>? = null

        override fun dispose() {
            remove()
        }
    }

    fun <T> raise(definition: EventDefinition<T>, value: T) {
        var firstException: Throwable? = null
        val head = handlers[definition]
        if (head != null) {
            // Walk the circular list from the head until it comes back to the head
            var node = head.next as LockFreeLinkedListNode
            while (node != head) {
                if (node is EventHandlerNode) {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        (node.handler as (T) -> Unit)(value)
                    } catch (exception: Throwable) {
                        // Only the first failure is thrown; later ones ride along as suppressed
                        // exceptions.
                        if (firstException != null) {
                            firstException.addSuppressed(exception)
                        } else {
                            firstException = exception
                        }
                    }
                }
                node = node.nextNode
            }
        }
        if (firstException != null) throw firstException
    }

}
