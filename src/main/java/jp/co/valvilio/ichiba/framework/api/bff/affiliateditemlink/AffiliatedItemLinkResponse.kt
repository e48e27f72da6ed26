/*
 * Models the BFF reply, with a status string and a body, and exposes the short link data nested
 * inside the body.
 */
package jp.co.valvilio.ichiba.framework.api.bff.affiliateditemlink

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class AffiliatedItemLinkResponse(
    @SerializedName("body")
    val body: Body? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    /**
     * Walks body, then affiliateShortLinkInfo, then data through safe calls, giving null if any
     * level is missing.
     */
    val affiliatedInfoData: Data?
        get() = body?.affiliateShortLinkInfo?.data
}
