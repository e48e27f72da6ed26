package jp.co.valvilio.ichiba.framework.api.www.push.settings

import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * PushSettings data structure class.
 * Push-settings API response format.
 *
 * @property payload response json of the push settings api
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class PushTypeResponse(

    @SerializedName("payload")
    val payload: PushTypePayload? = null

) : Parcelable
