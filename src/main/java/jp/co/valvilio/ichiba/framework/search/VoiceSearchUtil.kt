package jp.co.valvilio.ichiba.framework.search

import android.content.Context
import android.speech.SpeechRecognizer

object VoiceSearchUtil {
    /**
     * True when the device offers a speech recognition service for the voice search screen.
     */
    fun isVoiceSearchAvailable(context: Context): Boolean =
        SpeechRecognizer.isRecognitionAvailable(context)
}
