/*
 * Holds the page-level payload of a movie feed response: the next-page link, status, count,
 * placement, sid and the MovieFeedData entries read from the "movieData" key.
 */
package jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Both the list and its elements are nullable, so readers must skip null entries. Parsing fills
 * placement and sid only here, not the same-named transient fields in MovieFeedData.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class MovieFeedInfoData(
    @SerializedName("nextUrl") val nextUrl: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("placement") val placement: String? = null,
    @SerializedName("sid") val sid: List<String>? = null,
    @SerializedName("movieData") val movieFeedData: List<MovieFeedData?>? = null
) : Parcelable
