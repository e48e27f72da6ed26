/*
 * Binds recommended bundle items into checkable rows with an image, name, price and an optional
 * free-shipping label, and forwards taps to an external ClickListener. onCreateViewHolder inflates
 * a row binding only for the Body view type and leaves every other type to the superclass.
 * onBindViewHolder hands the item at each position to ItemViewHolder.bind. The listener is read
 * from the adapter when a tap happens, so it can be set or replaced after rows are bound.
 */
package jp.co.valvilio.ichiba.feature.item.section.bundlerecommend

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
import unnamed.Dimens
import unnamed.ItemBundleRecommendBinding
import unnamed.Strings

internal class BundleRecommendAdapter :
    SimpleAdapter<BundleRecommendItem>() {

    /**
     * Only a postageFlg of exactly 0 means free shipping; a null item, or a null flag (mapped to
     * -1), gives false, and postageFlg 1 also gives false.
     */
    fun isFreeShipping(data: BundleRecommendItem?) =
        (data != null) && (data.postageFlg ?: -1) == 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type, such as those made by super.onCreateViewHolder, are not bound
        // here.
        when (holder) {
            is ItemViewHolder -> holder.bind(get(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.parse(viewType)) {
            ViewType.Body -> {
                val binding = ItemBundleRecommendBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    var clickListener: ClickListener? = null

    inner class ItemViewHolder(val binding: ItemBundleRecommendBinding) :
        BaseAdapter.BaseViewHolder<BundleRecommendItem>(binding.root) {

        init {
            binding.root.setOnClickListener { itemClickListener?.onItemClick(data) }
        }

        fun bind(data: BundleRecommendItem?, position: Int) {
            super.update(data)
            val context = binding.root.context

            if (data == null) return

            val adapter = this@BundleRecommendAdapter

            val imageSize = context.resources.getDimensionPixelSize(
                Dimens.build_to_order_expanded_item_image_size)
            // A missing URL becomes an empty string before the size is added to it.
            val imageUrl = data.imageUrl ?: ""

            binding.image.setImageUrl(ImageUtil.getImageUrlWithSize(imageUrl, imageSize))

            // Smaller " free shipping" label appended below the price
            val freeShipping = SpannableStringBuilder().run {
                val free = context.getString(Strings.free_shipping)
                val span = RelativeSizeSpan(0.73333335f)
                // On this fresh builder start is 0, so the span covers the leading space and the
                // label.
                val start = length
                append(" $free")
                // With INCLUSIVE_EXCLUSIVE, text inserted at the start would take the smaller
                // size, but text added at the end would not.
                setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // Copies the builder into an immutable SpannedString for the price view.
                SpannedString(this)
            }

            binding.itemName.text = data.itemName?.removeHtmlTags()
            // The price is truncated to Int, and the label is passed only when isFreeShipping is
            // true; otherwise it is null.
            binding.price.update(
                    normalPrice = data.itemPrice?.toInt(),
                    null,
                    hasPriceRange = false,
                    extraCurrencyBottomBarText = freeShipping.takeIf { isFreeShipping(data) }
                )
            binding.checkBox.also {
                // Every bind resets the checkbox to checked, so a recycled row does not keep an
                // earlier toggle.
                it.isChecked = true
                it.setOnClickListener {
                    adapter.clickListener?.onItemClick(data, binding, position)
                }
            }

            binding.root.onClick {
                // The checkbox is flipped before the callback, so a listener reading the binding
                // sees the new state.
                binding.checkBox.isChecked = !binding.checkBox.isChecked
                adapter.clickListener?.onItemClick(data, binding, position)
            }

            binding.itemDetails.setOnClickListener {
                adapter.clickListener?.onItemDetailsCLick(data, position)
            }
        }
    }

    /**
     * onItemClick receives the row binding, so the caller can read the checkbox state of that row.
     */
    interface ClickListener {
        fun onItemClick(data: BundleRecommendItem, binding: ItemBundleRecommendBinding, position: Int)
        fun onItemDetailsCLick(data: BundleRecommendItem, position: Int)
    }
}
