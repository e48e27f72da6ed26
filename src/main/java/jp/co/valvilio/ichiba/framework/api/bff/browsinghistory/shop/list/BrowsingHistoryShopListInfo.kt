/*
 * Holds the shop-list feature's entry from the response body: a data payload and a
 * BFFFeatureError. Both are nullable and default to null when the JSON leaves them out.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class BrowsingHistoryShopListInfo(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
