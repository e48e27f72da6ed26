package com.valvilio.android.ads.runa.internal.domain.usecase.adaction

import android.graphics.Rect
import android.view.View
import androidx.annotation.VisibleForTesting
import com.valvilio.android.ads.core.util.runOnUIThread
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdAction.AdActionListener
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdAction.AdActionListener.ObservationState
import com.valvilio.android.ads.runa.internal.util.concurrent.AppThreads
import com.valvilio.android.ads.runa.track.Track
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Called for starting Viewability Observation process inside inputView param to check if
 * half of View is viewable inside screen etc.
 *
 * @property mObserverUseCase global AD Observer for containing unregister in register process
 * @property busy whether a result is currently being delivered
 * @property state is observing process
 * @param targetView view to observe if it is visible or not
 *
 */
internal class ViewabilityUseCaseImpl(targetView: View, private val mObserverUseCase: AdAction<Boolean>) :
    ViewabilityUseCase(targetView), AdActionStore<String>, AdActionListener<Boolean> {

    /**
     * Weak, so observation never keeps the view alive. isAvailable turns false once it is
     * collected.
     */
    private val viewRef = WeakReference(targetView)
    private var state: ObservationState = ObservationState.SUSPEND

    @Volatile
    private var busy: Boolean = false

    init {
        // Sets the poll delay on the given observer, which affects every target it polls, not only
        // this one.
        mObserverUseCase.setDelayMillis(1000L)
    }

    private var tag: String = ""
    private var callback: ((result: String) -> Unit)? = null
    /**
     * Only grows, so a tag whose result was delivered is never observed again by this instance.
     */
    private val queuedTags = ArrayList<String>() // tags whose result has already been delivered

    override fun getName(): String = tag

    override fun getState(): ObservationState = state

    override fun isAvailable(): Boolean = viewRef.get() != null

    override fun isReady(): Boolean = isRunning()

    override fun isRunning(): Boolean = state == ObservationState.RUNNING

    override fun observe(tag: String, onResult: (result: String) -> Unit) {
        // Skips blank tags, the tag already being observed, and tags already delivered.
        if (tag.isNotBlank() && this.tag != tag && !queuedTags.contains(tag)) {
            // busy means a result is still waiting to be delivered on the UI thread. Resetting now
            // would clear the tag and callback before that delivery reads them, so the switch
            // waits on another thread.
            if (busy) {
                AppThreads.executeOnNewThread {
                    while (busy) {
                        // wait until the pending result has been delivered
                    }
                    unregisterIfRunning()
                    resetState()
                    loadAction(tag, onResult)
                }
            } else {
                unregisterIfRunning()
                resetState()
                loadAction(tag, onResult)
            }
        }
    }

    override fun shouldValidate(): Boolean {
        var adSpotId: String = ""
        return try {
            viewRef.get()?.let {
                (it as? AdView)?.let { adView -> adSpotId = adView.adSpotId }
                return isViewable(it)
            } ?: false
        } catch (ex: Exception) {
            Track.error(adSpotId, "", "ViewabilityUseCaseImpl|onShouldValidate", ex)
            false
        }
    }

    override fun onError(e: Throwable) {
        unregisterIfRunning()
        resetState()
    }

    /**
     * True once the result for that tag has been delivered, or is queued for delivery.
     */
    override fun hasAction(tag: String): Boolean = this.queuedTags.contains(tag)

    @VisibleForTesting
    internal fun setBusy(value: Boolean) {
        synchronized(this) { busy = value }
    }

    /**
     * Only a true result while running acts. Unregistering first sets SUSPEND, so later polls are
     * dropped and the callback fires once per tag.
     */
    override fun onResult(result: Boolean) {
        if (result && isRunning()) {
            busy = true
            // Recorded before delivery, so a repeated observe for this tag is rejected right away.
            queuedTags.add(tag)
            unregisterIfRunning()
            runOnUIThread {
                try {
                    // tag is still the delivered one here: unregisterIfRunning keeps it, and
                    // observe waits for busy to clear before resetting.
                    callback?.invoke(tag)
                } finally {
                    // Runs even if the callback throws, so busy is always released and a waiting
                    // observe can continue.
                    resetState()
                }
            }
        }
    }

    override fun clear() {
        unregisterIfRunning()
        resetState()
    }

    override fun loadAction(tag: String, onResult: (result: String) -> Unit) {
        // register returns false when this listener is already registered, and then nothing
        // changes.
        if (tag.isNotBlank() && this.tag != tag && !isRunning() && !queuedTags.contains(tag) &&
            mObserverUseCase.register(this)
        ) {
            state = ObservationState.RUNNING
            this.tag = tag
            this.callback = onResult
        }
    }

    @Throws(InterruptedException::class)
    fun isViewable(targetView: View): Boolean {
        if (!targetView.isShown) return false

        // Views of 1 px or less in either dimension never count as viewable.
        if (targetView.width <= 1 || targetView.height <= 1) return false

        // short delay before measuring the view
        Thread.sleep(150)

        // visible part of the view on screen
        val dm = Rect()
        targetView.getGlobalVisibleRect(dm)
        val screen = Rect(0, screenTop, screenWidth, screenBottom)

        //Check if your item is inside the screen.
        if (!dm.intersect(screen)) return false

        // position of the view on screen
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        val xRight = x + targetView.width
        val yBottom = y + targetView.height

        // get visible area of the view
        val visibleWidth = when {
            x >= 0 && xRight <= screenWidth -> targetView.width
            screenWidth in (x + 1) until xRight -> {
                // only the left part of the view is visible
                screenWidth - x
            }
            x < 0 && xRight > 0 -> {
                // only the right part of the view is visible
                xRight
            }
            else -> {
                // view is not visible horizontally
                0
            }
        }
        val visibleHeight = when {
            screenTop <= y && yBottom <= screenBottom -> targetView.height
            screenBottom in (y + 1) until yBottom -> {
                // only the top part of the view is visible
                screenBottom - y
            }
            screenTop in (y + 1) until yBottom -> {
                // only the bottom part of the view is visible
                yBottom - screenTop
            }
            else -> {
                // view is not visible vertically
                0
            }
        }

        // at least half of the view must be visible
        return visibleWidth * visibleHeight >= targetView.width * targetView.height / 2
    }

    private fun resetState() {
        state = ObservationState.SUSPEND
        tag = ""
        callback = null
        // Clearing busy here releases an observe call waiting to switch tags.
        busy = false
    }

    /**
     * Only stops polling. tag and callback stay set so a pending delivery in onResult can still
     * use them.
     */
    internal fun unregisterIfRunning() {
        if (isRunning()) {
            mObserverUseCase.unregister(this)
            state = ObservationState.SUSPEND
        }
    }
}
