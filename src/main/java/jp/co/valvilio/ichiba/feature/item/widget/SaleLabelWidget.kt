/*
 * Shows a set of sale labels in a flexbox container and rebuilds them whenever a new list is
 * assigned to items. Each LabelData pairs a SaleLabelType with a LabelConfig. refreshLabels sorts
 * the list by the type's order value and asks that type to create each label's view.
 * LabelDataBuilder and its LabelFactory presets are how callers put together LabelData values.
 */
package jp.co.valvilio.ichiba.feature.item.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.ColorInt

import com.google.android.flexbox.FlexboxLayout

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlin.jvm.JvmOverloads

import unnamed.SaleLabelBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
class SaleLabelWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = SaleLabelBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only assigning a new list triggers a redraw. Adding to the existing ArrayList does not, so
     * call refreshLabels afterwards in that case.
     */
    var items: ArrayList<LabelData> = arrayListOf()
        set(value) {
            field = value
            refreshLabels()
        }

    fun refreshLabels() {
        // Clears the old children first, so repeated refreshes never stack duplicate labels.
        binding.container.removeAllViews()

        // sortedWith returns a sorted copy and leaves items in its original order. The sort is
        // stable, so labels of the same type keep their insertion order.
        items.sortedWith(SaleLabelComparator()).forEach {
            // The type gets the container as parent plus the whole LabelData, so the type decides
            // how the config is used.
            val view = it.widget.createView(context, binding.container, it)
            val params = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            params.topMargin = params.marginTop
            binding.container.addView(view, params)
        }
    }

    /**
     * By default the border is transparent, the background white and the text black.
     */
    data class LabelConfig(
        @ColorInt val borderColor: Int = android.graphics.Color.TRANSPARENT,
        @ColorInt val backgroundColor: Int = android.graphics.Color.WHITE,
        @ColorInt val textColor: Int = android.graphics.Color.BLACK,
        val text: String = "",
    )

    data class LabelData(
        val widget: SaleLabelType,
        val config: LabelConfig,
    )

    class LabelDataBuilder {
        /**
         * build throws UninitializedPropertyAccessException if setWidget was never called. config
         * starts as a default LabelConfig.
         */
        private lateinit var widget: SaleLabelType
        private var config: LabelConfig = LabelConfig()

        fun setWidget(widget: SaleLabelType) = apply {
            this.widget = widget
        }

        fun setConfig(config: LabelConfig) = apply {
            this.config = config
        }

        fun build() = LabelData(widget, config)

        /**
         * Presets that take no config keep the default LabelConfig. Callers can still chain
         * setConfig before build.
         */
        companion object LabelFactory {
            fun subscription(): LabelDataBuilder =
                LabelDataBuilder().setWidget(SaleLabelType.DCP)

            fun superSale(config: LabelConfig): LabelDataBuilder =
                LabelDataBuilder().setWidget(SaleLabelType.SuperSaleDiscount)
                    .setConfig(config)

            fun halfPriceSuperSale(config: LabelConfig): LabelDataBuilder =
                LabelDataBuilder().setWidget(SaleLabelType.SuperSaleHalfPrice)
                    .setConfig(config)

            fun shipping(): LabelDataBuilder =
                LabelDataBuilder().setWidget(SaleLabelType.Shop39)

            fun superDeal(): LabelDataBuilder =
                LabelDataBuilder().setWidget(SaleLabelType.SuperDealItem)

            fun saleBadge(): LabelDataBuilder =
                LabelDataBuilder().setWidget(SaleLabelType.RakutenSim)

            fun hanpukai(): LabelDataBuilder =
                LabelDataBuilder().setWidget(SaleLabelType.Hanpukai)

            fun kaimawari(config: LabelConfig): LabelDataBuilder =
                LabelDataBuilder().setWidget(SaleLabelType.GenreKaimawari)
                    .setConfig(config)
        }
    }

    /**
     * Sorts ascending by widget.order. For example, orders 3 and 1 give a positive result, so b is
     * placed first.
     */
    class SaleLabelComparator : Comparator<LabelData> {
        override fun compare(a: LabelData, b: LabelData): Int {
            return compareValues(a.widget.order, b.widget.order)
        }
    }

}
