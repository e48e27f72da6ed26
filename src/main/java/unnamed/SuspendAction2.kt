package unnamed

/**
 * A single suspending unit of work, invoked from a coroutine.
 */
interface SuspendAction2 {
    suspend fun execute()
}
