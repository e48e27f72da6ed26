/*
 * Lifecycle observer contract that requires resume, pause and destroy callbacks from implementers.
 */
package unnamed

import androidx.lifecycle.LifecycleObserver

interface ComponentLifecycle: LifecycleObserver {
    fun onResume()
    fun onPause()
    fun onDestroy()
}
