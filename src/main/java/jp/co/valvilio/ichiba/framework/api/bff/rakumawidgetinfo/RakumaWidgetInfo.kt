/*
 * Holds one Gson-parsed, parcelable widget-info result, carrying a data payload, a feature error,
 * or neither, since both default to null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.rakumawidgetinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class RakumaWidgetInfo(
    @SerializedName("data")
    val data: RakumaWidgetInfoData? = null,
    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {
    /**
     * True whenever error is set, even if data is also present.
     */
    fun hasError(): Boolean = error != null
}
