/*
 * Parcelable parameters for the cart badge call: the endpoint, plus sid and referrer values that
 * default to the companion constants.
 */
package jp.co.valvilio.ichiba.framework.api.www.cartbadge

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class CartBadgeParam(
    val endPoint: String,
    val sid: Int = SID,
    val referrer: String = REFERRER
) : Parcelable {
    companion object {
        const val SID = 2000
        const val REFERRER = "https://www.mall.example/"
    }
}
