/*
 * Declares a handler contract for category inflow links, with companion helpers that recognise
 * category URLs and wrap a URI as a CategoryAppLink.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.util.Locale
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

interface CategoryLinkHelper {
    fun handle(context: Context, appLinkParam: GeneralInflowHelperParam)

    companion object InflowLinks {
        fun toCategoryAppLink(uri: Uri): InflowType.AppLink.MainAppLink.CategoryAppLink {
            return InflowType.AppLink.MainAppLink.CategoryAppLink(uri.toString())
        }

        // A null URI yields false, and the path check ignores case, so /Category/x matches while
        // /shop/category does not.
        fun isCategoryUrl(url: Uri?): Boolean {
            return (url?.scheme == "https" && url?.host == "www.shop.example" &&
                    (url?.path?.lowercase(Locale.getDefault())?.startsWith("/category") == true))
        }
    }
}
