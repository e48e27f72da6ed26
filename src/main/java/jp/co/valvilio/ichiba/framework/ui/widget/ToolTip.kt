/*
 * Shows queued messages one at a time, as a snackbar in the current activity when a snackbar
 * container is available and otherwise as a toast. queue adds a Metadata to a concurrent queue and
 * starts a processing loop only if none is running, which isProcessing guards. processQueue takes
 * one item, works out a usable context and text, and shows it. It moves to the next item only from
 * the dismiss or hide callback, or at once when the item cannot be shown. init must run before any
 * item reaches activityStateProvider, since reading an unset lateinit property throws.
 */
package jp.co.valvilio.ichiba.framework.ui.widget

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.ichiba.framework.app.ActivityStateProvider
import jp.co.valvilio.lib.extensions.getActivityContext
import jp.co.valvilio.lib.extensions.snackbarContainer
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.onClick
import dagger.hilt.android.EntryPointAccessors

object ToolTip {

    /**
     * Maps one requested length to both a snackbar duration and a toast duration, because a toast
     * only accepts its two fixed lengths.
     */
    sealed class Duration {
        object Long : Duration() {
            override fun toSnackbarDuration() = Snackbar.LENGTH_LONG
            override fun toToastDuration() = Toast.LENGTH_LONG
        }

        object Short : Duration() {
            override fun toSnackbarDuration() = Snackbar.LENGTH_SHORT
            override fun toToastDuration() = Toast.LENGTH_SHORT
        }

        /**
         * The snackbar takes durationInMillis as a custom length, while the toast rounds it to one
         * of its two constants: 2000 gives LENGTH_SHORT and 3000 gives LENGTH_LONG.
         */
        class Custom(@IntRange(from = 2L, to = 2147483647L) val durationInMillis: Int) : Duration() {
            override fun toSnackbarDuration() = durationInMillis
            override fun toToastDuration() = if (durationInMillis <= 2750) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
        }

        abstract fun toSnackbarDuration(): Int
        abstract fun toToastDuration(): Int
    }

    /**
     * Hilt entry point that fetches ActivityStateProvider from the application component, since
     * this object is not injected itself.
     */
    interface ToolTipEntryPoint {
        fun activityStateProvider(): ActivityStateProvider
    }

    // Must use init method in the App first
    private lateinit var activityStateProvider: ActivityStateProvider

    fun init(context: Context) {
        val entryPoint = EntryPointAccessors.fromApplication(context, ToolTipEntryPoint::class.java)
        activityStateProvider = entryPoint.activityStateProvider()
    }

    private val metadataQueue = ConcurrentLinkedQueue<Metadata>()

    // This is needed to make sure only 1 process loop is running at a time
    private val isProcessing = AtomicBoolean(false)

    /**
     * Describes one tooltip request. The context and the anchor view are held weakly so that a
     * waiting item does not keep a finished activity or its views in memory, and either one may be
     * gone by the time the item is shown.
     */
    class Metadata(
        context: Context,
        anchorView: View? = null,
        string: String? = null,
        @StringRes stringRes: Int? = null,
        val duration: Duration = Duration.Long,
        val isShowEvenActivityDestroyed: Boolean = true,
        val onToolTipShown: (() -> Unit)? = null,
        val onToolTipDismissed: (() -> Unit)? = null,
        val onToolTipClick: (() -> Unit)? = null
    ) {
        val context = WeakReference(context)
        val anchorView = WeakReference(anchorView)
        // A given string wins over stringRes; a resource that cannot be resolved yields null text,
        // and the item is later skipped with a warning.
        val text = string ?: stringRes?.let {
            try {
                context.getString(it)
            } catch (exception: Exception) {
                exception.printStackTrace()
                null
            }
        }
    }

    fun queue(metadata: Metadata) {
        metadataQueue.offer(metadata)
        processQueueIfNecessary()
    }

    /**
     * getAndSet checks and claims the flag in one atomic step, so when several callers queue at
     * the same time only one of them starts processing.
     */
    private fun processQueueIfNecessary() {
        // Already processing, no need to switch to processing!!!
        if (isProcessing.getAndSet(true)) return
        processQueue()
    }

    internal fun processQueue() {
        // No metadata to process, go to pause!
        if (metadataQueue.isEmpty()) {
            // Don't update `isProcessing` from false to true anywhere else
            isProcessing.set(false)
            // An item offered after the isEmpty check but before the flag was cleared saw
            // isProcessing as true and started no loop; this re-check picks that item up.
            if (metadataQueue.isNotEmpty()) processQueueIfNecessary()
            return
        }
        val metadata = metadataQueue.poll()
        // A null poll is retried, and the retry then finds the queue empty and clears the flag.
        if (metadata == null) {
            // Don't update `isProcessing` from false to true anywhere else
            // Still processing!! ~.~
            processQueue()
            return
        }
        // Process metadata, see what we can do here!
        var context = metadata.context.get()?.getActivityContext()
        // With isShowEvenActivityDestroyed, a missing context, or an AppCompatActivity that is not
        // RESUMED (for example one paused behind another screen), is replaced by the activity the
        // provider reports as current; otherwise the original context is kept.
        if (metadata.isShowEvenActivityDestroyed) {
            if (context == null) {
                context = activityStateProvider.currentActivity?.get()
            } else {
                (context as? AppCompatActivity)?.let {
                    if (it.lifecycle.currentState != Lifecycle.State.RESUMED) {
                        context = activityStateProvider.currentActivity?.get()
                    }
                }
            }
        }
        val text = metadata.text
        if (context != null && text != null) {
            // We have everything we need to show snackbar or toast
            val snackBarCallback = object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    Logger.d("onDismissed")
                    super.onDismissed(transientBottomBar, event)
                    metadata.onToolTipDismissed?.invoke()
                    processQueue()
                }

                override fun onShown(sb: Snackbar?) {
                    Logger.d("onShown")
                    super.onShown(sb)
                    metadata.onToolTipShown?.invoke()
                }
            }
            // The !! is needed because context is reassigned inside a lambda above, which stops
            // Kotlin from smart-casting it after the null check.
            val activityContext = context!!.getActivityContext()
            // The snackbar path needs an Activity that has a snackbar container; if either is
            // missing, control falls through to the toast.
            if (activityContext is Activity) {
                val snackbarContainer = activityContext.snackbarContainer
                if (snackbarContainer != null) {
                    val snackBar = SnackBar.makeText(
                        snackbarContainer,
                        text,
                        metadata.duration.toSnackbarDuration(),
                        snackBarCallback
                    )
                    // The weakly held anchor may already be null here.
                    snackBar.setAnchorView(metadata.anchorView.get())
                    if (metadata.onToolTipClick != null) {
                        val snackbarView = snackBar.view
                        snackbarView.onClick {
                            metadata.onToolTipClick.invoke()
                        }
                    }
                    snackBar.show()
                    return
                }
            }
            // Try show a toast, lol
            try {
                // As on the snackbar path, the toast hands off to the next item only once it is
                // hidden.
                val callback = object : ToastCompat.Callback() {
                    override fun onToastHidden() {
                        Logger.d("onToastHidden")
                        super.onToastHidden()
                        metadata.onToolTipDismissed?.invoke()
                        processQueue()
                    }
                }
                val toast = ToastCompat.makeText(context!!, text, metadata.duration.toToastDuration(), callback)
                if (metadata.onToolTipClick != null) {
                    toast.view?.onClick {
                        metadata.onToolTipClick.invoke()
                    }
                }
                toast.show()
                // Unlike the snackbar path, onToolTipShown fires right after show() rather than
                // from a callback.
                metadata.onToolTipShown?.invoke()
                Logger.d("show toast")
            } catch (exception: Exception) {
                Logger.releaseLogMessage("Cannot show snackbar to user, ${metadata.text}")
                // If fail to show the message to users -> process the next one
                processQueue()
            }
        } else {
            // Definitely cannot show any tooltip, need to call it a day :))
            Logger.w("Cannot show tooltip, context: $context, text: $text")
            // With no context or no text, the item is dropped and the loop goes on to the next
            // one.
            processQueue()
        }
    }
}
