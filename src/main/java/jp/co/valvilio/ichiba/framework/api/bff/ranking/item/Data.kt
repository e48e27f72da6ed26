/*
 * Holds the ranking payload read from JSON: the build date and title as raw strings, plus the list
 * of ranked items.
 */
package jp.co.valvilio.ichiba.framework.api.bff.ranking.item

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Both the list and each of its entries may be null, so callers must filter out nulls before using
 * the items.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Data(

    @SerializedName("lastBuildDate")
    val lastBuildDate: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("items")
    val items: List<RankingItem?>? = null
) : Parcelable
