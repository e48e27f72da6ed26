package jp.co.valvilio.ichiba.api.appupdateconfig

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Response for app-update-config
 */
@Parcelize
data class AppUpdateConfigResponse(
    @SerializedName("immediateUpdate")
    val immediateUpdateConfig : Config? = null,
    @SerializedName("optionalUpdate")
    val optionalUpdateConfig : Config? = null) : Parcelable {

}
