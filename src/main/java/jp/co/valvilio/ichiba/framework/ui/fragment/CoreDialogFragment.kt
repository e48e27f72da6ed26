package jp.co.valvilio.ichiba.framework.ui.fragment

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity

open class CoreDialogFragment : AppCompatDialogFragment() {
    /**
     * Allows handling extra logic on back pressed.
     *
     * @return true for saying this event has been handled, false to fallback on default behavior.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Getter for acquiring the parent activity from this fragment.
     *
     * @param T type of activity which fragment is being attached.
     * @return activity if not null otherwise null is returned.
     */
    @Suppress("TooGenericExceptionCaught", "UnsafeCast")
    fun <T : FragmentActivity> getParentActivity(): T? {
        var activity: FragmentActivity? = null
        try {
            activity = getActivity()
        } catch (ignored: Exception) {
        }
        // Any exception from getActivity() yields null. The cast is unchecked because T is erased,
        // so a mismatched type fails only where the caller uses the result.
        return activity as T?
    }
}
