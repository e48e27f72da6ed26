/*
 * Decodes a close payload as a short code followed by text; payloads under two bytes yield null.
 */
package unnamed

internal fun Message.Payload.parsePayload(): CloseReason? {
	if (bytes.size < 2) return null
	val builder = PacketBuilder()
	val packet = try {
		builder.writeFully(bytes)
		builder.build()
	} catch (e: Throwable) {
		// On failure the builder is released before rethrowing.
		builder.release()
		throw e
	}

	val code = packet.readShort()
	val reason = packet.readText()
	return CloseReason(code, reason)
}
