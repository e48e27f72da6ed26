/*
 * Declares how a web link inflow is handled. Its companion decides which URIs count as supported
 * and wraps them as WebAppLink inflow types.
 */
package unnamed

import android.content.Context
import android.net.Uri
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

interface WebLinkHelper {

    fun handle(context: Context, param: GeneralInflowHelperParam)

    companion object SupportedUriResolver {

        fun isSupportedHost(uri: Uri?): Boolean {
            // Only https URIs pass, and a null URI or any other scheme returns false.
            if (uri?.scheme != "https") return false

            val host = uri.host

            // Each pattern must match the whole host, so subdomains or extra suffixes of these
            // three hosts are rejected.
            Regex("www\\.shop\\.example").let {
                if (host != null && it.matches(host)) {
                    return true
                }
            }

            Regex("daily\\.shop\\.example").let {
                if (host != null && it.matches(host)) {
                    return true
                }
            }

            Regex("electronics\\.shop\\.example").let {
                if (host != null && it.matches(host)) {
                    return true
                }
            }

            return false
        }

        fun toWebAppLink(uri: Uri): InflowType.AppLink.WebAppLink {
            return InflowType.AppLink.WebAppLink(uri.toString())
        }
    }
}
