/*
 * Wraps the default thread factory so each new thread gets a numbered name under a fixed prefix.
 */
package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

public class NamedThreadFactory(private val prefix: String) : ThreadFactory {
    private val defaultFactory: ThreadFactory = Executors.defaultThreadFactory()
    /**
     * Starts at 1 and increments atomically, so prefix "io" gives io-thread-1, io-thread-2.
     */
    private val threadCounter = AtomicInteger(1)

    public override fun newThread(r: Runnable?): Thread {
        val thread = defaultFactory.newThread(r)
        thread.name = "$prefix-thread-${threadCounter.getAndIncrement()}"
        return thread
    }
}
