/*
 * Genre suggestion entry that Gson fills from the JSON keys genre and genreName, made parcelable
 * by @Parcelize.
 */
package jp.co.valvilio.ichiba.framework.api.www.search.suggest

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so a key absent from the JSON leaves its field null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SearchSuggestionGenre(
    @SerializedName("genre")
    val genre: Int? = null,

    @SerializedName("genreName")
    val genreName: String? = null
) : Parcelable
