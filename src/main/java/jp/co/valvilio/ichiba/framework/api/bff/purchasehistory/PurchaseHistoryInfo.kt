package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

/**
 * The PurchaseHistory is query mapped to API for PurchaseHistoryInfo data.
 */
@Parcelize
data class PurchaseHistoryInfo(
    @SerializedName("data")
    val data: PurchaseHistoryInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable
