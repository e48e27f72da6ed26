package jp.co.valvilio.ichiba.feature.item.section.shopcalendar.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
class CircularTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    var strokeWidth = 0f
    @ColorInt
    var strokeColor = 0
    @ColorInt
    var fillColor = 0

    init {
        this.textAlignment = View.TEXT_ALIGNMENT_CENTER
    }

    override fun draw(canvas: Canvas) {
        val fillPaint = Paint().apply {
            color = fillColor
            flags = Paint.ANTI_ALIAS_FLAG
        }

        val strokePaint = Paint().apply {
            color = strokeColor
            flags = Paint.ANTI_ALIAS_FLAG
        }

        // draw the stroke
        val radius = minOf(height, width) / 2
        // Outer circle in stroke colour; the fill drawn over it is strokeWidth smaller, leaving a
        // ring. Radius uses integer division and the centre is the view's centre: a 41×41 view
        // gives radius 20, centred at (20.5, 20.5).
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            radius.toFloat(),
            strokePaint
        )

        // draw the fill
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            (radius - strokeWidth),
            fillPaint
        )
        // Called last so the text paints over both circles.
        super.draw(canvas)
    }
}
