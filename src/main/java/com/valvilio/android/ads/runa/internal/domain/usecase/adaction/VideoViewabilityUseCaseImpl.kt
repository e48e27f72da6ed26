package com.valvilio.android.ads.runa.internal.domain.usecase.adaction

import android.graphics.Rect
import android.view.View
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.runOnUIThread
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdAction.AdActionListener
import com.valvilio.android.ads.runa.internal.domain.usecase.adaction.AdAction.AdActionListener.ObservationState
import com.valvilio.android.ads.runa.track.Track
import java.lang.ref.WeakReference

/**
 * Called for starting Viewability Observation process inside inputView param to check if
 * half of Video is viewable inside screen etc.
 *
 * @property mObserverUseCase global VideView Observer for containing unregister in register process
 * @property hasResult is result has came
 * @property viewRef to be observe
 * @property state is observing process
 * @param targetView view to observe if it is visible or not
 *
 */
class VideoViewabilityUseCaseImpl(targetView: View, private val mObserverUseCase: AdAction<Boolean>) :
    ViewabilityUseCase(targetView), AdActionStore<Boolean>, AdActionListener<Boolean> {

    private var hasResult: Boolean = false
    /**
     * Weak, so observation never keeps the view alive. Once it is collected, isAvailable turns
     * false and the observer drops this listener.
     */
    private val viewRef = WeakReference(targetView)
    private var state: ObservationState = ObservationState.SUSPEND

    private var tag: String = ""
    private var callback: ((result: Boolean) -> Unit)? = null

    override fun getName(): String = tag

    override fun getState(): ObservationState = state

    override fun isAvailable(): Boolean = viewRef.get() != null

    override fun isReady(): Boolean = isRunning()

    override fun isRunning(): Boolean = state == ObservationState.RUNNING

    override fun observe(tag: String, onResult: (result: Boolean) -> Unit) = loadAction(tag, onResult)

    override fun loadAction(tag: String, onViewSuccess: (result: Boolean) -> Unit) {
        // Blank tags and calls made while already running are ignored. State changes only if the
        // observer accepted the registration.
        if (tag.isNotBlank() && !isRunning() && mObserverUseCase.register(this)) {
            state = ObservationState.RUNNING
            this.tag = tag
            this.callback = onViewSuccess
        }
    }

    /**
     * Runs on the observer's worker thread. A collected view or any exception yields false.
     */
    override fun shouldValidate(): Boolean {
        var adSpotId: String = ""
        return try {
            viewRef.get()?.let {
                (it as? AdView)?.let { adView -> adSpotId = adView.adSpotId }
                // Returns from shouldValidate directly, skipping the elvis fallback.
                return isViewable(it)
            } ?: false
        } catch (ex: Exception) {
            Track.error(adSpotId, "", "VideoViewabilityUseCaseImpl|onShouldValidate", ex)
            false
        }
    }

    override fun onError(e: Throwable) = clear()

    override fun hasAction(tag: String): Boolean = hasResult

    /**
     * Each poll result, true or false, is posted to the UI thread until clear is called.
     */
    override fun onResult(result: Boolean) = runOnUIThread {
        callback?.invoke(result)
    }

    /**
     * Does nothing unless running, so repeated clear or onError calls are harmless.
     */
    override fun clear() {
        if (isRunning()) {
            mObserverUseCase.unregister(this)
            state = ObservationState.SUSPEND
            tag = ""
            callback = null
        }
    }

    /**
     * Blocks the calling poller thread for 150 ms per check, on top of the poll delay.
     */
    @Throws(InterruptedException::class)
    fun isViewable(targetView: View): Boolean {
        if (!targetView.isShown) {
            return false
        }

        // short delay before measuring the view
        Thread.sleep(150)

        // visible part of the view on screen
        val dm = Rect()
        targetView.getGlobalVisibleRect(dm)
        val screen = Rect(0, screenTop, screenWidth, screenBottom)

        //Check if your item is inside the screen.
        if (!dm.intersect(screen)) {
            Logger.warn("The target does not exist in the screen area.")
            return false
        }

        // position of the view on screen
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        val xRight = x + targetView.width
        val yBottom = y + targetView.height

        // get visible area of the view
        val visibleHeight = when {
            // Example: screen rows 0..1000, view at y=900 with height 200: the top branch gives
            // 1000 - 900 = 100 visible rows.
            screenTop <= y && yBottom <= screenBottom -> {
                targetView.height // completely visible
            }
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
        // Half-area rule: a 200x100 view with 60 visible rows gives 200*60 = 12000, which is at
        // least 20000/2, so it counts as viewable.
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

        // at least half of the view must be visible
        return visibleWidth * visibleHeight >= targetView.width * targetView.height / 2
    }

}
