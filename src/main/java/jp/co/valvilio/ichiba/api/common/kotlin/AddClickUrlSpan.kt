package jp.co.valvilio.ichiba.api.common.kotlin

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import jp.co.valvilio.api.app.ichiba.R

/** Description
 *
 * A ClickableSpan for URLs on a TextView that retains the color of black and no underline.
 *
 */
class AddClickUrlSpan : ClickableSpan() {
    var url: String? = null
    lateinit var onUrlClick: (String) -> Unit
    lateinit var context: Context

    override fun onClick(widget: View) {
        // A click with a null url is ignored, so onUrlClick is only needed once url is set.
        url?.let {
            onUrlClick(it)
        }
    }

    // For overriding the color
    // doesn't underline the text for the clickable content
    override fun updateDrawState(ds: TextPaint) {
        // context must be assigned before the span is drawn, or this throws
        // UninitializedPropertyAccessException.
        ds.color = ContextCompat.getColor(context, R.color.black)
        ds.isUnderlineText = false
    }
}
