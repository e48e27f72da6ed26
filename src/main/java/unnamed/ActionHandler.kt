package unnamed

/**
 * Implementations decide how each BaseAction passed to handle is processed.
 */
interface ActionHandler {
    fun handle(action: BaseAction)
}
