/*
 * Shows a network-loaded image that can be pinch-zoomed, dragged and reset with a double tap, by
 * putting the ImageView in MATRIX scale type and editing one shared Matrix. Every touch goes
 * through onTouch, which feeds the scale and gesture detectors and then handles dragging itself.
 * Both the scale listener and the drag code change mMatrix and then call FixTranslation to clamp
 * it. FitToView sets the fitted, centered base transform and records origWidth/origHeight, which
 * zooming multiplies by saveScale, so it needs the view size that onMeasure stores first.
 */
package jp.co.valvilio.ichiba.feature.review.ui

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.ImageView
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView

class ZoomableImageView : NetworkImageView, View.OnTouchListener, GestureDetector.OnGestureListener,
    GestureDetector.OnDoubleTapListener {

    private var context: Context? = null
    private var scaleDetector: ScaleGestureDetector? = null
    private var gestureDetector: GestureDetector? = null
    private var listener: OnSingleTapListener? = null
    /**
     * Single transform shared by fitting, dragging and zooming; onTouch hands it to the view after
     * each event.
     */
    var mMatrix: Matrix? = null
    /**
     * Nine-entry buffer that FixTranslation fills from mMatrix to read the current translation.
     */
    private var values: FloatArray? = null
    /**
     * One of NONE, DRAG or ZOOM; moves only pan the image while this is DRAG.
     */
    var mode = 0
    /**
     * Zoom relative to the fitted image, kept between minScale and maxScale by onScale; 1 means
     * fitted.
     */
    var saveScale = 1f
    var minScale = 1f
    var maxScale = 4f
    /**
     * Size of the fitted image at zoom 1, set by FitToView.
     */
    var origWidth = 0f
    var origHeight = 0f
    var viewWidth = 0
    var viewHeight = 0
    private val lastPoint = PointF()
    private val startPoint = PointF()

    interface OnSingleTapListener {
        fun onSingleTap()
    }

    constructor(context: Context) : super(context) {
        Init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        Init(context)
    }

    /**
     * Resets zoom and scales the drawable to fit inside the view with its aspect ratio kept, then
     * centers it. Example: a 1000x500 drawable in a 500x500 view gives ratios 0.5 and 1, so the
     * scale is 0.5 and the image is 500x250. The 250 px of spare height becomes a 125 px downward
     * shift, origWidth is 500 and origHeight is 250.
     */
    fun FitToView() {
        saveScale = 1f
        val drawable = drawable
        // Without intrinsic dimensions the ratios would divide by zero, so the matrix is left as
        // it is and only saveScale is reset.
        if (drawable == null || drawable.intrinsicWidth == 0 || drawable.intrinsicHeight == 0) {
            return
        }
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight
        val widthSize = viewWidth
        val heightSize = viewHeight
        val widthRatio = widthSize.toFloat() / drawableWidth.toFloat()
        val heightRatio = heightSize.toFloat() / drawableHeight.toFloat()
        val scaleRatio = Math.min(widthRatio, heightRatio)
        mMatrix?.setScale(scaleRatio, scaleRatio)
        val redundantYSpace =
            heightSize - scaleRatio * drawableHeight.toFloat()
        val redundantXSpace =
            widthSize - scaleRatio * drawableWidth.toFloat()
        val translateY = redundantYSpace / 2.0f
        val translateX = redundantXSpace / 2.0f
        mMatrix?.postTranslate(translateX, translateY)
        origWidth = viewWidth - 2 * translateX
        origHeight = viewHeight - 2 * translateY
        setImageMatrix(mMatrix)
    }

    // Pulls the image back so that it does not leave the view bounds.
    fun FixTranslation() {
        // Applies a correction only when one is needed; the view is not updated here, because
        // onTouch calls setImageMatrix after the detectors and drag handling run.
        mMatrix?.getValues(values)
        val transX = values?.get(Matrix.MTRANS_X)
        val transY = values?.get(Matrix.MTRANS_Y)
        val fixTransX = transX?.let { fixedTranslation(it, viewWidth.toFloat(), origWidth * saveScale) }
        val fixTransY = transY?.let {
            fixedTranslation(
                it,
                viewHeight.toFloat(),
                origHeight * saveScale
            )
        }
        if (fixTransX != null && fixTransY != null && (fixTransX != 0f || fixTransY != 0f)) {
            mMatrix?.postTranslate(fixTransX, fixTransY)
        }
    }

    /**
     * Stops panning along an axis where the zoomed content still fits inside the view.
     */
    fun correctedDelta(delta: Float, viewSize: Float, contentSize: Float): Float {
        return if (contentSize <= viewSize) 0f else delta
    }

    /**
     * Returns the offset that moves trans back into the allowed range, or 0 if it is already
     * inside. With a view of 500 and content of 800 the range is [-300, 0], so trans -350 gives 50
     * and trans 20 gives -20. With content of 300 the range is [0, 200].
     */
    fun fixedTranslation(trans: Float, viewSize: Float, contentSize: Float): Float {
        var minTrans: Float
        var maxTrans: Float
        if (contentSize <= viewSize) {
            minTrans = 0f
            maxTrans = viewSize - contentSize
        } else {
            minTrans = viewSize - contentSize
            maxTrans = 0f
        }
        if (trans < minTrans) return -trans + minTrans
        return if (trans > maxTrans) -trans + maxTrans else 0f
    }

    fun SetSingleTapListener(listener: OnSingleTapListener?) {
        this.listener = listener
    }

    /**
     * Called by every constructor. It installs mMatrix as the image matrix and registers this view
     * as its own touch listener and gesture listener.
     */
    fun Init(context: Context?) {
        super.setClickable(true)
        this.context = context
        scaleDetector = ScaleGestureDetector(context, ScaleListener())
        mMatrix = Matrix()
        values = FloatArray(9)
        imageMatrix = mMatrix
        scaleType = ImageView.ScaleType.MATRIX
        gestureDetector = GestureDetector(context, this)
        setOnTouchListener(this)
    }

    /**
     * A double tap always returns the image to the fitted, unzoomed state.
     */
    override fun onDoubleTap(motionEvent: MotionEvent): Boolean {
        FitToView()
        return false
    }

    override fun onDoubleTapEvent(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onDown(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onFling(motionEvent: MotionEvent?, motionEvent1: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onLongPress(motionEvent: MotionEvent) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Fits again only at zoom 1, so a new measure pass while zoomed keeps the current zoom and
        // position.
        if (saveScale == 1f) FitToView()
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    override fun onShowPress(motionEvent: MotionEvent) {}

    /**
     * Runs only after the gesture detector has ruled out a double tap.
     */
    override fun onSingleTapConfirmed(motionEvent: MotionEvent): Boolean {
        listener?.onSingleTap()
        return false
    }

    override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
        return false
    }

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        // The detectors run first, so a pinch may already have changed mMatrix before the drag
        // handling below.
        scaleDetector?.onTouchEvent(event)
        gestureDetector?.onTouchEvent(event)
        val point = PointF(event.x, event.y)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastPoint.set(point)
                startPoint.set(lastPoint)
                mode = DRAG
            }
            // The movement since the last event is applied and clamped, and then becomes the
            // reference point for the next move.
            MotionEvent.ACTION_MOVE -> if (mode == DRAG) {
                val deltaX = point.x - lastPoint.x
                val deltaY = point.y - lastPoint.y
                val fixTransX = correctedDelta(deltaX, viewWidth.toFloat(), origWidth * saveScale)
                val fixTransY = correctedDelta(deltaY, viewHeight.toFloat(), origHeight * saveScale)
                mMatrix?.postTranslate(fixTransX, fixTransY)
                FixTranslation()
                lastPoint[point.x] = point.y
            }
            // Lifting one finger of a pinch stops panning until the next ACTION_DOWN starts a new
            // drag.
            MotionEvent.ACTION_POINTER_UP -> mode = NONE
        }
        setImageMatrix(mMatrix)
        return false
    }

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            mode = ZOOM
            return true
        }

        /**
         * Limits the cumulative zoom and reduces the step to match. Example: saveScale 3 with
         * factor 1.5 would give 4.5, so saveScale becomes 4 and the applied factor is 4/3.
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            var mScaleFactor = detector.scaleFactor
            val origScale = saveScale
            saveScale *= mScaleFactor
            if (saveScale > maxScale) {
                saveScale = maxScale
                mScaleFactor = maxScale / origScale
            } else if (saveScale < minScale) {
                saveScale = minScale
                mScaleFactor = minScale / origScale
            }
            // While either zoomed dimension is no larger than the view, zooming is centered on the
            // view; otherwise it follows the pinch focus point.
            if (origWidth * saveScale <= viewWidth || origHeight * saveScale <= viewHeight) mMatrix?.postScale(
                mScaleFactor, mScaleFactor, viewWidth / 2f,
                viewHeight / 2f
            ) else mMatrix?.postScale(
                mScaleFactor, mScaleFactor,
                detector.focusX, detector.focusY
            )
            FixTranslation()
            return true
        }
    }

    companion object {
        const val NONE = 0
        const val DRAG = 1
        const val ZOOM = 2
    }
}
