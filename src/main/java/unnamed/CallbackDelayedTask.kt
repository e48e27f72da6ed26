package unnamed

/**
 * Task that invokes [action] whenever [nextDelay] is called and then returns -1.
 *
 * @param name Name of the task
 * @param action Function that will get executed
 */
class CallbackDelayedTask(
    name: String,
    isLongRunning: Boolean,
    private val action: () -> Unit
) : Task(name, isLongRunning) {

    /**
     * The action runs synchronously on every call. If it throws, no value is returned.
     */
    override fun nextDelay(): Long {
        action.invoke()
        return -1L
    }
}
