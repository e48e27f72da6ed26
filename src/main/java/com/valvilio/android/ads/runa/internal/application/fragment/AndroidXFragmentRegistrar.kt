/*
 * Relays fragment lifecycle events from an activity's support fragment manager to weakly held
 * FragmentEventSink listeners. register attaches this singleton as the callbacks. On resume each
 * live listener gets trackShow with the fragment's class name, and on pause it gets trackHide.
 * When a fragment's view is destroyed, every live listener gets trackHide and is removed, so it
 * must register again. Exceptions in the callbacks are sent to Track.error.
 */
package com.valvilio.android.ads.runa.internal.application.fragment

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.valvilio.android.ads.runa.track.Track
import java.lang.ref.WeakReference

/**
 * Simple implementation of the [FragmentActivityBridge]
 */
internal object AndroidXFragmentRegistrar : FragmentActivityBridge(FragmentStateListenerListController()) {

    /**
     * Holds the state of the registration process
     */
    private var isRegistered = false

    /** Whether the callbacks are registered (on the activity's fragment manager). */
    fun isRegistered(activity: FragmentActivity): Boolean = isRegistered

    /**
     * A listener already present is not added twice and yields false; otherwise the controller's
     * add result is returned.
     */
    public override fun registerListener(listener: FragmentEventSink): Boolean {
        return if (!listenerController.contains(listener)) {
            listenerController.add(listener)
        } else false
    }

    override fun unregisterListener(listener: FragmentEventSink) {
        listenerController.remove(listener)
    }

    @VisibleForTesting
    public override fun getFragments(): List<WeakReference<FragmentEventSink>> {
        return super.getFragments()
    }

    /**
     * Unregister an [FragmentManager.FragmentLifecycleCallbacks] instance
     * from an [FragmentActivity]
     */
    override fun unregister( activity: FragmentActivity): Boolean {
        var status = false

        try {
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
            status = true

            // The flag is cleared only when the unregister call returns without throwing; on
            // failure the method returns false and the flag stays set.
            isRegistered = false

        } catch (exception: Exception) {
            // no need to do anything here about it
            // at least we tried!
        }

        return status
    }

    /**
     * Register an [FragmentManager.FragmentLifecycleCallbacks] instance
     * to an [FragmentActivity]
     */
    override fun register(activity: FragmentActivity): Boolean {
        var status = false

        // The flag is not kept per activity. After registering on activity A, a call for activity
        // B returns false and registers nothing until unregister has run. isRegistered(activity)
        // likewise ignores its argument.
        if (!isRegistered) {
            try {
                // Passing true also delivers callbacks for child fragments nested under this
                // manager's fragments.
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(this, true)
                isRegistered = true
                status = true
            } catch (exception: Exception) {
                // registration failed
            }
        }

        return status
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        try {
            f::class.java

            forEachFragment("XFragmentLifecycleObserver|onFragmentPaused") { _, wListener ->
                wListener.get()?.trackHide(f::class.java.name)
            }

        } catch (e: Exception) {
            Track.error(
                "", "", "XFragmentLifecycleObserver|onFragmentPaused", e,
                "Fragment: " + f::class.java.simpleName
            )
        }

    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        try {
            f::class.java

            forEachFragment("XFragmentLifecycleObserver|onFragmentResumed") { _, wListener ->
                wListener.get()?.trackShow(f::class.java.name)
            }

        } catch (e: Exception) {
            Track.error(
                "",
                "",
                "XFragmentLifecycleObserver|onFragmentResumed",
                e,
                "Fragment: ${f::class.java.simpleName}"
            )
        }
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        f::class.java

        // With no listeners there is nothing to notify or prune.
        if (super.getFragments().isEmpty()) return

        val delete = ArrayList<FragmentEventSink>()
        var trimIndex = -1
        try {

            // Live listeners are collected and the position of a cleared reference is noted, and
            // both changes are applied after the walk, so the list is not modified while
            // forEachFragment iterates it.
            forEachFragment("XFragmentLifecycleObserver|onFragmentViewDestroyed") { position, wListener ->
                wListener.get()?.run {
                    this.trackHide(f::class.java.name)
                    delete.add(this)
                } ?: run {
                    // Later cleared references overwrite earlier ones, so only the last such
                    // position reaches trimTo; for example, references cleared at positions 1 and
                    // 3 give trimTo(3).
                    trimIndex = position
                }
            }

            // do a delayed trim from the array
            if (-1 < trimIndex) {
                trimTo(trimIndex)
            }

            // do a delayed deletion
            for (deletable in delete) {
                remove(deletable)
            }

        } catch (e: Exception) {
            Track.error(
                "",
                "",
                "XFragmentLifecycleObserver|onFragmentViewDestroyed",
                e,
                "Fragment: ${f::class.java.simpleName}"
            )
        }

    }
} // class
