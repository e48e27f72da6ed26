/*
 * Runs background work on one lazily built thread pool that adds threads before it queues work.
 * ThreadWorkQueue serves as both the pool's work queue and its rejection handler. It counts the
 * workers blocked waiting for a task and refuses offers when none are idle, which makes the
 * executor start another thread. Once the maximum size is reached, the rejection handler places
 * the task in the backing queue anyway. Both execute methods swallow every exception, including
 * the rejection thrown after shutdown.
 */
package com.valvilio.android.ads.core.concurrent

import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

class Scheduler {
    companion object {
        private val threadPool: ExecutorService by lazy { factory() }
        val CPU_COUNT = Runtime.getRuntime().availableProcessors()
        /**
         * Never fewer than 3 threads: 8 cores give 9, and 1 core gives 3.
         */
        val DEFAULT_MAX_POOL_SIZE = max(3, CPU_COUNT + 1)

        /**
         * Blocks for up to timeOut in unit waiting for the result. A timeout, task failure or
         * interruption returns Unit rather than null, and a timed-out task keeps running because
         * it is not cancelled.
         */
        fun execute(task: FutureTask<*>, timeOut: Int, unit: TimeUnit?): Any? {
            return try {
                threadPool.execute(task)
                task.get(timeOut.toLong(), unit)
            } catch (e: Exception) {
                Unit
            }
        }

        fun execute(r: () -> Unit) {
            try {
                threadPool.execute(Runnable(r))
            } catch (e: Exception) {
            }
        }

        /**
         * A core size of 0 with a 60-second keep-alive lets every thread exit when idle.
         */
        fun factory(minPoolSize:Int = 0,
                    maxPoolSize: Int = DEFAULT_MAX_POOL_SIZE)
                : ExecutorService{
            val queue = ThreadWorkQueue()
            return ThreadPoolExecutor(
                minPoolSize, maxPoolSize, 60, TimeUnit.SECONDS,
                queue,
                DefaultThreadFactory(),
                queue
            )
        }
    }

    /** Names its threads "<name>-Pool-<pool>-thread-<n>". */
    class DefaultThreadFactory(private val name: String = "RunaSDK") : ThreadFactory {
        private val group: ThreadGroup
        private val threadNumber = AtomicInteger(1)
        /**
         * Lazy, so the pool number is taken when the first thread is created, not when the factory
         * is built.
         */
        private val namePrefix: String by lazy {
            "$name-Pool-${poolNumber.getAndIncrement()}-thread-"
        }
        init {
            val s = System.getSecurityManager()
            // Uses the security manager's thread group when one is installed, otherwise the group
            // of the thread creating the factory.
            group = s?.threadGroup ?: Thread.currentThread().threadGroup ?: throw NullPointerException()
        }

        companion object{
            val poolNumber = AtomicInteger(1)
        }

        override fun newThread(r: Runnable): Thread {
            val t = Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0)
            if (t.isDaemon) t.isDaemon = false
            if (t.priority != Thread.NORM_PRIORITY) t.priority = Thread.NORM_PRIORITY
            return t
        }
    }

      class ThreadWorkQueue(
        val delegate: BlockingQueue<Runnable> = LinkedBlockingQueue()
      ) : BlockingQueue<Runnable> by delegate,
        RejectedExecutionHandler {
        /**
         * Raised while a worker sits in poll or take, and lowered in finally so a timeout or
         * interrupt cannot leave it counted.
         */
        private val idleThreads = AtomicInteger(0)
        override fun poll(timeout: Long, unit: TimeUnit): Runnable? {
            idleThreads.incrementAndGet()
            return try {
                delegate.poll(timeout, unit)
            } finally {
                idleThreads.decrementAndGet()
            }
        }

        override fun take(): Runnable {
            idleThreads.incrementAndGet()
            return try {
                delegate.take()
            } finally { idleThreads.decrementAndGet() }
        }

        override fun offer(runnable: Runnable): Boolean {
            // if there's no idling thread, refuse the task so the executor grows beyond its core size;
            // once the maximum is reached the executor calls rejectedExecution, which queues the task
            if (idleThreads.get() == 0) return false
          return delegate.offer(runnable)
        }

        override fun rejectedExecution(r: Runnable, executor: ThreadPoolExecutor) {
            if (executor.isShutdown) {
                throw RejectedExecutionException("Task $r rejected from $executor")
            }
           // Offers straight to the delegate, skipping the idle check, so the task waits for a
           // busy thread to finish.
           delegate.offer(r)
        }
    }
}
