package unnamed

import java.io.Closeable
import java.io.IOException

/** A generic interface for a source of bytes. */
interface ReadableSource : Closeable {

    @Throws(IOException::class)
    override fun close()

    /** Reads up to [byteCount] bytes into [sink]. */
    @Throws(IOException::class)
    fun read(sink: Buffer2, byteCount: Long): Long

    /** Returns the [Timeout] for this source. */
    fun timeout(): Timeout
}
