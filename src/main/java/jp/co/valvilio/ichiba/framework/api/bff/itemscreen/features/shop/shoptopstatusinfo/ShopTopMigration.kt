/*
 * Carries a shop top migration flag and message read from JSON, and turns the flag into a
 * ShopMigrationStatus on demand.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.shop.shoptopstatusinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.ShopMigrationStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopTopMigration(
    @SerializedName("isShopTopMigrated")
    val isShopTopMigrated: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
) : Parcelable {
    /**
     * Works the status out again on every call and passes the flag unchanged, null included, so
     * ShopMigrationStatus.parse decides what a missing flag means.
     */
    fun getShopMigrationStatus(): ShopMigrationStatus {
        return ShopMigrationStatus.parse(isShopTopMigrated)
    }
}
