/*
 * Top-level suggest response that Gson fills from the "suggestions" array and the "question"
 * object. Both are null when absent, and list entries may themselves be null.
 */
package jp.co.valvilio.ichiba.api.search.suggest.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.api.search.suggest.response.models.SearchSuggestQuestion
import jp.co.valvilio.ichiba.api.search.suggest.response.models.SearchSuggestion
import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets the whole response travel in Android Bundles or Intents.
 */
@Parcelize
data class SearchSuggestResponse(
    @SerializedName("suggestions")
    val suggestions: List<SearchSuggestion?>? = null,
    @SerializedName("question")
    val question: SearchSuggestQuestion? = null
) : Parcelable
