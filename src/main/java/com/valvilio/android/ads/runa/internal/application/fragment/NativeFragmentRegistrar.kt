package com.valvilio.android.ads.runa.internal.application.fragment

import android.annotation.TargetApi
import android.app.Activity
import android.app.Fragment
import android.app.FragmentManager
import androidx.annotation.VisibleForTesting
import com.valvilio.android.ads.runa.track.Track
import java.lang.ref.WeakReference

/**
 * Simple implementation of the [ActivityFragmentBridge]
 *
 *
 * [FragmentManager.registerFragmentLifecycleCallbacks] is used
 * to register a listener for fragment life-cycle observation, so API level 26 is targeted.
 */
@TargetApi(26)
internal object NativeFragmentRegistrar : ActivityFragmentBridge(FragmentStateListenerListController()) {

    /**
     * Holds the state of the registration process
     */
    private var isRegistered = false

    /** Whether the callbacks are registered (on the activity's fragment manager). */
    fun isRegistered(activity: Activity): Boolean = isRegistered

    public override fun registerListener(listener: FragmentEventSink): Boolean {
        // A listener already held is rejected with false. Otherwise the result of add is returned.
        return if (!listenerController.contains(listener)) {
            listenerController.add(listener)
        } else false
    }

    override fun unregisterListener(listener: FragmentEventSink) {
        listenerController.remove(listener)
    }

    /**
     * Public only so tests can inspect the held references.
     */
    @VisibleForTesting
    public override fun getFragments(): List<WeakReference<FragmentEventSink>> {
        return super.getFragments()
    }

    /**
     * Unregister an [FragmentManager.FragmentLifecycleCallbacks] instance
     * from an [Activity]
     *
     * @param activity The Activity to be unregistered.
     *
     * @return True, if activity is unregistered.
     * False, otherwise.
     */
    override fun unregister(activity: Activity): Boolean {
        var success = false

        try {
            // The flag is cleared and true returned only when the framework call returns normally.
            // An exception leaves both unchanged.
            activity.fragmentManager.unregisterFragmentLifecycleCallbacks(this)
            success = true

            isRegistered = false

        } catch (exception: Exception) {
            // no need to do anything here about it
            // at least we tried!
        }

        return success
    }

    /**
     * Register an [FragmentManager.FragmentLifecycleCallbacks] instance
     * to an [Activity]
     *
     * @param activity The Activity that will register the callback.
     *
     * @return `true` if registration succeeded, `false` otherwise.
     */
    override fun register(activity: Activity): Boolean {
        var success = false

        // This object is a singleton, so the flag keeps the same callback from being added twice.
        // While it is set, every call returns false without touching the activity.
        if (!isRegistered) {
            try {
                // Passing true also delivers callbacks for fragments nested inside this activity's
                // fragments.
                activity.fragmentManager.registerFragmentLifecycleCallbacks(this, true)
                isRegistered = true
                success = true
            } catch (exception: Exception) {
                // registration failed
            }
        }

        return success
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        try {
            f::class.java

            // Listeners whose referent has already been collected are skipped.
            forEachFragment("OriginFragmentLifecycleObserver|onFragmentPaused") { _, wListener ->
                wListener.get()?.trackHide(f::class.java.name)
            }

        } catch (e: Exception) {
            // A throwing listener stops the rest from being notified. The error is reported here
            // rather than reaching the fragment manager's dispatch.
            Track.error(
                "", "", "OriginFragmentLifecycleObserver|onFragmentPaused", e,
                "Fragment: " + f::class.java.simpleName
            )
        }

    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        try {
            f::class.java

            forEachFragment("OriginFragmentLifecycleObserver|onFragmentResumed") { _, wListener ->
                wListener.get()?.trackShow(f::class.java.name)
            }
        } catch (e: Exception) {
            Track.error(
                "", "", "OriginFragmentLifecycleObserver|onFragmentResumed", e,
                "Fragment: " + f::class.java.simpleName
            )
        }
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        f::class.java

        // With no listener held there is nothing to notify or trim.
        if (super.getFragments().isEmpty()) {
            return
        }

        val delete = ArrayList<FragmentEventSink>()
        var trimIndex = -1
        try {

            // The list is left unchanged during iteration. Live listeners are notified and queued
            // for removal, and a collected one only records its position, with each later one
            // overwriting the earlier.
            forEachFragment("OriginFragmentLifecycleObserver|onFragmentViewDestroyed") { position, wListener ->
                wListener.get()?.run {
                    this.trackHide(f::class.java.name)
                    delete.add(this)
                } ?: run {
                    trimIndex = position
                }
            }

            // do a delayed trim from the array
            if (-1 < trimIndex) {
                // Runs after the loop so the trim cannot disturb forEachFragment.
                trimTo(trimIndex)
            }

            // do a delayed deletion
            for (deletable in delete) {
                // Each live listener thus gets one trackHide here and must register again to
                // receive further events.
                remove(deletable)
            }

        } catch (e: Exception) {
            Track.error("", "", "OriginFragmentLifecycleObserver|onFragmentViewDestroyed", e, "Fragment: " + f::class.java.simpleName)
        }

    }
} // class
