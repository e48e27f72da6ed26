package jp.co.valvilio.ichiba.feature.feedgallery.view

import jp.co.valvilio.ichiba.framework.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.RequiresApi
import jp.co.valvilio.lib.coroutine.inDefault
import jp.co.valvilio.lib.coroutine.inMain
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BlurUtil

class NotInterestedOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "NotInterestedOverlay"
    }

    /**
     * Coroutines start on the main thread. Only the blur itself moves off it, through inDefault.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    private val iconView: ImageView

    private var blurJob: Job? = null

    // View behind the overlay that gets blurred.
    private var targetView: View? = null

    init {
        // Hidden until show. The icon below also starts gone, so show must reveal both.
        gone()
        setBackgroundColor(context.getColor(R.color.feed_gallery_overlay_background))

        val iconSize = context.resources.getDimensionPixelSize(
            R.dimen.feed_gallery_overlay_icon_size
        )

        iconView = ImageView(context).apply {
            setImageResource(R.drawable.ic_hidden_eye)
            gone()
        }
        addView(iconView, LayoutParams(iconSize, iconSize).apply {
            gravity = Gravity.CENTER
        })
    }

    /**
     * Shows the overlay and its icon with a blurred background.
     * Android 12+: applies RenderEffect blur on the target view.
     * Pre-Android 12: blurs [loadedBitmap], or a capture of the target view, off the main thread.
     */
    fun show(loadedBitmap: Bitmap? = null) {
        visible()
        iconView.visible()
        applyBlurredBackground(loadedBitmap)
    }

    fun hide() {
        // On Android 12+ the blur lives on the target view, not on this overlay, so it must be
        // removed there as well.
        visibility = View.GONE
        blurJob?.cancel()
        blurJob = null
        clearRenderEffect()
        clearBackground()
        iconView.gone()
    }

    /**
     * Cancels any pending async blur job and clears the blur effect and background.
     */
    fun reset() {
        // The job is cancelled before clearing, so a pending blur result does not set a background
        // again afterwards.
        blurJob?.cancel()
        blurJob = null
        clearRenderEffect()
        clearBackground()
    }

    /**
     * Clears background from the overlay.
     */
    private fun clearBackground() {
        background = null
    }

    /**
     * Applies blurred background using the best available method for the OS API level.
     * Android 12+: applies RenderEffect to targetView (live blur, no bitmap needed).
     * Pre-Android 12: blurs [loadedBitmap], or a capture of targetView, off the main thread.
     */
    private fun applyBlurredBackground(loadedBitmap: Bitmap?) {
        // With no target set, show makes the overlay and icon visible without any blur.
        val target = targetView ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            applyRenderEffect(target)
        } else {
            blurBackground(target, loadedBitmap)
        }
    }

    /**
     * Applies RenderEffect blur to the target view (Android 12+).
     */
    @RequiresApi(Build.VERSION_CODES.S)
    private fun applyRenderEffect(target: View) {
        // Apply blur background drawable to overlay
        setBackgroundResource(R.drawable.bg_hidden_blur)
        // The target itself is blurred live, while the overlay draws its own blur drawable on top.
        BlurUtil.applyRenderEffectBlur(target)
    }

    /**
     * Uses [loadedBitmap] or, if absent, captures the target view as a bitmap, then blurs it
     * off the main thread and applies the result to this overlay.
     * Pre-Android 12 only.
     */
    private fun blurBackground(target: View, loadedBitmap: Bitmap?) {
        val original = loadedBitmap ?: BlurUtil.viewToBitmap(target)
        // A failed capture is only logged, and the current background stays unchanged.
        if (original == null) {
            Logger.e(TAG, "Bitmap capture failed - viewToBitmap returned null")
            return
        }

        // Any earlier blur is cancelled, so only the result for the latest bitmap is applied.
        blurJob?.cancel()
        blurJob = scope.launch {
            try {
                val blurredBitmap = inDefault {
                    BlurUtil.blurBitmap(
                        context,
                        original
                    )
                }
                if (blurredBitmap != null) {
                    // The blur runs on the default dispatcher, and the background is set back on
                    // the main thread.
                    inMain {
                        val drawable = BitmapDrawable(context.resources, blurredBitmap)
                        background = drawable
                    }
                } else {
                    Logger.e(TAG, "Blur failed - blurBitmap returned null")
                }
            } catch (e: Throwable) {
                // Any failure, including from the blur call, is logged and leaves the background
                // as it was.
                Logger.e(TAG, "applyBlurToBitmap - error: ${e.message}")
            }
        }
    }

    /**
     * Clears render effect from the target view (Android 12+).
     */
    private fun clearRenderEffect() {
        val target = targetView ?: return
        // Below Android 12 no render effect was applied, so there is nothing to remove.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            BlurUtil.removeRenderEffectBlur(target)
        }
    }

    /**
     * Sets the view that is blurred behind the overlay.
     */
    fun setTargetView(view: View) {
        targetView = view
    }
}
