/*
 * Turns a ByteSource into a FileSinkWriter by chaining SourceBufferUtil.c into SourceBufferUtil.a.
 */
package unnamed

object BufferUtils {
    fun buffer(source: ByteSource): FileSinkWriter {
        val tmp = SourceBufferUtil.c(source)
        return SourceBufferUtil.a(tmp)
    }
}
