/*
 * Wraps the whole response, and its getters reach through body into the shop-list feature info.
 * Callers get the error, count, status and shops without chaining nulls themselves, and a missing
 * level at any depth yields null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.shop.list

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.browsinghistory.item.list.BrowsingHistoryItemListStatus
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

@Parcelize
data class BrowsingHistoryShopListResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    val error: BFFFeatureError? get() = body?.browsingHistoryShopListInfo?.error

    /**
     * Is true only when the shops list exists and has at least one entry; both null and empty give
     * false.
     */
    fun hasValidData() = !body?.browsingHistoryShopListInfo?.data?.shops.isNullOrEmpty()

    val itemNum get() = body?.browsingHistoryShopListInfo?.data?.num

    /**
     * Hands the raw code to BrowsingHistoryItemListStatus.parse, and that code is null when any
     * level above it is missing.
     */
    val itemStatus get() = BrowsingHistoryItemListStatus.parse(body?.browsingHistoryShopListInfo?.data?.code)

    val shops get() = body?.browsingHistoryShopListInfo?.data?.shops
}
