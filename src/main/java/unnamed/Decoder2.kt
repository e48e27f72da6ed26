/*
 * Declares a suspending decoder and a factory that builds one for each fetched source.
 */
package unnamed

interface Decoder2 {

    suspend fun decode(): DecodeResult2?

    fun interface DecoderFactory {
        fun create(
            result: SourceFetchResult2,
            options: ImageOptions2,
            imageLoader: ImageLoader2
        ): Decoder2
    }
}
