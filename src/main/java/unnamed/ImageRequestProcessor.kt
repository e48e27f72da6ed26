package unnamed

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Job

class ImageRequestProcessor(
    private val imageLoader: ImagePipeline,
    private val systemCallbacks: SystemEventCallbacks,
    logger: ImageLogger?,
) : ImageRequestHandler {

    /**
     * One tracker per processor. It decides both hardware availability and whether a size fits.
     */
    private val hardwareBitmapTracker = HardwareBitmapTrackerFactory.create(null)

    override fun prepareOptions(options: ImageOptions): ImageOptions {
        // Disable hardware bitmaps if they aren't supported.
        var newExtras = options.extras
        // Forces ARGB_8888 while hardware bitmaps are unavailable. Otherwise the options and their
        // extras stay the same instance.
        if (!options.isHardwareConfigValid()) {
            newExtras = newExtras.newBuilder()
                .set(ServiceContainer.Key.configKey(), Bitmap.Config.ARGB_8888)
                .build()
        }

        // Don't create a new options instance if the extras have not changed.
        return if (newExtras === options.extras) options else options.copy(extras = newExtras)
    }

    override fun transformRequest(request: ImageConfig): ImageConfig {
        val requestBuilder = request.newBuilder()
            .defaults(imageLoader.defaults)
        // Resolve the size resolver if it isn't set.
        var sizeResolver = request.parameters.sizeResolver
        // The resolved value is reused for the precision below, so both agree on the same
        // resolver.
        if (sizeResolver == null) {
            sizeResolver = request.resolveSizeResolver()
            requestBuilder.sizeResolver(sizeResolver)
        }

        // Set the scale if it isn't set.
        if (request.parameters.scale == null) {
            requestBuilder.scale(request.resolveScale())
        }

        // Set the precision if it isn't set.
        if (request.parameters.precision == null) {
            // resolveSizeMode also checks the original parameter. It treats a defaulted fallback
            // differently from an explicitly set one.
            requestBuilder.precision(request.resolveSizeMode(sizeResolver))
        }

        return requestBuilder.build()
    }

    override fun execute(
        request: ImageConfig,
        job: Job,
        findLifecycle: Boolean
    ): LifecycleHook {
        // View targets always get a lifecycle, found from the context when the request has none.
        // Other targets look one up only when findLifecycle is true.
        return when (val target = request.target) {
            is ViewHost -> {
                // Use the request's lifecycle, or else find one from the context.
                val lifecycle = request.lifecycleOf()
                    ?: request.requestLifecycle()

                ViewRequestLifecycleHook(imageLoader, request, target, lifecycle, job)
            }
            else -> {
                // Check if we're already attached to a lifecycle.
                val attachedLifecycle = request.lifecycleOf()
                    ?: if (findLifecycle) request.requestLifecycle() else null

                // With a lifecycle, the job is cancelled with it. Without one, only the job is
                // tracked.
                if (attachedLifecycle != null) {
                    LifecycleJobCanceller(attachedLifecycle, job)
                } else {
                    JobLifecycleHook(job)
                }
            }
        }
    }

    override fun shouldUseCache(request: ImageConfig, cacheValue: TwoTierImageCache.CacheValue): Boolean {
        // Non-bitmap cached images are always reusable.
        val image = cacheValue.image as? BitmapImageWrapper ?: return true
        // A cached hardware bitmap is refused when the request disallows hardware or the target
        // view is not accelerated.
        return isConfigAllowed(request, image.bitmap.safeConfig)
    }

    override fun resolveOptions(request: ImageConfig, size: ImageSize): ImageOptions {
        return ImageOptions(
            context = request.context,
            size = size,
            scale = request.scale,
            precision = request.precision,
            diskCacheKey = request.diskCacheKey,
            fileSystem = request.fileSystem,
            memoryCachePolicy = request.memoryCachePolicy,
            diskCachePolicy = request.diskCachePolicy,
            networkCachePolicy = request.networkCachePolicy,
            extras = request.createParameters(size)
        )
    }

    /** Finds the lifecycle from the target view's context, or else from the request's context. */
    private fun ImageConfig.requestLifecycle(): Lifecycle {
        val context = (target as? ViewHost)?.view?.context ?: context
        return context.findLifecycle()
    }

    /** Computes whether the request is allowed to use [Bitmap.Config.HARDWARE]. */
    private fun ImageConfig.canUseHardware(size: ImageSize): Boolean {
        val safeConfig = configOf()
        // Transformations need a config from validTransformationConfigs.
        val isConfigValidForTransformations = transformations.isEmpty() || safeConfig in validTransformationConfigs

        // Hardware also requires that the size fits the tracker's limit.
        val isConfigValidForHardware = !safeConfig.isHardware ||
            (isConfigAllowed(this, safeConfig) && hardwareBitmapTracker.fitsSize(size))

        return isConfigValidForTransformations && isConfigValidForHardware
    }

    /** Returns true if the config isn't a hardware one or hardware bitmaps are currently available. */
    private fun ImageOptions.isHardwareConfigValid(): Boolean {
        return !configOfOptions().isHardware || hardwareBitmapTracker.isAvailable()
    }

    /** Returns true if [requestedConfig] is allowed for [request]. */
    private fun isConfigAllowed(request: ImageConfig, requestedConfig: Bitmap.Config): Boolean {
        // Configs other than hardware ones are always allowed.
        if (!requestedConfig.isHardware) return true
        if (!request.allowHardware) return false

        // If we're about to draw to a view, make sure it supports hardware bitmaps.
        val target = request.target
        if (target is ViewHost) {
            val view = target.view
            // A view not yet attached is allowed; its acceleration is unknown until then.
            if (view.isAttachedToWindow && !view.isHardwareAccelerated) return false
        }

        return true
    }

    
    private fun ImageConfig.createParameters(size: ImageSize): ServiceContainer {
        // Set the config.
        var config = configOf()
        val requestAllowsRgb565 = allowRgb565

        // Disallow hardware bitmaps if they aren't supported.
        if (!canUseHardware(size)) {
            config = Bitmap.Config.ARGB_8888
        }

        // Enable 16 bit bitmaps if:
        // - The request allows them.
        // - The request doesn't transform pixels.
        // - The computed bitmap config isn't 'ALPHA_8'.
        val enableRgb565 = requestAllowsRgb565 && transformations.isEmpty() && config != Bitmap.Config.ALPHA_8

        // Build the extras from the defaults and the request's own extras.
        var b = ServiceContainer.Builder(defaults.extras.map + extras.map)

        // Keys are written only when the computed value differs from the request's own.
        if (config != configOf()) {
            b = b.set(ServiceContainer.Key.configKey(), config)
        }
        if (enableRgb565 != allowRgb565) {
            b = b.set(ServiceContainer.Key.allowRgb565Key(), enableRgb565)
        }

        return b.build()
    }

    /** Resolve the 'Scale' from the [ImageConfig] */
    private fun ImageConfig.resolveScale(): ImageFitMode {
        val view = (target as? ViewHost)?.view
        return if (view is ImageView) view.fitMode else scale
    }

    /** Resolve the size resolver from the request's target. */
    private fun ImageConfig.resolveSizeResolver(): SuspendProvider {
        val target = target
        return when {
            target is ViewHost -> {
                val view = target.view
                // Image views that don't scale their content use the fallback size resolver.
                if (view is ImageView) {
                    val scaleType = view.scaleType
                    // CENTER and MATRIX do not scale to the view bounds, so the view's size is not
                    // used.
                    if (scaleType == ImageView.ScaleType.CENTER || scaleType == ImageView.ScaleType.MATRIX) {
                        return SuspendProvider.FALLBACK
                    }
                }
                view.toSizeResolver()
            }
            else -> SuspendProvider.FALLBACK
        }
    }

    /** Resolve the precision for the given size resolver. */
    private fun ImageConfig.resolveSizeMode(sizeResolver: SuspendProvider): PrecisionMode {
        // Precision is INEXACT when the fallback was defaulted, or when an ImageView is measured
        // from itself. It is EXACT otherwise.
        when {
            // No size resolver was set and the fallback one is used.
            parameters.sizeResolver == null && sizeResolver == SuspendProvider.FALLBACK -> return PrecisionMode.INEXACT
            // The target is an ImageView measured by a size provider for that same view.
            target is ViewHost && sizeResolver is ViewSizeProvider<*> && target.view is ImageView && target.view === sizeResolver.view -> {
                return PrecisionMode.INEXACT
            }
        }

        return PrecisionMode.EXACT
    }

   
}
