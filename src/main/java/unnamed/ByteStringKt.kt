package unnamed

/**
 * Returns a ByteString with the data in [content].
 */
fun toByteString(content: ByteArray): ByteString = BufferFactory.wrap(content, 0, content.size)
