package unnamed

/**
 * A [SinkWriter] represents a generic writer to a [BufferedByteSink].
 */
interface SinkWriter {
    /**
     * Declared suspend, so it can only be called from a coroutine.
     */
    suspend fun writeTo(sink: BufferedByteSink)
}
