/*
 * Declares a suspend inflow handler, with companion helpers that turn a redirect URI into an
 * InflowType.Redirect carrying its target URL.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

interface InflowHandler {

    suspend fun handleInflow(context: Context, param: GeneralInflowHelperParam)

    companion object RedirectUrlHelper {
        // The target comes from getRedirectUrl, so a URI without R2 redirects to itself.
        fun toRedirect(uri: Uri) = InflowType.Redirect(getRedirectUrl(uri))

        // Uses an exact string match, so any scheme, path or case difference returns false.
        fun isRedirectHost(url: String): Boolean =
            url == "rd.example"

        /**
         * Returns the "R2" query parameter, or the whole URI when it is missing or empty.
         */
        @VisibleForTesting
        internal fun getRedirectUrl(uri: Uri): String =
            uri.getQueryParameter("R2")
                .let { if (it.isNullOrEmpty()) uri.toString() else it }
    }
}
