package unnamed

/**
 * Closes the channel without a cause.
 */
fun ByteOutputChannel.closeChannel() = close(null)

/**
 * Writes the whole array from offset 0, suspending until every byte is written.
 */
suspend fun ByteOutputChannel.writeBytes(src: ByteArray) {
    writeFully(src, 0, src.size)
}
