/*
 * Carries the product filter tutorial switch, read from an optional XML element and passed around
 * as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Root(name = "product_filter_tutorial", strict = false)
data class ProductFilterTutorial(
    @field:Element(name = "enabled", required = false)
    private var enabled: Boolean? = null
) : Parcelable {
    /**
     * Returns null, not false, when the element is absent, so each caller picks its own default.
     */
    fun isEnabled(): Boolean? = enabled
}
