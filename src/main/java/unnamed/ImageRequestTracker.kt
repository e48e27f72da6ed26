/*
 * Keeps one view's current image load request and the handle attached to it. restartClear drops
 * the request and detaches the handle on the main thread. loadImage reuses the request once after
 * a reattach and otherwise builds a new one.
 */
package unnamed

import android.view.View
import androidx.annotation.MainThread
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ImageRequestTracker(
    private val view: View
) : View.OnAttachStateChangeListener {

    private var imageRequest: ImageLoadRequest? = null
    private var job: Job? = null

    /* attached = view has been attached and request isn't restarted */
    private var attached: Boolean = false

    /* Request currently bound to the view; only changed on the main thread. */
    private var attachedRequest: RequestHandle? = null

    @Synchronized
    fun restartClear() {
        // Cancel any earlier pending clear so that at most one clear job is queued.
        job?.cancel()

        /* clear the bound request on the main thread */
        job = GlobalScope.launch(Dispatchers.Main.immediate) {
            setRequest(null)
        }
        imageRequest = null
    }

    @Synchronized
    internal fun loadImage(job: Deferred<ImageResult>): ImageLoadRequest {
        val localImageRequest = imageRequest
        // Reuse happens at most once per attach because the flag set by onViewAttachedToWindow is
        // reset here. A second load before the next attach builds a new request and cancels the
        // pending clear job.
        if (localImageRequest != null && isMainThread() && attached) {
            attached = false
            localImageRequest.update(job)
            return localImageRequest
        } else {
            this.job?.cancel()
            this.job = null
        }

        return ImageLoadRequest(view, job).also { imageRequest = it }
    }

    @MainThread
    private fun setRequest(request: RequestHandle?) {
        attachedRequest?.detach()
        attachedRequest = request
    }

    @MainThread
    override fun onViewAttachedToWindow(v: View) {
        // The attached flag is set only while a handle is bound.
        val request = attachedRequest ?: return
        this.attached = true
        request.attach()
    }

    @MainThread
    override fun onViewDetachedFromWindow(v: View) {
        attachedRequest?.detach()
    }
}
