/*
 * Wraps a BufferedSource as a new HttpCall2 tied to this call and owner().
 */
package unnamed

fun HttpCall2.wrap(content: BufferedSource): HttpCall2 {
    return WrappedContentNode(owner(), content, this)
}
