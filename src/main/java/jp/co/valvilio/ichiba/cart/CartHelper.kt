/*
 * Builds an Intent that opens the cart page in the app's web view, marked as a cart click. The
 * given scid is added to the cart URL, or a fixed default scid is used when none is given.
 */
package jp.co.valvilio.ichiba.cart

import android.content.Context
import android.content.Intent
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import kotlin.jvm.JvmStatic

object CartHelper {

    @JvmStatic
    fun createIntent(context: Context, scid: String?): Intent {
        val builder = WebViewParams.Builder()
            .setCartClick(true)

        // A null scid and an empty scid both take the default URL.
        val url = if (scid.isNullOrEmpty()) {
            "https://basket.shop.example/rms/mall/bss/cartall/?scid=wi_ich_androidapp_icon_cart_upperright"
        } else {
            WebViewHelper.addScid(
                "https://basket.shop.example/rms/mall/bss/cartall/",
                scid,
                true
            )
        }

        return builder
            .setUrl(url)
            .createIntent(context)
    }
}
