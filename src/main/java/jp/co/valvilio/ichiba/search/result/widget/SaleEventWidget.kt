/*
 * Shows a set of sale badges in a FlowLayout that wraps them onto new rows. Each badge's view is
 * built by its ConfigurableSaleWidget. Callers build Data entries, usually starting from a
 * companion factory, then assign items, and the setter rebuilds every child view. Badges appear in
 * ascending widget order, not in list order.
 */
package jp.co.valvilio.ichiba.search.result.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil

import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.WidgetSaleEventBinding
import jp.co.valvilio.ichiba.common.viewmode.ViewMode
import jp.co.valvilio.ichiba.views.FlowLayout

class SaleEventWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetSaleEventBinding

    /**
     * One badge: the widget that draws it, its colours and text, whether it spans a whole row, and
     * a view mode. All of it is passed to createView together.
     */
    data class Data(
        val widget: ConfigurableSaleWidget,
        val config: Config,
        val isFullWidth: Boolean,
        val viewMode: ViewMode
    ) {
        /**
         * build() needs setWidget to have been called first, because reading an unset lateinit
         * widget throws. The other fields default to a default Config, not full width, and
         * ViewMode.List.
         */
        class Builder {
            private lateinit var widget: ConfigurableSaleWidget
            private var config = Config()
            private var fullWidth: Boolean = false
            private var viewMode: ViewMode = ViewMode.List

            fun setWidget(widget: ConfigurableSaleWidget): Builder {
                this.widget = widget
                return this
            }

            fun setConfig(config: Config): Builder {
                this.config = config
                return this
            }

            fun setFullWidth(isFullWidth: Boolean): Builder {
                this.fullWidth = isFullWidth
                return this
            }

            fun setViewMode(viewMode: ViewMode): Builder {
                this.viewMode = viewMode
                return this
            }

            fun build(): Data {
                return Data(widget, config, fullWidth, viewMode)
            }
        }
    }

    /**
     * The defaults give a transparent border, a white background and black text, so a factory that
     * sets only text keeps these colours.
     */
    data class Config(
        @ColorInt val borderColor: Int = Color.TRANSPARENT,
        @ColorInt val backgroundColor: Int = Color.WHITE,
        @ColorInt val textColor: Int = Color.BLACK,
        val text: String = ""
    )

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_sale_event,
            this,
            true
        )
    }

    /**
     * Assigning a new list rebuilds the views, but changing the current list in place shows
     * nothing until notifyDataSetChanged is called.
     */
    var items: ArrayList<Data> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun notifyDataSetChanged() {
        // Clearing first makes repeated calls replace the badges instead of adding duplicates.
        binding.flowLayout.removeAllViews()

        val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.spacing_small)
        val verticalSpacing = resources.getDimensionPixelSize(R.dimen.spacing_small)

        // sortedBy is stable, so with orders 2, 1, 2 the order-1 item comes first, then the two
        // order-2 items as listed.
        val sortedItems = items.sortedBy { it.widget.order }

        for (item in sortedItems) {
            val widgetView = item.widget.createView(context, binding.flowLayout, item)

            // Full-width items take MATCH_PARENT and fill their row. Others wrap their content and
            // get an end margin, which keeps a gap from the next badge on the same row.
            val layoutParams = FlowLayout.LayoutParams(
                if (item.isFullWidth) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            layoutParams.topMargin = verticalSpacing
            if (!item.isFullWidth) {
                layoutParams.marginEnd = horizontalSpacing
            }

            binding.flowLayout.addView(widgetView, layoutParams)
        }
    }

    companion object {
        /**
         * Each factory returns a Builder with its widget already set, so callers can still set
         * full width and view mode before build().
         */
        fun createAsurakuBuilder(resources: Resources): Data.Builder {
            return Data.Builder()
                .setWidget(ConfigurableSaleWidget.Asuraku)
        }

        fun createDistributionBuilder(resources: Resources): Data.Builder {
            val text = resources.getString(R.string.search_distribution_item)
            val stringConfig = Config(
                text = text
            )

            return Data.Builder()
                .setWidget(ConfigurableSaleWidget.Distribution)
                .setConfig(stringConfig)
        }

        fun createSubscriptionBuilder(resources: Resources): Data.Builder {
            val text = resources.getString(R.string.search_subscription_item)
            val stringConfig = Config(
                text = text
            )

            return Data.Builder()
                .setWidget(ConfigurableSaleWidget.Subscription)
                .setConfig(stringConfig)
        }

        fun createSuperDealBuilder(resources: Resources): Data.Builder {
            return Data.Builder()
                .setWidget(ConfigurableSaleWidget.SuperDeal)
        }

        /**
         * Here the whole Config comes from the caller, not only the text.
         */
        fun createSuperSaleBuilder(resources: Resources, config: Config): Data.Builder {
            return Data.Builder()
                .setWidget(ConfigurableSaleWidget.SuperSale)
                .setConfig(config)
        }

        fun createRakutenSimBuilder(resources: Resources): Data.Builder {
            return Data.Builder()
                .setWidget(ConfigurableSaleWidget.RakutenSim)
        }

        fun createShop39Builder(resources: Resources): Data.Builder {
            return Data.Builder()
                .setWidget(ConfigurableSaleWidget.Shop39)
        }
    }
}
