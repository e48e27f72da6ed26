/*
 * Draws a TextView's text line by line on its own, taking the line breaks from the view's layout
 * and stretching wrapped lines to the measured width. onDraw walks the lines, stores the width and
 * the running baseline in fields, and calls drawJustifiedLine for each wrapped line except the
 * last; drawJustifiedLine reads those fields and places characters one at a time.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.graphics.Canvas
import android.text.StaticLayout
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Draws text justified by spreading the characters of each line over the view width,
 * keeping a leading two-space paragraph indent.
 * Lines that end with a line break and the last line are drawn unjustified.
 */
class JustifyTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    /**
     * Measured width, set at the start of each onDraw and read by drawJustifiedLine.
     */
    private var mWidth = 0
    /**
     * Baseline y of the line being drawn; onDraw resets it and moves it down, and
     * drawJustifiedLine draws at it.
     */
    private var mBaseLineY = 0
    private fun drawJustifiedLine(canvas: Canvas, line: String, lineWidth: Float) {
        var lineStr = line
        var currentXPos = 0f
        if (hasLeadingIndent(lineStr)) {
            val leadingIndent = "  "
            canvas.drawText(leadingIndent, currentXPos, mBaseLineY.toFloat(), paint)
            currentXPos += StaticLayout.getDesiredWidth(leadingIndent, paint)
            lineStr = lineStr.substring(leadingIndent.length)
        }
        // Extra gap after each character: e.g. mWidth 300, lineWidth 280, 10 characters gives 20 /
        // 10 - 1 + 0.75 = 1.75 px.
        val space = (mWidth - lineWidth) / lineStr.length - 1 + 0.75f
        for (character in lineStr) {
            val c = character.toString()
            val charWidth = StaticLayout.getDesiredWidth(c, paint)
            canvas.drawText(c, currentXPos, mBaseLineY.toFloat(), paint)
            currentXPos += charWidth + space
        }
    }

    private fun hasLeadingIndent(text: String): Boolean {
        // Requires more than three characters, so a line of only the indent does not match.
        return text.length > 3 && text[0] == ' ' && text[1] == ' '
    }

    private fun isWrapped(line: String): Boolean {
        // False for an empty line or one that ends in its own line break.
        return line.isNotEmpty() && line[line.length - 1] != '\n'
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = currentTextColor
        paint.drawableState = drawableState
        mWidth = measuredWidth
        // The cast needs the text to be a plain String.
        val text = text as String
        mBaseLineY = 0

        // first base line
        mBaseLineY += (textSize * 1.25f).toInt()
        val layout = layout
        val lineCount = layout.lineCount
        if (lineCount > 0) {
            var index = 0
            while (index < lineCount) {
                val lineStart = layout.getLineStart(index)
                val lineEnd = layout.getLineEnd(index)
                val line = text.substring(lineStart, lineEnd)
                val lineWidth = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, paint)
                // The last line and lines ending in a break are drawn at x = 0 unchanged.
                val isJustifiable = isWrapped(line) && index < layout.lineCount - 1
                if (isJustifiable) {
                    drawJustifiedLine(canvas, line, lineWidth)
                } else {
                    canvas.drawText(line, 0f, mBaseLineY.toFloat(), paint)
                }
                mBaseLineY += lineHeight
                index++
            }
        }
    }
}
