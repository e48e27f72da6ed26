/*
 * Shows spannable text in a TextSwitcher by writing it into the hidden next view with a spannable
 * buffer, then switching to that view.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.widget.TextSwitcher
import android.widget.TextView

class SpannableTextSwitcher @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextSwitcher(context, attrs) {
    fun setText(spannable: Spannable) {
        val textView = getNextView() as TextView
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
        showNext()
    }
}
