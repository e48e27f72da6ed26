/*
 * Logging helpers for task queues: log and logTask write one fine-level line per event, and
 * formatDuration renders nanoseconds rounded to the nearest µs, ms or s, right-aligned to six
 * characters.
 */
package unnamed

internal fun log(task: Task, queue: TaskQueue, message: String) {
    logTask(task, queue, message)
}

/**
 * Returns a compact string representing [ns], to be used in logging messages.
 */
internal fun formatDuration(ns: Long): String = "%6s".format(
    when {
        ns <= -999_500_000L -> "${(ns - 500_000_000) / 1_000_000_000} s "
        ns <= -999_500L -> "${(ns - 500_000) / 1_000_000} ms"
        ns <= 0L -> "${(ns - 500) / 1_000} \u00B5s"
        ns < 999_500L -> "${(ns + 500) / 1_000} \u00B5s"
        // For example 1_600_000 ns gives (1_600_000 + 500_000) / 1_000_000 = 2 ms.
        ns < 999_500_000L -> "${(ns + 500_000) / 1_000_000} ms"
        else -> "${(ns + 500_000_000) / 1_000_000_000} s "
    }
)

internal fun logTask(task: Task, queue: TaskQueue, message: String) {
    TaskRunner.logger.fine("${queue.name} ${"%-22s".format(message)}: ${task.name}")
}
