/*
 * Binds rows that each pair a top banner with an optional bottom banner. Tapping a banner whose
 * link is non-blank calls clickListener with that link and a fixed tracking id. Every view type
 * gets the same holder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.invisible
import jp.co.valvilio.lib.ui.view.extensions.visible

class SmallBannerAdapter : SimpleAdapter<BannerPairAdapterModel>() {

    /**
     * Receives the link URL and the tracking id; while it is null, taps do nothing.
     */
    var clickListener: ((String?, String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SmallBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SmallBannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SmallBannerViewHolder) {
            holder.update(get(position))
        }
    }

    private fun handleFirstBannerClick(banner: BannerAdapterModel?, adapter: SmallBannerAdapter, view: View) {
        // A null banner or a missing or blank link makes the tap a no-op.
        if (!banner?.linkUrl.isNullOrBlank()) {
            adapter.clickListener?.invoke(banner?.linkUrl, SMALL_BANNER_TRACKING_ID)
        }
    }

    private fun handleSecondBannerClick(banner: BannerAdapterModel, adapter: SmallBannerAdapter, view: View) {
        if (!banner.linkUrl.isNullOrBlank()) {
            adapter.clickListener?.invoke(banner.linkUrl, SMALL_BANNER_TRACKING_ID)
        }
    }

    inner class SmallBannerViewHolder(
        private val binding: SmallBannerItemBinding
    ) : BaseAdapter.BaseViewHolder<BannerPairAdapterModel>(binding.root) {

        override fun update(data: BannerPairAdapterModel?) {
            super.update(data)

            val pair = data ?: return

            binding.run {
                val topBanner = pair.topBanner
                topBannerImage.setImageUrl(topBanner?.imageUrl)
                // The listener is set again on every bind, so it refers to the banner now shown in
                // the recycled view.
                topBannerImage.setOnClickListener { handleFirstBannerClick(topBanner, this@SmallBannerAdapter, it) }

                // When there is no bottom banner, the bottom image is hidden instead of being
                // bound.
                pair.bottomBanner?.also { banner ->
                    bottomBannerImage.visible()
                    bottomBannerImage.setImageUrl(banner.imageUrl)
                    bottomBannerImage.setOnClickListener { handleSecondBannerClick(banner, this@SmallBannerAdapter, it) }
                } ?: bottomBannerImage.invisible()
            }
        }
    }

    companion object {
        /**
         * Sent with every small banner click, whichever of the two banners was tapped.
         */
        private const val SMALL_BANNER_TRACKING_ID = "wi_ich_androidapp_itemshoptab_smallbanner"
    }
}
