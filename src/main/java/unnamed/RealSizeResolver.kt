/*
 * Supplies a fixed ImageSize, returning the same value on every provide call.
 */
package unnamed

data class RealSizeResolver(val size: ImageSize) : SuspendProvider {

    override suspend fun provide(): ImageSize {
        return size
    }
}
