/*
 * Base activity that styles the system bars, routes back presses to an overridable handler, and
 * keeps three refresh schedulers running while it is visible. onCreate attaches the optional
 * broadcast register, registers back handling and enables edge-to-edge drawing from
 * systemBarStyle; setContentView then wraps each view in a container colored from the same style.
 * onStart enqueues the app-info, cart-badge and event-settings work and onStop cancels the same
 * three.
 */
package jp.co.valvilio.ichiba.framework.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.extensions.wrapInScaffoldContainer
import jp.co.valvilio.ichiba.framework.scheduletask.SchedulerFactory
import jp.co.valvilio.ichiba.framework.scheduletask.scheduler.AppInfoConfigRefreshScheduler
import jp.co.valvilio.ichiba.framework.scheduletask.scheduler.CartBadgeRefreshScheduler
import jp.co.valvilio.ichiba.framework.scheduletask.scheduler.EventSettingsRefreshScheduler
import jp.co.valvilio.ichiba.framework.ui.widget.SystemBarStyle
import jp.co.valvilio.ichiba.framework.ui.widget.toAndroidXNavigationBarStyle
import jp.co.valvilio.ichiba.framework.ui.widget.toAndroidXStatusBarStyle
import jp.co.valvilio.lib.broadcast.activity.LocalBroadcastRegister
import jp.co.valvilio.lib.extensions.registerBackNavigation

/**
 * Define core features and behavior for application level activities.
 * Provides Activity system UI features which are stated by extended classes.
 */
open class CoreActivity : Hilt_CoreActivity() {

    /**
     * Read in onCreate and in setContentView, so subclasses change bar colors and edge-to-edge
     * styling by overriding it.
     */
    open val systemBarStyle: SystemBarStyle = SystemBarStyle.APP_DEFAULT

    val contentView: View
        get() = findViewById(android.R.id.content)

    @Inject
    lateinit var schedulerFactory: SchedulerFactory

    /**
     * The activity's local broadcasts and the listeners that they notify; the component sets it
     * before onCreate, which ties it to this activity's lifecycle. Null: no broadcasts.
     */
    var broadcastRegister: LocalBroadcastRegister? = null

    /**
     * Called on back navigation; finishes the activity. Overrides must call super.
     */
    @CallSuper
    open fun handleOnBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when no register was set before this point; a register set later is not attached
        // here.
        broadcastRegister?.attachTo(this)
        registerBackNavigation {
            handleOnBackPressed()
        }

        enableEdgeToEdge(
            statusBarStyle = systemBarStyle.toAndroidXStatusBarStyle(),
            navigationBarStyle = systemBarStyle.toAndroidXNavigationBarStyle(),
        )
    }

    override fun onStart() {
        super.onStart()
        // A scheduler the factory does not provide comes back null and is skipped by the safe call
        // below.
        val schedulerWorks = listOf(
            schedulerFactory.get(AppInfoConfigRefreshScheduler::class.java),
            schedulerFactory.get(CartBadgeRefreshScheduler::class.java),
            schedulerFactory.get(EventSettingsRefreshScheduler::class.java),
        )
        schedulerWorks.forEach { it?.enqueueWork(this) }
    }

    override fun onStop() {
        super.onStop()
        // Must list the same schedulers as onStart, or work enqueued there keeps running after the
        // activity stops.
        val schedulerWorks = listOf(
            schedulerFactory.get(AppInfoConfigRefreshScheduler::class.java),
            schedulerFactory.get(CartBadgeRefreshScheduler::class.java),
            schedulerFactory.get(EventSettingsRefreshScheduler::class.java),
        )
        schedulerWorks.forEach { it?.cancelWork(this) }
    }

    fun hideActionBar() {
        supportActionBar?.hide()
    }

    /**
     * RESUMED is the highest lifecycle state, so this is true only while the activity is resumed.
     */
    fun isResumedState() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    fun setActionBarHideEnabled(enabled: Boolean) {
        // Any exception from changing hide-on-scroll is swallowed, and nothing happens when there
        // is no support action bar.
        runCatching {
            supportActionBar?.setHideOnContentScrollEnabled(enabled)
        }
        // Disabling also shows the bar, so a bar hidden by scrolling does not stay hidden.
        if (!enabled) {
            showActionBar()
        }
    }

    fun showActionBar() {
        supportActionBar?.show()
    }

    /**
     * A null view is passed on as null without wrapping.
     */
    override fun setContentView(view: View?) {
        super.setContentView(
            view?.wrapInScaffoldContainer(
                systemBarStyle.statusBarColor,
                systemBarStyle.navigationBarColor,
            )
        )
    }
}
