/*
 * Shows recommended bundle items in a RecyclerView, with an image, name, price, checkbox and
 * detail button on each row. onCreateViewHolder builds an ItemViewHolder only for the Body view
 * type and passes every other type to the SimpleAdapter parent. onBindViewHolder binds only
 * ItemViewHolders. Taps on the checkbox and on the row both go to one shared listener with the
 * item, its binding and its position, so the listener decides what a checked row means. The detail
 * button reports through its own callback.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.bundlerecommend.BundleRecommendItem
import jp.co.valvilio.ichiba.framework.util.ImageUtil
import jp.co.valvilio.lib.extensions.removeHtmlTags
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class BundleRecommendAdapter : SimpleAdapter<BundleRecommendItem>() {

    /**
     * True only when postageFlg is exactly 0, so a null item or a null flag gives false.
     */
    fun isFreePostage(bundleRecommendItem: BundleRecommendItem?): Boolean {
        return bundleRecommendItem?.postageFlg == 0
    }

    /**
     * The host sets this; while it is null, checkbox, row and detail taps notify no one.
     */
    var listener: ItemActionListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> holder.bind(get(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (SimpleAdapter.ViewType.parse(viewType)) {
            SimpleAdapter.ViewType.Body -> ItemViewHolder(
                RecommendItemBinding.inflate(inflater, parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    inner class ItemViewHolder(
        val binding: RecommendItemBinding
    ) : BaseAdapter.BaseViewHolder<BundleRecommendItem>(binding.root) {

        init {
            binding.root.setOnClickListener {
                itemClickListener?.onItemClick(data)
            }
        }

        fun bind(data: BundleRecommendItem?, position: Int) {
            super.update(data)
            val context = binding.root.context

            // update still receives a null item, but the views keep whatever they showed before.
            if (data == null) return

            val size = context.resources.getDimensionPixelSize(R.dimen.item_detail_build_to_order_expanded_item_image_size)
            binding.image.setImageUrl(ImageUtil.getImageUrlWithSize(data.imageUrl ?: "", size))

            val freeString = SpannableStringBuilder()
            val freeShipping = context.getString(R.string.free_shipping)
            // The leading space separates the label from the price, and the span draws the label
            // at about 73% of the surrounding text size.
            freeString.append(" ${freeShipping}", RelativeSizeSpan(0.73333335f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            val freeShipped = SpannedString(freeString)
            binding.name.text = data.itemName?.removeHtmlTags()
            // The free-shipping suffix is attached only when isFreePostage holds, and a null
            // itemPrice passes a null minValue.
            binding.price.update(
                minValue = data.itemPrice?.toInt(),
                maxValue = null,
                showRangeIndicator = false,
                suffixSpan = freeShipped.takeIf { isFreePostage(data) }
            )
            // Each bind resets the box to checked, so a reused row never keeps the previous item's
            // state.
            binding.checkBox.isChecked = true
            binding.checkBox.setOnClickListener {
                listener?.onCheckboxClick(data, binding,position)
            }
            // A row tap toggles the box in code before notifying, because a direct checkbox tap
            // has already toggled it by the time its listener runs.
            binding.root.onClick {
                binding.checkBox.isChecked = !binding.checkBox.isChecked
                listener?.onCheckboxClick(data, binding,position)
            }

            binding.detailButton.setOnClickListener {
                listener?.onItemDetailClick(data, position)
            }
        }
    }

    interface ItemActionListener {
        fun onCheckboxClick(data: BundleRecommendItem, binding:RecommendItemBinding, position: Int)
        fun onItemDetailClick(data: BundleRecommendItem,position:Int)
    }
}
