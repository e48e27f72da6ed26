/*
 * Wraps a content view supplied by a subclass in a frame that can instead show a progress
 * indicator, a maintenance panel or an error panel. The init block inflates the shared layout,
 * adds the content view, reads the styled attributes and wires both reload buttons to the
 * callback. Callers switch state with showProgress, showContent or showMaintenanceOrError.
 * scheduleShow shows progress only after a delay on the main thread, and showing content or a
 * maintenance or error panel cancels that pending show.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.pnikosis.materialishprogress.ProgressWheel

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar

abstract class SmartProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    interface SmartProgressViewCallback {
        fun onReload()
    }

    /**
     * Posts to the main looper, so the delayed show runs on the UI thread whichever thread calls
     * scheduleShow.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())

    private var delayedShowRunnable: Runnable? = null
    private val reloadButton: TextView
    private val errorReloadButton: TextView
    private var callback: SmartProgressViewCallback? = null
    private var contentView: View
    private val reloadContainer: LinearLayout
    private val progressContainer: LinearLayout
    private val horizontalProgress: SmoothProgressBar
    private val circularProgressWheel: ProgressWheel
    private val loadingMessage: TextView
    private val maintenanceContainer: LinearLayout
    private val errorContainer: LinearLayout
    private var circularProgress: Boolean = false
    private var reloadButtonShown: Boolean = false
    private var loadingMessageShown: Boolean = false
    private var delayMillis: Long = 0

    /**
     * Both hooks are called from this class's init block, before the subclass's own property
     * initialisers and init blocks run, so they must not rely on subclass state set up there.
     */
    open fun prepare() {}
    abstract fun getContentView(): View

    init {
        prepare()

        val containerView = LayoutInflater.from(context).inflate(R.layout.smart_progress_view, this) as FrameLayout
        contentView = getContentView()
        containerView.addView(contentView)
        // Get attributes
        val typedAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.SmartProgressView, 0, 0)
        circularProgress = typedAttributes.getBoolean(R.styleable.SmartProgressView_circular, false)
        reloadButtonShown = typedAttributes.getBoolean(R.styleable.SmartProgressView_showReloadButton, false)
        loadingMessageShown = typedAttributes.getBoolean(R.styleable.SmartProgressView_showLoadingMessage, false)
        // A missing attribute reads as -1, which selects the 750 ms default; otherwise seconds
        // become milliseconds, so 1.5 gives 1500.
        val delaySeconds = typedAttributes.getFloat(R.styleable.SmartProgressView_delaySeconds, -1.0f)
        delayMillis = if (delaySeconds == -1.0f) DEFAULT_DELAY_MILLIS else (delaySeconds * 1000).toLong()
        reloadButton = containerView.findViewById(R.id.smart_reload_button)
        errorReloadButton = containerView.findViewById(R.id.smart_error_reload_button)
        reloadContainer = containerView.findViewById(R.id.smart_reload_container)
        progressContainer = containerView.findViewById(R.id.smart_progress_container)
        horizontalProgress = containerView.findViewById(R.id.smart_progress_horizontal)
        circularProgressWheel = containerView.findViewById(R.id.smart_progress_circular)
        loadingMessage = containerView.findViewById(R.id.smart_progress_loading_message)
        maintenanceContainer = containerView.findViewById(R.id.smart_maintenance_container)
        errorContainer = containerView.findViewById(R.id.smart_error_container)

        // Both reload buttons do the same thing, and neither does anything until setCallback has
        // been called.
        reloadButton.setOnClickListener {
            if (callback != null) {
                callback!!.onReload()
            }
        }
        errorReloadButton.setOnClickListener {
            if (callback != null) {
                callback!!.onReload()
            }
        }
        typedAttributes.recycle()
    }

    /**
     * Cancels any earlier pending show first, so repeated calls restart the delay instead of
     * stacking runnables.
     */
    fun scheduleShow() {
        removeDelayedShow()
        delayedShowRunnable = Runnable { showProgress() }
        if (delayedShowRunnable != null) {
            handler.postDelayed(delayedShowRunnable!!, delayMillis)
        }
    }

    fun showMaintenanceOrError(isMaintenance: Boolean) {
        progressContainer.gone()
        contentView.gone()
        // Cancelling here stops a pending delayed show from bringing the progress back over the
        // panel.
        removeDelayedShow()
        if (isMaintenance) {
            maintenanceContainer.show()
        } else {
            errorContainer.show()
        }
    }

    fun showContent() {
        reloadContainer.gone()
        maintenanceContainer.gone()
        errorContainer.gone()
        progressContainer.gone()
        contentView.visibility = VISIBLE
        removeDelayedShow()
    }

    /**
     * Reads circularProgress and loadingMessageShown when called, so the setters take effect on
     * the next call.
     */
    fun showProgress() {
        progressContainer.show()
        reloadContainer.gone()
        maintenanceContainer.gone()
        errorContainer.gone()
        contentView.gone()
        if (circularProgress) {
            progressContainer.show()
            horizontalProgress.gone()
            circularProgressWheel.visibility = VISIBLE
            circularProgressWheel.spin()
        } else {
            // Only one of the two indicators is visible at a time.
            circularProgressWheel.visibility = GONE
            horizontalProgress.visibility = VISIBLE
            horizontalProgress.show()
        }
        if (loadingMessageShown) {
            loadingMessage.show()
        } else {
            loadingMessage.gone()
        }
    }

    fun removeDelayedShow() {
        // Leaves delayedShowRunnable set, so later calls remove it again with no further effect.
        if (delayedShowRunnable != null) {
            handler.removeCallbacks(delayedShowRunnable!!)
        }
    }

    fun setCallback(callback: SmartProgressViewCallback) {
        this.callback = callback
    }

    fun setCircularProgress(isCircularProgress: Boolean) {
        this.circularProgress = isCircularProgress
    }

    fun setIsReloadButtonShown(isReloadButtonShown: Boolean) {
        reloadButtonShown = isReloadButtonShown
    }

    fun setLoadingMessageShown(isLoadingMessageShown: Boolean) {
        loadingMessageShown = isLoadingMessageShown
    }

    companion object {
        /**
         * The delay used when the delaySeconds attribute is absent.
         */
        const val DEFAULT_DELAY_MILLIS: Long = 750
    }
}
