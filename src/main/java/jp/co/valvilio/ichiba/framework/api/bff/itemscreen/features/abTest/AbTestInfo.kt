package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.abTest

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

/**
 * AB-TEST Info:
 * - Holds either the A/B test data or an error.
 */
@Parcelize
data class AbTestInfo(
    @SerializedName("data")
    val data: AbTest? = null,

    @SerializedName("error")
    val error: BFFFeatureError? = null
) : Parcelable {

    /**
     * Only the error field is checked; data is ignored, so both, either or neither may be set.
     */
    fun hasError(): Boolean {
        return error != null
    }
}
