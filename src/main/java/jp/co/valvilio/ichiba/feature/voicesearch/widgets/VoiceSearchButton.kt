package jp.co.valvilio.ichiba.feature.voicesearch.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton

/**
 * The voice search screen's microphone button: activated while the screen listens, when it
 * grows with the sound level heard.
 */
class VoiceSearchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    fun setClickListener(listener: (View) -> Unit) {
        setOnClickListener(listener)
    }

    fun activate() {
        isActivated = true
    }

    fun deactivate() {
        isActivated = false
        scaleX = 1f
        scaleY = 1f
    }

    /**
     * Follows the speech recognizer's sound level (dB, about -2 to 10) while active: the louder,
     * the larger the button, up to half again its size.
     */
    fun pushRmsValue(rmsdB: Float) {
        if (!isActivated) return
        val scale = 1f + rmsdB.coerceIn(0f, 10f) / 20f
        scaleX = scale
        scaleY = scale
    }
}
