/*
 * Link suggestion entry that Gson fills from the JSON keys id, subtype, subtext, url and imageUrl,
 * all kept as strings and made parcelable by @Parcelize.
 */
package jp.co.valvilio.ichiba.framework.api.www.search.suggest

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a partial link object still deserializes and its absent keys
 * stay null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SearchSuggestionLink(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("subtype")
    val subtype: String? = null,

    @SerializedName("subtext")
    val subtext: String? = null,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null
) : Parcelable
