package com.valvilio.tech.mobile.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.Date

/**
 * Follows the app's activities for the analytics SDK: the activity in front and whether the app is
 * in the foreground. Each launch (a [register] at process start) is counted in the launch history
 * kept on the device: the first and the previous launch, the version before the last upgrade, and
 * the upgrade's date and the launches since it.
 */
internal class ActivityLifecycleObserver(context: Context) : Application.ActivityLifecycleCallbacks {

    /**
     * A snapshot of the launch history and the activity in front, in the names [TrackerState]
     * carries them: [sessionId] is the version before the last upgrade, [count] the launches since
     * it, [timestamp] the first launch, [expireTime] the previous launch and [lastSeen] the upgrade.
     */
    class SessionInfo(
        val sessionId: String?,
        val count: Int,
        val timestamp: Date,
        val expireTime: Date,
        val lastSeen: Date,
        val activityRef: WeakReference<Activity>?
    )

    private val preferences =
        context.getSharedPreferences("com.valvilio.tech.mobile.analytics.lifecycle", Context.MODE_PRIVATE)
    private var current: WeakReference<Activity>? = null
    private var started = 0

    fun register(context: Context) {
        val now = System.currentTimeMillis()
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        val upgraded = !preferences.contains(KEY_VERSION) || preferences.getString(KEY_VERSION, null) != version
        preferences.edit().apply {
            if (!preferences.contains(KEY_FIRST_LAUNCH)) putLong(KEY_FIRST_LAUNCH, now)
            putLong(KEY_PREVIOUS_LAUNCH, preferences.getLong(KEY_LAST_LAUNCH, now))
            putLong(KEY_LAST_LAUNCH, now)
            if (upgraded) {
                putString(KEY_PREVIOUS_VERSION, preferences.getString(KEY_VERSION, null))
                putString(KEY_VERSION, version)
                putLong(KEY_UPGRADE, now)
            }
            putInt(KEY_LAUNCHES, if (upgraded) 1 else preferences.getInt(KEY_LAUNCHES, 0) + 1)
        }.apply()
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
    }

    fun getSessionInfo(): SessionInfo {
        val now = System.currentTimeMillis()
        return SessionInfo(
            preferences.getString(KEY_PREVIOUS_VERSION, null),
            preferences.getInt(KEY_LAUNCHES, 0),
            Date(preferences.getLong(KEY_FIRST_LAUNCH, now)),
            Date(preferences.getLong(KEY_PREVIOUS_LAUNCH, now)),
            Date(preferences.getLong(KEY_UPGRADE, now)),
            current
        )
    }

    fun isInForeground(): Boolean = started > 0

    fun getCurrentActivityClassName(): String = current?.get()?.javaClass?.name ?: ""

    override fun onActivityStarted(activity: Activity) {
        started++
    }

    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        started--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    private companion object {
        const val KEY_FIRST_LAUNCH = "first_launch"
        const val KEY_PREVIOUS_LAUNCH = "previous_launch"
        const val KEY_LAST_LAUNCH = "last_launch"
        const val KEY_VERSION = "version"
        const val KEY_PREVIOUS_VERSION = "previous_version"
        const val KEY_UPGRADE = "upgrade"
        const val KEY_LAUNCHES = "launches"
    }
}
