/*
 * Defines a fixed set of sale label kinds, each a singleton with a distinct order from 1 to 7 and
 * its own createView that builds the label for a search result item. Callers pass a
 * SaleEventWidget.Data: some kinds read its config text and colors, one reads its view mode, and
 * the others ignore it. Layouts are inflated with attachToParent false, so the caller must add the
 * returned view to parent itself.
 */
package jp.co.valvilio.ichiba.search.result.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchResultSearchItemLabelAsurakuBinding
import jp.co.valvilio.android.databinding.ItemSearchResultSearchItemLabelSubDistBinding
import jp.co.valvilio.android.databinding.ItemSearchResultSearchItemLabelSuperdealBinding
import jp.co.valvilio.android.databinding.ItemSearchResultSearchItemLabelSupersaleBinding
import jp.co.valvilio.ichiba.widget.label.RakutenSimLabel
import jp.co.valvilio.ichiba.widget.label.ThankYouShopLabel

sealed class ConfigurableSaleWidget(val order: Int) {
    object SuperSale : ConfigurableSaleWidget(order = 1) {
        override fun createView(
            context: Context,
            parent: ViewGroup,
            data: SaleEventWidget.Data
        ): View {
            val config = data.config
            val binding = DataBindingUtil.inflate<ItemSearchResultSearchItemLabelSupersaleBinding>(
                LayoutInflater.from(context), R.layout.item_search_result_search_item_label_supersale, parent, false
            )
            // mutate gives this view its own drawable state, so setColor does not recolor other
            // views that share the resource. If the drawable is not a GradientDrawable, the chain
            // yields null and the container background is cleared.
            binding.container.background = ContextCompat
                .getDrawable(context, R.drawable.sh_rounded_wildsand_bg)
                ?.mutate()
                ?.let { it as? GradientDrawable }
                ?.apply {
                    setColor(config.backgroundColor)
                }
            // Text color and text both come from config, matching the background color set above.
            binding.label.apply {
                setTextColor(config.textColor)
                text = config.text
            }
            return binding.root
        }
    }

    object Shop39 : ConfigurableSaleWidget(order = 2) {
        override fun createView(
            context: Context,
            parent: ViewGroup,
            data: SaleEventWidget.Data
        ): View {
            // The label is built in code rather than inflated, so parent is unused and data is
            // ignored.
            return ThankYouShopLabel(context).apply {
                applyConfig()
            }
        }
    }

    object Asuraku : ConfigurableSaleWidget(order = 3) {
        override fun createView(
            context: Context,
            parent: ViewGroup,
            data: SaleEventWidget.Data
        ): View {
            // This is a static layout that never reads data, so every item gets the same label.
            val binding = DataBindingUtil.inflate<ItemSearchResultSearchItemLabelAsurakuBinding>(
                LayoutInflater.from(context), R.layout.item_search_result_search_item_label_asuraku, parent, false
            )
            return binding.root
        }
    }

    object SuperDeal : ConfigurableSaleWidget(order = 4) {
        override fun createView(
            context: Context,
            parent: ViewGroup,
            data: SaleEventWidget.Data
        ): View {
            // As with Asuraku, the layout carries all of its content and data is unused.
            val binding = DataBindingUtil.inflate<ItemSearchResultSearchItemLabelSuperdealBinding>(
                LayoutInflater.from(context), R.layout.item_search_result_search_item_label_superdeal, parent, false
            )
            return binding.root
        }
    }

    object Distribution : ConfigurableSaleWidget(order = 5) {
        override fun createView(
            context: Context,
            parent: ViewGroup,
            data: SaleEventWidget.Data
        ): View {
            val config = data.config
            // Distribution and Subscription inflate the same layout and set only the text. Their
            // views therefore differ only by config.text, and the kinds otherwise differ only in
            // order.
            val binding = DataBindingUtil.inflate<ItemSearchResultSearchItemLabelSubDistBinding>(
                LayoutInflater.from(context), R.layout.item_search_result_search_item_label_sub_dist, parent, false
            )
            binding.label.apply {
                text = config.text
            }
            return binding.root
        }
    }

    object Subscription : ConfigurableSaleWidget(order = 6) {
        override fun createView(
            context: Context,
            parent: ViewGroup,
            data: SaleEventWidget.Data
        ): View {
            val config = data.config
            val binding = DataBindingUtil.inflate<ItemSearchResultSearchItemLabelSubDistBinding>(
                LayoutInflater.from(context), R.layout.item_search_result_search_item_label_sub_dist, parent, false
            )
            binding.label.apply {
                text = config.text
            }
            return binding.root
        }
    }

    object RakutenSim : ConfigurableSaleWidget(order = 7) {
        override fun createView(
            context: Context,
            parent: ViewGroup,
            data: SaleEventWidget.Data
        ): View {
            // Only data.viewMode is read; config is not used for this kind.
            return RakutenSimLabel(context).apply {
                updateForViewMode(data.viewMode)
            }
        }
    }

    /**
     * Every kind must implement this. When a layout is inflated, parent supplies its layout params
     * but the view is returned unattached.
     */
    abstract fun createView(
        context: Context,
        parent: ViewGroup,
        data: SaleEventWidget.Data
    ): View
}
