/*
 * Builds tracking payloads for the autocomplete flow: an async event for each suggestion request
 * and its response, and a click event for a tapped suggestion. Both builders read a shared
 * InputState, which holds when typing began, how many input changes occurred and the previous
 * request's parameters. createSearchTracking stores its param as the previous one only after its
 * payload is built, so the next search event reports this request's id as its predecessor.
 * createClickTracking does not change that state. Suggestions become token strings via
 * toSuggestionTokens, which feed the itemid field.
 */
package jp.co.valvilio.ichiba.feature.searchsuggestion

import androidx.annotation.VisibleForTesting
import com.google.gson.JsonObject
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestParam
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestResponse
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestResultType
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestionTypeGenre
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestionTypeKeyword
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestionTypeLink
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.lib.extensions.gsonArrayOf
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestionTypeGenre.Companion.asGenre
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestionTypeKeyword.Companion.asKeyword
import jp.co.valvilio.ichiba.framework.api.www.search.suggest.SearchSuggestionTypeLink.Companion.asLink

class SearchSuggestTracker {
    /**
     * One InputState per tracker, so start time, stroke count and previous request carry across
     * every event this tracker builds.
     */
    val inputState = InputState()

    class InputState {
        // Zero means no input has been recorded yet; recordInput sets it once, and
        // elapsedSinceStart measures from it.
        var startTime: Long = 0
        private var strokeCount: Int = 0
        var lastInput: String = ""
        private var previousParam: SearchSuggestParam? = null

        fun elapsedSinceStart() = System.currentTimeMillis() - startTime
        fun getStrokeCount() = strokeCount
        fun getPreviousRequestId() = previousParam?.requestId
        // The first call starts the clock. A stroke counts only when the input differs from
        // lastInput: starting from "", the inputs "a", "a", "ab" give a count of 2.
        fun recordInput(input: String) {
            if (startTime == 0L) {
                startTime = System.currentTimeMillis()
            }
            if (lastInput != input) {
                strokeCount++
            }
            lastInput = input
        }

        fun setPreviousParam(param: SearchSuggestParam) {
            previousParam = param
        }
    }

    fun createSearchTracking(
        param: SearchSuggestParam,
        res: SearchSuggestResponse?
    ): TrackingParam =
        trackingParam {
            acc = 1620
            eventType = EventType.Async
            page = "searchmode"
            section = "search"
            pageType = "search"
            putIfExists("sq", param.query)
            putIfExists("itemid", res?.toSuggestionTokens()?.let { gsonArrayOf(*it) })
            // The AB value is sent twice: raw under abtest, and wrapped as {"autocomplete": value}
            // under abtest_target.
            res?.question?.abParam?.let {
                putIfExists("abtest", it)
                putIfExists("abtest_target", JsonObject().apply {
                    addProperty("autocomplete", it)
                })
            }
            customParameter {
                putIfExists("autocomplete_key_stroke", inputState.getStrokeCount())
                // Measures from the first recorded input, not from the previous request, because
                // startTime is set once and never reset here.
                putIfExists("autocomplete_time_since_prev", inputState.elapsedSinceStart())
                // Read before the previous param is replaced below, so this is the preceding
                // search event's request id, or null on the first one.
                putIfExists("autocomplete_prev_rid", inputState.getPreviousRequestId())
                putIfExists(
                    "autocomplete_time",
                    DateTimeFormatter(
                        System.currentTimeMillis(),
                        DateTimeFormatter.DateType.NOTIFICATION_DATE_TIME_FORMAT
                    )
                        .format()
                )
                putIfExists("autocomplete_rid", param.requestId)
            }
        }.apply {
            // Runs after the payload is built; moving it earlier would make autocomplete_prev_rid
            // equal the current request id.
            inputState.setPreviousParam(param)
        }

    fun createClickTracking(
        position: Int,
        param: SearchSuggestParam?,
        res: SearchSuggestResponse?
    ): TrackingParam =
        trackingParam {
            acc = 1620
            eventType = EventType.Click
            page = "searchmode"
            section = "search"
            pageType = "search"
            putIfExists("comp_name", "autocomplete")
            putIfExists("sq", param?.query)
            // Only the token at the tapped position is sent; getOrNull yields null when the
            // position lies outside the token array.
            putIfExists("itemid", res?.toSuggestionTokens()?.getOrNull(position)?.let { gsonArrayOf(it) })
            res?.question?.abParam?.let {
                putIfExists("abtest", it)
                putIfExists("abtest_target", JsonObject().apply {
                    addProperty("autocomplete", it)
                })
            }
            customParameter {
                putIfExists("autocomplete_key_stroke", inputState.getStrokeCount())
                putIfExists("autocomplete_prev_rid", inputState.getPreviousRequestId())
                putIfExists("autocomplete_rid", param?.requestId)
                putIfExists(
                    "autocomplete_time",
                    DateTimeFormatter(
                        System.currentTimeMillis(),
                        DateTimeFormatter.DateType.NOTIFICATION_DATE_TIME_FORMAT
                    )
                        .format()
                )
                // position is zero-based here, so tapping the first row (0) reports 1.
                putIfExists("autocomplete_position", position + 1) // 1 index
                putIfExists("autocomplete_comp_name", "autocomplete")
            }
        }

    /**
     * Turns suggestions into tokens, skipping null entries and types other than Genre, Keyword and
     * Link. Genre and Keyword become "qwg_<name>_<genre>" when a genre is present, otherwise
     * "qry_<name>". For example, keyword "shoes" with genre 100 gives "qwg_shoes_100". Link
     * becomes "brd_<id>", or is dropped when it has no id. The result is null only when
     * suggestions is null.
     */
    @VisibleForTesting
    fun SearchSuggestResponse.toSuggestionTokens(): Array<String>? =
        suggestions?.filterNotNull()?.mapNotNull { s ->
            when (s.getType()) {
                SearchSuggestResultType.Genre -> {
                    s.asGenre().let {
                        // If asGenre yields null or carries no genre, the elvis falls back to the
                        // plain "qry_" form.
                        it?.genreData?.genre?.let { genreId -> "qwg_${s.name}_${genreId}" }
                            ?: "qry_${s.name}"
                    }
                }
                SearchSuggestResultType.Keyword -> {
                    s.asKeyword().let {
                        it?.keywordData?.genre?.let { genreId -> "qwg_${s.name}_${genreId}" }
                            ?: "qry_${s.name}"
                    }
                }
                SearchSuggestResultType.Link -> {
                    s.asLink()?.linkData?.id?.let { id -> "brd_$id" }
                }
                else -> null
            }
        }?.toTypedArray()
}
