/*
 * Builds and checks deep-link URLs through three stateless functions: one adds a ul_ref referrer,
 * one rebuilds a URI through ReferralParams with the package name, fixed ids and the existing
 * query parameters, and one tests a host against GeneralInflowHelper.WHITE_LIST_DOMAINS.
 */
package jp.co.valvilio.ichiba.framework.util

import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelper
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import java.net.URL
import unnamed.ReferralParams

/**
 * this uses for generating deepLink
 */
object DeeplinkUtil {
    private const val RAT_APPLICATION_ID = 1
    private const val RAT_APPLICATION_ID_ITEM = 2
    private const val RAT_ACCOUNT_ID = 101

    /**
     * Appended referrer deeplink uri to existing uri
     */
    fun getActualDeeplink(url: String?, referrer: String?): String? {
        // Only http and https URLs pass, so any other input returns null.
        val validUrl = url?.takeIf { URLUtil.isNetworkUrl(it) }
        val validReferrer = referrer?.takeIf { it.isNotNullOrEmpty() }
        return if (validUrl != null && validReferrer != null) {
            Uri.parse(validUrl).buildUpon().appendQueryParameter(
                "ul_ref",
                validReferrer
            ).build().toString()
        } else {
            validUrl
        }
    }

    /**
     * Construct deeplink application & device data to query parameter of the uri
     */
    fun getDeeplinkReferralUri(context: Context, uri: Uri?, isItemScreen: Boolean): Uri? {
        return if (uri != null) {
            val scheme = uri.scheme.orEmpty()
            val host = uri.host.orEmpty()
            val path = uri.path.orEmpty()
            // A parameter with no value maps to an empty string.
            val params = uri.queryParameterNames?.associateWith {
                uri.getQueryParameter(it) ?: ""
            }
            val applicationId = context.packageName
            val rat = (if (isItemScreen) RAT_APPLICATION_ID_ITEM else RAT_APPLICATION_ID)
            val auId = RAT_ACCOUNT_ID
            // The path is joined to the host before buildUri, the scheme is passed separately, and
            // missing parts become empty strings.
            ReferralParams(
                applicationId = applicationId,
                affiliateId = auId,
                rat = rat,
                queryParams = params
            ).buildUri(scheme, host + path)
        } else {
            null
        }
    }

    /**
     * To determine whether the host of the given [url] ends with one of [GeneralInflowHelper.WHITE_LIST_DOMAINS]
     */
    fun isDomainAllowed(url: String?): Boolean {
        return if (url == null) {
            false
        } else if (!URLUtil.isNetworkUrl(url)) {
            false
        } else {
            // Any error while parsing the URL yields false through getOrDefault.
            runCatching {
                val urlDomain = URL(url).host
                val isDomainAllowed = GeneralInflowHelper.WHITE_LIST_DOMAINS.any { domain ->
                    urlDomain.endsWith(domain)
                }
                isDomainAllowed
            }.getOrDefault(false)
        }
    }
}
