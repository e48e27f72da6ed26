package unnamed

import android.content.Context
import android.net.Uri
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

/**
 * Handles an affiliate inflow (LandingInflowHandler). The companion recognizes affiliate links as
 * the app links of the older generation do (jp.co.valvilio.android.applinks.AppLinksHelper).
 */
interface AffiliateDeepLinkHelper {

    suspend fun handleInflow(context: Context, param: GeneralInflowHelperParam)

    companion object {
        private const val AFFILIATE_HOST = "hb.afl.shop.example"
        private const val WRAPPED_AFFILIATE_PREFIX = "shop-app://app.shop.example/affiliate/https/"

        // An affiliate link wrapped in the app's own scheme: shop-app://app.shop.example/affiliate/...
        fun isAffiliateUri(uri: Uri): Boolean =
            uri.scheme == "shop-app" && uri.host == "app.shop.example" &&
                uri.path?.startsWith("/affiliate") == true

        // Turns the wrapped affiliate path back into a plain https url.
        fun toHttpsUrl(url: String): String = url.replace(WRAPPED_AFFILIATE_PREFIX, "https://")

        fun isAffiliateHost(host: String?): Boolean = host == AFFILIATE_HOST

        // The affiliate server is told the link comes from the Android app.
        fun toAffiliateInflow(uri: Uri): InflowType.Affiliate =
            InflowType.Affiliate(uri.buildUpon().appendQueryParameter("os_type", "android").toString())
    }
}
