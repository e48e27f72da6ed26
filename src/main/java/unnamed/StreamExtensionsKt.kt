/*
 * Kotlin extension and top-level functions that forward each call unchanged to FileStreams,
 * SinkSourceFactory or PipeOperations. Files, streams and sockets can then be opened as ByteSink
 * or ByteSource objects, and sinks and sources can be wrapped in buffered versions.
 */
package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket

@Throws(FileNotFoundException::class)
fun File.fileSink(): ByteSink {
    return FileStreams.fileSink(this)
}

@JvmName("blackhole")
fun blackhole(): ByteSink {
    return SinkSourceFactory.blackhole()
}

fun ByteSink.buffer(): BufferedByteSink {
    return SinkSourceFactory.buffer(this)
}

fun ByteSource.bufferSource(): BufferedByteSource {
    return SinkSourceFactory.bufferSource(this)
}

internal fun AssertionError.isAndroidAssertionError(): Boolean {
    return FileStreams.isAndroidAssertionError(this)
}

@Throws(IOException::class)
fun FileSystem.combine(fileSystem: FileHandle): FileSystem {
    return PipeOperations.combine(this, fileSystem)
}

/**
 * When fileSink() is called with no arguments, Kotlin resolves it to the no-parameter overload
 * above, so this one is reached only when append is passed explicitly.
 */
@Throws(FileNotFoundException::class)
fun File.fileSink(append: Boolean = false): ByteSink {
    return FileStreams.fileSink(this, append)
}

fun OutputStream.sink(): ByteSink {
    return FileStreams.sink(this)
}

@Throws(IOException::class)
fun Socket.socketSink(): ByteSink {
    return FileStreams.socketSink(this)
}

@Throws(FileNotFoundException::class)
fun File.fileSource(): ByteSource {
    return FileStreams.fileSource(this)
}

fun InputStream.source(): ByteSource {
    return FileStreams.source(this)
}

@Throws(IOException::class)
fun Socket.socketSource(): ByteSource {
    return FileStreams.socketSource(this)
}
