/*
 * Shows carousel ads in a RecyclerView as a flat list of offset, ad and separator items, each with
 * its own view type and holder. Ads are kept in adViews, which is shared with the base class.
 * refreshItems rebuilds items from adViews through buildItems and then notifies the view. As a
 * result, addAdViews and setAdViews only show up after a refresh. items drives getItemCount,
 * getItemViewType and binding, and it stays empty until the first refreshItems.
 */
package com.valvilio.android.ads.runa.internal.presentation.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.valvilio.android.ads.core.util.removeSelfFromParent
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.internal.domain.delegate.CarouselAdContext
import com.valvilio.android.ads.runa.internal.util.maxLayoutHeight

/**
 * A vertical adapter to handle list of ads as vertical view
 *
 * @param adViews ad views
 */
internal class VerticalCarouselAdapter(
    carouselAdProvider: CarouselAdContext,
    private val adViews: ArrayList<AdView> = ArrayList()
) : CarouselAdapter(carouselAdProvider, adViews) {

    /**
     * Sealed class for list items
     */
    sealed class ListItem {
        /**
         * These codes are returned by getItemViewType and matched in onCreateViewHolder; any code
         * other than separator or offset creates an ad holder.
         */
        companion object {
            const val TYPE_AD = 1
            const val TYPE_SEPARATOR = 2
            const val TYPE_OFFSET = 3
        }

        data class AdItem(val adView: AdView) : ListItem() {
            override fun toString() = "ADVIEW(adView=$adView)"
        }

        data class SeparatorItem(val width: Int) : ListItem() {
            override fun toString() = "SEPARATOR(width=$width)"
        }

        data class OffsetItem(val width: Int) : ListItem() {
            override fun toString() = "OFFSET(width=$width)"
        }
    }

    /**
     * Derived from adViews; only refreshItems rebuilds it.
     */
    private val items: ArrayList<ListItem> = ArrayList()

    override fun addAdViews(vararg item: AdView): VerticalCarouselAdapter {
        return apply {
            item.forEach {
                adViews.add(it)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]

        when (item) {
            is ListItem.SeparatorItem -> {
                val view = holder.getLayout()

                // Separators and offsets are empty transparent layouts that are 10 px tall and as
                // wide as the item's width.
                val lp = LinearLayout.LayoutParams(
                    item.width,
                    10
                )

                lp.gravity = Gravity.CENTER
                view.layoutParams = lp
                view.setBackgroundColor(Color.TRANSPARENT)
            }

            is ListItem.OffsetItem -> {
                val view = holder.getLayout()

                val lp = LinearLayout.LayoutParams(
                    item.width,
                    10
                )

                lp.gravity = Gravity.CENTER
                view.layoutParams = lp
                view.setBackgroundColor(Color.TRANSPARENT)
            }

            is ListItem.AdItem -> {
                val layout = holder.getLayout()
                layout.setBackgroundColor(Color.TRANSPARENT)
                layout.removeAllViews()
                // The ad is detached from any earlier row because a view can have only one parent.
                item.adView.removeSelfFromParent()
                layout.addView(item.adView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            ListItem.TYPE_SEPARATOR -> {
                SeparatorViewHolder(LinearLayout(parent.context))
            }
            ListItem.TYPE_OFFSET -> {
                OffsetViewHolder(LinearLayout(parent.context))
            }
            else -> {
                val layout = LinearLayout(parent.context)
                // Ad rows wrap their width and take the tallest ad's height.
                val height = adViews.maxLayoutHeight()

                with(LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    height
                )) {
                    gravity = Gravity.CENTER_VERTICAL
                    layout.layoutParams = this
                }

                layout.apply {
                    gravity = Gravity.CENTER
                    orientation = LinearLayout.VERTICAL
                }

                AdViewHolder(layout)
            }
        }
    }

    override fun setAdViews(item: List<AdView>): VerticalCarouselAdapter {
        return apply {
            adViews.removeAll { true }
            adViews.addAll(item)
        }
    }

    /**
     * Builds the list items from the adapter's ad views; the receiver itself is not read
     */
    fun List<AdView>.buildItems(): List<ListItem> {
        val items = mutableListOf<ListItem>()

        // mapIndexed is used only for its side effects. For example, adSpotCount 8, separator 4,
        // overhang 12 and three ads give Offset(8), Ad, Sep(4), Ad, Sep(4), Ad, Offset(12). A
        // single ad gets both offsets and no separator, and no ads give an empty list.
        adViews.mapIndexed { i, view ->
            if (adSpotCount > 0 && i == 0) {
                items.add(ListItem.OffsetItem(adSpotCount))
            }

            items.add(ListItem.AdItem(view))

            if (carouselAdProvider.adsSeparatorWidth > 0 && i < adViews.size - 1) {
                items.add(ListItem.SeparatorItem(carouselAdProvider.adsSeparatorWidth))
            }

            if (adsOverhangWidth > 0 && i == adViews.size - 1) {
                items.add(ListItem.OffsetItem(adsOverhangWidth))
            }
        }

        return items
    }

    override fun getItemCount() = items.size

    /**
     * Any item that is not a separator or an offset is an AdItem.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is ListItem.SeparatorItem -> ListItem.TYPE_SEPARATOR
        is ListItem.OffsetItem -> ListItem.TYPE_OFFSET
        else -> ListItem.TYPE_AD
    }

    override fun refreshItems() {
        // items is cleared and rebuilt in place before notifying, so positions always match the
        // new list.
        items.removeAll { true }
        items.addAll(adViews.buildItems())
        notifyDataSetChanged()
    }

    override fun getAdViews() = adViews

    /**
     * Get internal data items
     *
     * @return [ArrayList]
     */
    fun getItems() = items
}
