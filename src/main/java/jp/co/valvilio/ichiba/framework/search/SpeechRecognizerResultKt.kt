/*
 * Rewraps an ActivityResult, keeping its result code and storing its data Intent, wrapped as
 * SpeechRecognizerResult, under the "EXTRA_RESULT" extra.
 */
@file:JvmName("SpeechRecognizerResultKt")

package jp.co.valvilio.ichiba.framework.search

import android.content.Intent

import androidx.activity.result.ActivityResult

fun ActivityResult.toSpeechActivityResult() = ActivityResult(
    resultCode,
    Intent().apply {
        putExtra("EXTRA_RESULT", SpeechRecognizerResult(this@toSpeechActivityResult.data))
    }
)
