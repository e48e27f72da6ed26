/*
 * Requires implementers to write their state into the given Bundle when saving.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.item.contract

import android.os.Bundle

interface WebViewContract {

    fun onSaveInstanceState(outState: Bundle)
}
