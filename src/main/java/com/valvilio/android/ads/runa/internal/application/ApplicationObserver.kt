/*
 * Registers itself reflectively as activity lifecycle callbacks and relays lifecycle events to
 * listeners stored per activity. On first access it splits a decoded string into names and builds
 * an observer object by reflection. It loads a callback class and then calls the observer's
 * unregister and register methods with itself as the argument. Listeners sit in nested concurrent
 * maps, keyed by an activity key and then by the listener's hashCode, behind weak references. When
 * setup fails, enabled stays false and addListener and detachListener store or remove nothing.
 */
package com.valvilio.android.ads.runa.internal.application

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.internal.di.DiModule
import com.valvilio.android.ads.runa.internal.util.ConfigStringSource
import com.valvilio.android.ads.runa.internal.util.ReflectionHelper
import com.valvilio.android.ads.runa.internal.util.concurrent.AppThreads
import com.valvilio.android.ads.runa.track.Track
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * Observes the activity lifecycle through callbacks that are registered reflectively, and
 * forwards the events to the listeners kept per activity. Listeners are held by weak reference.
 */
internal object ApplicationObserver : Application.ActivityLifecycleCallbacks {
    /**
     * The text from ConfigStringSource.decode is split on '#', and the index constants below pick
     * entries 0 to 4 from the result.
     */
    private const val encodedParts =
        "0d8fe38fe9dfa5bd5fd40a68bfca466fbbc05ea12c0f056e7e88ab919a3cdf86a1f9b38090143047a186b6e9efdc8c3c85c05d45a91d549ce23b5b34a38f743171cd1b263b29b474c12ff3b5e8cf545c66329eac5f9c260b34a1ece5ee4a1874f9ca603c1757f1618b7343dd739a2dd38db420e98dda7837bd0de88ab15011a09d265575fee8a699d48ae00c74e2172380ccce5648be742805db80447406a04845e6780caee5a8a13abcb020b1fd324f"
    /**
     * Entries 0 and 1 go to findPublicMethod, entry 2 names the class loaded as the callback
     * parameter type, and entries 3 and 4 name the methods looked up on the observer.
     */
    private const val holderClassIndex = 0
    private const val helperClassIndex = 1
    private const val loaderClassIndex = 2
    private const val registerMethodIndex = 3
    private const val unregisterMethodIndex = 4

    /**
     * Rises in onActivityStarted and falls in onActivityStopped, so one activity that starts and
     * then stops takes it from 0 to 1 and back to 0.
     */
    @JvmField
    var startedCount = 0

    /**
     * Holds the isChangingConfigurations value of the activity that stopped most recently.
     */
    @JvmField
    var changingConfigurations = false
    /**
     * Starts true so that the unregister and register calls in the second init block actually run;
     * afterwards it holds the result of registerCallbacks.
     */
    private var enabled = true

    /**
     * Init blocks and property initializers run in source order, so this block runs before parts
     * and observer are computed.
     */
    init {
        // Makes sure the DI module is initialized first.
        DiModule
    }

    /**
     * Two listeners with the same hashCode under one activity key replace each other in the inner
     * map.
     */
    private val listenersByKey: ConcurrentHashMap<String, ConcurrentHashMap<Int, WeakReference<ActivityListener>>> =
        ConcurrentHashMap()

    // '#'-separated class and method names used for the reflective registration.
    private val parts: Array<String> = ConfigStringSource.decode(encodedParts).let {
        // An empty decode gives an empty array, which leaves observer null and sends init to its
        // else branch.
        if (it.isNotEmpty()) Regex("#").split(it, 0).toTypedArray() else emptyArray()
    }

    /**
     * Null when parts is empty or findPublicMethod finds nothing; otherwise the found method is
     * invoked on a new instance.
     */
    private var observer: Any? = if (parts.isNotEmpty())
        ReflectionHelper.findPublicMethod(parts[holderClassIndex], parts[helperClassIndex])
            ?.let { (pair, method) ->
                with(ReflectionHelper) { pair.invokeOnNewInstance(method) }
            }
    else null

    private var callbackClass: Class<*>? = null

    init {
        if (observer != null) {
            try {
                // If loading fails, enabled becomes false, so the unregister and register calls in
                // finally both return false without using reflection.
                callbackClass = AppThreads.currentThread.contextClassLoader
                    .loadClass(parts[loaderClassIndex])
            } catch (e: Exception) {
                enabled = false
                Logger.error("Could not use Observer.", e)
                Track.error("", "", "ApplicationObserver|init", e)
                callbackClass = null
            } finally {
                // Unregistering first drops any earlier registration of this object, and enabled
                // becomes true again only if the register call succeeds.
                unregisterCallbacks()
                enabled = registerCallbacks()
            }
        } else {
            enabled = false
            callbackClass = null
            Logger.warn("Could not launch an observer.")
            Track.error("", "", "ApplicationObserver|init", null, "mApplication is null.")
        }
    }

    val isEnabled: Boolean
        get() = enabled

    /**
     * Looks up the register method by name with callbackClass as its parameter type and invokes it
     * with this object; it returns false when disabled, when observer is null, or when reflection
     * throws.
     */
    private fun registerCallbacks(): Boolean {
        if (!enabled) {
            return false
        }

        var isRegistered = false

        try {
            observer?.let { o ->
                val method = o.javaClass.getMethod(
                    parts[registerMethodIndex],
                    callbackClass,
                )

                method.invoke(o, this)
                isRegistered = true
            }
        } catch (e: Exception) {
            Track.error("", "", "ApplicationObserver|registerActivityLifecycleCallbacks", e)
        }
        return isRegistered
    }

    private fun unregisterCallbacks(): Boolean {
        if (!enabled) {
            return false
        }

        var isUndone = false

        try {
            observer?.let { o ->
                val method = o.javaClass.getMethod(
                    parts[unregisterMethodIndex],
                    callbackClass,
                )

                method.invoke(o, this)
                isUndone = true
            }
        } catch (e: Exception) {
            Track.error("", "", "ApplicationObserver|unregisterActivityLifecycleCallbacks", e)
        }
        return isUndone
    }

    /**
     * Joins the class's simple name and the hash code, so an activity MainActivity whose hashCode
     * is 12345 gets "MainActivity:12345".
     */
    private fun contextKey(context: Context): String {
        return context.javaClass.simpleName + ":" + context.hashCode()
    }

    /**
     * Throws IllegalArgumentException for a non-Activity context, and detaches the listener before
     * putting it again, so adding the same listener twice keeps one entry.
     */
    fun addListener(activityContext: Context, listener: ActivityListener): ApplicationObserver {
        require(activityContext is Activity) {
            "'activityContext' must be Activity instance."
        }

        if (enabled) {
            detachListener(activityContext, listener)
            putListener(activityContext, listener)
        }

        return this
    }

    /**
     * Skips both the Activity check and the enabled check, unlike detachListener.
     */
    fun removeListener(context: Context, listener: ActivityListener) =
        removeListenerForKey(contextKey(context), listener)

    fun detachListener(
        activityContext: Context,
        listener: ActivityListener
    ): ApplicationObserver {
        require(activityContext is Activity) {
            "'activityContext' must be Activity instance."
        }

        if (enabled) {
            removeListener(activityContext, listener)
        }

        return this
    }


    private fun putListener(
        context: Context,
        listener: ActivityListener
    ): ConcurrentHashMap<Int, WeakReference<ActivityListener>>? =
        putListenerForKey(contextKey(context), listener)

    /**
     * Returns the live inner map for the key rather than a copy.
     */
    fun getListeners(
        key: String
    ): ConcurrentHashMap<Int, WeakReference<ActivityListener>>? =
        try {
            listenersByKey[key]
        } catch (e: Exception) {
            Track.error("", "", "ApplicationObserver|get", e)
            null
        }

    /**
     * Removes and returns the whole listener map for the key; onActivityDestroyed uses it after
     * notifying the listeners.
     */
    fun takeListeners(
        key: String
    ): ConcurrentHashMap<Int, WeakReference<ActivityListener>>? =
        synchronized(listenersByKey) {
            listenersByKey.remove(key)
        }

    /**
     * A listener whose weak reference is cleared reaches the callback as null. A
     * NullPointerException from one listener is swallowed so the others still run, while any other
     * Throwable ends the loop. onFinally still runs with the key before that Throwable is tracked.
     */
    private fun dispatchToListeners(
        activity: Activity,
        callerName: String,
        callback: (ActivityListener?) -> Unit,
        onFinally: ((String) -> Unit)? = null
    ) {
        try {
            val key = contextKey(activity)
            try {
                getListeners(key)?.let { listenersWeak ->

                    for (entry in listenersWeak.entries) {
                        val listener = entry.value.get()
                        try {
                            callback(listener)
                        } catch (e: NullPointerException) {
                        }
                    }
                }
            } finally {
                onFinally?.invoke(key)
            }
        } catch (e: Throwable) {
            Track.error("", "", "ApplicationObserver|$callerName", e)
        }
    }

    /**
     * Returns the map that put replaced, which is null for the key's first listener and otherwise
     * the same map that was just updated.
     */
    private fun putListenerForKey(
        key: String,
        listener: ActivityListener
    ): ConcurrentHashMap<Int, WeakReference<ActivityListener>>? =
        synchronized(listenersByKey) {
            (listenersByKey[key] ?: ConcurrentHashMap()).also {
                it[listener.hashCode()] = WeakReference(listener)
            }.let {
                listenersByKey.put(key, it)
            }
        }

    /**
     * Returns true whenever the key has a map, even if this listener was not in it.
     */
    private fun removeListenerForKey(
        key: String,
        listener: ActivityListener
    ): Boolean {
        return try {
            synchronized(listenersByKey) {
                listenersByKey[key]?.let {
                    it.remove(listener.hashCode())
                    listenersByKey.put(key, it)
                } != null
            }
        } catch (e: Throwable) {
            false
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Reads localClassName and discards it, so no listener is told about creation.
        activity.localClassName
    }

    override fun onActivityDestroyed(activity: Activity) {
        activity.localClassName

        // After onDestroyed has gone out, the key's map is dropped, so a later activity with the
        // same key starts with no listeners.
        dispatchToListeners(
            activity = activity,
            callerName = "onActivityDestroyed",
            callback = { it?.onDestroyed() },
            onFinally = { key ->
                takeListeners(key)
            }
        )
    }

    override fun onActivityPaused(activity: Activity) {
        activity.localClassName

        dispatchToListeners(
            activity = activity,
            callerName = "onActivityPaused",
            callback = { it?.onPaused() }
        )
    }

    override fun onActivityResumed(activity: Activity) {
        activity.localClassName
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        activity.localClassName
    }

    override fun onActivityStarted(activity: Activity) {
        activity.localClassName

        // Unlike pause and destroy, start and stop call the listeners directly, without the
        // per-listener exception handling in dispatchToListeners.
        startedCount++

        getListeners(contextKey(activity))?.let {
            for (entry in it.entries) {
                entry.value.get()?.onStarted()
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        activity.localClassName

        startedCount--
        changingConfigurations = activity.isChangingConfigurations

        getListeners(contextKey(activity))?.let {
            for (entry in it.entries) {
                entry.value.get()?.onStopped()
            }
        }
    }
}
