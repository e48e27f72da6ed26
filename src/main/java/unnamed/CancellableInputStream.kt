/*
 * Forwards reads to a wrapped InputStream, and closing it also cancels the pipeline's response.
 */
package unnamed

import java.io.InputStream

class CancellableInputStream(
    private val stream: InputStream,
    private val container: ContextPipelineContainer<StageData, ClientCall>
) : InputStream() {

    override fun read(): Int = stream.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)

    override fun available(): Int = stream.available()

    override fun close() {
        super.close()
        stream.close()
        // Reached only if both closes above return normally.
        container.context.response.cancel()
    }
}
