package jp.co.valvilio.lib.logger.timber

import android.content.Context
import jp.co.valvilio.lib.crashlytics.Crashlytics
import timber.log.Timber

/**
 * This is the tree to handle logging to crashlytics
 * only logs with priority 8 (the release log level) will be forwarded to crashlytics
 */
class CrashlyticsTree(context: Context) : Timber.Tree() {

    /**
     * The throwable is never forwarded. Only the message reaches Crashlytics.
     */
    override fun log(priority: Int, key: String?, message: String, t: Throwable?) {
        // Priority 8 is only used by releaseLogException and releaseLogMessage.
        if (priority == 8) {
            if (key.isNullOrEmpty()) {
                Crashlytics.log(message)
            } else {
                // The tag becomes the key, so a later entry with the same tag replaces this value.
                Crashlytics.setCustomKey(key, message)
            }
        }
    }
}
