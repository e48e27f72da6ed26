/*
 * Callbacks for a fragment being attached, a context becoming available and clearing. The
 * interface itself fixes no call order.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment

interface FragmentNavigationListener {

    fun onFragmentAttached(fragment: Fragment)
    fun onCleared()
    fun onContextAvailable(context: Context)
}
