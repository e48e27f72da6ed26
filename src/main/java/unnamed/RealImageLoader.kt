/*
 * Runs image requests: enqueue starts execute in a coroutine on the loader's scope and wraps the
 * Deferred in a Disposable. execute transforms the request, shows a cached or placeholder image,
 * resolves the size, then sends the request through the registered interceptors in the request's
 * interceptor context. Results go first to the target, then the event listener, then the request's
 * own listener. The component registry is built once in init, with a LoaderInterceptor that shares
 * the same lifecycle and request delegate, and memory and disk caches are created lazily through
 * Options.
 */
package unnamed

import android.content.Context
import coil3.request.NullRequestDataException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

internal class RealImageLoader(val options: Options) : ImageLoader {

    private val scope: CoroutineScope
    /**
     * Accessed through statusUpdater, which finds this field by its name, so renaming it makes the
     * updater lookup fail when the class is initialised.
     */
    @Volatile private var f = 0

    private val lifecycle: ViewItemDisposerLifecycle
    private val requestDelegate: ViewItemDisposer

    override val components: ComponentRegistry

    override val defaults: ImageConfig.DefaultConfig
        get() = options.defaults

    override val diskCache: DiskCache?
        get() = options.diskCacheLazy.value

    override val memoryCache: MemoryCache?
        get() = options.memoryCacheLazy.value

    init {
        val logger = options.logger
        scope = createScope(logger)

        // Both are needed before the registry is built, because the LoaderInterceptor added below
        // receives them.
        lifecycle = createViewItemDisposerLifecycle(this)
        requestDelegate = createObserver(this, lifecycle, logger)

        // The builder steps run in this order, and the LoaderInterceptor is added afterwards, just
        // before build.
        val registryBuilder = options.componentRegistry
            .newBuilder()
            .registerOptionalComponents(options)
            .configureComponents(options)
            .withComponents(options)
            .withOptions(options)
            .registerDefaultComponents()

        components = registryBuilder
            .addInterceptor(LoaderInterceptor(this, lifecycle, requestDelegate, logger))
            .build()
    }

    override fun enqueue(request: ImageConfig): Disposable {
        // Enqueued requests always use type 0, so they are marked main and wait in runSuspend
        // before loading.
        val deferred = scope.async { execute(request, 0) }
        return requestDisposable(request, deferred)
    }

    companion object {
        // Updater for the volatile field [f], looked up by its name.
        private val statusUpdater: AtomicIntegerFieldUpdater<RealImageLoader> =
            AtomicIntegerFieldUpdater.newUpdater(RealImageLoader::class.java, "f")
    }

    private suspend fun execute(initialRequest: ImageConfig, type: Int): ImageResult {
        val isMain = type == 0
        // The service is tied to the current coroutine's job, and complete in the finally block
        // runs on every exit path.
        val requestService = requestDelegate.execute(initialRequest, coroutineContext.job, isMain)
        requestService.stop()

        // Everything below, including the event listener, uses the transformed request rather than
        // the one passed in.
        val finalRequest = requestDelegate.transformRequest(initialRequest)
        val eventListener = options.eventListenerFactory.create(finalRequest)
        try {
            // Thrown into the catch below, which turns it into an error result, because it is not
            // a cancellation.
            if (finalRequest.data == NullRequestData) throw NullRequestDataException()

            requestService.start()

            // Type 0 requests wait here until they are allowed to start.
            if (type == 0) {
                requestService.runSuspend()
            }

            val memoryCacheKey = finalRequest.placeholderMemoryCacheKey
            // A lookup happens only when the request has a placeholder cache key; a hit is shown
            // instead of the placeholder and is reported to the chain as its last argument.
            val cachedImage = if (memoryCacheKey != null) {
                memoryCache?.get(memoryCacheKey)?.image
            } else null

            finalRequest.target?.onStart(cachedImage ?: finalRequest.placeholder())

            eventListener.onStart(finalRequest)

            finalRequest.listener?.onStart(finalRequest)

            val sizeBox = finalRequest.sizeResolver
            eventListener.onSizeResolved(finalRequest, sizeBox)
            val size = sizeBox.provide()

            eventListener.onSizeStart(finalRequest, size)

            val ctx = finalRequest.interceptorContext
            // The chain starts at interceptor index 0 and runs in the request's own interceptor
            // context instead of the scope's.
            val resultImage = withContext(ctx) {
                InterceptorChain(
                    finalRequest,
                    components.interceptors,
                    0,
                    finalRequest,
                    size,
                    eventListener,
                    cachedImage != null
                ).proceed()
            }

            // Only success and error results are dispatched; any other result type is returned
            // without notifying anyone.
            when (resultImage) {
                is SuccessResult -> applySuccess(resultImage, finalRequest.target, eventListener)
                is ErrorResult3 -> applyError(resultImage, finalRequest.target, eventListener)
            }

            return resultImage
        } catch (throwable: Throwable) {
            // Coroutine cancellation reaches here because kotlinx's CancellationException aliases
            // this type; it is rethrown so the coroutine stays cancelled, and the target gets no
            // callback.
            if (throwable is CancellationException) {
                applyCancel(finalRequest, eventListener)
                throw throwable
            } else {
                val errorResult = createErrorResult(finalRequest, throwable)
                applyError(errorResult, finalRequest.target, eventListener)
                return errorResult
            }
        } finally {
            requestService.complete()
        }
    }

    /**
     * Tells the event listener and then the request listener; the target is not notified of
     * cancellation.
     */
    private fun applyCancel(
        request: ImageConfig,
        eventListener: EventListener
    ) {
        val logger = options.logger
        eventListener.onCancel(request)
        request.listener?.onCancel(request)
    }

    private fun applySuccess(
        result: SuccessResult,
        target: ViewItem?,
        eventListener: EventListener
    ) {
        val request = result.request
        val dataSource = result.dataSource
        val logger = options.logger
        // Targets that are not ItemMarker receive the image directly; ItemMarker targets go
        // through the request's transition factory, and a ResultDispatch transition falls back to
        // setting the image directly.
        if (target !is ItemMarker) {
            target?.onSuccess(result.image)
        } else {
            val transition = result.request.transitionFactory.create(target, result)
            if (transition !is ResultDispatch) {
                eventListener.onTransitionEnd(result.request, transition)
                transition.run()
                eventListener.onTransitionStart(result.request, transition)
            } else {
                target.onSuccess(result.image)
            }
        }
        eventListener.onSuccess(request, result)
        request.listener?.onSuccess(request, result)
    }

    private fun applyError(
        result: ErrorResult3,
        target: ViewItem?,
        eventListener: EventListener
    ) {
        val request = result.request
        val logger = options.logger
        if (target !is ItemMarker) {
            target?.onError(result.image)
        } else {
            // Mirrors applySuccess: the error image goes either straight to the target or through
            // a transition built from this error result.
            val transition = result.request.transitionFactory.create(target, result)
            if (transition !is ResultDispatch) {
                eventListener.onTransitionEnd(result.request, transition)
                transition.run()
                eventListener.onTransitionStart(result.request, transition)
            } else {
                target.onError(result.image)
            }
        }
        eventListener.onError(request, result)
        request.listener?.onError(request, result)
    }

    /**
     * The caches are wrapped in Lazy, so neither is created until the memoryCache or diskCache
     * getter is first read.
     */
    data class Options(
        val application: Context,
        val defaults: ImageConfig.DefaultConfig,
        val memoryCacheLazy: Lazy<MemoryCache?>,
        val diskCacheLazy: Lazy<DiskCache?>,
        val eventListenerFactory: EventListener.Factory,
        val componentRegistry: ComponentRegistry,
        val logger: Logger?
    )
}
