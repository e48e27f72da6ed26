/*
 * Turns a list of ShippingDetailsInfoAdapterItem entries into RecyclerView rows, and each item's
 * viewType picks the layout and the holder that binds it. getItemViewType gives RecyclerView the
 * item's ViewType.value. onCreateViewHolder turns that int back into a ViewType through
 * ViewType.fromValue and builds the matching inner holder. onBindViewHolder then hands the item at
 * the position to that holder's bindData, and most holders pass their binding and item to their
 * own section helper. Taps on the prefecture selector, link, tariff link and retry rows go out
 * through four nullable listener fields on the adapter, which the inner holders read at click
 * time.
 */
package jp.co.valvilio.ichiba.shippingdetails.info.recyclerview

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemShippingDetailsAsurakuAreaBinding
import jp.co.valvilio.android.databinding.ItemShippingDetailsAsurakuDueTimeBinding
import jp.co.valvilio.android.databinding.ItemShippingDetailsCardEmptySpaceBinding
import jp.co.valvilio.android.databinding.ItemShippingDetailsCardFooterBinding
import jp.co.valvilio.android.databinding.ItemShippingDetailsCardHeaderBinding
import jp.co.valvilio.android.databinding.ItemShippingDetailsCardSeparatorBinding
import jp.co.valvilio.android.databinding.ItemShippingDetailsEmptySpaceBinding
import jp.co.valvilio.android.databinding.ItemShippingDetailsLinkBinding
import jp.co.valvilio.android.databinding.ItemShippingDetailsLinkTariffBinding
import jp.co.valvilio.android.databinding.ItemShippingDetailsNoticeBinding
import jp.co.valvilio.android.databinding.ItemShippingDetailsPrefectureSelectorBinding
import jp.co.valvilio.android.databinding.ItemShippingDetailsRetryBinding
import jp.co.valvilio.android.databinding.ItemShippingDetailsShippingCarrierBinding
import jp.co.valvilio.android.databinding.ItemShippingDetailsShippingMethodBinding
import jp.co.valvilio.android.databinding.ItemShippingDetailsWarningBinding
import jp.co.valvilio.ichiba.shippingdetails.info.sections.AsurakuAreaViewHelper
import jp.co.valvilio.ichiba.shippingdetails.info.sections.AsurakuDueTimeViewHelper
import jp.co.valvilio.ichiba.shippingdetails.info.sections.CardEmptySpaceViewHelper
import jp.co.valvilio.ichiba.shippingdetails.info.sections.EmptySpaceViewHelper
import jp.co.valvilio.ichiba.shippingdetails.info.sections.LinkTariffViewHelper
import jp.co.valvilio.ichiba.shippingdetails.info.sections.LinkViewHelper
import jp.co.valvilio.ichiba.shippingdetails.info.sections.NoticeViewHelper
import jp.co.valvilio.ichiba.shippingdetails.info.sections.PrefectureSelectorViewHelper
import jp.co.valvilio.ichiba.shippingdetails.info.sections.ShippingCarrierViewHelper
import jp.co.valvilio.ichiba.shippingdetails.info.sections.ShippingMethodViewHelper
import jp.co.valvilio.ichiba.shippingdetails.info.sections.WarningViewHelper
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

/**
 * Shipping Details adapter.
 */
class ShippingDetailsInfoAdapter : SimpleAdapter<ShippingDetailsInfoAdapterItem>() {

    /**
     * These listeners are read each time a row is tapped, not stored when a holder is built. They
     * can therefore be set or replaced after rows already exist, and while one is null the
     * matching tap does nothing.
     */
    var prefectureSelectorClickListener: ShippingDetailsInfoAdapter.PrefectureSelectorClickListener? = null
    var linkClickListener: ShippingDetailsInfoAdapter.LinkClickListener? = null
    var linkTariffClickListener: ShippingDetailsInfoAdapter.LinkTariffClickListener? = null
    var retryClickListener: ShippingDetailsInfoAdapter.RetryClickListener? = null

    /**
     * Maps each row kind to the int RecyclerView uses as its view type. Each value must be
     * distinct, because fromValue checks the objects in declaration order and a repeated number
     * would always resolve to the earlier object.
     */
    sealed class ViewType(value: Int) {
        val value = value

        object CardHeader : ViewType(2)
        object CardFooter : ViewType(3)
        object CardSeparator : ViewType(4)
        object CardEmptySpace : ViewType(5)
        object EmptySpace : ViewType(6)
        object PrefectureSelector : ViewType(7)
        object AsurakuDueTime : ViewType(8)
        object ShippingMethod : ViewType(9)
        object ShippingCarrier : ViewType(10)
        object AsurakuArea : ViewType(11)
        object Warning : ViewType(12)
        object Notice : ViewType(13)
        object Link : ViewType(14)
        object LinkTariff : ViewType(15)
        object Retry : ViewType(16)

        companion object {
            /**
             * Reverse of value, used by onCreateViewHolder. Any int that matches none of the
             * fifteen objects gives null. For example, fromValue(9) returns ShippingMethod, while
             * fromValue(1) returns null.
             */
            fun fromValue(value: Int): ViewType? =
                when (value) {
                    CardHeader.value -> CardHeader
                    CardFooter.value -> CardFooter
                    CardSeparator.value -> CardSeparator
                    CardEmptySpace.value -> CardEmptySpace
                    EmptySpace.value -> EmptySpace
                    PrefectureSelector.value -> PrefectureSelector
                    AsurakuDueTime.value -> AsurakuDueTime
                    ShippingMethod.value -> ShippingMethod
                    ShippingCarrier.value -> ShippingCarrier
                    AsurakuArea.value -> AsurakuArea
                    Warning.value -> Warning
                    Notice.value -> Notice
                    Link.value -> Link
                    LinkTariff.value -> LinkTariff
                    Retry.value -> Retry
                    else -> null
                }
        }
    }

    /**
     * Each item carries its own ViewType, so the item's kind alone decides the holder class. For
     * an item whose viewType is Warning this returns 12, and onCreateViewHolder later builds a
     * WarningViewHolder for it.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType.value

    /**
     * One LayoutInflater taken from the parent's context is passed to whichever holder is built,
     * so rows inflate with that context's theme.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // When fromValue returns null, meaning an int outside 2 to 16, the else branch hands
        // creation to SimpleAdapter's own onCreateViewHolder.
        return when (ViewType.fromValue(viewType)) {
            ViewType.CardHeader -> CardHeaderViewHolder(inflater, parent)
            ViewType.CardFooter -> CardFooterViewHolder(inflater, parent)
            ViewType.CardSeparator -> CardSeparatorViewHolder(inflater, parent)
            ViewType.CardEmptySpace -> CardEmptySpaceViewHolder(inflater, parent)
            ViewType.EmptySpace -> EmptySpaceViewHolder(inflater, parent)
            ViewType.PrefectureSelector -> PrefectureSelectorViewHolder(inflater, parent)
            ViewType.AsurakuDueTime -> AsurakuDueTimeViewHolder(inflater, parent)
            ViewType.ShippingMethod -> ShippingMethodViewHolder(inflater, parent)
            ViewType.ShippingCarrier -> ShippingCarrierViewHolder(inflater, parent)
            ViewType.AsurakuArea -> AsurakuAreaViewHolder(inflater, parent)
            ViewType.Warning -> WarningViewHolder(inflater, parent)
            ViewType.Notice -> NoticeViewHolder(inflater, parent)
            ViewType.Link -> LinkViewHolder(inflater, parent)
            ViewType.LinkTariff -> LinkTariffViewHolder(inflater, parent)
            ViewType.Retry -> RetryViewHolder(inflater, parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Only holders derived from BaseListViewHolder are bound here. Any other holder, such as one
     * built by the super fallback in onCreateViewHolder, gets nothing from this method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BaseListViewHolder<*> -> holder.bindData(getItem(position))
        }
    }

    /** --- ViewHolder classes -------------------------------------------------------------------
     */

    inner open class BaseListViewHolder<Binding : ViewDataBinding>(
        inflater: LayoutInflater,
        parent: ViewGroup,
        @LayoutRes layoutResId: Int,
        protected val binding: Binding = DataBindingUtil.inflate(
            inflater,
            layoutResId,
            parent,
            false
        )
    ) : BaseViewHolder<ShippingDetailsInfoAdapterItem>(binding.root)

    /**
     * Card header, footer and separator rows have no helper and no click handling. They only run
     * the inherited bindData, so what they show comes from their layouts. Every holder here
     * inflates its layout through DataBindingUtil with attachToParent false, because RecyclerView
     * adds the item view to the parent itself. The binding's root becomes the holder's item view.
     */
    inner class CardHeaderViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemShippingDetailsCardHeaderBinding>(
            inflater,
            parent,
            R.layout.item_shipping_details_card_header
        )

    inner class CardFooterViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemShippingDetailsCardFooterBinding>(
            inflater,
            parent,
            R.layout.item_shipping_details_card_footer
        )

    inner class CardSeparatorViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemShippingDetailsCardSeparatorBinding>(
            inflater,
            parent,
            R.layout.item_shipping_details_card_separator
        )

    inner class CardEmptySpaceViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemShippingDetailsCardEmptySpaceBinding>(
            inflater,
            parent,
            R.layout.item_shipping_details_card_empty_space
        ) {

        /**
         * Each section holder creates its helper once and reuses it on every bind, because
         * RecyclerView recycles the holder for other items of the same type.
         */
        private val helper = CardEmptySpaceViewHelper()

        /**
         * Calls super.bindData first and then lets the helper fill the binding from the item.
         * Every override below keeps this order, and the link holders later read the bound item
         * back through the base holder's data.
         */
        override fun bindData(data: ShippingDetailsInfoAdapterItem) {
            super.bindData(data)

            this.helper.bind(binding, data)
        }
    }

    inner class EmptySpaceViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemShippingDetailsEmptySpaceBinding>(
            inflater,
            parent,
            R.layout.item_shipping_details_empty_space
        ) {

        private val helper = EmptySpaceViewHelper()

        /**
         * Follows the same pattern as the card empty space row, with its own layout and helper.
         */
        override fun bindData(data: ShippingDetailsInfoAdapterItem) {
            super.bindData(data)

            this.helper.bind(binding, data)
        }
    }

    /**
     * In the prefecture selector row, the button's click handler and tint are set once in init
     * because neither depends on the bound item. The helper updates the content on each bind.
     */
    inner class PrefectureSelectorViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) : BaseListViewHolder<ItemShippingDetailsPrefectureSelectorBinding>(
        inflater,
        parent,
        R.layout.item_shipping_details_prefecture_selector
    ) {

        private val helper = PrefectureSelectorViewHelper()

        init {
            // with makes binding.prefectureSelectorButton the receiver, so the background and
            // context used below are the button's own.
            with(binding.prefectureSelectorButton) {
                setOnClickListener { view -> onPrefectureSelectorItemClick(view) }
                // Tints the button's background drawable with PorterDuff MULTIPLY and the resource
                // color, looked up with a null theme. Each pixel's channels are scaled by the
                // color's, so the drawable keeps its shape and takes on the tint.
                background.colorFilter =
                    PorterDuffColorFilter(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.shipping_detail_prefecture_selector_button,
                            null
                        ),
                        PorterDuff.Mode.MULTIPLY
                    )
            }
        }

        /**
         * The tapped view is not passed on. The listener gets a bare onClick with no item data.
         */
        private fun onPrefectureSelectorItemClick(view: View) {
            this@ShippingDetailsInfoAdapter.prefectureSelectorClickListener?.onClick()
        }

        /**
         * Content changes per item only through the helper; the tint and click handler from init
         * stay as they are across rebinds.
         */
        override fun bindData(data: ShippingDetailsInfoAdapterItem) {
            super.bindData(data)

            helper.bind(binding, data)
        }
    }

    inner class AsurakuDueTimeViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemShippingDetailsAsurakuDueTimeBinding>(
            inflater,
            parent,
            R.layout.item_shipping_details_asuraku_due_time
        ) {

        private val helper = AsurakuDueTimeViewHelper()

        override fun bindData(data: ShippingDetailsInfoAdapterItem) {
            super.bindData(data)

            this.helper.bind(binding, data)
        }
    }

    inner class ShippingMethodViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemShippingDetailsShippingMethodBinding>(
            inflater,
            parent,
            R.layout.item_shipping_details_shipping_method
        ) {

        /**
         * Same per-holder helper pattern as the rows above; the explicit type here adds no
         * different behaviour.
         */
        private val helper: ShippingMethodViewHelper = ShippingMethodViewHelper()

        override fun bindData(data: ShippingDetailsInfoAdapterItem) {
            super.bindData(data)

            this.helper.bind(binding, data)
        }
    }

    inner class ShippingCarrierViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemShippingDetailsShippingCarrierBinding>(
            inflater,
            parent,
            R.layout.item_shipping_details_shipping_carrier
        ) {

        /**
         * One carrier helper per holder, reused for every carrier item this holder is recycled to
         * show.
         */
        private val helper: ShippingCarrierViewHelper = ShippingCarrierViewHelper()

        override fun bindData(data: ShippingDetailsInfoAdapterItem) {
            super.bindData(data)

            this.helper.bind(binding, data)
        }
    }

    inner class AsurakuAreaViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemShippingDetailsAsurakuAreaBinding>(
            inflater,
            parent,
            R.layout.item_shipping_details_asuraku_area
        ) {

        /**
         * The Asuraku area row binds the same way, with its own layout and helper.
         */
        private val helper = AsurakuAreaViewHelper()

        override fun bindData(data: ShippingDetailsInfoAdapterItem) {
            super.bindData(data)

            this.helper.bind(binding, data)
        }
    }

    inner class WarningViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemShippingDetailsWarningBinding>(
            inflater,
            parent,
            R.layout.item_shipping_details_warning
        ) {

        /**
         * Warning rows have no click handling; only the helper reacts to the bound item.
         */
        private val helper = WarningViewHelper()

        override fun bindData(data: ShippingDetailsInfoAdapterItem) {
            super.bindData(data)

            this.helper.bind(binding, data)
        }
    }

    inner class NoticeViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemShippingDetailsNoticeBinding>(
            inflater,
            parent,
            R.layout.item_shipping_details_notice
        ) {

        /**
         * Notice rows bind the same way as warning rows, with their own layout and helper.
         */
        private val helper = NoticeViewHelper()

        override fun bindData(data: ShippingDetailsInfoAdapterItem) {
            super.bindData(data)

            this.helper.bind(binding, data)
        }
    }

    inner class LinkViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemShippingDetailsLinkBinding>(
            inflater,
            parent,
            R.layout.item_shipping_details_link
        ) {

        /**
         * This helper only fills the views; the tap handling below does not go through it.
         */
        private val helper = LinkViewHelper()

        /**
         * The whole row is the tap target, not a child view. The handler is set once and reads
         * whichever item is bound at the moment of the tap.
         */
        init {
            binding.root.setOnClickListener { view -> onLinkItemClick(view) }
        }

        /**
         * A tap before any item is bound does nothing, because hasData() guards the read of data.
         */
        private fun onLinkItemClick(view: View) {
            if (hasData()) {
                // Precondition: an item whose viewType is Link must be a
                // ShippingDetailsInfoAdapterItem.Link. Any other item type makes this cast throw
                // ClassCastException on tap.
                val link = this.data as ShippingDetailsInfoAdapterItem.Link

                // Only the url string is forwarded, so the listener sees nothing of the Link item
                // beyond that string.
                this@ShippingDetailsInfoAdapter.linkClickListener?.onLinkClick(link.url)
            }
        }

        override fun bindData(data: ShippingDetailsInfoAdapterItem) {
            super.bindData(data)

            this.helper.bind(binding, data)
        }
    }

    inner class LinkTariffViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemShippingDetailsLinkTariffBinding>(
            inflater,
            parent,
            R.layout.item_shipping_details_link_tariff
        ) {

        private val helper = LinkTariffViewHelper()

        /**
         * As in the link row, the whole row is the tap target, and the bound item is read at tap
         * time.
         */
        init {
            binding.root.setOnClickListener { view -> onLinkTariffItemClick(view) }
        }

        /**
         * The hasData() check means a tariff row that has never been bound ignores taps.
         */
        private fun onLinkTariffItemClick(view: View) {
            if (hasData()) {
                // Precondition: an item whose viewType is LinkTariff must be a
                // ShippingDetailsInfoAdapterItem.LinkTariff, or this cast throws on tap.
                val tariff = this.data as ShippingDetailsInfoAdapterItem.LinkTariff

                // Forwards just the tariff item's url; with linkTariffClickListener null the tap
                // is dropped.
                this@ShippingDetailsInfoAdapter.linkTariffClickListener?.onLinkTariffClick(tariff.url)
            }
        }

        override fun bindData(data: ShippingDetailsInfoAdapterItem) {
            super.bindData(data)

            this.helper.bind(binding, data)
        }
    }

    /**
     * The retry row has no helper and no bindData override. It shows its layout as inflated, and
     * only the inherited bindData runs.
     */
    inner class RetryViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BaseListViewHolder<ItemShippingDetailsRetryBinding>(
            inflater,
            parent,
            R.layout.item_shipping_details_retry
        ) {

        init {
            binding.root.setOnClickListener { view -> onRetryItemClick(view) }
        }

        /**
         * The tap is forwarded without any item data. It does not check hasData(), so it works
         * even before the row is bound.
         */
        private fun onRetryItemClick(view: View) {
            this@ShippingDetailsInfoAdapter.retryClickListener?.onClick()
        }
    }

    /**
     * Listeners for various section.
     */
    interface PrefectureSelectorClickListener {
        /**
         * Called with no arguments each time the prefecture selector button is tapped.
         */
        fun onClick()
    }

    interface LinkClickListener {
        /**
         * Receives the url of the tapped Link item.
         */
        fun onLinkClick(link: String)
    }

    interface LinkTariffClickListener {
        /**
         * Receives the url of the tapped LinkTariff item.
         */
        fun onLinkTariffClick(link: String)
    }

    interface RetryClickListener {
        /**
         * Called with no arguments each time the retry row is tapped.
         */
        fun onClick()
    }
}
