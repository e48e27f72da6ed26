package unnamed

import android.app.Activity
import java.lang.ref.WeakReference
import jp.co.valvilio.ichiba.framework.authentication.SessionReapContract

/**
 * Helper to check if a Weak Reference contains an Activity implementing SessionReapContract
 */
class SessionReapChecker {
    fun check(ref: WeakReference<Activity>?): Boolean {
        // False for a null or cleared reference, or an activity lacking the contract.
        return ref?.get() is SessionReapContract
    }
}
