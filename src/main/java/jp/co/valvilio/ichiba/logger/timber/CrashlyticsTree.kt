/*
 * A Timber tree that turns on Crashlytics collection when it is built and forwards only priority-8
 * entries: untagged ones go to log, tagged ones to setCustomKey.
 */
package jp.co.valvilio.ichiba.logger.timber

import android.content.Context
import jp.co.valvilio.ichiba.crashlytics.Crashlytics
import timber.log.Timber

internal class CrashlyticsTree(context: Context) : Timber.Tree() {

    init {
        Crashlytics.setCollectionEnabled(true)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only logs with priority 8 are forwarded to Crashlytics
        if (priority != 8) return
        // Both a null and an empty tag count as untagged here.
        if (tag.isNullOrEmpty()) Crashlytics.log(message)
        else Crashlytics.setCustomKey(tag, message)
    }

}
