package jp.co.valvilio.ichiba.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import kotlin.jvm.JvmOverloads
import kotlin.math.min

/**
 * View to show circular textview
 */
class CircularTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {
    var strokeWidth = 0f
    @ColorInt var strokeColor = 0
    @ColorInt var fillColor = 0

    init {
        textAlignment = View.TEXT_ALIGNMENT_CENTER
    }

    override fun draw(canvas: Canvas) {
        val fillPaint = Paint()
        fillPaint.color = fillColor
        fillPaint.flags = Paint.ANTI_ALIAS_FLAG

        val strokePaint = Paint()
        strokePaint.color = strokeColor
        strokePaint.flags = Paint.ANTI_ALIAS_FLAG

        // Both circles are centred in the view, under the centred text. For 100x60 with
        // strokeWidth 4: radius 30, fill radius 26, leaving a 4 px ring.
        val radius = (min(height, width) / 2).toFloat()
        canvas.drawCircle(width / 2f, height / 2f, radius, strokePaint)
        canvas.drawCircle(width / 2f, height / 2f, radius - strokeWidth, fillPaint)
        // Called after the circles so the text is drawn on top.
        super.draw(canvas)
    }
}
