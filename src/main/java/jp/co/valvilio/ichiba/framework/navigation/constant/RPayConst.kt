/*
 * Groups a custom-scheme deep link, a download link and an app package name as compile-time
 * constants.
 */
package jp.co.valvilio.ichiba.framework.navigation.constant

object RPayConst {
    const val DEEPLINK = "rakutenpay://rpoint/home?referrerUrl=jp.co.valvilio.android"
    const val URL_APP_DOWNLOAD = "https://links.shop.example/hfyE7q"
    const val PACKAGE_NAME = "jp.co.valvilio.pay"
}
