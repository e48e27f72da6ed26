/*
 * Top-level response mapped by Gson: the body JSON object goes to Body, and status stays a raw
 * string; each is null when its key is missing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.rakumabanner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated
@Parcelize
data class RakumaBannerResponse (
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null
): Parcelable
