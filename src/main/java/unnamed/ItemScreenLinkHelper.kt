/*
 * Declares inflow handling for item screen links. Its helpers recognise https links to the item
 * host and wrap such a URI, in string form, in an item screen app link.
 */
package unnamed

import android.content.Context
import android.net.Uri
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

interface ItemScreenLinkHelper {
    suspend fun handleInflow(context: Context, param: GeneralInflowHelperParam)

    companion object {
        fun isItemUri(uri: Uri?): Boolean {
            // A null uri gives false.
            return uri?.scheme == "https" && uri?.host == "item.shop.example"
        }

        fun toItemScreenAppLink(uri: Uri): InflowType.AppLink.ItemAppLink.ItemScreenAppLink {
            return InflowType.AppLink.ItemAppLink.ItemScreenAppLink(
                url = uri.toString()
            )
        }
    }
}
