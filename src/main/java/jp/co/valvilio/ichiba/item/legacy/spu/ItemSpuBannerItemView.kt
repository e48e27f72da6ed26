/*
 * Builds a banner row that shows a network image and, when a link is given, opens that link
 * through WebViewHelper on tap.
 */
package jp.co.valvilio.ichiba.item.legacy.spu

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSpuBannerItemBinding
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper

/**
 * The view takes its data in its only constructor, so it cannot be inflated from XML; the
 * ViewConstructor lint check is silenced for that reason.
 */
@SuppressLint("ViewConstructor")
class ItemSpuBannerItemView(context: Context, imageUrl: String?, url: String?) : FrameLayout(context) {

    init {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ItemSpuBannerItemBinding>(inflater, R.layout.item_spu_banner_item, this, true)

        // The ratio arguments 9 and 1 are passed to the image view before its URL is set.
        binding.pointRateImageBanner.setFixedAspectRatioForBlank(9, 1)
        binding.pointRateImageBanner.setImageUrl(imageUrl);

        // TextUtils.isEmpty is true for both null and "", so either one leaves the banner with no
        // click listener.
        if (!TextUtils.isEmpty(url)) {
            binding.pointRateImageBanner.setOnClickListener { WebViewHelper.openUrl(context, url) }
        }
    }

    companion object
}
