/*
 * Holds a process-wide URL with synchronized getter and setter, plus a list of regex strings for
 * URL matching.
 */
package jp.co.valvilio.ichiba.webview.main

object WebviewConstants {
    @JvmStatic
    @get:Synchronized
    @set:Synchronized
    var url: String? = ""

    val urlPatterns = listOf(
        "https://(t(s|s2|2)?\\.)?sp.basket.step.shop.example/rms/mall/bss/(morderfrom|mrelogin).*",
        "https://grp01.id.shop.example/rms/nid/vc.*",
        "https://grp02.id.shop.example/rms/nid/vc.*"
    )
}
