/*
 * Derives the request URL and headers for a click report from a ReportAdsClickParam, recomputing
 * both on every read.
 */
package jp.co.valvilio.ichiba.framework.api.www.ads.clickreport

import jp.co.valvilio.ichiba.framework.cookie.Cookie
import jp.co.valvilio.ichiba.framework.cookie.CookieUtils
import jp.co.valvilio.lib.extensions.putIfExists

internal class ReportAdsClickRequest(private val param: ReportAdsClickParam) {

  val url: String
    get() = param.reportUrl

  val header: Map<String, String>
    get() = hashMapOf<String, String>().apply {
      val cookiesInfo: MutableList<String> = mutableListOf()

      // Cookies join in fixed order dispcid, rp, rz, each via its toString; dispcid is checked on
      // its value by CookieUtils.isValidDispcid, the other two only for null or empty.
      if (CookieUtils.isValidDispcid(param.dispcidCookie?.value)) {
        cookiesInfo.add("${param.dispcidCookie}")
      }
      if (!Cookie.isNullOrEmpty(param.rpCookie)) {
        cookiesInfo.add("${param.rpCookie}")
      }
      if (!Cookie.isNullOrEmpty(param.rzCookie)) {
        cookiesInfo.add("${param.rzCookie}")
      }
      // Example: with only rp kept, the string holds one entry and no separator.
      putIfExists(
        "Cookie",
        cookiesInfo.joinToString(separator = "; "),
      )
    }
}
