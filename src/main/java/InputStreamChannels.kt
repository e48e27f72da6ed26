/*
 * Copies an InputStream into a ByteReadChannel from a coroutine on the given context, reading
 * through one buffer borrowed from the pool and flushing each write.
 */
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.pool.ObjectPool
import io.ktor.utils.io.writer
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

@JvmName("toByteReadChannelWithArrayPool")
fun InputStream.toByteReadChannelWithArrayPool(
    context: CoroutineContext = Dispatchers.IO,
    pool: ObjectPool<ByteArray> = ByteArrayPool
): ByteReadChannel = GlobalScope.writer(context, autoFlush = true) {
    val byteArray = pool.borrow()
    try {
        while (true) {
            val rc = this@toByteReadChannelWithArrayPool.read(byteArray, 0, byteArray.size)
            if (rc < 0) break
            // A zero-byte read writes nothing and the loop reads again; only a negative count ends
            // it.
            if (rc != 0) channel.writeFully(byteArray, 0, rc)
        }
    } catch (e: Throwable) {
        channel.close(e)
    } finally {
        // The buffer goes back to the pool on every exit, after a failure has already closed the
        // channel with its cause.
        pool.recycle(byteArray)
        close()
    }
}.channel
