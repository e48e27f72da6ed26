/*
 * MVP view contract for the card campaign overlay: each show method receives a ready-made string
 * or image URL to display, and getContext may return null.
 */
package jp.co.valvilio.android.item.cardcampaign

import android.content.Context

import jp.co.valvilio.ichiba.legacy.mvp.view.BaseView

interface CardCampaignView : BaseView {
    fun showCardImage(url: String)
    fun showLabel(label: String)
    fun showPrice(pricestring: String)
    fun showDiscount(discountString: String)
    fun showPoint(pointString: String)
    fun showClosedMessage(closedMessage: String)

    fun getContext(): Context?
}
