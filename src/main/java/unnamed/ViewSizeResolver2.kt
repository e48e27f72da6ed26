package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

interface ViewSizeResolver<T : View> : SuspendProvider {

    val view: T

    override suspend fun provide(): ImageSize? {
        return awaitSize()
    }

    /** Get the [ImageSize]. Suspends the current coroutine until the size is not `null`. */
    private suspend fun awaitSize(): ImageSize {
        // Fast path: return the existing size if it is not null.
        getSize()?.let { return it }

        // Slow path: suspend until the size is computed.
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            // Resumes the continuation at most once, even if onPreDraw is called again after the
            // size is known.
            val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                var isResumed = false

                override fun onPreDraw(): Boolean {
                    val size = getSize()
                    if (size != null) {
                        removePreDrawListener(viewTreeObserver, this)

                        if (!isResumed) {
                            isResumed = true
                            continuation.resume(size)
                        }
                    }

                    // Returning true lets the pending draw go ahead, so this listener never
                    // cancels a frame.
                    return true
                }
            }
            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            // On cancellation the listener is detached so it does not stay registered on the view.
            continuation.invokeOnCancellation {
                removePreDrawListener(viewTreeObserver, preDrawListener)
            }
        }
    }

    private fun removePreDrawListener(
        owner: ViewTreeObserver,
        observer: ViewTreeObserver.OnPreDrawListener,
    ) {
        // The observer captured at registration may no longer be alive by the time the listener is
        // removed.
        if (owner.isAlive) {
            owner.removeOnPreDrawListener(observer)
        } else {
            // The original observer is dead, so remove the listener from the view's current one.
            view.viewTreeObserver.removeOnPreDrawListener(observer)
        }
    }

    /** Resolves the current size of a dimension or `null` if it is not ready. */
    private fun resolveDimension(paramSize: Int, viewSize: Int, paddingSize: Int): Dimension? {
        // WRAP_CONTENT has no fixed size, so the dimension is undefined rather than waiting for
        // layout.
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return Dimension.Undefined
        }

        // An explicit layout size takes priority over the measured size. MATCH_PARENT (-1) minus
        // padding is never positive, so it falls through to the view size. Example: 200 with
        // padding 16 + 16 gives 168.
        val paramSizeWithoutPadding = paramSize - paddingSize
        if (paramSizeWithoutPadding > 0) {
            return DpPixel(paramSizeWithoutPadding)
        }

        val viewSizeWithoutPadding = viewSize - paddingSize
        if (viewSizeWithoutPadding > 0) {
            return DpPixel(viewSizeWithoutPadding)
        }

        // Null means the view is not laid out yet, and awaitSize keeps waiting.
        return null
    }

    /** The width resolved using the [view]'s layout parameters. */
    fun getWidth(): Dimension? {
        // Missing layout params count as -1 (MATCH_PARENT), so the measured width is used.
        val params = view.layoutParams
        return resolveDimension(
            paramSize = params?.width ?: -1,
            viewSize = view.width,
            paddingSize = if (subtractPadding) {
                view.paddingLeft + view.paddingRight
            } else {
                0
            },
        )
    }

    /** The height resolved using the [view]'s layout parameters. */
    fun getHeight(): Dimension? {
        val params = view.layoutParams
        return resolveDimension(
            paramSize = params?.height ?: -1,
            viewSize = view.height,
            paddingSize = if (subtractPadding) {
                view.paddingTop + view.paddingBottom
            } else {
                0
            },
        )
    }

    /** The size of the [view] resolved using the [view]'s layout parameters. */
    fun getSize(): ImageSize? {
        // Returns null if either dimension is still unresolved.
        return ImageSize(
            width = getWidth() ?: return null,
            height = getHeight() ?: return null,
        )
    }

    /** If 'true' include the view's padding in calculations of the image's size. */
    val subtractPadding: Boolean
        get() = true
}
