/*
 * Wraps an AppUpdateConfigParam and forwards its url through a read-only property.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appupdate

class AppUpdateConfigRequest(private val param: AppUpdateConfigParam) {

    val url: String
        get() = param.url
}
