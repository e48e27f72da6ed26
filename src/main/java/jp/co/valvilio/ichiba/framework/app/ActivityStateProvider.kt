/*
 * Interface for exposing the current Activity, both as a settable weak reference and as a
 * StateFlow of it.
 */
package jp.co.valvilio.ichiba.framework.app

import android.app.Activity
import android.app.Application
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.StateFlow

interface ActivityStateProvider : Application.ActivityLifecycleCallbacks {
    var currentActivity: WeakReference<Activity>?
    var currentActivityFlow: StateFlow<WeakReference<Activity>?>
}
