/*
 * Draws a tinted overlay across the whole view with a rounded-rectangle hole, so a tutorial can
 * point at the view beneath it. setHighlightBox stores the hole's bounds and radius. onDraw
 * records the overlay and hole into one render node, draws it through a second node that blurs it
 * on Android 12 and later, and puts the result on the canvas. setHighlightBox does not request a
 * redraw itself.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.tutorial

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RecordingCanvas
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "It is UI related")
class HighlightTutorialView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var boxCornerRadius = resources.getDimension(R.dimen.tutorial_highlight_corner_radius)
    private val blurringRadius = 10f
    private val backgroundPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.color_tutorial_overlay)
    }
    private val eraserPaint = Paint().apply {
        style = Paint.Style.FILL
        // CLEAR makes the covered pixels transparent, so drawing the box over the overlay cuts the
        // hole.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val boxRect = RectF()
    private val contentNode = RenderNode("background")
    private val blurNode = RenderNode("blur")

    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        if (visibility == VISIBLE) {
            super.onDraw(canvas)
            contentNode.setPosition(0, 0, width, height)
            blurNode.setPosition(0, 0, width, height)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The blur softens the hole's edges; on older versions the hole stays sharp.
                blurNode.setRenderEffect(RenderEffect.createBlurEffect(blurringRadius, blurringRadius, Shader.TileMode.CLAMP))
            }
            val contentCanvas: RecordingCanvas = contentNode.beginRecording()
            contentCanvas.drawRect(0f, 0f,
                contentNode.width.toFloat(), contentNode.height.toFloat(), backgroundPaint)
            // This must follow the overlay rect; if it came first, the overlay would paint over
            // the hole.
            contentCanvas.drawRoundRect(boxRect, boxCornerRadius, boxCornerRadius, eraserPaint)
            contentNode.endRecording()
            val blurCanvas: RecordingCanvas = blurNode.beginRecording()
            blurCanvas.drawRenderNode(contentNode)
            blurNode.endRecording()
            canvas.drawRenderNode(blurNode)
        }
    }

    /**
     * Each side moves in by the inset and out by the outset. Example: view left 100, inset left
     * 10, outset left 4 gives a box left of 100 + 10 - 4 = 106.
     */
    fun setHighlightBox(highlightedViewRect: Rect, highlightParam: HighlightParam) {
        val (cornerRadius, insetMargin, outsetMargin) = highlightParam
        val outsetHighlightViewRect = highlightedViewRect.run {
            Rect(
                left + insetMargin.left - outsetMargin.left,
                top + insetMargin.top - outsetMargin.top,
                right - insetMargin.right + outsetMargin.right,
                bottom - insetMargin.bottom + outsetMargin.bottom
            )
        }
        boxRect.set(outsetHighlightViewRect)
        // The resource is read as a dimension, so the radius is in pixels for the current density.
        boxCornerRadius = resources.getDimension(cornerRadius)
    }

    data class HighlightParam(
        @DimenRes val cornerRadius: Int = R.dimen.tutorial_highlight_corner_radius,
        val insetMargin: Rect = Rect(),
        val outsetMargin: Rect = Rect()
    )
}
