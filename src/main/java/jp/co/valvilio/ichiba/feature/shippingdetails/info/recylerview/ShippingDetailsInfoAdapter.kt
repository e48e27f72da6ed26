/*
 * Renders shipping-detail rows in a RecyclerView, one view holder kind per row type.
 * getItemViewType turns each item's type into an integer view type, onCreateViewHolder maps that
 * integer back through ItemType.fromValue to a holder that inflates its view binding, and
 * onBindViewHolder passes the item at that position to the holder's update. Most holders hand
 * drawing to a binder object that each holder creates for itself. Link, link-tariff, retry and
 * prefecture-selector taps go to nullable listener fields that the host sets, and a tap does
 * nothing while its listener is null.
 */
package jp.co.valvilio.ichiba.feature.shippingdetails.info.recylerview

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
import unnamed.FooterBinder
import unnamed.FooterBinding
import unnamed.HeadingBinding
import unnamed.InfoBinder
import unnamed.InfoBinding
import unnamed.LinkBinder
import unnamed.LinkBinding
import unnamed.LinkTariffBinder
import unnamed.LinkTariffBinding
import unnamed.NoteBinding
import unnamed.PrefectureSelectorBinder
import unnamed.PrefectureSelectorBinding
import unnamed.RetryBinding
import unnamed.SectionBinder
import unnamed.SectionBinding
import unnamed.ShippingDetailResources
import unnamed.TableBinder
import unnamed.TableBinding
import unnamed.TariffBinder
import unnamed.TariffBinding
import unnamed.TextBinder
import unnamed.TextBinding
import unnamed.TitleBinding

/**
 * Items are read with this[position], which this class does not declare; every row lookup in
 * getItemViewType and onBindViewHolder goes through it.
 */
internal class ShippingDetailsInfoAdapter : SimpleAdapter<ShippingDetailsInfoAdapterItem>() {

    /**
     * The holders are inner classes, so they read these fields when a tap happens, not when the
     * holder is created; a listener set or replaced after rows are shown still takes effect on the
     * next tap.
     */
    var prefectureSelectorListener: PrefectureSelectorClickListener? = null
    var linkClickListener: LinkClickListener? = null
    var linkTariffClickListener: LinkTariffClickListener? = null
    var retryClickListener: RetryClickListener? = null

    interface LinkClickListener {
        fun onLinkClick(link: String)
    }

    interface LinkTariffClickListener {
        fun onLinkClick(link: String)
    }

    interface PrefectureSelectorClickListener {
        fun onPrefectureSelectorClick()
    }

    interface RetryClickListener {
        fun onRetryClick()
    }

    /**
     * Each value is used directly as a RecyclerView view type. The values need not be consecutive,
     * but each must be unique, because fromValue returns the first branch that matches and a
     * duplicate value would make the later object unreachable.
     */
    sealed class ItemType(val value: Int) {
        object Title : ItemType(2)
        object Heading : ItemType(3)
        object Note : ItemType(4)
        object Text : ItemType(5)
        object Tariff : ItemType(6)
        object PrefectureSelector : ItemType(7)
        object Table : ItemType(9)
        object Section : ItemType(10)
        object Footer : ItemType(12)
        object Info : ItemType(13)
        object LinkTariff : ItemType(15)
        object Link : ItemType(14)
        object Retry :ItemType(16)

        companion object {
            /**
             * Returns null for any unregistered integer, such as 8 or 11; onCreateViewHolder sends
             * that null to the base adapter's own holder creation.
             */
            fun fromValue(value: Int): ItemType? {
                return when (value) {
                    Title.value -> Title
                    Heading.value -> Heading
                    Note.value -> Note
                    Text.value -> Text
                    Tariff.value -> Tariff
                    PrefectureSelector.value -> PrefectureSelector
                    Table.value -> Table
                    Section.value -> Section
                    Footer.value -> Footer
                    Info.value -> Info
                    LinkTariff.value -> LinkTariff
                    Link.value -> Link
                    Retry.value -> Retry
                    else -> null
                }
            }
        }
    }

    /**
     * Exposes the typed binding to subclasses and gives its root view to BaseViewHolder. Title,
     * Heading and Note holders add nothing to this class, so they show only their inflated layout
     * plus whatever the base update does.
     */
    open inner class BindingViewHolder<Binding : ViewBinding>(val binding: Binding) :
        BaseAdapter.BaseViewHolder<ShippingDetailsInfoAdapterItem>(binding.root)

    /**
     * For example, an item whose type is Table returns 9, and RecyclerView later passes 9 back as
     * viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return this[position].type.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch must match a type returned by getItemViewType. A type registered in ItemType
        // but missing here falls through to the else branch, like an unknown value.
        return when (ItemType.fromValue(viewType)) {
            ItemType.Title -> TitleViewHolder(inflater, parent)
            ItemType.Heading -> HeadingViewHolder(inflater, parent)
            ItemType.Note -> NoteViewHolder(inflater, parent)
            ItemType.Text -> TextViewHolder(inflater, parent)
            ItemType.Tariff -> TariffViewHolder(inflater, parent)
            ItemType.PrefectureSelector -> PrefectureSelectorViewHolder(inflater, parent)
            ItemType.Table -> TableViewHolder(inflater, parent)
            ItemType.Section -> SectionViewHolder(inflater, parent)
            ItemType.Footer -> FooterViewHolder(inflater, parent)
            ItemType.Info -> InfoViewHolder(inflater, parent)
            ItemType.LinkTariff -> LinkTariffViewHolder(inflater, parent)
            ItemType.Link -> LinkViewHolder(inflater, parent)
            ItemType.Retry -> RetryViewHolder(inflater, parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only BindingViewHolder subclasses are bound here. Holders made by the base adapter in
        // the else branch above are not updated, because this when has no else.
        when(holder) {
            is BindingViewHolder<*> -> {
                // The item is read again on every bind, so a recycled holder always shows the item
                // now at that position.
                val item = this[position]
                holder.update(item)
            }
        }
    }

    // region: Title ViewHolder
    inner class TitleViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<TitleBinding>(TitleBinding.inflate(inflater, parent, false))
    // endregion

    // region: Heading ViewHolder
    inner class HeadingViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<HeadingBinding>(HeadingBinding.inflate(inflater, parent, false))
    // endregion

    // region: Note ViewHolder
    inner class NoteViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<NoteBinding>(NoteBinding.inflate(inflater, parent, false))
    // endregion

    // region: Text ViewHolder
    inner class TextViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<TextBinding>(TextBinding.inflate(inflater, parent, false)) {

        /**
         * The binder is created once per holder and reused every time the holder is recycled and
         * rebound.
         */
        private val binder = TextBinder()

        override fun update(data: ShippingDetailsInfoAdapterItem?) {
            super.update(data)
            // super.update runs first even when data is null; the binder runs only for a non-null
            // item.
            data?.let {
                binder.bind(binding, data)
            }
        }
    }
    // endregion

    // region: LINK TARIFF ViewHolder
    inner class LinkTariffViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<LinkTariffBinding>(LinkTariffBinding.inflate(inflater, parent, false)) {

        private val binder = LinkTariffBinder()

        init {
            binding.root.onClick {
                // This check ignores a tap that comes before the first update. The cast requires
                // that every item typed LinkTariff is a ShippingDetailsInfoAdapterItem.LinkTariff.
                if (isDataInitialized()) {
                    (data as ShippingDetailsInfoAdapterItem.LinkTariff).let {
                        // The link is taken from the data bound at the moment of the tap, not at
                        // creation, so a recycled holder reports its current row's link.
                        linkTariffClickListener?.onLinkClick(it.link)
                    }
                }
            }
        }

        override fun update(data: ShippingDetailsInfoAdapterItem?) {
            super.update(data)
            data?.let {
                binder.bind(binding, data)
            }
        }
    }
    // endregion

    // region: Link ViewHolder
    inner class LinkViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<LinkBinding>(LinkBinding.inflate(inflater, parent, false)) {

        private val binder = LinkBinder()

        init {
            binding.root.onClick {
                // This check and cast follow the same rule as the link-tariff holder: only data
                // already bound and typed as ShippingDetailsInfoAdapterItem.Link is read.
                if(isDataInitialized()) {
                    (data as ShippingDetailsInfoAdapterItem.Link).let {
                        linkClickListener?.onLinkClick(it.link)
                    }
                }
            }
        }

        override fun update(data: ShippingDetailsInfoAdapterItem?) {
            super.update(data)
            data?.let {
                binder.bind(binding, data)
            }
        }
    }
    // endregion

    // region: Table ViewHolder
    inner class TableViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<TableBinding>(TableBinding.inflate(inflater, parent, false)) {

        private val binder = TableBinder()

        override fun update(data: ShippingDetailsInfoAdapterItem?) {
            super.update(data)
            data?.let {
                binder.bind(binding, data)
            }
        }
    }
    // endregion

    // region: Retry ViewHolder
    inner class RetryViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<RetryBinding>(RetryBinding.inflate(inflater, parent, false)) {

        /**
         * A retry tap needs no row data, so it has no initialization check, and this holder keeps
         * the base update.
         */
        init {
            binding.root.onClick {
                retryClickListener?.onRetryClick()
            }
        }
    }
    // endregion

    // region: Footer ViewHolder
    inner class FooterViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<FooterBinding>(FooterBinding.inflate(inflater, parent, false)) {

        private val binder = FooterBinder()

        override fun update(data: ShippingDetailsInfoAdapterItem?) {
            super.update(data)
            data?.let {
                binder.bind(binding, data)
            }
        }
    }
    // endregion

    // region: Info ViewHolder
    inner class InfoViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<InfoBinding>(InfoBinding.inflate(inflater, parent, false)) {

        private val binder = InfoBinder()

        override fun update(data: ShippingDetailsInfoAdapterItem?) {
            super.update(data)
            data?.let {
                binder.bind(binding, data)
            }
        }
    }
    // endregion

    // region: Section ViewHolder
    inner class SectionViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<SectionBinding>(SectionBinding.inflate(inflater, parent, false)) {

        private val binder = SectionBinder()

        override fun update(data: ShippingDetailsInfoAdapterItem?) {
            super.update(data)
            data?.let {
                binder.bind(binding, data)
            }
        }
    }
    // endregion

    // region: Tariff ViewHolder
    inner class TariffViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<TariffBinding>(TariffBinding.inflate(inflater, parent, false)) {

        private val binder = TariffBinder()

        override fun update(data: ShippingDetailsInfoAdapterItem?) {
            super.update(data)
            data?.let {
                binder.bind(binding, data)
            }
        }
    }
    // endregion

    // region: PrefectureSelector ViewHolder
    inner class PrefectureSelectorViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<PrefectureSelectorBinding>(PrefectureSelectorBinding.inflate(inflater, parent, false)) {

        private val binder = PrefectureSelectorBinder()

        override fun update(data: ShippingDetailsInfoAdapterItem?) {
            super.update(data)
            data?.let {
                binder.bind(binding, data)
            }
        }

        /**
         * Runs once per holder, so the click handler and the tint stay in place through every
         * recycle and are not set again on each bind.
         */
        init {
            binding.prefectureSelectorButton.onClick {
                prefectureSelectorListener?.onPrefectureSelectorClick()
            }

            // MULTIPLY multiplies each channel of the button background by the resource colour,
            // which tints the drawable while keeping its shape and alpha. The null theme means the
            // colour is resolved without any theme.
            binding.prefectureSelectorButton.background.colorFilter = PorterDuffColorFilter(
                ResourcesCompat.getColor(
                    binding.prefectureSelectorButton.context.resources,
                    ShippingDetailResources.shipping_detail_prefecture_selector_button,
                    null
                ),
                PorterDuff.Mode.MULTIPLY
            )
        }
    }
    // endregion
}
