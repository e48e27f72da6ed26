/*
 * Routes search and category deep links either to the native search screen or to a web view,
 * calling the caller-supplied callbacks for every outcome. isUnsupportedUrl gates both handlers,
 * so a link with query parameters other than exactly scid and sc2id falls back to the web view.
 * The search handler reads up to two path segments after the mall prefix. The category handler
 * reads a run of digits after "category". Both send the tracking request before launching the
 * screen.
 */
package jp.co.valvilio.android.applinks

import android.net.Uri
import android.text.TextUtils
import jp.co.valvilio.ichiba.api.adrolltracking.AdRollTrackingParam
import kotlin.jvm.JvmStatic

object SearchDeepLinkHelper {
    @JvmStatic
    fun isUnsupportedUrl(url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return true
        }
        val queryParameterNames = Uri.parse(url).queryParameterNames
        if (queryParameterNames.size == 0 || (queryParameterNames.size == 2 && queryParameterNames.contains(
                "scid"
            ) && queryParameterNames.contains("sc2id"))
        ) {
            return false
        }
        return true
    }

    @JvmStatic
    fun handleSearchDeepLink(
        url: String,
        param: AdRollTrackingParam,
        openWebView: Function1<String?, Unit>,
        launchSearchScreenFromUrl: Function3<String?, String?, String?, Unit>,
        sendAPIRequest: Function1<AdRollTrackingParam, Unit>,
        updateUrl: Function1<AdRollTrackingParam, String?>
    ) {
        val decoded = Uri.decode(url)
        // Every fallback sets dispEnv to "appWeb" before updateUrl builds the web view address
        // from param.
        if (!(decoded == null) && !isUnsupportedUrl(url)) {
            // For ".../search/mall/shoes/123/?scid=x" the path becomes "shoes/123/?scid=x". The
            // query is cut at '?', and splitting gives ["shoes","123",""], which is trimmed to two
            // segments.
            val path = Regex("^https?://find.market.example/search/mall/").replace(decoded, "")
            val queryIndex = path.indexOf("?")
            // Path segments without the query part and without trailing empty segments
            val array = if (queryIndex >= 0) {
                path.substring(0, queryIndex).trim { it <= ' ' }.split(Regex("/"), 0)
            } else {
                path.trim { it <= ' ' }.split(Regex("/"), 0)
            }.dropLastWhile { it.isEmpty() }.toTypedArray()
            // Three or more segments cannot map to the two search arguments, so openWebView is
            // called first with the updated url and then with the original url.
            if (array.size > 2) {
                param.dispEnv = "appWeb"
                openWebView.invoke(updateUrl.invoke(param))
                openWebView.invoke(url)
                return
            }
            var secondSegment: String? = null
            var firstSegment: String? = null
            if (array.size != 0) {
                // A "-" segment stands for an absent value, so "-/123" yields only a second
                // segment.
                firstSegment = if (array[0] == null || "-" == array[0]) {
                    null
                } else {
                    array[0]
                }
                if (array.size >= 2 && array[1] != null && "-" != array[1]) {
                    secondSegment = array[1]
                }
            }
            if (TextUtils.isEmpty(firstSegment) && TextUtils.isEmpty(secondSegment)) {
                param.dispEnv = "appWeb"
                openWebView.invoke(updateUrl.invoke(param))
                openWebView.invoke(url)
                return
            }
            // The tracking request is sent only on the native path, and before the screen launch.
            sendAPIRequest.invoke(param)
            launchSearchScreenFromUrl.invoke(firstSegment, secondSegment, url)
        } else {
            param.dispEnv = "appWeb"
            openWebView.invoke(updateUrl.invoke(param))
        }
    }

    @JvmStatic
    fun handleCategoryDeepLink(
        url: String,
        param: AdRollTrackingParam,
        openWebView: Function1<String?, Unit>,
        launchSearchScreenFromUrl: Function3<String?, String?, String?, Unit>,
        sendAPIRequest: Function1<AdRollTrackingParam, Unit>,
        updateUrl: Function1<AdRollTrackingParam, String?>
    ) {
        if (!TextUtils.isEmpty(Uri.decode(url)) && !isUnsupportedUrl(url)) {
            // The digits start nine characters past the start of "category". For
            // ".../category/100227/?scid=x" the loop stops at the slash and yields "100227"; with
            // no digits there, null is passed.
            val categoryStart = url.indexOf(
                "category"
            ) + 8 + 1 // add 8 for category length and 1 for '/' char after category
            // The category is the run of digits there, with or without a trailing slash.
            var categoryEnd = categoryStart
            while (categoryEnd < url.length && Character.isDigit(url[categoryEnd])) categoryEnd++
            sendAPIRequest.invoke(param)
            launchSearchScreenFromUrl.invoke(
                "",
                if (categoryEnd > categoryStart) url.substring(
                    categoryStart,
                    categoryEnd
                ) else null,
                url
            )
            return
        }
        param.dispEnv = "appWeb"
        openWebView.invoke(updateUrl.invoke(param))
    }
}
