/*
 * Pairs the ranking data with a per-feature error, read from the JSON keys "data" and "error".
 */
package jp.co.valvilio.ichiba.framework.api.bff.ranking.item

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * Either field may be null, and the type does not stop both from being set, so callers must check
 * error and data separately.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class RankingItemInfo(

    @SerializedName("data")
    val data: Data? = null,

    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
