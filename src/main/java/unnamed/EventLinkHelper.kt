/*
 * Declares how event links enter the app. Implementers handle an inflow from its parameters, while
 * companion extensions recognise event URIs and wrap them as event app links.
 */
package unnamed

import android.content.Context
import android.net.Uri
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

/**
 * Inflow handler for event links.
 */
interface EventLinkHelper {

    fun handleInflow(context: Context, param: GeneralInflowHelperParam)

    companion object {
        val Uri?.isEventUri: Boolean
            get() {
                // Null URIs and non-https schemes are rejected. The host must match the whole
                // pattern, so any extra prefix or suffix on the host fails.
                return this != null && this.scheme == "https" &&
                    this.host?.matches(Regex("event\\.shop\\.example")) == true
            }

        val Uri.toEventAppLink: InflowType.AppLink.EventAppLink
            get() {
                return InflowType.AppLink.EventAppLink(this.toString())
            }
    }
}
