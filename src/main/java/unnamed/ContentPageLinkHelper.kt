/*
 * Checks a Uri against content-page rules and wraps it as a content-page app link, both by passing
 * the Uri's string form on; the interface's single handleInflow method processes inflow parameters
 * with a Context.
 */
package unnamed

import android.content.Context
import android.net.Uri
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.item.ContentPageHelper

interface ContentPageLinkHelper {
    fun handleInflow(context: Context, inflowParam: GeneralInflowHelperParam)

    companion object {

        fun isContentPageUrl(uri: Uri?): Boolean {
            // A null uri becomes the text "null" through Kotlin's nullable toString.
            return ContentPageHelper.isContentPageUrl(uri.toString())
        }

        fun toContentPageLink(uri: Uri): InflowType.AppLink.MainAppLink.ContentPageAppLink {
            return InflowType.AppLink.MainAppLink.ContentPageAppLink(uri.toString())
        }
    }
}
