/*
 * Exposes a RandomAccessFile through ChannelBase. Every override is synchronized because readAt
 * moves the file's shared position and then reads from it.
 */
package unnamed

import java.io.IOException
import java.io.RandomAccessFile

class FileBackedStore(
    readWrite: Boolean,
    private val randomAccessFile: RandomAccessFile
) : ChannelBase(readWrite) {

    @Synchronized
    @Throws(IOException::class)
    override fun close() {
        randomAccessFile.close()
    }

    @Synchronized
    @Throws(IOException::class)
    override fun length(): Long {
        return randomAccessFile.length()
    }

    @Synchronized
    @Throws(IOException::class)
    override fun readAt(fileOffset: Long, array: ByteArray, arrayOffset: Int, byteCount: Int): Int {
        randomAccessFile.seek(fileOffset)

        var totalRead = 0
        // A read may return fewer bytes than asked, so this loops until byteCount bytes arrive.
        while (totalRead < byteCount) {
            val justRead = randomAccessFile.read(array, arrayOffset + totalRead, byteCount - totalRead)
            if (justRead == -1) {
                // Asking for 10 bytes with 4 left returns 4; only a call that reads nothing
                // returns -1.
                return if (totalRead == 0) -1 else totalRead
            }
            totalRead += justRead
        }
        return totalRead
    }
}
