/*
 * Declares the contract for opening a URL from a given Android Context.
 */
package unnamed

import android.content.Context

abstract class BaseUrlLauncher : AnalyticsEventFilter {
    abstract fun openUrl(
        context: Context,
        url: String,
    )
}
