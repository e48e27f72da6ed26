package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.jvm.JvmStatic

object ImageLoaderProvider {

    private val holder = LoaderHolder()

    /**
     * Returns the shared [ImageLoader].
     * 1. If a loader has already been created, it returns that loader.
     * 2. Otherwise, if an [ImageLoaderFactory] has been stored,
     *  it uses [ImageLoaderFactory.createLoader] to create the loader.
     * 3. If there is none, it uses the [ImageLoaderFactory] found from the context,
     *  and falls back to the factory of [ContextTaskProvider].
     */
    @JvmStatic
    fun getImageLoader(context: Context): ImageLoader =
        holder.a as? ImageLoader ?: createImageLoader(context)

    /**
     * Lock-free lazy creation. holder.a holds either a factory or a finished loader, and every
     * thread returns whichever loader wins the compare-and-set.
     */
    fun createImageLoader(context: Context): ImageLoader {
        var newLoader: ImageLoader? = null
        while (true) {
            val oldLoader = holder.a
            // loader to reuse if the update has to be retried
            val retryLoader: ImageLoader?
            if (oldLoader is ImageLoader) {
                // Another thread already stored a loader: the CAS re-stores that same value. Our
                // own loader is kept in case the CAS fails.
                retryLoader = newLoader
                newLoader = oldLoader
            } else {
                // Create at most once per call; on a retry, the loader built earlier is reused
                // instead of calling a factory again.
                if (newLoader == null) {
                    newLoader = (oldLoader as? ImageLoaderFactory)?.createLoader(context)
                    if (newLoader == null) {
                        // app context impl ImageLoaderFactory
                        val appComponent = context.findApplicationComponent()
                        // create Loader from impl ImageLoaderFactory
                        newLoader = appComponent?.createLoader(context)
                            // create ImageLoader from ContextTaskProvider
                            ?: ContextTaskProvider.getFactory().createLoader(context)
                    }
                }
                retryLoader = newLoader
            }
            // Succeeds only if a still holds exactly the value read above; otherwise the loop
            // reads it again.
            if (LoaderHolder.updater.compareAndSet(holder, oldLoader, newLoader)) {
                return newLoader as ImageLoader
            }
            newLoader = retryLoader
        }
    }

    class LoaderHolder {
        // looked up by name by the updater below
        @JvmField
        @Volatile
        var a: Any? = null

        companion object {
            @JvmStatic
            @get:JvmName("getUpdater")
            val updater =
                AtomicReferenceFieldUpdater.newUpdater(
                    LoaderHolder::class.java,
                    Any::class.java,
                    "a"
                )
        }
    }

    interface ImageLoaderFactory {
        fun createLoader(context: Context): ImageLoader
    }
}
