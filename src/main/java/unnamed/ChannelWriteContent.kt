/*
 * Turns a suspending block into outgoing HTTP content whose body is written by running that block
 * against the response write channel.
 */
package unnamed

class ChannelWriteContent(
    private val writeBlock: suspend ByteWriteChannel.() -> Unit,
    override val contentType: ContentType,
    override val status: HttpStatusCode? = null,
    override val contentLength: Long? = null,
) : OutgoingContent.WriteChannelContent() {

    override suspend fun writeTo(channel: ByteWriteChannel) {
        writeBlock(channel)
    }
}
