/*
 * On application creation, reads the previously stored app version and the current version name. A
 * non-blank stored version flags the app-start push permission prompt as already shown. A current
 * version that compares above the stored one triggers an Update tracking event in a coroutine.
 */
package jp.co.valvilio.ichiba.application.lifecycle

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import jp.co.valvilio.ichiba.framework.adjust.AdjustTracker
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackingEvent
import jp.co.valvilio.ichiba.framework.adjust.AdjustTrackingParam
import jp.co.valvilio.ichiba.framework.adjust.sendTrackingCatching
import jp.co.valvilio.ichiba.framework.notification.permission.PushPermissionPreferences
import jp.co.valvilio.ichiba.framework.util.VersionUtil
import jp.co.valvilio.ichiba.framework.version.VersionPreferences
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.extensions.isNotNullOrBlank
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Track general upgrade event
 */
class AppUpgradeApplicationLifecycleObserver(
    private val application: Context,
    private val adjustTracker: AdjustTracker,
) : ApplicationLifecycleObserver {

    /**
     * Coroutines launched here belong to this scope's own Job, not to the owner's lifecycle.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    override fun onCreate(owner: LifecycleOwner) {
        val preferences = VersionPreferences(application)
        val pushPreferences = PushPermissionPreferences(application)

        // Keeps only the text before the first hyphen, so "3.2.0-beta" becomes "3.2.0"; with no
        // stored version the result is null.
        val prevVer = preferences.appVersion?.split("-")?.firstOrNull()
        val currentVer = VersionUtil.getVersionName(application, true)

        if (prevVer.isNotNullOrBlank()) {
            pushPreferences.setAppStartPushPermissionShown(true)
        }

        // An update event needs both versions, with compare returning a positive value, e.g.
        // "3.3.0" against "3.2.0".
        if (!currentVer.isNullOrEmpty() && prevVer != null &&
            VersionUtil.compare(currentVer, prevVer) > 0
        ) {
            // Launching keeps onCreate from waiting on the tracking call.
            scope.launch {
                adjustTracker.sendTrackingCatching(AdjustTrackingParam(AdjustTrackingEvent.Update))
            }
        }
    }
}
