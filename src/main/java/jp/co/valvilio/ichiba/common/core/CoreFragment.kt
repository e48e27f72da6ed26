/*
 * Base fragment that manages a single progress dialog and logs every lifecycle event under the
 * runtime subclass name. The show and dismiss methods both take the current dialog out of an
 * AtomicReference before acting, so at most one dialog is held at a time. The ON_DESTROY callback
 * dismisses whatever dialog is still held. onCreate calls setupViews after super.onCreate and then
 * registers the logging observer.
 */
package jp.co.valvilio.ichiba.common.core

import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.atomic.AtomicReference
import jp.co.valvilio.ichiba.common.R
import jp.co.valvilio.ichiba.logger.Logger

open class CoreFragment : Fragment() {

    /**
     * Holds the dialog currently shown by showProgressDialog, or null after a dismiss or when
     * nothing has been shown.
     */
    val progressDialog = AtomicReference<ProgressDialog?>()

    fun dismissProgressDialog() {
        try {
            // getAndSet(null) empties the reference in one step, so a second concurrent caller
            // gets null and does not dismiss the same dialog again.
            val dialog = progressDialog.getAndSet(null)
            if (dialog?.isShowing == true) dialog.dismiss()
        } catch (ignore: Exception) {
        }
    }

    /**
     * Returns the host activity cast to T, or null if getActivity throws. Because the cast is
     * unchecked under type erasure, a wrong T fails where the caller uses the result.
     */
    fun <T : FragmentActivity?> getFragmentActivity(): T? {
        val activity: FragmentActivity?
        activity = try {
            getActivity()
        } catch (e: Exception) {
            return null
        }
        return activity as T?
    }

    /**
     * The default message is read with getString when the call is made, so the fragment must be
     * attached to use the default.
     */
    fun showProgressDialog(message: String = getString(R.string.loading_message)) {
        try {
            val dialog = progressDialog.getAndSet(null)
            if (dialog?.isShowing == true) dialog.dismiss()
            // The dialog is untitled, indeterminate and not cancelable. If show throws, the
            // exception is swallowed and the reference stays null because it was emptied just
            // above.
            progressDialog.set(ProgressDialog.show(context, null, message, true, false))
        } catch (ignore: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        lifecycle.addObserver(object : LifecycleObserver {

            // This is recomputed on each access and ends with a space, so log lines read like
            // "MyFragment lifecycle onStop".
            val logTag: String
                get() = this@CoreFragment::class.java.simpleName + " "

            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                Logger.debug("${logTag}lifecycle onCreate")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                Logger.debug("${logTag}lifecycle onDestroy")
                // This makes sure a progress dialog left open does not outlive the fragment.
                dismissProgressDialog()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                Logger.debug("${logTag}lifecycle onPause")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                Logger.debug("${logTag}lifecycle onResume")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                Logger.debug("${logTag}lifecycle onStart")
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onStop() {
                Logger.debug("${logTag}lifecycle onStop")
            }
        })
    }

    open fun setupViews() {
        // No-op
    }

    /**
     * Subclasses return true when they consume back; the base reports it as not handled.
     */
    open fun handleBackPressed(): Boolean {
        return false
    }
}
