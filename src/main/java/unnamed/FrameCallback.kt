/*
 * A callback that receives frame timestamps in nanoseconds and a release notice carrying a token
 * of type T.
 */
package unnamed

interface FrameCallback<in T> {
    fun onFrame(timeNanos: Long)
    fun onRelease(token: T)
}
