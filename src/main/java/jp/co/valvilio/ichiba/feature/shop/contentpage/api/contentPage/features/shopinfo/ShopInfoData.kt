/*
 * Parcelable Gson model of one shop's basic details: code, name, numeric id, URL and introduction
 * text, each nullable and left null when missing from the response.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage.api.contentPage.features.shopinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class ShopInfoData(
    @SerializedName("shopCode") val shopCode: String? = null,
    @SerializedName("shopName") val shopName: String? = null,
    @SerializedName("shopId") val shopId: Int? = null,
    @SerializedName("shopUrl") val shopUrl: String? = null,
    @SerializedName("shopIntroduction") val shopIntroduction: String? = null,
) : Parcelable
