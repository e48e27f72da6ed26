/*
 * Treats a ChunkBuffer as successful only when its status equals 1.
 */
package unnamed

fun ChunkBuffer.isSuccessful(): Boolean {
    return status == 1
}
