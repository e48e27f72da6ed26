/*
 * Defines a suspending inflow handler plus companion helpers for redirect links carrying lp and tr
 * query parameters. They test the host and parameters, turn the query into an encoded string for
 * an AppLinkNavigatorParam, build a landing-page link from lp plus the other parameters, and drop
 * the store parameter before wrapping a URI as an Rmp inflow type.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.annotation.VisibleForTesting
import java.net.URLEncoder
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceQueryParameter
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.AppLinkNavigatorParam
import jp.co.valvilio.lib.extensions.equalsIgnoreCase
import jp.co.valvilio.lib.logger.Logger

interface RmpInflowHandler {

    suspend fun handleInflow(
        context: Context,
        param: GeneralInflowHelperParam
    )

    companion object RmpInflowHelper {
        fun createAppLinkParam(node: Node, url: String): AppLinkNavigatorParam {
            return AppLinkNavigatorParam(
                node,
                encodeUrlParams(url),
                null,
                AppLinkNavigatorParam.TrackerType.RedirectRMP
            )
        }

        @VisibleForTesting
        internal fun encodeUrlParams(url: String): String {
            val uri = Uri.parse(url)
            return with(StringBuilder()) {
                for (name in uri.queryParameterNames) {
                    when {
                        // continue also skips the ampersand below, so a dropped tr leaves no empty
                        // separator.
                        name.equalsIgnoreCase("tr") -> continue // Remove unwanted tracking parameter
                        name.equalsIgnoreCase("lp") -> append(uri.getQueryParameter(name)) // No need for key name, since it is the Landing page
                        else -> {
                            append(name).append("=").append(uri.getQueryParameter(name))
                        }
                    }

                    append("&")
                }

                if (isNotBlank()) {
                    deleteCharAt(lastIndex)
                }

                Logger.d("Encoded URL -> " + URLEncoder.encode(this.toString(), "UTF-8"))
                URLEncoder.encode(this.toString(), "UTF-8")
            }
        }

        fun toRmpInflowType(uri: Uri): InflowType.Rmp {
            return InflowType.Rmp(
                url = removeStoreParam(uri).toString()
            )
        }

        fun getLandingPageUrl(uri: Uri) = uri.getQueryParameter("lp")?.let {
            // Returns null when lp is absent; otherwise every parameter except lp and tr is
            // applied onto the parsed lp URI.
            val landingPageUri = Uri.parse(it).buildUpon()
            uri.queryParameterNames
                .filterNot { q -> q == "lp" || q == "tr" }
                .forEach { p -> landingPageUri.appendOrReplaceQueryParameter(p, uri.getQueryParameter(p)) }

            landingPageUri.build().toString()
        }

        fun isRmpHost(host: String?) =
            host == "stg-redirect.example" || host == "redirect.example"

        fun hasRmpParams(uri: Uri) = uri.getQueryParameter("lp") != null &&
            uri.getQueryParameter("tr") != null

        // Each name appears once in queryParameterNames and getQueryParameter yields its first
        // value, so a repeated key keeps just one value in the rebuilt query.
        fun removeStoreParam(uri: Uri) = uri.queryParameterNames.map { it to uri.getQueryParameter(it) }
            .filter { pair -> pair.first != "store" }
            .fold(
                uri.buildUpon().clearQuery()
            ) { builder, pair -> builder.appendQueryParameter(pair.first, pair.second) }
            .build()
    }
}
