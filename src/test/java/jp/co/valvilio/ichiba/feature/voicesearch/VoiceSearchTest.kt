package jp.co.valvilio.ichiba.feature.voicesearch

import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.View
import java.time.Duration
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.feature.search.SearchResultsTest
import jp.co.valvilio.ichiba.feature.searchsuggestion.SearchSuggestionActivity
import jp.co.valvilio.ichiba.feature.searchsuggestion.SearchSuggestionNavigatorImpl
import jp.co.valvilio.ichiba.framework.navigation.navigator.SearchSuggestionNavigatorParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

/**
 * Voice search: the suggestion page's microphone opens the voice search page; the phrase that
 * the speech recognizer hands back is returned to the suggestion page, which opens its search
 * result, listing the shop server's items that the phrase finds.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceSearchTest {

    @Test
    fun aSpokenPhraseOpensItsResults() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // A speech recognition service is installed.
        val recognizer = ComponentName("speech.example", "speech.example.Recognizer")
        shadowOf(app.packageManager).addServiceIfNotPresent(recognizer)
        shadowOf(app.packageManager).addIntentFilterForService(recognizer, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        val suggestions = Robolectric.buildActivity(SearchSuggestionActivity::class.java,
            SearchSuggestionNavigatorImpl().createIntent(app, SearchSuggestionNavigatorParam(aid = 1))).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        suggestions.findViewById<View>(R.id.voice_search_button)!!.performClick()
        val voice = shadowOf(suggestions).nextStartedActivityForResult
        shadowOf(suggestions).clearNextStartedActivities()

        // The voice search page listens; the recognizer hands back the phrase.
        val page = Robolectric.buildActivity(VoiceSearchActivity::class.java, voice.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("sling bag"))
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(suggestions).receiveResult(voice.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)

        assertEquals(listOf("Nylon sling bag"),
            SearchResultsTest.names(SearchResultsTest.rows(shadowOf(suggestions).nextStartedActivity)))
    }
}
