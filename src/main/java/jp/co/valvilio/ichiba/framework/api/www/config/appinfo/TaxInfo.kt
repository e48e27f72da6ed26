/*
 * Wraps one optional Boolean that Simple XML reads from a "tax_info" element, carried as a
 * Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "tax_info", strict = false)
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class TaxInfo(
    @field:Element(
        name = "show_tax_message",
        required = false
    )
    private var showTaxMessage: Boolean? = null
) : Parcelable {
    /**
     * Null means show_tax_message was missing, which differs from false; callers pick the default.
     */
    fun getShowTaxMessage(): Boolean? = showTaxMessage
}
