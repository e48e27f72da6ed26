/*
 * Carries the shop fields that Gson reads from the response's data object. Every field is nullable
 * with a null default, so any absent JSON key leaves a null that callers must check.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.contentPage.features.shopinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ShopInfoData(
    @SerializedName("shopCode")
    val shopCode: String? = null,
    @SerializedName("shopName")
    val shopName: String? = null,
    @SerializedName("shopId")
    val shopId: Int? = null,
    @SerializedName("shopUrl")
    val shopUrl: String? = null,
    @SerializedName("shopIntroduction")
    val shopIntroduction: String? = null,
) : Parcelable
