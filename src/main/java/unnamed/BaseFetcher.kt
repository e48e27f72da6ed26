package unnamed

/**
 * A parser of a Pitari server response (experiments, access token, server error).
 */
abstract class BaseFetcher<T> {
    abstract fun parse(data: String?, callback: ErrorCallback<T>)

    /**
     * A blank response is an error: an unspecified server error for an error response, a
     * malformed one otherwise.
     */
    fun validate(data: String?, isErrorResponse: Boolean): Throwable? =
        if (!data.isNullOrBlank()) {
            null
        } else if (isErrorResponse) {
            Throwable("1001 : Unspecified server error occurred.")
        } else {
            Throwable("1002 : Data received from server is in incorrect format.")
        }
}
