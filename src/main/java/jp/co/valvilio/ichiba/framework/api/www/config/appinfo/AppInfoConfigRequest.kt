/*
 * Wraps an AppInfoConfigParam and exposes its URL, read from the param on each access.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

class AppInfoConfigRequest(private val param: AppInfoConfigParam) {

    val url: String
        get() = param.url
}
