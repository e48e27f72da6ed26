/*
 * Defines the two things each cart button type supplies: how to set up the add and open cart
 * buttons, and the intent its action launches.
 */
package jp.co.valvilio.ichiba.item.iteminfo.cart.type

import android.content.Context
import android.content.Intent
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.views.TextButtonWithIcon

interface CartTypeContract {
    fun updateButtons(
        context: Context?,
        addToCartBtn: TextButtonWithIcon,
        openCartBtn: TextButtonWithIcon,
        data: ItemDetailInfoHolder?
    )

    /**
     * Returns null when the button has no action, as for the disabled sold-out and sale period
     * types.
     */
    fun buildIntent(context: Context, targetUrl: String?, postData: ByteArray?): Intent?
}
