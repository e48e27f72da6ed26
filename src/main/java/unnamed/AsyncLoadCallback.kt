package unnamed

import android.content.Context

/**
 * A callback interface for loading content.
 */
interface AsyncLoadCallback {

    /**
     * Loads content for the given context and timestamp. Returns null unless overridden.
     */
    fun load(context: Context, initialTimestamp: Long?): String? = null

}
