package jp.co.valvilio.ichiba.feature.voicesearch.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.R

/**
 * The voice search screen's transcription: the listening prompt, the words heard so far, or the
 * timeout message.
 */
class TranscriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun showListening() {
        setText(R.string.voice_search_header_default)
    }

    fun showText(text: String) {
        setText(text)
    }

    fun showTimeout() {
        setText(R.string.voice_search_header_no_input)
    }
}
