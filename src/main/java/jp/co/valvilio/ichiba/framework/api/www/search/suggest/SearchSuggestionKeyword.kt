/*
 * Keyword suggestion entry that Gson fills from the same genre and genreName keys as the genre
 * entry, made parcelable by @Parcelize.
 */
package jp.co.valvilio.ichiba.framework.api.www.search.suggest

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Absent keys leave the matching field null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SearchSuggestionKeyword(
    @SerializedName("genre")
    val genre: Int? = null,

    @SerializedName("genreName")
    val genreName: String? = null
) : Parcelable
