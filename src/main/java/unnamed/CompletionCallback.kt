package unnamed

// Called when the work finishes, either successfully or with an error
interface CompletionCallback {
    /**
     * error defaults to null, so callers reporting success can omit it.
     */
    fun onComplete(isSuccess: Boolean, error: Throwable? = null)
}
