/*
 * Holds a one-entry list of deeplink prefixes, exposed as a static getter for Java callers.
 */
package jp.co.valvilio.ichiba.webview

object AuthenticatorDeeplink {
    @JvmStatic
    val deeplinkPrefixes = arrayListOf(
        "deeplink.example"
    )
}
