/*
 * Shows a list of shipping detail items in a RecyclerView, using one of fifteen row layouts per
 * item. getItemViewType reads each item's type value, onCreateViewHolder turns that number into a
 * view-binding holder through ViewType.fromValue, and onBindViewHolder passes the item at that
 * position to the holder's update, where most holders hand it to a matching binder. Taps on the
 * prefecture button, carrier rows, link-button rows and the footer are forwarded to four nullable
 * listener fields set by the adapter's owner. Each listener is read at tap time, so one assigned
 * after rows exist still receives taps.
 */
package jp.co.valvilio.ichiba.feature.item.shippingdetails.info.recylerview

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
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.CarrierBinder
import unnamed.CarrierBinding
import unnamed.ColorResources
import unnamed.ContactBinder
import unnamed.ContactBinding
import unnamed.DetailBinder
import unnamed.DetailBinding
import unnamed.FeeBinder
import unnamed.FeeBinding
import unnamed.FooterBinding
import unnamed.InfoBinding
import unnamed.ItemBinding
import unnamed.LinkBinder
import unnamed.LinkBinding
import unnamed.LinkButtonBinder
import unnamed.LinkButtonBinding
import unnamed.NoteBinder
import unnamed.NoteBinding
import unnamed.PrefectureBinder
import unnamed.PrefectureBinding
import unnamed.RetryBinder
import unnamed.RetryBinding
import unnamed.ShipBinder
import unnamed.ShipBinding
import unnamed.ShippingDetailItem
import unnamed.TariffBinder
import unnamed.TariffBinding
import unnamed.TitleBinding

/**
 * Each row kind pairs a ViewType number with a holder class. A new kind needs a new object, a
 * fromValue branch and an onCreateViewHolder branch; without them, rows of that number fall back
 * to the base adapter's holder.
 */
@IgnoreTestReportGenerated
internal class ShippingDetailsInfoAdapter : SimpleAdapter<ShippingDetailItem>() {

    /**
     * Called with no arguments when the button in a prefecture row is tapped.
     */
    interface PrefectureSelectorClickListener {
        fun onPrefectureSelectorClick()
    }

    /**
     * Receives the link of a ShippingDetailItem.Link when a carrier row is tapped.
     */
    interface LinkClickListener {
        fun onLinkClick(link: String)
    }

    /**
     * Receives the link of a ShippingDetailItem.LinkTariff when a link-button row is tapped.
     */
    interface LinkTariffClickListener {
        fun onLinkClick(link: String)
    }

    /**
     * Called when the footer row is tapped.
     */
    interface RetryClickListener {
        fun onRetryClick()
    }

    /**
     * While a listener is null, the matching tap does nothing.
     */
    var prefectureSelectorClickListener: PrefectureSelectorClickListener? = null
    var linkClickListener: LinkClickListener? = null
    var linkTariffClickListener: LinkTariffClickListener? = null
    var retryClickListener: RetryClickListener? = null

    /**
     * Wraps the integer view types that RecyclerView works with. The numbers run from 2 to 16 and
     * must equal the values that items report through their type.
     */
    @IgnoreTestReportGenerated
    private sealed class ViewType(val value: Int) {
        object TitleViewType : ViewType(2)
        object ItemViewType : ViewType(3)
        object InfoViewType : ViewType(4)
        object NoticeViewType : ViewType(5)
        object TariffViewType : ViewType(6)
        object PrefectureViewType : ViewType(7)
        object LinkViewType : ViewType(8)
        object ShipViewType : ViewType(9)
        object ContactViewType : ViewType(10)
        object DetailViewType : ViewType(11)
        object RetryViewType : ViewType(12)
        object FeeViewType : ViewType(13)
        object CarrierViewType : ViewType(14)
        object LinkButtonViewType : ViewType(15)
        object FooterViewType : ViewType(16)

        companion object {
            /**
             * Turns a RecyclerView view type back into its object. For example, 7 yields
             * PrefectureViewType and 1 yields null; onCreateViewHolder sends a null result to the
             * base adapter.
             */
            fun fromValue(value: Int): ViewType? {
                return when (value) {
                    2 -> TitleViewType
                    3 -> ItemViewType
                    4 -> InfoViewType
                    5 -> NoticeViewType
                    6 -> TariffViewType
                    7 -> PrefectureViewType
                    8 -> LinkViewType
                    9 -> ShipViewType
                    10 -> ContactViewType
                    11 -> DetailViewType
                    12 -> RetryViewType
                    13 -> FeeViewType
                    14 -> CarrierViewType
                    15 -> LinkButtonViewType
                    16 -> FooterViewType
                    else -> null
                }
            }
        }
    }

    /**
     * One inflater from the parent's context serves whichever holder is built. Each holder
     * inflates its binding against the parent with attachToParent false, which leaves attaching
     * the view to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Notice rows use NoteViewHolder, and carrier rows use CarrierViewHolder, whose taps go to
        // linkClickListener.
        return when (ViewType.fromValue(viewType)) {
            ViewType.TitleViewType -> TitleViewHolder(inflater, parent)
            ViewType.ItemViewType -> ItemViewHolder(inflater, parent)
            ViewType.InfoViewType -> InfoViewHolder(inflater, parent)
            ViewType.NoticeViewType -> NoteViewHolder(inflater, parent)
            ViewType.TariffViewType -> TariffViewHolder(inflater, parent)
            ViewType.PrefectureViewType -> PrefectureViewHolder(inflater, parent)
            ViewType.LinkViewType -> LinkViewHolder(inflater, parent)
            ViewType.ShipViewType -> ShipViewHolder(inflater, parent)
            ViewType.ContactViewType -> ContactViewHolder(inflater, parent)
            ViewType.DetailViewType -> DetailViewHolder(inflater, parent)
            ViewType.RetryViewType -> RetryViewHolder(inflater, parent)
            ViewType.FeeViewType -> FeeViewHolder(inflater, parent)
            ViewType.CarrierViewType -> CarrierViewHolder(inflater, parent)
            ViewType.LinkButtonViewType -> LinkButtonViewHolder(inflater, parent)
            ViewType.FooterViewType -> FooterViewHolder(inflater, parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Only BindingViewHolder instances receive their item here. A holder made by the base
     * adapter's fallback gets no data from this method.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BindingViewHolder<*> -> holder.update(this[position])
        }
    }

    /**
     * The item alone decides its layout. For example, an item whose type value is 13 gets a
     * FeeViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return this[position].type.value
    }

    /**
     * Base for every holder here: it keeps the inflated binding and hands its root view to
     * BaseViewHolder. Because the subclasses are inner classes, they can read the adapter's
     * listener fields. Title, item, info and footer holders do not override update, so they only
     * run the base update.
     */
    @IgnoreTestReportGenerated
    private open inner class BindingViewHolder<out Binding>(val binding: Binding) :
        BaseAdapter.BaseViewHolder<ShippingDetailItem>(binding.root) where Binding : ViewBinding

    @IgnoreTestReportGenerated
    private inner class TitleViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<TitleBinding>(TitleBinding.inflate(inflater, parent, false))

    @IgnoreTestReportGenerated
    private inner class InfoViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<InfoBinding>(InfoBinding.inflate(inflater, parent, false))

    @IgnoreTestReportGenerated
    private inner class NoteViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<NoteBinding>(NoteBinding.inflate(inflater, parent, false)) {
        /**
         * One binder per holder, reused each time the holder is recycled for another item.
         */
        private val binder = NoteBinder()

        /**
         * Runs the base update first, then binds only a non-null item. With null, the views keep
         * whatever an earlier item put in them.
         */
        override fun update(data: ShippingDetailItem?) {
            super.update(data)

            data?.let {
                binder.bind(binding, it)
            }
        }
    }

    @IgnoreTestReportGenerated
    private inner class ItemViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ItemBinding>(ItemBinding.inflate(inflater, parent, false))

    @IgnoreTestReportGenerated
    private inner class TariffViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<TariffBinding>(TariffBinding.inflate(inflater, parent, false)) {
        /**
         * Tariff rows follow the same pattern of base update first, then binding a non-null item.
         */
        private val binder = TariffBinder()

        override fun update(data: ShippingDetailItem?) {
            super.update(data)

            data?.let {
                binder.bind(binding, it)
            }
        }
    }

    @IgnoreTestReportGenerated
    private inner class PrefectureViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<PrefectureBinding>(PrefectureBinding.inflate(inflater, parent, false)) {
        /**
         * Besides binding, this holder wires the selector button once, when it is created.
         */
        private val binder = PrefectureBinder()

        /**
         * Tap handling and tint are set up here rather than in update, so they survive recycling
         * and are not repeated on every bind.
         */
        init {
            binding.button.run {
                onClick {
                    prefectureSelectorClickListener?.onPrefectureSelectorClick()
                }

                // Tints the button background with a fixed color resource. Passing null as the
                // theme resolves the color without a theme.
                background.colorFilter = ResourcesCompat.getColor(
                    context.resources,
                    ColorResources.shipping_detail_prefecture_selector_button,
                    null
                ).let {
                    // MULTIPLY multiplies each background pixel by the color. A white area
                    // therefore takes the color fully, while dark areas stay dark.
                    PorterDuffColorFilter(it, PorterDuff.Mode.MULTIPLY)
                }
            }
        }

        override fun update(data: ShippingDetailItem?) {
            super.update(data)

            data?.let {
                binder.bind(binding, it)
            }
        }
    }

    @IgnoreTestReportGenerated
    private inner class LinkViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<LinkBinding>(LinkBinding.inflate(inflater, parent, false)) {
        /**
         * Unlike carrier rows, link rows set no tap handler, so linkClickListener is never called
         * from them.
         */
        private val binder = LinkBinder()

        override fun update(data: ShippingDetailItem?) {
            super.update(data)

            data?.let {
                binder.bind(binding, it)
            }
        }
    }

    @IgnoreTestReportGenerated
    private inner class ShipViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ShipBinding>(ShipBinding.inflate(inflater, parent, false)) {
        /**
         * Ship rows only bind their item and forward no taps.
         */
        private val binder = ShipBinder()

        override fun update(data: ShippingDetailItem?) {
            super.update(data)

            data?.let {
                binder.bind(binding, it)
            }
        }
    }

    @IgnoreTestReportGenerated
    private inner class ContactViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<ContactBinding>(ContactBinding.inflate(inflater, parent, false)) {
        /**
         * Contact rows only bind their item and forward no taps.
         */
        private val binder = ContactBinder()

        override fun update(data: ShippingDetailItem?) {
            super.update(data)

            data?.let {
                binder.bind(binding, it)
            }
        }
    }

    @IgnoreTestReportGenerated
    private inner class DetailViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<DetailBinding>(DetailBinding.inflate(inflater, parent, false)) {
        /**
         * Detail rows only bind their item and forward no taps.
         */
        private val binder = DetailBinder()

        override fun update(data: ShippingDetailItem?) {
            super.update(data)

            data?.let {
                binder.bind(binding, it)
            }
        }
    }

    @IgnoreTestReportGenerated
    private inner class RetryViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<RetryBinding>(RetryBinding.inflate(inflater, parent, false)) {
        /**
         * Retry rows only bind their item. The retry callback comes from the footer row, not from
         * this holder.
         */
        private val binder = RetryBinder()

        override fun update(data: ShippingDetailItem?) {
            super.update(data)

            data?.let {
                binder.bind(binding, it)
            }
        }
    }

    @IgnoreTestReportGenerated
    private inner class FeeViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<FeeBinding>(FeeBinding.inflate(inflater, parent, false)) {
        /**
         * Fee rows only bind their item and forward no taps.
         */
        private val binder = FeeBinder()

        override fun update(data: ShippingDetailItem?) {
            super.update(data)

            data?.let {
                binder.bind(binding, it)
            }
        }
    }

    @IgnoreTestReportGenerated
    private inner class LinkButtonViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<LinkButtonBinding>(LinkButtonBinding.inflate(inflater, parent, false)) {
        private val binder = LinkButtonBinder()

        /**
         * The whole row is tappable. isDataInitialized is checked before data is read, so a tap
         * before the first bind is ignored.
         */
        init {
            binding.root.onClick {
                if (isDataInitialized) {
                    // The item at a link-button position must be a ShippingDetailItem.LinkTariff;
                    // any other item type makes this cast throw ClassCastException.
                    val item = data as ShippingDetailItem.LinkTariff
                    linkTariffClickListener?.onLinkClick(item.link)
                }
            }
        }

        override fun update(data: ShippingDetailItem?) {
            super.update(data)

            data?.let {
                binder.bind(binding, it)
            }
        }
    }

    @IgnoreTestReportGenerated
    private inner class CarrierViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<CarrierBinding>(CarrierBinding.inflate(inflater, parent, false)) {
        private val binder = CarrierBinder()

        init {
            // The whole carrier row is tappable, and taps before the first bind are ignored.
            binding.root.onClick {
                if (isDataInitialized) {
                    // The item at a carrier position must be a ShippingDetailItem.Link, or this
                    // cast throws. Its link goes to linkClickListener, not
                    // linkTariffClickListener.
                    val item = data as ShippingDetailItem.Link
                    linkClickListener?.onLinkClick(item.link)
                }
            }
        }

        override fun update(data: ShippingDetailItem?) {
            super.update(data)

            data?.let {
                binder.bind(binding, it)
            }
        }
    }

    @IgnoreTestReportGenerated
    private inner class FooterViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        BindingViewHolder<FooterBinding>(FooterBinding.inflate(inflater, parent, false)) {
        /**
         * The footer has no binder and reads no data. Its tap only calls retryClickListener, even
         * before any item is bound.
         */
        init {
            binding.root.onClick {
                retryClickListener?.onRetryClick()
            }
        }
    }
}
