/*
 * Provides a factory that builds a new ImageLoader2 for each context, with Unit registered in its
 * services under a private Unit-keyed service key.
 */
package unnamed

import android.content.Context

val factory = ImageLoaderProvider.ImageLoaderFactory{ context ->
    buildSession(context = context)
}


private val unitKey = ServiceContainer.ServiceKey(Unit)

private fun buildSession(context: Context) : ImageLoader2 {
    val builder = ImageLoader2.Builder(context)
    builder.services.register(unitKey, Unit)
    return builder.build()
}
