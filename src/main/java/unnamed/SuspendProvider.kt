package unnamed

/**
 * Provider where it may be suspended to provide the data via `provide` method
 */
fun interface SuspendProvider {
    companion object {

        @JvmField
        val FALLBACK = create(ImageSize.ORIGINAL)

    }

    suspend fun provide(): ImageSize
}
