/*
 * Maps cashless_point_back_info XML into a Parcelable holding two optional
 * CashlessPointBackInfoPeriod children, default and purchase_screen, and an optional tag_id
 * string.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict set to false, unknown child elements are skipped, and each missing element leaves
 * its field null.
 */
@Parcelize
@Root(name = "cashless_point_back_info", strict = false)
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class CashlessPointBackInfo(
    @field:Element(name = "default", required = false)
    private var default: CashlessPointBackInfoPeriod? = null,
    @field:Element(name = "purchase_screen", required = false)
    private var purchaseScreen: CashlessPointBackInfoPeriod? = null,
    @field:Element(name = "tag_id", required = false)
    private var tagId: String? = null
): Parcelable {

    /**
     * Null when the XML had no default element.
     */
    fun getDefault(): CashlessPointBackInfoPeriod? = default

    fun getPurchaseScreen(): CashlessPointBackInfoPeriod? = purchaseScreen

    fun getTagId(): String? = tagId
}
