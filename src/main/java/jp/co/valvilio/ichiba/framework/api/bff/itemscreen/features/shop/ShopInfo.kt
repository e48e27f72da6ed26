/*
 * Wraps a shop response holding data and/or a feature error, and derives a maintenance URL,
 * migration info and status from the data, each getter tolerating null data.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shoptopstatusinfo.ShopStatus
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shoptopstatusinfo.ShopTopMigration
import jp.co.valvilio.ichiba.framework.util.ShopUtil

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopInfo(
    @SerializedName("data")
    val data: ShopInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {
    val maintenanceUrl: String?
        get() {
            // A blank URL counts as absent, so "  " falls through to the shop-code lookup.
            val url = data?.shopMaintenanceURL?.takeUnless { it.isBlank() }
            return url ?: ShopUtil.getShopMaintenanceUrlFromShopCode(data?.shopCode)
        }

    val shopMigrationInfo: ShopTopMigration?
        get() = data?.shopTopMigration

    /**
     * When data or its status is missing, ShopStatus.parse receives null.
     */
    val shopStatus: ShopStatus
        get() = ShopStatus.parse(data?.status)

    /**
     * Checks only for an error, so data may also be present.
     */
    fun hasError(): Boolean {
        return error != null
    }
}
