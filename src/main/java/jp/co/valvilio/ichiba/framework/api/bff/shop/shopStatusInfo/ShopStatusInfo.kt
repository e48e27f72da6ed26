/*
 * Models a response as a parcelable, Gson-mapped container with a data payload and a
 * BFFFeatureError, each nullable.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.shopStatusInfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so a reply that omits either key still builds an instance with that
 * field left null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ShopStatusInfo (

    @SerializedName("data")
    val data: ShopStatusInfoData? = null,

    @SerializedName("error")
    val error: BFFFeatureError? = null

) : Parcelable
