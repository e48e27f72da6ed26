/*
 * Holds the ranking response body that Gson fills from JSON, reading the "itemRankingInfo" key
 * into rankingItemInfo.
 */
package jp.co.valvilio.ichiba.framework.api.bff.ranking.item

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * The null default also gives a no-argument constructor, so a missing key leaves the field null.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class Body(
    @SerializedName("itemRankingInfo")
    val rankingItemInfo: RankingItemInfo? = null
) : Parcelable
