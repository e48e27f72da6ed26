package unnamed

/**
 * The outcome of a Pitari local-data operation: a message on success, or the error.
 */
interface Reporter {
    fun onMessage(message: String)

    fun onError(error: Throwable)
}
