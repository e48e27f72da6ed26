package jp.co.valvilio.ichiba.framework.ui.fragment

import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.lib.logger.Logger

open class CoreFragment : Fragment() {

    /**
     * Holds at most one dialog. getAndSet(null) hands each dialog to exactly one caller for
     * dismissal.
     */
    private val progressDialog: AtomicReference<ProgressDialog?> = AtomicReference(null)

    /**
     * Allows handling extra logic on back pressed for fragment.
     *
     * @return true for saying this event has been handled, false to fallback on default behavior.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Getter for acquiring the parent fragment from this fragment.
     *
     * @return Parent fragment or null if fragment has no parent fragment.
     */
    fun <T : Fragment> getParent(): T? {
        // Errors from parentFragment become null. The cast is unchecked, so a wrong T fails at the
        // caller.
        return runCatching { parentFragment }.getOrNull() as T?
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
        return activity as T?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs every lifecycle event with the runtime class name, so each subclass logs under its
        // own name.
        lifecycle.addObserver(object : LifecycleEventObserver {

            fun getFragmentName(): String {
                return this@CoreFragment.javaClass.simpleName + " "
            }

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                Logger.d(getFragmentName() + " lifecycle " + event)
                if (event == Lifecycle.Event.ON_DESTROY) closeProgressDialog()
            }
        })
    }

    fun showProgressDialog(message: String = getString(R.string.loading)) {
        try {
            // Any dialog already held is dismissed first, so repeated calls never stack dialogs.
            progressDialog.getAndSet(null)?.let { alertDialog ->
                if (alertDialog.isShowing) alertDialog.dismiss()
            }
            // The dialog is indeterminate and not cancelable, so it stays until
            // closeProgressDialog runs. If show throws, the exception is swallowed and nothing is
            // held.
            progressDialog.set(ProgressDialog.show(context, null, message, true, false))
        } catch (e: Exception) {
        }
    }

    fun closeProgressDialog() {
        try {
            progressDialog.getAndSet(null)?.let { alertDialog ->
                if (alertDialog.isShowing) alertDialog.dismiss()
            }
        } catch (e: Exception) {
        }
    }
}
