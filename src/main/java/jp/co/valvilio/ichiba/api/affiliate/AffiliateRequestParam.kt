/*
 * Input to AffiliateRequest: the URL to fetch and a raw Cookie header value.
 */
package jp.co.valvilio.ichiba.api.affiliate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AffiliateRequestParam(val url: String, val cookie: String) : Parcelable {
}
