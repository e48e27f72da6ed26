/*
 * Wires up the image loader: a main-thread coroutine scope, a default set of mappers, keyers and
 * fetcher factories, and optional fetcher and decoder factories from ServiceRegistry. Registry
 * entries are sorted by descending priority before they reach the builder, so higher-priority
 * factories come first.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Returns a new [CoroutineScope] with a supervisor job that starts coroutines using
 * [Dispatchers.Main.immediate]. Uncaught exceptions are ignored.
 */
fun createCoroutineScope(logger: Logger?): CoroutineScope =
    CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, _ -> })

/**
 * Delegates to createCoroutineScope with the same logger.
 */
fun newCoroutineScope(logger: Logger?): CoroutineScope = createCoroutineScope(logger)

/**
 * ImageUri gets two keyers and String and FilePath get one mapper each, all added in this order.
 */
fun ComponentRegistry.Builder.addDefaultComponents(): ComponentRegistry.Builder =
    addMapper(StringToBufferMapper(), String::class)
        .addMapper(FileHandleMapper(), FilePath::class)
        .addKeyer(CacheKeyResolver(), ImageUri::class)
        .addKeyer(DataSerializer(), ImageUri::class)
        .addFetcherFactory(FileImageFetcher.Factory(), ImageUri::class)
        .addFetcherFactory(ByteArrayFetcher.Factory(), ByteArray::class)

/**
 * Adds nothing unless ServiceLoaderSettings enables it for these options, and apply returns the
 * same builder either way.
 */
fun ComponentRegistry.Builder.addServiceLoaderComponents(options: RealImageLoader.Options): ComponentRegistry.Builder = apply {
    if (ServiceLoaderSettings.isServiceLoaderEnabled(options)) {
        fetcherFactories { serviceLoaderFetcherFactories() }
        decoderFactories { interceptorFactories() }
    }
}

fun serviceLoaderFetcherFactories(): List<Pair<Fetcher.Factory<Any>, KClass<Any>>> =
    ServiceRegistry.fetchers()
        .sortedByDescending { it.priority() }
        .mapNotNull { target ->
            target as FetcherServiceTarget<Any>
            // Targets without a factory or a type are dropped. Sorting runs before this filter, so
            // the remaining pairs keep their priority order.
            val factory = target.factory() ?: return@mapNotNull null
            val type = target.type() ?: return@mapNotNull null
            factory to type
        }

/**
 * Decoder entries whose factory is null are skipped by mapNotNull, and the order stays highest
 * priority first.
 */
fun interceptorFactories(): List<Decoder2.Factory> = ServiceRegistry.decoders()
    .sortedByDescending(InterceptorServiceTarget::priority)
    .mapNotNull(InterceptorServiceTarget::factory)
