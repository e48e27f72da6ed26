/*
 * Holds the review summary for an item as Gson reads it from JSON: the average score, the review
 * count, an AI summary text and the individual reviews.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.review

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a missing "list" key gives null rather than an empty list, and
 * callers must handle both.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class Review(
    @SerializedName("average")
    val average: Double? = null,

    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("reviewAISummary")
    val reviewAISummary: String? = null,

    @SerializedName("list")
    val list: List<ReviewItem>? = null
) : Parcelable
