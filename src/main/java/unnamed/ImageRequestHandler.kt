package unnamed

import kotlinx.coroutines.Job

/**
 * [ImageRequestHandler] prepares image requests and their options.
 */
internal interface ImageRequestHandler {

    /**
     * Prepare the given [options].
     *
     * @param options the original [options].
     *
     * @return The updated [options].
     */
    fun prepareOptions(options: ImageOptions): ImageOptions

    /**
     * Transform the given [request].
     *
     * @param request the original [request].
     *
     * @return The updated [request].
     */
    fun transformRequest(request: ImageConfig): ImageConfig

    /**
     * Evaluates options for the given [request].
     *
     * @param request the original [request].
     * @param size the target size.
     *
     * @return The options for [request].
     */
    fun resolveOptions(request: ImageConfig, size: ImageSize): ImageOptions

    /**
     * Returns whether [cacheValue] can be used for the given [request].
     *
     * @param request the original [request].
     * @param cacheValue the cached value.
     */
    fun shouldUseCache(request: ImageConfig, cacheValue: ImageCache4.CacheValue?): Boolean

    /**
     * Returns the [LifecycleHook] for the given [request].
     *
     * @param request the original [request].
     * @param job the job running the [request].
     * @param findLifecycle whether a lifecycle should be looked up.
     */
    fun execute(request: ImageConfig, job: Job, findLifecycle: Boolean): LifecycleHook
}
