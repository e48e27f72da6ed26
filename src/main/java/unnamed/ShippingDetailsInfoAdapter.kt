/*
 * Shows shipping detail rows in a RecyclerView and picks a layout for each row from the numeric
 * view type the item carries. getItemViewType reads that number, and onCreateViewHolder turns it
 * into a ShippingViewType object and inflates the matching view-binding holder. onBindViewHolder
 * passes the row item to that holder's update, which hands it to the holder's binder. Four
 * nullable listeners on the adapter receive taps from the prefecture button, link rows, tariff
 * link rows and the retry row. Holders read these listeners at tap time, so they can be set before
 * or after the holders exist.
 */
package unnamed

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

class ShippingDetailsInfoAdapter : SimpleAdapter<ShippingRowItem>() {

    /**
     * Each listener is optional: every call goes through ?., so a tap whose listener is null does
     * nothing.
     */
    var buttonListener: ButtonClickListener? = null
    var linkListener: LinkClickListener? = null
    var tariffLinkListener: TariffLinkClickListener? = null
    var actionListener: ActionClickListener? = null

    interface ButtonClickListener {
        fun onButtonClick()
    }

    interface ActionClickListener {
        fun onActionClick()
    }

    interface LinkClickListener {
        fun onLinkClick(link: String)
    }

    interface TariffLinkClickListener {
        fun onTariffLinkClick(link: String)
    }

    /**
     * Each object carries the integer used as the RecyclerView view type. A new type needs an
     * object here, a branch in fromValue and a branch in onCreateViewHolder, or it falls through
     * to the base adapter.
     */
    sealed class ShippingViewType(val value: Int) {
        object ViewTypeTwo : ShippingViewType(2)
        object ViewTypeThree : ShippingViewType(3)
        object ViewTypeFour : ShippingViewType(4)
        object ViewTypeFive : ShippingViewType(5)
        object ViewTypeSix : ShippingViewType(6)
        object ViewTypeSeven : ShippingViewType(7)
        object ViewTypeNine : ShippingViewType(9)
        object ViewTypeTen : ShippingViewType(10)
        object ViewTypeTwelve : ShippingViewType(12)
        object ViewTypeThirteen : ShippingViewType(13)
        object ViewTypeFourteen : ShippingViewType(14)
        object ViewTypeFifteen : ShippingViewType(15)
        object ViewTypeSixteen : ShippingViewType(16)
        companion object {
            // Returns null for values that match no known view type.
            fun fromValue(value: Int): ShippingViewType? {
                return when (value) {
                    ViewTypeTwo.value -> ViewTypeTwo
                    ViewTypeThree.value -> ViewTypeThree
                    ViewTypeFour.value -> ViewTypeFour
                    ViewTypeFive.value -> ViewTypeFive
                    ViewTypeSix.value -> ViewTypeSix
                    ViewTypeSeven.value -> ViewTypeSeven
                    ViewTypeNine.value -> ViewTypeNine
                    ViewTypeTen.value -> ViewTypeTen
                    ViewTypeTwelve.value -> ViewTypeTwelve
                    ViewTypeThirteen.value -> ViewTypeThirteen
                    ViewTypeFourteen.value -> ViewTypeFourteen
                    ViewTypeFifteen.value -> ViewTypeFifteen
                    ViewTypeSixteen.value -> ViewTypeSixteen
                    else -> null
                }
            }
        }
    }

    /**
     * Uses the number from the item's own viewType, so an item with ViewTypeFifteen yields 15,
     * while an item with a null viewType falls back to the base adapter's type.
     */
    override fun getItemViewType(position: Int): Int {
        return get(position).viewType?.value ?: super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders built from BindingViewHolder receive the row item. A holder created by
        // super.onCreateViewHolder is not bound here, because super.onBindViewHolder is never
        // called.
        if (holder is BindingViewHolder<*>) {
            holder.update(get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // fromValue returns null for any number without an object, such as 8 or 11, and that null
        // takes the else branch to the base adapter. For example, 15 gives LinkTariffViewHolder
        // and 7 gives PrefectureViewHolder.
        return when (ShippingViewType.fromValue(viewType)) {
            ShippingViewType.ViewTypeThree -> HeaderViewHolder(layoutInflater, parent)
            ShippingViewType.ViewTypeSix -> ChoiceViewHolder(layoutInflater, parent)
            ShippingViewType.ViewTypeFourteen -> LinkViewHolder(layoutInflater, parent)
            ShippingViewType.ViewTypeFifteen -> LinkTariffViewHolder(layoutInflater, parent)
            ShippingViewType.ViewTypeTen -> TextLabelViewHolder(layoutInflater, parent)
            ShippingViewType.ViewTypeTwo -> TitleViewHolder(layoutInflater, parent)
            ShippingViewType.ViewTypeFour -> DividerViewHolder(layoutInflater, parent)
            ShippingViewType.ViewTypeFive -> TextItemViewHolder(layoutInflater, parent)
            ShippingViewType.ViewTypeTwelve -> CouponViewHolder(layoutInflater, parent)
            ShippingViewType.ViewTypeThirteen -> SectionViewHolder(layoutInflater, parent)
            ShippingViewType.ViewTypeSeven -> PrefectureViewHolder(layoutInflater, parent)
            ShippingViewType.ViewTypeNine -> ItemTextViewHolder(layoutInflater, parent)
            ShippingViewType.ViewTypeSixteen -> ButtonViewHolder(layoutInflater, parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Open, inner and generic, so each row type keeps its concrete binding class while sharing the
     * ShippingRowItem base holder. Being inner lets subclasses read the adapter's listener fields.
     */
    inner open class BindingViewHolder<Binding : ViewBinding>(val binding: Binding) :
        BaseAdapter.BaseViewHolder<ShippingRowItem>(binding.root)

    /**
     * TitleViewHolder, HeaderViewHolder and DividerViewHolder have no update override, so no item
     * data is written into their views and they show the inflated layout as it is.
     */
    inner class TitleViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ShippingDetailsCardHeaderBinding>(
            ShippingDetailsCardHeaderBinding.inflate(
                inflater,
                parent,
                false
            )
        )

    inner class HeaderViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<HeaderBinding>(HeaderBinding.inflate(inflater, parent, false))

    inner class DividerViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<DividerBinding>(DividerBinding.inflate(inflater, parent, false))

    inner class TextItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ItemShippingDetailsCardEmptySpaceBinding>(
            ItemShippingDetailsCardEmptySpaceBinding.inflate(
                inflater,
                parent,
                false
            )
        ) {
        /**
         * A new TextItemBinder is created for each holder and reused for every item that holder is
         * bound to.
         */
        private val textItemRenderer: TextItemBinder = TextItemBinder()

        override fun update(data: ShippingRowItem?) {
            super.update(data)
            // A null item skips binding, so the views keep what the previous item or the layout
            // put there.
            if (null != data) textItemRenderer.bind(binding, data)
        }
    }

    inner class ChoiceViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ItemShippingDetailsEmptySpaceBinding>(
            ItemShippingDetailsEmptySpaceBinding.inflate(
                inflater,
                parent,
                false
            )
        ) {
        /**
         * Refers to ItemHeightBinder itself instead of constructing it, so every ChoiceViewHolder
         * uses the same instance.
         */
        private val choiceRenderer: ItemHeightBinder = ItemHeightBinder

        override fun update(data: ShippingRowItem?) {
            super.update(data)
            data?.let { choiceRenderer.bindItemHeight(binding, it) }
        }
    }

    inner class PrefectureViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<PrefectureBinding>(PrefectureBinding.inflate(inflater, parent, false)) {
        private val prefectureRenderer: PrefectureTextBinder = PrefectureTextBinder()

        init {
            // The button tap ignores the bound item and only notifies buttonListener.
            binding.button.onClick {
                buttonListener?.onButtonClick()
            }

            // This is set once in init, so the tint is applied when the holder is created and
            // stays across rebinds. MULTIPLY combines the resolved color with the background's own
            // pixels instead of replacing them.
            binding.button.background.colorFilter =
                PorterDuffColorFilter(
                    ResourcesCompat.getColor(
                        binding.button.context.resources,
                        R.color.shipping_detail_prefecture_selector_button,
                        null
                    ),
                    PorterDuff.Mode.MULTIPLY
                )
        }

        override fun update(data: ShippingRowItem?) {
            super.update(data)
            if (null != data) prefectureRenderer.bindPrefectureName(binding, data)
        }
    }

    inner class CouponViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<CouponBinding>(CouponBinding.inflate(inflater, parent, false)) {
        private val couponRenderer: MessageViewBinder = MessageViewBinder()

        override fun update(data: ShippingRowItem?) {
            super.update(data)
            if (null != data) couponRenderer.bindMessage(binding, data)
        }
    }

    inner class LinkViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ItemShippingDetailsLinkBinding>(
            ItemShippingDetailsLinkBinding.inflate(
                inflater,
                parent,
                false
            )
        ) {

        private val linkRenderer: TitleTextBinder = TitleTextBinder()

        init {
            binding.root.onClick {
                // The bound item is cast to TextPairItem, so items given view type 14 must be of
                // that subtype or the cast throws on tap. A null value skips the callback.
                if (isDataInitialized()) {
                    val link = data as ShippingRowItem.TextPairItem
                    link.value?.let { linkListener?.onLinkClick(it) }
                }
            }
        }

        override fun update(data: ShippingRowItem?) {
            super.update(data)
            if (null != data) linkRenderer.bindText(binding, data)
        }
    }

    inner class LinkTariffViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<LinkTariffBinding>(LinkTariffBinding.inflate(inflater, parent, false)) {

        private val linkTariffRenderer: UnderlineTextStyler = UnderlineTextStyler()

        init {
            binding.root.onClick {
                if (isDataInitialized()) {
                    // Follows the same pattern with LinkItem: items given view type 15 must be
                    // LinkItem, and the item's url is passed to tariffLinkListener.
                    val tariff = data as ShippingRowItem.LinkItem
                    tariffLinkListener?.onTariffLinkClick(tariff.url)
                }
            }
        }

        override fun update(data: ShippingRowItem?) {
            super.update(data)
            if (null != data) linkTariffRenderer.bind(binding, data)
        }
    }

    /**
     * TextLabelViewHolder, SectionViewHolder and ItemTextViewHolder follow one pattern: each keeps
     * one binder per holder and calls it only for a non-null item.
     */
    inner class TextLabelViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ShippingCarrierBinding>(ShippingCarrierBinding.inflate(inflater, parent, false)) {

        private val textLabelRenderer: TextLabelBinder = TextLabelBinder()
        override fun update(data: ShippingRowItem?) {
            super.update(data)
            if (null != data) textLabelRenderer.bind(binding, data)
        }
    }

    inner class SectionViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<SectionBinding2>(SectionBinding2.inflate(inflater, parent, false)) {

        private val sectionRenderer: TitleSubtitleBinder = TitleSubtitleBinder()
        override fun update(data: ShippingRowItem?) {
            super.update(data)
            if (null != data) sectionRenderer.bindTitleAndSubtitle(binding, data)
        }
    }

    inner class ItemTextViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ItemTextBinding>(ItemTextBinding.inflate(inflater, parent, false)) {

        private val itemTextRenderer: ShippingDetailsBinder = ShippingDetailsBinder()
        override fun update(data: ShippingRowItem?) {
            super.update(data)
            if (null != data) itemTextRenderer.bindItem(binding, data)
        }
    }

    inner class ButtonViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ShippingDetailsRetryBinding>(
            ShippingDetailsRetryBinding.inflate(
                inflater,
                parent,
                false
            )
        ) {

        /**
         * There is no update override and no isDataInitialized check, so a tap reaches
         * actionListener whatever item is bound, even before any item is bound.
         */
        init {
            binding.root.onClick {
                actionListener?.onActionClick()
            }
        }
    }
}
