/*
 * Shows small-banner rows in a RecyclerView, each row holding a left and a right banner image.
 * Each item's type picks its view type. Only the small-banner type gets its own holder; other
 * types fall back to the base adapter's holder. A holder sizes both images once when it is
 * created. On bind it loads the image URLs and routes taps to linkClickListener.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ListSmallBannerItemBinding
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.resizeBannerView
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.list.model.ListBannerModel
import jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.banners.list.model.ListSmallBannerAdapterModel
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class ListBannerAdapter :
    SimpleAdapter<ListBannerModel>() {

    companion object {}

    /**
     * Passed to resizeBannerView in each holder's init for both images, so every row is sized the
     * same.
     */
    private val itemWidth = 266
    private val itemHeight = 110

    /**
     * Called with the tapped banner's link and a fixed waypoint string. It is read when the tap
     * happens, so setting it after binding still works. Taps do nothing while it is null.
     */
    var linkClickListener: ((url: String?, waypoint: String?) -> Unit)? = null

    override fun getItemViewType(position: Int): Int =
        items[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only small-banner holders are bound; holders built by the base adapter for other types
        // get no data here.
        when (holder) {
            is SmallBannerViewHolder -> run { holder.bind(items[position]) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Unknown type values map to Empty, so they use the base adapter's holder instead of
        // failing.
        return when (ListBannerType.fromValue(viewType)) {
            ListBannerType.Empty -> super.onCreateViewHolder(parent, viewType)
            ListBannerType.SmallBanner -> SmallBannerViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.list_small_banner_item,
                    parent,
                    false
                ) as ListSmallBannerItemBinding
            )
        }
    }

    inner class SmallBannerViewHolder(val binding: ListSmallBannerItemBinding) :
        BaseAdapter<ListBannerModel>.BaseViewHolder<ListBannerModel>(binding.root) {
        init {
            resizeBannerView(binding.imageLeft, itemHeight, itemWidth)
            resizeBannerView(binding.imageRight, itemHeight, itemWidth)
        }

        fun bind(data: ListBannerModel) {
            super.bindData(data)
            // Any item whose type is SmallBanner must be a ListSmallBannerAdapterModel, or this
            // cast throws.
            val model = data as ListSmallBannerAdapterModel
            val leftModel = model.topBanner
            binding.imageLeft.setImageUrl(leftModel?.imageUrl)
            // The listener is set again on every bind, so a recycled holder never keeps the
            // previous row's link. Missing or blank links are ignored.
            binding.imageLeft.setOnClickListener {
                if (leftModel?.linkUrl?.isNotBlank() == true) {
                    linkClickListener?.invoke(leftModel?.linkUrl, "wi_ich_androidapp_itemshoptab_smallbanner")
                }
            }

            // The right image and its click listener are set when a bottom banner exists;
            // otherwise both are cleared.
            model.bottomBanner?.let { rightModel ->
                binding.imageRight.setImageUrl(rightModel.imageUrl)
                binding.imageRight.setOnClickListener {
                    if (rightModel.linkUrl?.isNotBlank() == true) {
                        linkClickListener?.invoke(rightModel.linkUrl, "wi_ich_androidapp_itemshoptab_smallbanner")
                    }
                }
            } ?: run {
                binding.imageRight.setImageUrl(null)
                binding.imageRight.setOnClickListener(null)
            }
        }
    }
}
