/*
 * Application entry point that wires app-wide observers to the process lifecycle. On create it
 * adds the app-state provider and every real observer from the factory, registers activity
 * callbacks, and attaches the older App. onTerminate removes the same set with the same filter, so
 * additions and removals match.
 */
package jp.co.valvilio.ichiba

import androidx.lifecycle.ProcessLifecycleOwner
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.app.ActivityStateProvider
import jp.co.valvilio.ichiba.framework.app.ApplicationStateProvider
import jp.co.valvilio.lib.application.ApplicationLifecycleObserverFactory
import jp.co.valvilio.lib.application.NullApplicationLifecycleObserver
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(
    reason = "Ignored as Application class cannot be tested easily, and most logic has been moved to individual implementation."
)
internal class App : Hilt_App() {

    /**
     * Filled in during super.onCreate, so these fields must not be read before it.
     */
    @Inject
    lateinit var lifecycleObserverFactory: ApplicationLifecycleObserverFactory

    @Inject
    lateinit var applicationStateProvider: ApplicationStateProvider

    @Inject
    lateinit var activityStateProvider: ActivityStateProvider

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.let { lifecycle ->
            lifecycle.addObserver(applicationStateProvider)
            lifecycleObserverFactory.observers
                .filter { it !is NullApplicationLifecycleObserver }
                .forEach { lifecycle.addObserver(it) }
        }
        registerActivityLifecycleCallbacks(activityStateProvider)
        // The older screens reach the app through their own App, on this app's context.
        jp.co.valvilio.android.App.attachTo(this)
    }

    /**
     * The platform calls onTerminate only in emulated processes, so this cleanup seldom runs on
     * devices.
     */
    override fun onTerminate() {
        super.onTerminate()
        ProcessLifecycleOwner.get().lifecycle.let { lifecycle ->
            lifecycle.removeObserver(applicationStateProvider)
            lifecycleObserverFactory.observers
                .filter { it !is NullApplicationLifecycleObserver }
                .forEach { lifecycle.removeObserver(it) }
        }
        unregisterActivityLifecycleCallbacks(activityStateProvider)
    }
}
