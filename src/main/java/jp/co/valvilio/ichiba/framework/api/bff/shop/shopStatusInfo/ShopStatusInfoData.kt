/*
 * Holds the shop status payload read from JSON under the keys named in SerializedName.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.shopStatusInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so absent keys stay null; status stays a raw Int?
 * that ShopStatus.parse accepts, e.g. -1 gives Closed.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ShopStatusInfoData (
    @SerializedName("isShopTopMigrated")
    val isShopTopMigrated: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("shopMaintenanceURL")
    val shopMaintenanceURL: String? = null
) : Parcelable
