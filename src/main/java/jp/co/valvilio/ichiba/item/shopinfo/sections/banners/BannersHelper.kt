package jp.co.valvilio.ichiba.item.shopinfo.sections.banners

import android.view.ViewGroup
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView

/**
 * Helper function to apply an aspect ratio of the view
 * For Example: applyAspectRatio(imageView, 1, 7) makes the height of the imageView 1/7 of its width.
 *
 * @param view the view to resize
 * @param heightRatio height part of the ratio
 * @param widthRatio width part of the ratio
 */
fun applyAspectRatio(view: NetworkImageView, heightRatio: Int, widthRatio: Int) {
    // Posted so width is read after layout; before that it is 0.
    view.post {
        val width = view.width
        // Integer division truncates: width 705 at 1:7 gives height 100.
        val height = width * heightRatio / widthRatio
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        lp.height = height
        lp.width = width
        view.layoutParams = lp
    }
}
