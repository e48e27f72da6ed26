/*
 * Gson-mapped review-list response carrying an optional data payload and an optional
 * BFFFeatureError, both defaulting to null and parcelable through @Parcelize.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.review

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopReviewListInfo(
  @SerializedName("data")
  val data: ShopReviewData? = null,
  @SerializedName("error")
  val error: BFFFeatureError? = null,
) : Parcelable {
  /**
   * True whenever error is non-null, even if data is also present.
   */
  val hasError: Boolean
    get() = error != null
}
