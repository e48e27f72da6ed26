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

    var items: ArrayList<Data> = arrayListOf()
        set(value) {
            field = value
            // Assigning a new list rebuilds the labels. Mutating the current list in place does
            // not, so call refreshLabels() afterwards.
            refreshLabels()
        }

    fun refreshLabels() {
        // Views are cleared first, otherwise every refresh would append a second copy of each
        // label.
        binding.container.removeAllViews()

        // Sorts a copy, so items keeps the caller's order. The sort is stable, so labels with
        // equal priority stay in insertion order.
        items.sortedWith(SaleLabelComparator()).forEach {
            val view = it.widget.createView(context, binding.container, it)
            val params = FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            params.topMargin = params.h0()
            binding.container.addView(view, params)
        }
    }

    data class Config(
        @ColorInt val borderColor: Int = android.graphics.Color.TRANSPARENT,
        @ColorInt val backgroundColor: Int = android.graphics.Color.WHITE,
        @ColorInt val textColor: Int = android.graphics.Color.BLACK,
        val text: String = "",
    )

    data class Data(
        val widget: LabelWidget,
        val config: Config,
    ) {
        class LabelDataBuilder {
            /**
             * build() before setWidget() throws UninitializedPropertyAccessException.
             */
            private lateinit var widget: LabelWidget
            /**
             * Builders that never call setConfig() produce labels with default Config values.
             */
            private var config: Config = Config()

            fun setWidget(widget: LabelWidget) = apply {
                this.widget = widget
            }

            fun setConfig(config: Config) = apply {
                this.config = config
            }

            fun build() = Data(widget, config)
        }
    }

    // Orders labels by their widget's priority.
    class SaleLabelComparator : Comparator<Data> {
        /**
         * Ascending priority: the label with the lower priority value is placed first.
         */
        override fun compare(a: Data, b: Data): Int {
            return compareValues(a.widget.priority, b.widget.priority)
        }
    }

    /**
     * Only the Configured variants take a Config. The other factories rely on the builder's
     * default Config.
     */
    companion object LabelFactory {
        fun createPrimary(): Data.LabelDataBuilder =
            Data.LabelDataBuilder().setWidget(LabelWidget.Primary)

        fun createPrimaryWithConfig(config: Config): Data.LabelDataBuilder =
            Data.LabelDataBuilder().setWidget(LabelWidget.PrimaryConfigured)
                .setConfig(config)

        fun createSecondary(): Data.LabelDataBuilder =
            Data.LabelDataBuilder().setWidget(LabelWidget.Secondary)

        fun createTertiary(): Data.LabelDataBuilder =
            Data.LabelDataBuilder().setWidget(LabelWidget.Tertiary)

        fun createQuaternary(): Data.LabelDataBuilder =
            Data.LabelDataBuilder().setWidget(LabelWidget.Quaternary)

        fun createQuinary(): Data.LabelDataBuilder =
            Data.LabelDataBuilder().setWidget(LabelWidget.Quinary)

        fun createSenary(config: Config): Data.LabelDataBuilder =
            Data.LabelDataBuilder().setWidget(LabelWidget.SenaryConfigured)
                .setConfig(config)

        fun createSeptenary(config: Config): Data.LabelDataBuilder =
            Data.LabelDataBuilder().setWidget(LabelWidget.SeptenaryConfigured)
                .setConfig(config)
    }
}
