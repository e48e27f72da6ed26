/*
 * Holds one item feature from the screen's JSON response, which carries a data payload, an error,
 * or both, each null when absent.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ItemInfo(
    @SerializedName("data")
    val data: ItemInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {
    fun hasError() = error != null
    /**
     * The smart cast on the val lets isServerError() run only when an error exists, so a null
     * error gives false.
     */
    fun hasServerError() = error != null && error.isServerError()
}
