/*
 * Builds the page-view tracking parameters for the shop coupon list. Main and Error fill the same
 * site section, version, tracking id, shop url and shop id, and differ only in page name and
 * referrer.
 */
package jp.co.valvilio.ichiba.shop.top.carea.coupon

import jp.co.valvilio.android.rat.PageViewTrackerParam

sealed class TrackingParams {

    object Main : TrackingParams()
    object Error : TrackingParams()

    fun createTrackerParam(shopUrl: String?, shopId: Long?): PageViewTrackerParam {
        val tp = PageViewTrackerParam()
        tp.setSsc("shop")
        tp.version = 2
        tp.trackingId = 101
        tp.putParam("shopurl", shopUrl)
        tp.putParam("shopid", shopId)
        /**
         * With only two subclasses, exactly one of these branches runs.
         */
        if (this == Main) {
            tp.pageName = "coupon_list"
            tp.setReferrerBySectionAndPage("shop", "coupon_list")
        } else if (this == Error) {
            tp.pageName = "coupon_list_error"
            tp.setReferrerBySectionAndPage("shop", "coupon_list_error")
        }
        return tp
    }
}
