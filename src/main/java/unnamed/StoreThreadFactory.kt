/*
 * A thread factory that remembers the last thread it created and lets callers assert that they are
 * running on it. Threads get the name prefix when one is given, and otherwise come from the
 * default executor factory.
 */
package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

class StoreThreadFactory(
    threadNamePrefix: String?,
) : ThreadFactory {
    private val delegate: ThreadFactory =
        if (threadNamePrefix != null) {
            NamedThreadFactory(threadNamePrefix)
        } else {
            Executors.defaultThreadFactory()
        }

    @Volatile
    var thread: Thread? = null
        private set

    fun checkStoreThread() {
        val calledThread = Thread.currentThread()
        val threadId = calledThread.id
        val storeThreadId = thread?.id

        // Throws when no thread has been created yet or when the caller is any other thread.
        if (storeThreadId == null || threadId != storeThreadId) {
            throw IllegalThreadStateException(
                "Expected `store` thread, but running on thread `${calledThread.name}`. Leaked MiddlewareContext or" +
                    " did you mean to use `MiddlewareContext.store.dispatch`?",
            )
        }
    }

    override fun newThread(r: Runnable): Thread = delegate.newThread(r).also { thread = it }
}
