package unnamed

import android.content.Context

/**
 * Get the [ImageLoader.Factory] from application
 */
internal fun Context.findApplicationComponent(): ImageLoader.Factory? {
    // Null when the application class does not implement ImageLoader.Factory.
    return applicationContext as? ImageLoader.Factory
}
