@file:JvmName("BodyReader")

package unnamed

suspend fun HttpResponse.readBodyBytes(): ByteArray {
    val source = content
    // Suspends until the whole body has been read into memory.
    val packet = source.readRemaining()
    return ResponseBodies.readBytes(packet)
}
