/*
 * Stand-in for the Braze SDK's activity lifecycle listener (Braze is not served by any registry).
 * The SDK opens and closes its sessions from these callbacks; the stand-in Braze keeps no
 * sessions, so the callbacks do nothing.
 */
package com.braze

import android.app.Activity
import android.app.Application
import android.os.Bundle

class BrazeActivityLifecycleCallbackListener(
    private val sessionHandlingEnabled: Boolean,
    private val registerInAppMessageManager: Boolean,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
