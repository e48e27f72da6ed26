/*
 * Top-level parcelable envelope that Gson fills from the "body" and "status" JSON keys; each field
 * stays null when its key is missing from the response.
 */
package jp.co.valvilio.ichiba.framework.api.bff.rakumawidgetinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class RakumaWidgetInfoResponse(
    @SerializedName("body")
    val body: RakumaWidgetInfoResponseBody? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable
