/*
 * Shows horizontally flicked banner pages, each holding a top banner and an optional bottom
 * banner. Each model's type picks the holder through FlickBannerType. A small-banner holder loads
 * both images and passes taps on banners with a non-blank link to itemClickListener, along with a
 * fixed tracking name. Models of any other type fall back to the base adapter's holder and are not
 * bound here.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.flick

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.FlickSmallBannerItemBinding
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.flick.model.FlickBannerModel
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.flick.model.FlickSmallBannerAdapterModel
import jp.co.valvilio.ichiba.views.setVisibleOrInvisible
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class FlickBannerAdapter : SimpleAdapter<FlickBannerModel>() {
    /**
     * Taps read this property when the click happens, so a null listener drops the tap, and a
     * listener set after binding still applies.
     */
    var itemClickListener: ((link: String?, trackingName: String?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Values other than 3 map to Empty, so unknown types still get a holder instead of
        // failing.
        return when (FlickBannerType.fromValue(viewType)) {
            FlickBannerType.Empty -> super.onCreateViewHolder(parent, viewType)
            FlickBannerType.SmallBanner -> {
                val binding = DataBindingUtil.inflate<FlickSmallBannerItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.flick_small_banner_item, parent, false
                )
                SmallBannerViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SmallBannerViewHolder -> holder.bindData(items[position])
        }
    }

    inner class SmallBannerViewHolder(
        val binding: FlickSmallBannerItemBinding
    ) : BaseViewHolder<FlickBannerModel>(binding.root) {
        override fun bindData(data: FlickBannerModel) {
            super.bindData(data)

            // Throws ClassCastException if a model reports the small-banner type but is a
            // different FlickBannerModel subclass.
            val typedData = data as FlickSmallBannerAdapterModel
            with(binding) {
                val topBanner = typedData.topBanner
                topImage.setImageUrl(topBanner?.imageUrl)
                topImage.setOnClickListener { view ->
                    // open banner link on click for top banner
                    if (topBanner?.linkUrl.isNullOrBlank()) return@setOnClickListener
                    itemClickListener?.invoke(topBanner?.linkUrl, BANNER_SMALL_TRACKING_NAME)
                }

                val bottomBanner = typedData.bottomBanner
                // A page built from an odd leftover banner has no bottom model, so its view is
                // hidden and given no listener.
                if (bottomBanner != null) {
                    bottomImage.setVisibleOrInvisible(true)
                    bottomImage.setImageUrl(bottomBanner.imageUrl)
                    bottomImage.setOnClickListener { view ->
                        // open banner link on click for bottom banner
                        if (bottomBanner.linkUrl.isNullOrBlank()) return@setOnClickListener
                        itemClickListener?.invoke(bottomBanner.linkUrl, BANNER_SMALL_TRACKING_NAME)
                    }
                } else {
                    bottomImage.setVisibleOrInvisible(false)
                }
            }
        }
    }

    companion object {
        private const val BANNER_SMALL_TRACKING_NAME = "wi_ich_androidapp_itemshoptab_smallbanner"
    }
}
