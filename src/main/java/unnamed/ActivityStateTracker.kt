/*
 * Tracks the current Activity from lifecycle callbacks and publishes it as a property and as a
 * StateFlow. Created, started and resumed store a weak reference to that activity, and paused
 * clears it. The setter on currentActivity also writes the flow, so observers see each change.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import java.lang.ref.WeakReference
import jp.co.valvilio.ichiba.framework.app.ActivityStateProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ActivityStateTracker : ActivityStateProvider {
    private val currentActivityState = MutableStateFlow<WeakReference<Activity>?>(null)

    override var currentActivity: WeakReference<Activity>? = null
        set(value) {
            field = value
            currentActivityState.value = value
        }

    override var currentActivityFlow: StateFlow<WeakReference<Activity>?> = currentActivityState.asStateFlow()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.currentActivity = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        this.currentActivity = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        this.currentActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // Between one activity's pause and the next one's create, the value is null.
        this.currentActivity = null
    }

    override fun onActivityStopped(activity: Activity) {
        //DO NOTHING
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        //DO NOTHING
    }

    override fun onActivityDestroyed(activity: Activity) {
        //DO NOTHING
    }
}
