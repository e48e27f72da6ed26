/*
 * Limits cart visibility to two View states, with each state's View constant held in value.
 */
package jp.co.valvilio.ichiba.webview.commands

import android.view.View

enum class CartVisibility(val value: Int) {
    VISIBLE(View.VISIBLE),
    GONE(View.GONE)
}
