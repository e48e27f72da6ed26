/*
 * Pairs a failed ApiRequest with its throwable and optional CacheImage.
 */
package unnamed

data class ErrorResult(
    val image: CacheImage?,
    override val request: ApiRequest,
    val throwable: Throwable
) : RequestProvider
