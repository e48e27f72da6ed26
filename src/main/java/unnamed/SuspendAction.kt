package unnamed

/**
 * A single unit of work whose body may suspend.
 */
interface SuspendAction {

    /**
     * This is a suspend function to implement the action
     */
    suspend fun run()
}
