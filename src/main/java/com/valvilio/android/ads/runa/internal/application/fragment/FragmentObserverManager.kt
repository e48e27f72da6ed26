/*
 * Links one view inside an Activity to the fragment that holds it, and passes show, hide and error
 * events to a single listener only for that fragment. The constructor picks a support mode from
 * Env's activity state and the Activity's type, then registers the Activity with the matching
 * registrar. registerListener finds the holding fragment, stores its class name and subscribes
 * this object to the registrar. Incoming events are filtered against that stored name and sent on
 * through a weak reference. unregisterListener clears that state, so registerListener can run
 * again afterwards.
 */
package com.valvilio.android.ads.runa.internal.application.fragment

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.os.Build
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentActivity
import com.valvilio.android.ads.core.util.Env
import com.valvilio.android.ads.runa.internal.util.containsView
import com.valvilio.android.ads.runa.track.Track
import java.lang.ref.WeakReference

internal class FragmentObserverManager(context: Context) : FragmentEventSink {

    /**
     * The reference is weak, so this manager does not keep the listener alive. Once the listener
     * is collected, events are dropped without notice.
     */
    private var listenerRef: WeakReference<FragmentEventSink>? = null

    private val supportState: Env.SupportActivityState
    val supportMode: FragmentSupportMode

    /**
     * This holds the class name of the fragment found at registration. It stays empty until
     * registerListener succeeds, and every incoming event is compared against it.
     */
    var fragmentName: String = ""
        private set

    val isSupported: Boolean
        get() = supportMode != FragmentSupportMode.NOT_SUPPORTED

    /**
     * This blocks a second registerListener call. Only unregisterListener resets it.
     */
    private var registered = false

    @SuppressLint("NewApi")
    private val lifecycleRegistrar: FragmentTracker<*>

    init {
        // A non-Activity context is rejected before any registrar is touched.
        if (context !is Activity) {
            throw IllegalArgumentException("Context must be ActivityContext.")
        }
        var _mode: FragmentSupportMode? = null
        var _registrar: FragmentTracker<*>? = null
        supportState = Env.getData().supportActivityState

        // AndroidX is tested first. An Activity that is not a FragmentActivity drops to NORMAL if
        // isNormal holds, and otherwise becomes NOT_SUPPORTED.
        when {
            supportState.isAndroidX && context is FragmentActivity -> {
                _mode = FragmentSupportMode.ANDROIDX
                _registrar = AndroidXFragmentRegistrar.apply { register(context) }
            }
            supportState.isNormal -> {
                _mode = FragmentSupportMode.NORMAL
                _registrar = NativeFragmentRegistrar.apply { register(context) }
            }
        }
        supportMode = _mode ?: FragmentSupportMode.NOT_SUPPORTED
        // In NOT_SUPPORTED mode the fallback registrar is never registered. It only fills the
        // field, because registerListener and unregisterListener both return early in that mode.
        lifecycleRegistrar = _registrar ?: NativeFragmentRegistrar
    }

    // Fragments that have a view, followed by the visible fragments nested in them.
    @TargetApi(Build.VERSION_CODES.O)
    fun collectVisibleFragments(list: List<Fragment>?): List<Fragment> {
        // The recursion collects one nesting level per call, so results come out level by level.
        // For example, top fragment A with a view, whose child B also has a view, gives [A, B].
        return if (!list.isNullOrEmpty()) {
            val filtered = list.filter { it.view != null }.filterNotNull()

            filtered + collectVisibleFragments(
                filtered.map { it.childFragmentManager }
                    .flatMap { it.fragments })
        } else {
            emptyList()
        }

    }


    fun collectVisibleSupportFragments(list: List<androidx.fragment.app.Fragment>?): List<androidx.fragment.app.Fragment> {
        return if (!list.isNullOrEmpty()) {
            val filtered = list.filter { it.view != null }.filterNotNull()

            filtered + collectVisibleSupportFragments(
                filtered.map { it.childFragmentManager }
                    .flatMap { it.fragments })
        } else {
            emptyList()
        }

    }

    // When several fragments contain the view, the last collected one is taken.
    @TargetApi(Build.VERSION_CODES.O)
    fun findFragmentForView(view: View, activity: Activity): Fragment? {
        val filtered = collectVisibleFragments(activity.fragmentManager.fragments)
            .filter { fragment -> fragment.view?.let { it.containsView(view) } ?: false }

        // Because deeper levels come later in the list, the last match is the most deeply nested
        // fragment. For example, if A and its child B both contain the view, the list is [A, B]
        // and B is returned.
        return when {
            filtered.size >= 2 -> filtered[filtered.size - 1]
            filtered.size == 1 -> filtered[0]
            else -> null
        }
    }

    @VisibleForTesting
    fun getFragmentNameForView(view: View): String = resolveFragmentName(view)

    @SuppressLint("NewApi")
    fun isRegisteredForView(targetView: View): Boolean {
        return when (supportMode) {
            // The view's context must be the Activity itself. Otherwise the cast throws to the
            // caller, because nothing here catches it.
            FragmentSupportMode.ANDROIDX -> AndroidXFragmentRegistrar.isRegistered(targetView.context as FragmentActivity)
            FragmentSupportMode.NORMAL -> NativeFragmentRegistrar.isRegistered(targetView.context as Activity)
            else -> false
        }
    }

    /**
     * Returns the class name of the fragment holding the view. It returns an empty string when no
     * fragment is found, when the mode is unsupported, or when the lookup throws, for example on a
     * failed context cast; that last case is reported through Track.error.
     */
    fun resolveFragmentName(view: View): String {
        var fragmentName = ""
        try {
            fragmentName = when (supportMode) {
                FragmentSupportMode.ANDROIDX -> {
                    findSupportFragmentForView(
                        view,
                        view.context as FragmentActivity
                    )?.javaClass?.name ?: return fragmentName
                }
                FragmentSupportMode.NORMAL -> {
                    findFragmentForView(
                        view,
                        view.context as Activity
                    )?.javaClass?.name ?: return fragmentName
                }
                else -> return fragmentName
            }
        } catch (exception: Exception) {
            Track.error("", "", "FragmentObserverManager|View.findBelongFragmentName", exception)
        }
        return fragmentName
    }


    @SuppressLint("NewApi")
    fun registerListener(targetView: View, listener: FragmentEventSink): Boolean {
        // If the mode is unsupported or a registration already exists, the method returns false
        // and changes no state.
        if (!isSupported) return false
        if (registered) return false

        return try {
            fragmentName = resolveFragmentName(targetView)
            // A blank name means no fragment holds the view, so nothing is registered and the
            // method returns false.
            if (fragmentName.isNotBlank()) {
                listenerRef = WeakReference(listener)
                // This object is subscribed instead of the listener, so every event goes through
                // the name filter in trackShow, trackHide and trackError.
                lifecycleRegistrar.registerListener(this)
                registered = true
                true
            } else false

        } catch (e: Exception) {
            Track.error("", "", "FragmentObserverManager|registerListener", e)
            false
        }

    }

    @SuppressLint("NewApi")
    fun unregisterListener(): Boolean {
        // The method returns true even if registerListener never succeeded.
        if (!isSupported) return false

        listenerRef = null
        lifecycleRegistrar.unregisterListener(this)
        registered = false
        return true
    }

    override fun trackShow(fragmentName: String) {
        // Events for other fragments are ignored, and any exception thrown by the listener is
        // swallowed.
        if (fragmentName == this.fragmentName) {
            try {
                listenerRef?.get()?.trackShow(fragmentName)
            } catch (ex: Exception) {
            }
        }
    }

    // When several fragments contain the view, the last collected one is taken.
    fun findSupportFragmentForView(view: View, activity: FragmentActivity): androidx.fragment.app.Fragment? {
        val filtered = collectVisibleSupportFragments(activity.supportFragmentManager.fragments)
            .filter { fragment -> fragment.view?.let { it.containsView(view) } ?: false }

        return when {
            filtered.size >= 2 -> filtered[filtered.size - 1]
            filtered.size == 1 -> filtered[0]
            else -> null
        }
    }


    override fun trackHide(fragmentName: String) {
        if (fragmentName == this.fragmentName) {
            try {
                listenerRef?.get()?.trackHide(fragmentName)
            } catch (ex: Exception) {
            }
        }
    }

    override fun trackError(fragmentName: String) {
        if (fragmentName == this.fragmentName) {
            try {
                listenerRef?.get()?.trackError(fragmentName)
            } catch (ex: Exception) {
            }
        }
    }

}
