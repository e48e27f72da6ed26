package jp.co.valvilio.ichiba.feature.shop.api.bff.features.shopStatusInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Shop Maintenance Info class.
 */
@Parcelize
data class ShopStatusInfoData(
  @SerializedName("isShopTopMigrated")
  val isShopTopMigrated: Boolean? = null,
  @SerializedName("message")
  val message: String? = null,
  @SerializedName("status")
  val status: Int? = null,
  @SerializedName("shopMaintenanceURL")
  val shopMaintenanceURL: String? = null,
) : Parcelable
