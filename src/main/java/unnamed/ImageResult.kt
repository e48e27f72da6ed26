/*
 * Ties a result to the ImageConfig request that produced it.
 */
package unnamed

interface ImageResult {
    val request: ImageConfig
}
