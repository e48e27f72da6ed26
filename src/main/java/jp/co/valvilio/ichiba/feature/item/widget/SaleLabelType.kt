/*
 * Builds the small sale badge views, one fixed kind per subtype of a sealed class. Each subtype
 * carries a rank from 1 to 8, which sortOrder exposes. Callers create a badge through createView
 * with a context, a parent and a SaleLabelWidget.LabelData. Some kinds draw a fixed layout or a
 * self-updating widget and ignore the data. Others copy the text, text colour, background colour
 * or border colour from data.config onto the view.
 */
package jp.co.valvilio.ichiba.feature.item.widget

import unnamed.R
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import jp.co.valvilio.ichiba.framework.ui.widget.DCPLabelWidget
import jp.co.valvilio.ichiba.framework.ui.widget.GenreKaimawariLabel
import jp.co.valvilio.ichiba.framework.ui.widget.RakutenSimLabel
import jp.co.valvilio.ichiba.framework.ui.widget.ThankYouShopLabel
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.util.ViewUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.HanpukaiLabelBinding
import unnamed.ItemPurchaseOptionSupersaleHalfpriceLabelBinding
import unnamed.SuperDealItemBinding
import unnamed.SupersaleDiscountLabelBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
sealed class SaleLabelType(val order: Int) {
    /**
     * Returns a new view that is not yet attached to anything. Layout-based kinds use parent only
     * for layout params, because they inflate with attachToRoot false, so the caller must add the
     * view itself.
     */
    abstract fun createView(context: Context, parent: ViewGroup, data: SaleLabelWidget.LabelData): View

    data object DCP : SaleLabelType(1) {
        override fun createView(context: Context, parent: ViewGroup, data: SaleLabelWidget.LabelData): View {
            return DCPLabelWidget(context).apply {
                update()
                // Sets 4dp of padding on the top and right and none on the left and bottom. The
                // other widget-based kinds in this class use the same padding.
                setPadding(0, ViewUtil.dpToPx(4), ViewUtil.dpToPx(4), 0)
            }
        }
    }

    data object Shop39 : SaleLabelType(2) {
        override fun createView(context: Context, parent: ViewGroup, data: SaleLabelWidget.LabelData): View {
            return ThankYouShopLabel(context).apply {
                update()
                setPadding(0, ViewUtil.dpToPx(4), ViewUtil.dpToPx(4), 0)
            }
        }
    }

    data object SuperSaleDiscount : SaleLabelType(3) {
        override fun createView(context: Context, parent: ViewGroup, data: SaleLabelWidget.LabelData): View {
            val config = data.config
            val binding = SupersaleDiscountLabelBinding.inflate(LayoutInflater.from(context), parent, false)
            // mutate() gives this drawable its own state, so setColor does not recolour other
            // views that load the same drawable resource. If the resource is not a
            // GradientDrawable, drawable is null and the label ends up with no background.
            val drawable = (ContextCompat.getDrawable(binding.root.context, R.drawable.sh_rounded_inset_rakuten_red)?.mutate() as? GradientDrawable)?.also {
                it.setColor(config.backgroundColor)
            }
            binding.superSaleLabel.run {
                setTextColor(config.textColor)
                background = drawable
                text = config.text
            }
            return binding.root
        }
    }

    data object SuperSaleHalfPrice : SaleLabelType(4) {
        override fun createView(context: Context, parent: ViewGroup, data: SaleLabelWidget.LabelData): View {
            val config = data.config
            // Follows the same steps as SuperSaleDiscount, but with its own layout and a different
            // base drawable that gets recoloured.
            val binding = ItemPurchaseOptionSupersaleHalfpriceLabelBinding.inflate(LayoutInflater.from(context), parent, false)
            val drawable = (ContextCompat.getDrawable(binding.root.context, R.drawable.sh_rounded_inset_yellow_100)?.mutate() as? GradientDrawable)?.also {
                it.setColor(config.backgroundColor)
            }
            binding.superSaleHalfPriceLabel.run {
                setTextColor(config.textColor)
                background = drawable
                text = config.text
            }
            return binding.root
        }
    }

    data object SuperDealItem : SaleLabelType(5) {
        override fun createView(context: Context, parent: ViewGroup, data: SaleLabelWidget.LabelData): View {
            // Ignores data. The badge is just the inflated layout, with nothing bound to it.
            val binding = SuperDealItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return binding.root
        }
    }

    data object RakutenSim : SaleLabelType(6) {
        override fun createView(context: Context, parent: ViewGroup, data: SaleLabelWidget.LabelData): View {
            return RakutenSimLabel(context).apply {
                // Always renders in Grid mode, whatever the caller's view mode is.
                update(ViewMode.Grid)
                setPadding(0, ViewUtil.dpToPx(4), ViewUtil.dpToPx(4), 0)
            }
        }
    }

    data object Hanpukai : SaleLabelType(7) {
        override fun createView(context: Context, parent: ViewGroup, data: SaleLabelWidget.LabelData): View {
            val binding = HanpukaiLabelBinding.inflate(LayoutInflater.from(context), parent, false)
            return binding.root
        }
    }

    object GenreKaimawari : SaleLabelType(8) {
        override fun createView(context: Context, parent: ViewGroup, data: SaleLabelWidget.LabelData): View {
            val config = data.config
            return GenreKaimawariLabel(context).apply {
                // This is the only kind that passes config.borderColor on to its widget.
                update(
                    data = GenreKaimawariLabel.GenreKaimawariLabelData(
                        config.text,
                        config.textColor,
                        config.backgroundColor,
                        config.borderColor,
                    ),
                )
                setPadding(0, ViewUtil.dpToPx(4), ViewUtil.dpToPx(4), 0)
            }
        }
    }

    /**
     * Returns the rank given to the constructor unchanged; for example, SuperSaleDiscount gives 3.
     */
    fun sortOrder(): Int = order
}
