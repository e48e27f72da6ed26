/*
 * Maps an XML notifier_gateway element to a Parcelable object; strict = false ignores unknown
 * child elements, and a missing disabled element leaves disabled null.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Root(name = "notifier_gateway", strict = false)
@Parcelize
data class NotifierGatewayConfig(
    @field:Element(name = "disabled", required = false)
    var disabled: Boolean? = null
) : Parcelable
