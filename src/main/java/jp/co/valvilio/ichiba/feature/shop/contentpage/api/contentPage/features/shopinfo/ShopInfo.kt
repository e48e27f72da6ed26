/*
 * Parcelable Gson envelope holding optional shop data and an optional feature error, both null
 * when missing from the JSON.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage.api.contentPage.features.shopinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopInfo(
    @SerializedName("data") val data: ShopInfoData? = null,
    @SerializedName("error") val error: BFFFeatureError? = null,
) : Parcelable
