package unnamed

/**
 * Optional callbacks; every member defaults to doing nothing.
 */
interface LifecycleHook {

    fun start() = Unit

    fun stop() = Unit

    fun complete() = Unit

    /**
     * This hook is suspending, so it must be called from a coroutine.
     */
    suspend fun runSuspend() = Unit
}
