/*
 * Overlay view that dims its whole area except a fixed-size box centred in it, and outlines that
 * box's four corners with white strokes. onSizeChanged recomputes the centred box and the corner
 * path that onDraw uses. onDraw fills the view with the background colour, punches out a rounded
 * rectangle with a CLEAR paint, which depends on the software layer set in init, and then strokes
 * the corners. isResultInside maps a barcode's bounding box from analysed-image coordinates into
 * view coordinates through scaleRect and tests whether it lies within the box.
 */
package jp.co.valvilio.ichiba.feature.imagesearch.widgets


import unnamed.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import unnamed.AnalysisResult
/**
 * Squared cornered border for barcode
 */
@IgnoreTestReportGenerated(reason = "It is UI related")
internal class BarcodeBoundingBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Used both as the hole's corner radius in onDraw and as the width of the arc ovals in
     * buildCornerPath.
     */
    private val cornerRadius = resources.getDimension(R.dimen.barcode_active_corner_radius)
    private val cornerSize = resources.getDimension(R.dimen.barcode_active_corner_size)
    private val cornerWidth = resources.getDimension(R.dimen.barcode_active_corner_width)
    private val backgroundPaint: Paint
    private val clearPaint: Paint
    private val strokePaint: Paint
    /**
     * Stays empty until the first onSizeChanged, and an empty RectF contains nothing, so
     * isResultInside returns false before layout.
     */
    private val boundingRect = RectF()
    private val insetRect = RectF()
    /**
     * Replaced with a new Path on every size change rather than reset and refilled.
     */
    private var outlinePath = Path()

    init {
        backgroundPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.barcode_background)
        }
        clearPaint = Paint().apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        strokePaint = Paint().apply {
            color = ContextCompat.getColor(context, android.R.color.white)
            style = Paint.Style.STROKE
            strokeWidth = cornerWidth
        }

        // software layer for the CLEAR paint
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /* ktlint-disable no-multi-spaces */
    private fun centerBox(rect: RectF) {
        // The box size comes from dimension resources, not from the view size. Example: a
        // 1080x1920 view with a 600x400 box gives left 240, top 760, right 840, bottom 1160. A
        // view smaller than the box yields negative left and top.
        val parentCX: Float = width.toFloat() / 2f
        val parentCY: Float = height.toFloat() / 2f
        val boxWidth: Float = resources.getDimension(R.dimen.barcode_active_box_width)
        val boxHeight: Float = resources.getDimension(R.dimen.barcode_active_box_height)
        rect.left = parentCX - (boxWidth / 2f)
        rect.top = parentCY - (boxHeight / 2f)
        rect.right = parentCX + (boxWidth / 2f)
        rect.bottom = parentCY + (boxHeight / 2f)
    }
    /* ktlint-enable no-multi-spaces */

    /*
        /----\  /----\
        | /--\ \ /--\ |
        | |  |
        | | /-- --\ |
        \ \/ \/ /
        \---- ----/
    */
    private fun buildCornerPath(rect: RectF, clSize: Float): Path {
        // Each corner is its own subpath: moveTo a point clSize along one edge, arc around the
        // corner, then a line clSize along the other edge. arcTo's oval is cornerRadius wide, and
        // forceMoveTo=false joins the moveTo point to the arc start with a straight segment.
        return Path().apply {
            // top left
            moveTo(rect.left, rect.top + clSize)
            arcTo(rect.left, rect.top, rect.left + cornerRadius, rect.top + cornerRadius, 180f, 90f, false)
            lineTo(rect.left + clSize, rect.top)

            // top right
            moveTo(rect.right - clSize, rect.top)
            arcTo(
                rect.right - cornerRadius, rect.top,
                rect.right, rect.top + cornerRadius, -90f, 90f, false
            )
            lineTo(rect.right, rect.top + clSize)

            // bottom right
            moveTo(rect.right, rect.bottom - clSize)
            arcTo(
                rect.right - cornerRadius, rect.bottom - cornerRadius,
                rect.right, rect.bottom, 0f, 90f, false
            )
            lineTo(rect.right - clSize, rect.bottom)

            // bottom left
            moveTo(rect.left + clSize, rect.bottom)
            arcTo(
                rect.left, rect.bottom - cornerRadius,
                rect.left + cornerRadius, rect.bottom, 90f, 90f, false
            )
            lineTo(rect.left, rect.bottom - clSize)
        }
    }

    /**
     * Verifies if the analysis result is inside view's boundaries.
     *
     * @param result the analysis result that is being verified
     */
    fun isResultInside(result: AnalysisResult): Boolean {
        // A barcode without a bounding box is treated as outside.
        result.barcode.boundingBox?.let {
            val resultBoundingBox = RectF(it)
            // The factors map image pixels to view pixels per axis. Example: a 480x640 image on a
            // 1080x1440 view scales both axes by 2.25, so a left edge at 100 becomes 225. No
            // offset, crop or rotation is applied.
            val scaledResultBoundingBox = scaleRect(
                width.toFloat() / result.imageWidth.toFloat(),
                height.toFloat() / result.imageHeight.toFloat(),
                resultBoundingBox
            )
            // The whole scaled box must fit, though its edges may touch boundingRect's edges.
            return boundingRect.contains(scaledResultBoundingBox)
        } ?: return false
    }

    /**
     * Applies scale transformation to rect
     *
     * @param scaleX Horizontal scale factor.
     * @param scaleY Vertical scale factor.
     * @param src original `RectF` object.
     * @return `RectF` object with new measures.
     */
    fun scaleRect(scaleX: Float, scaleY: Float, src: RectF): RectF {
        // Each edge is multiplied on its own with no translation, and a new RectF is returned,
        // leaving src untouched.
        val left = src.left * scaleX
        val top = src.top * scaleY
        val right = src.right * scaleX
        val bottom = src.bottom * scaleY
        return RectF(left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        if (visibility == View.VISIBLE) {
            // Draw background
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)

            // clear inside of bounding box
            clearPaint.style = Paint.Style.FILL
            // CLEAR zeroes the background pixels just drawn inside the rounded rect, leaving them
            // transparent so whatever is behind this view shows through.
            canvas.drawRoundRect(boundingRect, cornerRadius, cornerRadius, clearPaint)

            // Draw the bounding box
            canvas.drawPath(outlinePath, strokePaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // update rectangle
        centerBox(boundingRect)

        // The stroke is centred on its path, so insetting by half its width keeps the drawn
        // corners inside boundingRect.
        insetRect.set(boundingRect)
        insetRect.inset(cornerWidth / 2f, cornerWidth / 2f)

        // shrink the bounding rect for bounds of the stroke with
        outlinePath = buildCornerPath(insetRect, cornerSize)
    }
}
