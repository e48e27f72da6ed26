package unnamed

/**
 * The result of a Pitari parser (BaseFetcher), or its error.
 */
interface ErrorCallback<T> {
    fun onResult(result: T)

    fun onError(error: Throwable)
}
