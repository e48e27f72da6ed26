/*
 * Shows rows of small banners in a RecyclerView, each row putting a top banner in the left image
 * and a bottom banner in the right image. The item's integer type picks the view type.
 * ListBannerType maps that type to a data-bound SmallBannerViewHolder, or, for any other value, to
 * the SimpleAdapter's own holder. Binding loads each banner's image and sets a click that opens
 * its link, tagged with a fixed scid, through WebViewHelper. Rows arrive through setItems from
 * ListBannerViewHelper.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.banners.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ListSmallBannerItemBinding
import jp.co.valvilio.ichiba.item.shopinfo.sections.banners.applyAspectRatio
import jp.co.valvilio.ichiba.item.shopinfo.sections.banners.list.model.ListBannerModel
import jp.co.valvilio.ichiba.item.shopinfo.sections.banners.list.model.ListSmallBannerAdapterModel
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

class ListBannerAdapter: SimpleAdapter<ListBannerModel>() {
    /**
     * Reference width and height of a banner, 266 by 110 (about 2.42 to 1), passed to
     * applyAspectRatio in height, width order for both images.
     */
    private val itemWidth = 266
    private val itemHeight = 110

    /**
     * The model's own type decides the view type; any value other than SmallBanner's 3 ends up
     * with the base holder.
     */
    override fun getItemViewType(position: Int): Int {
        return (items[position] as ListBannerModel).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders made by the base adapter for other types are left unbound here.
        if (holder is SmallBannerViewHolder) {
            val item = items[position]
            holder.bindData(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // fromValue turns every unknown value into Empty, so these two branches cover all cases
        // without an else.
        return when(ListBannerType.fromValue(viewType)) {
            ListBannerType.SmallBanner -> {
                // Passing false for attach lets RecyclerView add the row to the parent itself.
                val binding = DataBindingUtil.inflate<ListSmallBannerItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.list_small_banner_item,
                    parent,
                    false)

                SmallBannerViewHolder(binding)
            }
            ListBannerType.Empty -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    inner class SmallBannerViewHolder(private val binding: ListSmallBannerItemBinding) :
        BaseViewHolder<ListBannerModel>(binding.root) {

        /**
         * The ratio is applied once, when the holder is created, not on every bind.
         */
        init {
            applyAspectRatio(binding.imageLeft, itemHeight, itemWidth)
            applyAspectRatio(binding.imageRight, itemHeight, itemWidth)
        }

        override fun bindData(data: ListBannerModel) {
            super.bindData(data)

            // Rows of the SmallBanner type must be ListSmallBannerAdapterModel, or this cast
            // throws.
            val item = data as ListSmallBannerAdapterModel
            binding.imageLeft.apply {
                // A null topBanner still binds: the image gets a null URL, and a click passes a
                // null link to addScid.
                val topBannerItem = item.topBanner
                this.setImageUrl(topBannerItem?.imageUrl)
                setOnClickListener {
                    WebViewHelper.openUrl(
                        context,
                        WebViewHelper.addScid(
                            topBannerItem?.linkUrl,
                            "wi_ich_androidapp_itemshoptab_smallbanner",
                            true
                        )
                    )
                }
            }
            binding.imageRight.apply {
                val bottomBannerItem = item.bottomBanner
                // Set up when the row holds a second banner, else cleared.
                bottomBannerItem?.let {
                    this.setImageUrl(bottomBannerItem.imageUrl)
                    setOnClickListener {
                        WebViewHelper.openUrl(
                            context,
                            WebViewHelper.addScid(
                                bottomBannerItem.linkUrl,
                                "wi_ich_androidapp_itemshoptab_smallbanner",
                                true
                            )
                        )
                    }
                } ?: run {
                    // Clearing matters because this holder may be reused from a row that had a
                    // second banner, which would otherwise still show and stay clickable.
                    this.setImageUrl(null)
                    setOnClickListener(null)
                }
            }
        }
    }
}
