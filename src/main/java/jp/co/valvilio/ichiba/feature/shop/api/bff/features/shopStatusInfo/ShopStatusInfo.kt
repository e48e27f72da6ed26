/*
 * Gson-mapped shop status response holding an optional ShopStatusInfoData payload and an optional
 * BFFFeatureError; unlike the review list, it offers no hasError shortcut.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.shopStatusInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopStatusInfo(
  @SerializedName("data")
  val data: ShopStatusInfoData? = null,
  @SerializedName("error")
  val error: BFFFeatureError? = null,
) : Parcelable
