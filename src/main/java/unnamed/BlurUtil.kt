/*
 * Blurs views and bitmaps. From API 31, a view has a RenderEffect blur set or cleared on it.
 * blurBitmap runs a RenderScript blur only below API 31, and viewToBitmap can supply its bitmap by
 * drawing a sized view. Each entry point logs and swallows exceptions instead of throwing.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View

import androidx.annotation.RequiresApi

import jp.co.valvilio.lib.logger.Logger

object BlurUtil {
    /**
     * Uses one radius for both axes and clamps edge pixels, so the blur does not fade to
     * transparent at the view's borders.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    fun applyRenderEffectBlur(view: View, blurRadius: Float = 25f) {
        try {
            view.setRenderEffect(RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.CLAMP))
        } catch (e: Exception) {
            Logger.e("BlurUtil", "applyRenderEffectBlur - error: ${e.message}")
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    fun removeRenderEffectBlur(view: View) {
        try {
            // Passing null removes whatever render effect the view has, not just one set by
            // applyRenderEffectBlur.
            view.setRenderEffect(null)
        } catch (e: Exception) {
            Logger.e("BlurUtil", "removeRenderEffectBlur - error: ${e.message}")
        }
    }

    fun blurBitmap(context: Context, bitmap: Bitmap, blurRadius: Float = 25f, scaleFactor: Float = 0.5f, iterations: Int = 1): Bitmap? {
        // Below API 31 the result is a new, downscaled, blurred bitmap, or null on failure. From
        // API 31 the same bitmap object comes back unblurred.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            blurBitmapWithRenderScript(context, bitmap, blurRadius, scaleFactor, iterations)
        } else {
            return  bitmap
        }
    }

    private fun blurBitmapWithRenderScript(
        context: Context,
        bitmap: Bitmap,
        blurRadius: Float,
        scaleFactor: Float,
        iterations: Int
    ): Bitmap? {
        var rs: RenderScript? = null
        var resultBitmap: Bitmap? = null
        try {
            // Output is downscaled: a 400x300 bitmap at the default 0.5 becomes 200x150. A factor
            // small enough to truncate either side to 0 makes createScaledBitmap throw, and that
            // ends in null.
            val w = (bitmap.width * scaleFactor).toInt()
            val h = (bitmap.height * scaleFactor).toInt()
            resultBitmap = Bitmap.createScaledBitmap(bitmap, w, h, false)

            resultBitmap = Bitmap.createBitmap(resultBitmap)
            rs = RenderScript.create(context)
            val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            script.setRadius(blurRadius)

            // Each pass blurs the previous pass's output, so iterations compounds the blur. With 0
            // iterations the scaled copy comes back unblurred.
            repeat(iterations) {
                var inputAlloc: Allocation? = null
                var outputAlloc: Allocation? = null
                try {
                    inputAlloc = Allocation.createFromBitmap(rs, resultBitmap)
                    outputAlloc = Allocation.createFromBitmap(rs, resultBitmap)
                    script.setInput(inputAlloc)
                    script.forEach(outputAlloc)
                    outputAlloc.copyTo(resultBitmap)
                } finally {
                    inputAlloc?.destroy()
                    outputAlloc?.destroy()
                }
            }
        } catch (e: Exception) {
            Logger.e("BlurUtil", "blurBitmapWithRenderScript - error: ${e.message}")
            e.printStackTrace()
            return null
        } finally {
            rs?.destroy()
        }
        return resultBitmap
    }

    fun viewToBitmap(view: View): Bitmap? {
        return if (view.width > 0 && view.height > 0) {
            kotlin.runCatching {
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                view.draw(canvas)
                bitmap
            }.getOrElse { throwable ->
                Logger.e("BlurUtil", "viewToBitmap - error: ${throwable.message}")
                null
            }
        } else {
            null
        }
    }
}
