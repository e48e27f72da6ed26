/*
 * Wraps a speech recognizer result Intent and returns its first recognized phrase, or null when
 * the intent or the results are missing.
 */
package jp.co.valvilio.ichiba.framework.search

import android.content.Intent
import android.os.Parcelable
import android.speech.RecognizerIntent

import kotlinx.parcelize.Parcelize

@Parcelize
data class SpeechRecognizerResult(private val intent: Intent?): Parcelable {
    fun getText(): String? {
        return intent?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
    }
}
