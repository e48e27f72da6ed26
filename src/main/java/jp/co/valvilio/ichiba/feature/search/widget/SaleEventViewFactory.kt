/*
 * Builds the small label views shown for sale events, with one singleton factory per label kind
 * that turns a Context, a parent ViewGroup and SaleEventWidget.Data into a detached View. Some
 * factories inflate a binding without attaching it, while others construct a custom label widget
 * and call its update method. Each factory reads from data only what its label needs, and some
 * ignore it entirely. The sealed class also gives every kind a fixed order value.
 */
package jp.co.valvilio.ichiba.feature.search.widget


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
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.SaleEventColoredLabelBinding
import unnamed.SaleEventTextLabelBinding
import unnamed.SearchItemLabelBinding

@IgnoreTestReportGenerated(reason = "It is UI related")
sealed class SaleEventViewFactory(val order: Int) {
    abstract fun createView(context: Context, parent: ViewGroup, data: SaleEventWidget.Data): View

    object GradientLabelViewFactory : SaleEventViewFactory(order = 1) {
        override fun createView(
            context: Context,
            parent: ViewGroup,
            data: SaleEventWidget.Data
        ): View {
            val config = data.config
            // The parent is passed only for layout params, with attachToParent false, so the
            // caller must add the returned root itself.
            val binding = SaleEventColoredLabelBinding.inflate(LayoutInflater.from(context), parent, false)
            // mutate() keeps setColor from changing the drawable state shared with other users of
            // the same resource; if the drawable is not a GradientDrawable, the safe cast yields
            // null and the background is cleared.
            binding.labelBackground.background =
                (ContextCompat.getDrawable(
                    context,
                    R.drawable.sh_rounded_wildsand_bg
                )?.mutate() as? GradientDrawable)
                    ?.apply {
                        setColor(config.backgroundColor)
                    }
            binding.labelText.apply {
                setTextColor(config.textColor)
                text = config.text
            }
            return binding.root
        }
    }

    object DcpLabelViewFactory : SaleEventViewFactory(order = 2) {
        override fun createView(
            context: Context,
            parent: ViewGroup,
            data: SaleEventWidget.Data
        ): View = DCPLabelWidget(context).apply {
            // Only viewMode is used here, and data.config is ignored.
            update(viewMode = data.viewMode)
        }
    }

    object ThankYouShopLabelViewFactory : SaleEventViewFactory(order = 3) {
        override fun createView(
            context: Context,
            parent: ViewGroup,
            data: SaleEventWidget.Data
        ): View = ThankYouShopLabel(context).apply {
            // This label takes nothing from data and renders the same for every event.
            update()
        }
    }

    object PlainLayoutViewFactory : SaleEventViewFactory(order = 5) {
        override fun createView(
            context: Context,
            parent: ViewGroup,
            data: SaleEventWidget.Data
        ): View =
            SearchItemLabelBinding.inflate(LayoutInflater.from(context), parent, false).root
    }

    object TextLayoutViewFactory : SaleEventViewFactory(order = 6) {
        override fun createView(
            context: Context,
            parent: ViewGroup,
            data: SaleEventWidget.Data
        ): View = with(data.config) {
            SaleEventTextLabelBinding.inflate(LayoutInflater.from(context), parent, false).apply {
                // this@with names data.config, since apply makes the binding the receiver.
                labelText.text = this@with.text
            }.root
        }
    }

    /**
     * This body matches TextLayoutViewFactory line for line and differs only in its order value, 7
     * instead of 6.
     */
    object SecondaryTextLayoutViewFactory : SaleEventViewFactory(order = 7) {
        override fun createView(
            context: Context,
            parent: ViewGroup,
            data: SaleEventWidget.Data
        ): View = with(data.config) {
            SaleEventTextLabelBinding.inflate(LayoutInflater.from(context), parent, false).apply {
                labelText.text = this@with.text
            }.root
        }
    }

    object RakutenSimLabelViewFactory : SaleEventViewFactory(order = 8) {
        override fun createView(
            context: Context,
            parent: ViewGroup,
            data: SaleEventWidget.Data
        ): View = RakutenSimLabel(context).apply {
            update(viewMode = data.viewMode)
        }
    }

    object GenreKaimawariLabelViewFactory : SaleEventViewFactory(order = 9) {
        override fun createView(
            context: Context,
            parent: ViewGroup,
            data: SaleEventWidget.Data
        ): View = GenreKaimawariLabel(context).apply {
            // Four config fields, including borderColor, are copied into the label's own data
            // class alongside viewMode.
            update(
                viewMode = data.viewMode,
                data = GenreKaimawariLabel.GenreKaimawariLabelData(
                    text = data.config.text,
                    textColor = data.config.textColor,
                    backgroundColor = data.config.backgroundColor,
                    borderColor = data.config.borderColor
                )
            )
        }
    }
}
