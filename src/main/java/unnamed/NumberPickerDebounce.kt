package unnamed

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.NumberPicker
import java.util.concurrent.atomic.AtomicBoolean
import jp.co.valvilio.lib.logger.Logger
import kotlin.jvm.internal.Ref

// Triggers the action if the picker is not scrolling and still attached
private fun NumberPicker.invokeIfIdle(
    isScrolling: AtomicBoolean,
    onScrollFinished: () -> Unit
) {
    try {
        // isScrolling is checked again when the delay ends, so a drag that started during the wait
        // suppresses the callback.
        if (!isScrolling.get() && this.isAttachedToWindow) {
            onScrollFinished.invoke()
        }
    } catch (ex: Exception) {
        // Exceptions thrown by the callback are logged here and not passed on to the main looper.
        Logger.e(
            "setOnDebouncedScrollChangeListener",
            "Exception in onScrollFinished callback - $ex"
        )
    }
}

// Handler when the finger is lifted or the gesture is cancelled
private fun NumberPicker.onTouchDebounced(
    isScrolling: AtomicBoolean,
    debounceRunnable: Ref.ObjectRef<Runnable?>,
    mainHandler: Handler,
    onScrollFinished: () -> Unit,
    debounceDelay: Long,
    v: View,
    event: MotionEvent
): Boolean {
    try {
        // MotionEvent.ACTION_UP (1)
        // MotionEvent.ACTION_CANCEL (3)
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // If the picker is still moving when the finger lifts, nothing is scheduled here.
                // The IDLE scroll state schedules the callback instead.
                if(isScrolling.get()) return@onTouchDebounced false
                scheduleScrollFinished(
                    debounceRunnable,
                    mainHandler,
                    isScrolling,
                    onScrollFinished,
                    debounceDelay
                )
            }
        }
    } catch (ex: Exception) {
        Logger.e(ex, "Exception in OnTouchListener")
    }
    // Returning false leaves the touch event to the picker, so its own scrolling still works.
    return false
}

// Handler used to react if the view is scrolling
private fun NumberPicker.onScrollDebounced(
    isScrolling: AtomicBoolean,
    debounceRunnable: Ref.ObjectRef<Runnable?>,
    mainHandler: Handler,
    onScrollFinished: () -> Unit,
    debounceDelay: Long,
    picker: NumberPicker,
    scrollState: Int
){

    when (scrollState) {
        NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL -> {
            // User is dragging the picker
            isScrolling.set(true)
        }
        NumberPicker.OnScrollListener.SCROLL_STATE_IDLE -> {
            // Idle, scrolling has stopped
            isScrolling.set(false)
            scheduleScrollFinished(
                debounceRunnable,
                mainHandler,
                isScrolling,
                onScrollFinished,
                debounceDelay

            )
        }
    }
}

// Handles the logic of delays to perform action
private fun NumberPicker.scheduleScrollFinished(
    debounceRunnable: Ref.ObjectRef<Runnable?>,
    mainHandler: Handler,
    isScrolling: AtomicBoolean,
    onScrollFinished: () -> Unit,
    debounceDelay: Long

) {
    // Only one runnable is pending at a time. Each call cancels the previous one and restarts the
    // delay, so with 300 ms, calls at 0 ms and 200 ms produce a single run at 500 ms.
    debounceRunnable.element?.let {
        mainHandler.removeCallbacks(it) // Cancel previous call if scroll started again
    }

    val runnable = Runnable {
        this.invokeIfIdle(isScrolling, onScrollFinished)
    }
    debounceRunnable.element = runnable
    mainHandler.postDelayed(runnable, debounceDelay)
}

/**
 * Fires onScrollFinished() only once the user has *completely* stopped scrolling
 * and after a debounce period (for multiple quick events).
 */
@SuppressLint("ClickableViewAccessibility")
fun NumberPicker.setOnDebouncedScrollCompleteListener(
    debounceMillis: Long = 300L, // debounce for rapid events
    onScrollFinished: () -> Unit // your callback when user "gives up"
) {
    val mainHandler = Handler(Looper.getMainLooper())

    // This mutable holder is shared by the touch, scroll and scheduling code, so they all cancel
    // the same pending runnable.
    val debounceRunnable = Ref.ObjectRef<Runnable?>()
    val isScrolling = AtomicBoolean(false)


    // Both setters replace any touch or scroll listener already set on this picker.
    setOnTouchListener { v, event ->
        this.onTouchDebounced(
            isScrolling,
            debounceRunnable,
            mainHandler,
            onScrollFinished,
            debounceMillis,
            v,
            event
        )
    }

    setOnScrollListener { view, scrollState ->
        this.onScrollDebounced(
            isScrolling,
            debounceRunnable,
            mainHandler,
            onScrollFinished,
            debounceMillis,
            view,
            scrollState
        )
    }

    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            // The handler belongs to this picker alone, so clearing all of its messages removes
            // only this picker's pending callback.
            mainHandler.removeCallbacksAndMessages(null)
        }
    })
}
