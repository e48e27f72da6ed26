/*
 * Ties one activity's lifecycle to several broadcast receivers and refresh schedulers, and fans
 * each received broadcast out to weakly held listeners. Callers file listeners with addListener
 * and bind an activity with attachTo, which installs the lifecycle observer. The connectivity and
 * login receivers live from ON_CREATE to ON_DESTROY. The config, event setting and cart badge
 * receivers and the schedulers live from ON_START to ON_STOP. Each receiver acts only when the
 * delivering context is a CoreActivity, and it reads the listener lists from that activity's
 * broadcastRegister rather than from the instance that registered it.
 */
package jp.co.valvilio.ichiba.common.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.PatternMatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import jp.co.valvilio.android.cartbadge.CartBadgeManager
import jp.co.valvilio.android.cartbadge.CartBadgeRefreshScheduler
import jp.co.valvilio.android.common.NetworkUtils
import jp.co.valvilio.android.config.manager.ConfigManager
import jp.co.valvilio.android.config.manager.ConfigRefreshScheduler
import jp.co.valvilio.android.notification.NotificationSettingsRefreshScheduler
import jp.co.valvilio.android.rx.FireAndForgetCompletable
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.common.broadcast.listener.CartBadgeListener
import jp.co.valvilio.ichiba.common.broadcast.listener.ConfigurationListener
import jp.co.valvilio.ichiba.common.broadcast.listener.ConnectivityListener
import jp.co.valvilio.ichiba.common.broadcast.listener.EventSettingListener
import jp.co.valvilio.ichiba.common.broadcast.listener.LoginStateListener
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.event.EventSettingsRefreshScheduler
import jp.co.valvilio.ichiba.logger.Logger

/**
 * A BroadcastRegister class that register themselves to corresponding [LifecycleOwner].
 */
class BroadcastRegister(private val context: Context, private val configManager: ConfigManager, private val cartBadgeManager: CartBadgeManager) {
    /**
     * Held weakly so this object does not keep the activity alive; once the activity is collected,
     * every lifecycle callback below does nothing.
     */
    private var activityRef: WeakReference<AppCompatActivity>? = null
    /**
     * Listeners are held through WeakReference, so a listener that is collected leaves behind an
     * entry whose get() returns null, and every dispatch skips it through the null-safe call.
     */
    private var configListeners = ArrayList<WeakReference<ConfigurationListener>>()
    private var connectivityListeners = ArrayList<WeakReference<ConnectivityListener>>()
    private var eventSettingListeners = ArrayList<WeakReference<EventSettingListener>>()
    private var loginStateListeners = ArrayList<WeakReference<LoginStateListener>>()
    private var cartBadgeListeners = ArrayList<WeakReference<CartBadgeListener>>()
    /**
     * Found the reference from list with the given behaviour.
     */
    private fun <T> findListenerRef(listeners: ArrayList<WeakReference<T>>, behaviour: T): WeakReference<T>? = listeners.find { it.get() == behaviour }

    /**
     * Add given behaviour to the given list.
     * It will check if the element already exists or not.
     */
    private fun <T> addToList(listeners: ArrayList<WeakReference<T>>, behaviour: T): ArrayList<WeakReference<T>> {
        // Duplicates are detected by comparing referents with ==, so two distinct objects whose
        // equals returns true count as the same listener and only the first is kept.
        if (findListenerRef(listeners, behaviour) != null) return listeners

        if (listeners.any { it.get() == behaviour })
            return listeners

        listeners.add(WeakReference(behaviour))
        return listeners
    }

    /**
     * Remove given behaviour from the given list.
     */
    private fun <T> removeFromList(listeners: ArrayList<WeakReference<T>>, behaviour: T): ArrayList<WeakReference<T>> {
        // Because addToList keeps at most one entry per referent, removing the first match removes
        // the listener entirely; removing a listener that was never added is a no-op.
        findListenerRef(listeners, behaviour)?.let { listeners.remove(it) }
        return listeners
    }


    /**
     * Add associated listener to listen the corresponding broadcast.
     */
    fun addListener(behaviour: Any): BroadcastRegister {
        // The checks are independent ifs rather than else-if, so one object implementing several
        // interfaces is filed in every matching list. For example, an activity that implements
        // both ConfigurationListener and CartBadgeListener ends up in two lists.
        if (behaviour is ConfigurationListener) {
            addToList(configListeners, behaviour)
        }
        if (behaviour is ConnectivityListener) {
            addToList(connectivityListeners, behaviour)
        }
        if (behaviour is EventSettingListener) {
            addToList(eventSettingListeners, behaviour)
        }
        if (behaviour is LoginStateListener) {
            addToList(loginStateListeners, behaviour)
        }
        if (behaviour is CartBadgeListener) {
            addToList(cartBadgeListeners, behaviour)
        }
        return this
    }

    /**
     * Remove your listener manually
     */
    fun removeListener(behaviour: Any): BroadcastRegister {
        // Mirrors addListener, so an object is removed from every list whose interface it
        // implements.
        if (behaviour is ConfigurationListener) {
            removeFromList(configListeners, behaviour)
        }
        if (behaviour is ConnectivityListener) {
            removeFromList(connectivityListeners, behaviour)
        }
        if (behaviour is EventSettingListener) {
            removeFromList(eventSettingListeners, behaviour)
        }
        if (behaviour is LoginStateListener) {
            removeFromList(loginStateListeners, behaviour)
        }
        if (behaviour is CartBadgeListener) {
            removeFromList(cartBadgeListeners, behaviour)
        }
        return this
    }

    /**
     * Config Related Implementation
     */
    private val configFilter = IntentFilter("BROADCAST_CONFIG_REFRESH")
    private val configReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null context, or any context that is not a CoreActivity, fails the is-check, and
            // the broadcast is dropped.
            if ((context is CoreActivity).not()) return

            val actualContext = context as CoreActivity
            // Iterates over a copy, so a listener that adds or removes listeners inside its
            // callback cannot disturb the loop; configManager.getConfig() is called once per live
            // listener.
            ArrayList(actualContext.broadcastRegister.configListeners).forEach {
                it.get()?.onConfigurationChanged(configManager.getConfig())
            }
        }
    }


    /**
     * Connectivity Changed Related Implementation.
     */
    private val connectivityFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ((context is CoreActivity).not()) return

            val actualContext = context as CoreActivity
            // The filter already restricts the action, but the explicit comparison keeps the
            // dispatch limited to the connectivity action.
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
                // NetworkUtils.isNetworkAvailable is evaluated again for each listener, not once per
                // broadcast.
                ArrayList(actualContext.broadcastRegister.connectivityListeners).forEach { it.get()?.onConnectivityChanged(NetworkUtils.isNetworkAvailable(context)) }
            }
        }
    }

    /**
     * Event Related Implementation.
     */
    private val eventSettingFilter = IntentFilter("event_setting_refreshed_kt")
    private val eventSettingReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ((context is CoreActivity).not()) return

            val actualContext = context as CoreActivity
            // Only the exact action string the filter was built with triggers the callbacks.
            if ("event_setting_refreshed_kt" == intent.action) {
                ArrayList(actualContext.broadcastRegister.eventSettingListeners).forEach { it.get()?.onEventSettingChanged() }
            }
        }
    }

    /**
     * Login State Related Implementation.
     */
    private val loginStateFilter = IntentFilter().apply {
        // Because the filter also declares a data scheme and path, an intent matches only if it
        // carries a "package" URI whose path starts with this app's package name.
        addAction("jp.co.valvilio.sdtd.user.APP_LOGIN")
        addAction("jp.co.valvilio.sdtd.user.APP_LOGOUT")
        addDataScheme("package")
        addDataPath(context.packageName, PatternMatcher.PATTERN_PREFIX)
    }
    private val loginStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ((context is CoreActivity).not()) return

            val actualContext = context as CoreActivity
            if ("jp.co.valvilio.sdtd.user.APP_LOGIN" == intent.action || "jp.co.valvilio.sdtd.user.APP_LOGOUT" == intent.action) {
                // Listeners receive true for the login action and false for the logout action.
                ArrayList(actualContext.broadcastRegister.loginStateListeners).forEach { it.get()?.onLoginStateChanged("jp.co.valvilio.sdtd.user.APP_LOGIN" == intent.action) }

                // After the listeners are notified, a cart badge refresh is started without
                // waiting for or observing its result.
                FireAndForgetCompletable.fireAndForgetCallable(
                        Callable { cartBadgeManager.refresh(false) },
                        Transformers.defaultCompletable<Any>()
                )
            }
        }
    }

    /**
     * CartBadge Related Implementation.
     */
    private val cartBadgeFilter = IntentFilter().apply {
        addAction("jp.co.valvilio.android.CARTBADGE_CHANGED")
    }
    private val cartBadgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if ((context is CoreActivity).not()) return

            val actualContext = context as CoreActivity
            ArrayList(actualContext.broadcastRegister.cartBadgeListeners).forEach {
                // A null intent or a missing extra both yield a count of 0.
                it.get()?.onCartBadgeCountChanged(intent?.getIntExtra("CART_BADGE_COUNT", 0) ?: 0)
            }

        }
    }


    /**
     * Uses annotation-based lifecycle callbacks. Each registration or scheduler call below sits in
     * its own try block, so a failure in one is logged and does not skip the rest.
     */
    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreated() {
            activityRef?.get()?.let {
                Logger.debug(it.javaClass.simpleName + " register broadcast")
                try {
                    // Registered directly on the activity with no export flag, unlike the other
                    // receivers, which go through ContextCompat with RECEIVER_NOT_EXPORTED.
                    it.registerReceiver(connectivityReceiver, connectivityFilter)
                } catch (e: Exception) {
                    Logger.error(e)
                }
                try {
                    ContextCompat.registerReceiver(it, loginStateReceiver, loginStateFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            try {
                // Pushes the current cart count to listeners on every start, so they show an
                // up-to-date value even if broadcasts arrived while the cart badge receiver was
                // unregistered during the stopped period.
                ArrayList(cartBadgeListeners).forEach {
                    it.get()?.onCartBadgeCountChanged(cartBadgeManager.count)
                }
            } catch (error: Exception) {
                Logger.error(error)
            }

            activityRef?.get()?.let {
                Logger.debug(it.javaClass.simpleName + " register broadcast")
                try {
                    ContextCompat.registerReceiver(it, configReceiver, configFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
                } catch (e: Exception) {
                    Logger.error(e)
                }
                try {
                    ContextCompat.registerReceiver(it, eventSettingReceiver, eventSettingFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
                } catch (e: Exception) {
                    Logger.error(e)
                }
                try {
                    // Each acquire here is paired with a release in onStop, so the scheduler sees
                    // one hold per started activity.
                    ConfigRefreshScheduler.acquire(it)
                } catch (e: Exception) {
                    Logger.error(e)
                }
                try {
                    EventSettingsRefreshScheduler.acquire(it)
                } catch (e: Exception) {
                    Logger.error(e)
                }
                try {
                    NotificationSettingsRefreshScheduler.start(it)
                } catch (e: Exception) {
                    Logger.error(e)
                }
                try {
                    // The receiver and the holder share one try block, so if registration throws,
                    // addHolder is skipped. onStop undoes the two steps in separate blocks, so
                    // removeHolder still runs.
                    ContextCompat.registerReceiver(it, cartBadgeReceiver, cartBadgeFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
                    CartBadgeRefreshScheduler.addHolder(it)
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
        }

        // Reverses onStart. Unregistering a receiver that was never registered makes
        // unregisterReceiver throw IllegalArgumentException, which is caught and logged here.
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            activityRef?.get()?.let {
                try {
                    it.unregisterReceiver(configReceiver)
                } catch (e: Exception) {
                    Logger.error(e)
                }
                try {
                    it.unregisterReceiver(eventSettingReceiver)
                } catch (e: Exception) {
                    Logger.error(e)
                }
                try {
                    ConfigRefreshScheduler.release(it)
                } catch (e: Exception) {
                    Logger.error(e)
                }
                try {
                    EventSettingsRefreshScheduler.release(it)
                } catch (e: Exception) {
                    Logger.error(e)
                }
                try {
                    NotificationSettingsRefreshScheduler.stop(it)
                } catch (e: Exception) {
                    Logger.error(e)
                }
                try {
                    it.unregisterReceiver(cartBadgeReceiver)
                } catch (e: Exception) {
                    Logger.error(e)
                }
                try {
                    CartBadgeRefreshScheduler.removeHolder(it)
                } catch (e: Exception) {
                    Logger.error(e)
                }

            }
        }

        // Reverses onCreate by releasing the two receivers that stay registered across stop and
        // start.
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            activityRef?.get()?.let {
                Logger.debug(it.javaClass.simpleName + " unregister broadcast")
                try {
                    it.unregisterReceiver(connectivityReceiver)
                } catch (e: Exception) {
                    Logger.error(e)
                }
                try {
                    it.unregisterReceiver(loginStateReceiver)
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }
        }
    }

    /**
     * In order to attach the object with activity's lifecycle
     */
    fun attachTo(activity: AppCompatActivity): BroadcastRegister {
        // LifecycleRegistry replays missed events to a newly added observer, so attaching after
        // creation still runs onCreated, and onStart if the activity is already started. Adding
        // the same observer object twice is ignored by the registry, but a second call still
        // replaces activityRef.
        activityRef = WeakReference(activity)
        activity.lifecycle.addObserver(lifecycleObserver)
        return this
    }
}
