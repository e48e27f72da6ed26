/*
 * Wraps a config param and reads its URL from it on each access.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.sokuhai

class SokuhaiMiniAppConfigRequest(private val param: SokuhaiMiniAppConfigParam) {
    val url: String
        get() = param.url
}
