/*
 * String checks that classify basket, cart and id-service URLs, plus an Activity helper that swaps
 * screens without animation.
 */
package jp.co.valvilio.ichiba.webview.main.helpers

import android.app.Activity
import android.content.Intent
import java.util.regex.Pattern

internal fun String.isBasketUrl() : Boolean {
    // find() with the ^ anchor accepts any URL starting with this prefix. Cart and Nid URLs also
    // count as basket URLs.
    val matcher = Pattern.compile("^https?://(t[^\\.]?\\.)?sp.basket.step.shop.example/").matcher(this)
    return matcher.find() || isCartUrl() || isNidUrl()
}

internal fun String.isCartUrl(): Boolean {
    val regex = Regex("^https?://(t[^\\.]?\\.)?sp.basket.step.shop.example/rms/mall/bss/(cartall|cartempty)/.*")
    return regex.matches(this) || startsWith("https://t3.sp.basket.step.shop.example/rms/mall/bss/cartall/")
}

internal fun String.isNidUrl(): Boolean {
    return startsWith("https://grp02.id.shop.example/rms/nid/")
}

// Starts the intent and finishes this activity without a transition animation.
internal fun Activity.startActivityAndFinish(intent:Intent) {
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    startActivity(intent)
    finish()
    // Called after finish() so the closing transition is also suppressed.
    overridePendingTransition(0, 0)
}
