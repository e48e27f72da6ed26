package jp.co.valvilio.ichiba.bff.itemx.features.shop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.bff.base.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

/**
 * Object that represents ShopInfo data.
 */
@Parcelize
data class ShopInfo(
    @SerializedName("data") val data: ShopInfoData? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable {

    /**
     * Indicates if ShopInfo has error.
     *
     * @return True if it has error, false otherwise.
     */
    fun hasError() = error != null
}
