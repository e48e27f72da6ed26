/*
 * Wraps the shop-status response section as a Gson-mapped Parcelable that pairs a data payload
 * with a feature error, both nullable.
 */
package jp.co.valvilio.ichiba.feature.shop.contentpage.api.contentPage.features.shopstatusinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class ShopStatusInfo(
    @SerializedName("data")
    val data: ShopStatusInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
