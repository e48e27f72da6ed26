package com.valvilio.gap.ads.mission_core.helpers

import com.valvilio.gap.ads.mission_core.internal.KeyStringProvider
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKAdModule
import java.net.URI
import java.net.URISyntaxException
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * Support class for making resource resolvings
 */
object ResourceHelper {
    private fun getHtmlResources() = arrayOf(
            ".css",
            ".js"
    )

    @JvmStatic
    fun getResources() = mutableListOf(
            ".png",
            ".jpg",
            ".jpeg",
            ".gif"
    )

    @JvmStatic
    fun isCookieResource(url: String): Boolean {
        // This is a case-insensitive substring match, and the !! throws if the provider has no
        // rgcookie entry.
        return url.contains(KeyStringProvider.getString("rgcookie")!!, true)
    }

    @JvmStatic
    fun isHtmlResource(url: String): Boolean {
        getHtmlResources().forEach {
            if (url.endsWith(it, true)) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isImageResource(url: String): Boolean {
        val lower = url.lowercase(Locale.ROOT)
        // The match is on the suffix only, so a URL with a query, such as a.png?x=1, is not
        // treated as an image.
        getResources().forEach {
            if (lower.endsWith(it, false)) { // Case sensitive check; the url is already lowercased
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isOpenTarget(url: String?): Boolean {
        if (url == null) return false
        if (isImageResource(url)) return false
        val domain = getDomain(url)
        val wall = getDomain(RewardSDKAdModule.wall)
        // This is a substring test, so a subdomain such as m.example.com matches a wall at
        // example.com.
        if (domain.contains(wall)) return false
        if (url.contains("googlesyndication.com")) return false
        if (url.contains("rat.reward-portal.example")) return false
        if (url.contains("invalid_click")) return false
        if (url.contains("https://uncn.jp/2/banner_view/so")) return false
        return true
    }

    @JvmStatic
    fun getDomain(url: String): String {
        // On failure this returns the marker texts below, or an empty string on a syntax error,
        // never null, so a caller cannot treat every result as a host.
        if (url.isEmpty()) return "URL is empty"

        return try {
            val uri = URI(url)
            val domain: String? = uri.host ?: return "URL is wrong"
            domain!!.removePrefix("www.")
        } catch (ex: URISyntaxException) {
            ""
        }
    }
}
