/*
 * Resizes a banner image view to the banner's aspect ratio, scaling the height from the width the
 * view was laid out to.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners

import android.view.ViewGroup
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView

fun resizeBannerView(view: NetworkImageView, bannerHeight: Int, bannerWidth: Int) {
    // wait for the view layout to set properly
    view.post {
        applyBannerSize(view, bannerHeight, bannerWidth)
    }
}

private fun applyBannerSize(view: NetworkImageView, bannerHeight: Int, bannerWidth: Int) {
    val width = view.width
    // Integer math: a 600x200 banner in a 1080-wide view gets height 200*1080/600 = 360;
    // bannerWidth must not be zero.
    val height = (bannerHeight * width) / bannerWidth
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.width = width
    params.height = height
    view.layoutParams = params
}
