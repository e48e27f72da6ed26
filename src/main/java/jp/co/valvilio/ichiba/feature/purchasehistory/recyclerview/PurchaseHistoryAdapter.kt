/*
 * Drives a purchase history list that mixes emergency banners, order date headings, orders and
 * reserve-history entries in one RecyclerView. getItemViewType turns each item into an integer
 * from PurchaseHistoryViewType, and onCreateViewHolder turns that integer back with fromValue to
 * inflate the matching binding. onBindViewHolder then hands the item to the holder's update.
 * Callers set the listener and state properties on the adapter. The inner view holders read them
 * when a click or bind happens, so a change only reaches a row on its next click or bind. Order
 * rows pass most of their binding and popup-menu content to PurchaseHistoryOrderBinder.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview

import jp.co.valvilio.android.R
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview.DeliveryStatusAdapterItem
import jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview.DeliveryStatusButtonAdapterItem
import jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview.PurchaseHistoryAdapterItem.Emergency
import jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview.PurchaseHistoryAdapterItem.Order
import jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview.PurchaseHistoryAdapterItem.OrderDate
import jp.co.valvilio.ichiba.feature.purchasehistory.recyclerview.PurchaseHistoryAdapterItem.ReserveHistory
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusShippingList
import jp.co.valvilio.ichiba.framework.api.bff.purchasehistory.PurchaseHistoryCommonEmergencyType
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.PopupMenu
import jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem.PurchaseHistoryOrderPopupMenuItem
import jp.co.valvilio.lib.extensions.takeIfNotNullOrEmpty
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.DecorationItem
import unnamed.DeliveryStatusItemModel
import unnamed.InfoEmergencyBinding
import unnamed.NoticeEmergencyBinding
import unnamed.OrderDateBinding
import unnamed.OrderItemBinding
import unnamed.ReserveHistoryItemBinding
import unnamed.WarningEmergencyBinding

/**
 * get, items, hasHeader, hasFooter and the fallback onCreateViewHolder all come from
 * SimpleAdapter.
 */
class PurchaseHistoryAdapter :
    SimpleAdapter<PurchaseHistoryAdapterItem>() {

    /**
     * Read when a banner is tapped and also given to the banner helper on each bind; while it is
     * null, banner taps do nothing.
     */
    var emergencyUrlListener: EmergencyUrlListener? = null

    var orderClickListener: OrderClickListener? = null
    /**
     * When null, taps on an order's menu button are ignored; it is also handed to the order binder
     * on every bind.
     */
    var orderPopupMenu: PopupMenu? = null
    /**
     * A plain property with no notify call, so assigning a new set only affects rows bound after
     * the assignment.
     */
    var expandedOrderIds: Set<String>? = null

    /**
     * These four listeners reach the binder under other parameter names: orderItemClickListener as
     * cartButtonListener, orderMenuListener as reviewButtonListener, orderItemSelectListener as
     * rakkenButtonListener and orderItemCallback as itemListener.
     */
    var orderMenuListener: OrderMenuListener? = null
    var orderItemClickListener: OrderItemClickListener? = null
    var orderItemSelectListener: OrderItemSelectListener? = null
    var orderItemCallback: OrderItemCallback? = null
    var deliveryStatusListener: DeliveryStatusListener? = null

    var reserveHistoryUrlListener: ReserveHistoryUrlListener? = null

    override fun getItemViewType(position: Int): Int {
        // Header and footer slots are checked before get(position), so those positions never reach
        // the item lookup.
        if (position == 0 && hasHeader()) return PurchaseHistoryViewType.Header.typeValue
        if (position == itemCount - 1 && hasFooter()) return PurchaseHistoryViewType.Footer.typeValue

        return when (val item = get(position)) {
            is PurchaseHistoryAdapterItem.Emergency -> {
                // Each banner type gets its own view type so the three emergency layouts are
                // recycled separately.
                when (item.data.commonBannerType) {
                    PurchaseHistoryCommonEmergencyType.Warning -> PurchaseHistoryViewType.Warning.typeValue
                    PurchaseHistoryCommonEmergencyType.Notice -> PurchaseHistoryViewType.Notice.typeValue
                    PurchaseHistoryCommonEmergencyType.Info -> PurchaseHistoryViewType.Info.typeValue
                    // A banner with no type gets Empty (-1), which onCreateViewHolder sends to the
                    // inherited fallback.
                    null -> PurchaseHistoryViewType.Empty.typeValue
                }
            }
            is PurchaseHistoryAdapterItem.OrderDate -> PurchaseHistoryViewType.OrderDate.typeValue
            is PurchaseHistoryAdapterItem.Order -> PurchaseHistoryViewType.Order.typeValue
            is PurchaseHistoryAdapterItem.ReserveHistory -> PurchaseHistoryViewType.ReserveHistory.typeValue
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only this adapter's own holders are updated here; holders created by the inherited
        // fallback, such as header and footer, are not bound in this method.
        if (holder is PurchaseHistoryViewHolder) holder.update(get(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Header, Footer and Empty have no branch of their own and reach the else case.
        return when (PurchaseHistoryViewType.fromValue(viewType)) {
            PurchaseHistoryViewType.OrderDate -> OrderDateViewHolder(
                OrderDateBinding.inflate(inflater, parent, false)
            )
            PurchaseHistoryViewType.Order -> OrderViewHolder(
                OrderItemBinding.inflate(inflater, parent, false)
            )
            PurchaseHistoryViewType.Warning -> WarningViewHolder(
                WarningEmergencyBinding.inflate(inflater, parent, false)
            )
            PurchaseHistoryViewType.Notice -> NoticeViewHolder(
                NoticeEmergencyBinding.inflate(inflater, parent, false)
            )
            PurchaseHistoryViewType.Info -> InfoViewHolder(
                InfoEmergencyBinding.inflate(inflater, parent, false)
            )
            PurchaseHistoryViewType.ReserveHistory -> ReserveHistoryViewHolder(
                ReserveHistoryItemBinding.inflate(inflater, parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    // Position of the given item among the order items only.
    fun indexOfOrder(data: PurchaseHistoryAdapterItem): Int {
        // Filters on every call and matches by equality, so the result is -1 if the item is
        // absent; e.g. for [Emergency, OrderDate, Order A, OrderDate, Order B], indexOfOrder(Order
        // B) is 1.
        return items.filterIsInstance<PurchaseHistoryAdapterItem.Order>().indexOf(data)
    }

    companion object {}

    /**
     * Each object carries a distinct integer, which is the value RecyclerView stores as the view
     * type.
     */
    sealed class PurchaseHistoryViewType(val typeValue: Int) {

        data object Header : PurchaseHistoryViewType(0)
        data object Footer : PurchaseHistoryViewType(1)
        data object OrderDate : PurchaseHistoryViewType(2)
        data object Order : PurchaseHistoryViewType(3)
        data object Warning : PurchaseHistoryViewType(4)
        data object Notice : PurchaseHistoryViewType(5)
        data object Info : PurchaseHistoryViewType(6)
        data object ReserveHistory : PurchaseHistoryViewType(7)
        data object Empty : PurchaseHistoryViewType(-1)

        companion object {
            /**
             * The inverse of typeValue: 5 gives Notice, while -1 or any unlisted value such as 42
             * gives Empty.
             */
            fun fromValue(value: Int): PurchaseHistoryViewType {
                return when (value) {
                    Header.typeValue -> Header
                    Footer.typeValue -> Footer
                    OrderDate.typeValue -> OrderDate
                    Order.typeValue -> Order
                    Warning.typeValue -> Warning
                    Notice.typeValue -> Notice
                    Info.typeValue -> Info
                    ReserveHistory.typeValue -> ReserveHistory
                    else -> Empty
                }
            }
        }
    }

    open inner class PurchaseHistoryViewHolder(itemView: View) :
        BaseAdapter.BaseViewHolder<PurchaseHistoryAdapterItem>(itemView) {

        /**
         * Null by default; only OrderViewHolder supplies decoration items.
         */
        open fun getOverlayItems(containerRect: Rect): List<DecorationItem>? = null
    }

    /**
     * Shared by the Info, Notice and Warning holders, which differ only in the binding they
     * inflate.
     */
    open inner class EmergencyViewHolder(
        itemView: View,
        private val message: TextView,
        private val arrow: ImageView
    ) : PurchaseHistoryViewHolder(itemView) {

        private val viewHelper = BaseEmergencyViewHelper()

        init {
            // Set once per holder, yet it reads data at tap time, so it follows whatever item was
            // bound last; the isDataInitialized check ignores taps before the first bind.
            itemView.onClick {
                if (isDataInitialized()) {
                    val emergency = data as Emergency
                    val mainUrl = emergency.data.mainUrl
                    // A null or blank mainUrl fires no callback.
                    if (!mainUrl.isNullOrBlank()) {
                        emergencyUrlListener?.onUrlClick(mainUrl)
                    }
                }
            }
        }

        override fun update(data: PurchaseHistoryAdapterItem?) {
            super.update(data)
            // Casts without a check, relying on getItemViewType to send only Emergency items to
            // these view types.
            viewHelper.bind(message, arrow, emergencyUrlListener, data as Emergency)
        }
    }

    inner class InfoViewHolder(
        binding: InfoEmergencyBinding
    ) : EmergencyViewHolder(binding.root, binding.content.message, binding.content.arrow)

    inner class NoticeViewHolder(
        binding: NoticeEmergencyBinding
    ) : EmergencyViewHolder(binding.root, binding.content.message, binding.content.arrow)

    inner class WarningViewHolder(
        binding: WarningEmergencyBinding
    ) : EmergencyViewHolder(binding.root, binding.content.message, binding.content.arrow)

    inner class OrderDateViewHolder(
        private val binding: OrderDateBinding
    ) : PurchaseHistoryViewHolder(binding.root) {

        /**
         * Built once per holder from a string-resource pattern with Locale.JAPAN, then reused on
         * every bind.
         */
        private val dateFormat = SimpleDateFormat(
            binding.root.context.getString(R.string.purchase_history_order_date_format),
            Locale.JAPAN
        )

        override fun update(data: PurchaseHistoryAdapterItem?) {
            super.update(data)
            val date = data as OrderDate
            // Any exception from parsing the order date or formatting it leaves the date text
            // empty rather than failing the bind.
            binding.orderDate.text = runCatching {
                dateFormat.format(date.data.getOrderDateAsDate())
            }.getOrElse { "" }
        }
    }

    inner class OrderViewHolder(
        private val binding: OrderItemBinding
    ) : PurchaseHistoryViewHolder(binding.root) {

        /**
         * One binder per holder, reused across rebinds of different orders.
         */
        private val deliveryStatusHelper =
            PurchaseHistoryOrderBinder()

        init {
            // The shop image and shop name both report the order with its position among order
            // items only, not its adapter position.
            binding.shopImage.onClick {
                if (isDataInitialized()) {
                    val item = data as Order
                    orderClickListener?.onOrderClick(item, indexOfOrder(data))
                }
            }
            binding.shopName.onClick {
                if (isDataInitialized()) {
                    val item = data as Order
                    orderClickListener?.onOrderClick(item, indexOfOrder(data))
                }
            }
            binding.orderMenu.onClick {
                if (isDataInitialized()) {
                    val item = data as Order
                    // Without a popup menu the tap ends here.
                    val popupMenu = orderPopupMenu ?: return@onClick

                    // Anchored to the tapped view, with menu items built by the binder for this
                    // order and metadata wrapping the order's data.
                    popupMenu.show(
                        it,
                        deliveryStatusHelper.getPopupMenuItems(item),
                        PopupMenu.Metadata(
                            purchaseHistoryOrderMetadata = PurchaseHistoryOrderPopupMenuItem.Metadata(item.data)
                        ),
                        "purchase_history_detail"
                    )
                }
            }
            // Runs once at creation, before any bind uses the nested lists.
            deliveryStatusHelper.setupRecyclerViews(binding)
        }

        /**
         * Turns the delivery status entries the binder reports as visible within containerRect
         * into overlay decorations, keyed by each entry's getKey for reuse; returns null before
         * the first bind.
         */
        override fun getOverlayItems(containerRect: Rect): List<DecorationItem>? {
            return if (isDataInitialized()) {
                deliveryStatusHelper.getVisibleDeliveryStatusItems(binding, containerRect).map {
                    DecorationItem.DeliveryStatus(
                        model = DeliveryStatusItemModel.Model(it).build(),
                        reuseKey = it.getKey()
                    )
                }
            } else {
                null
            }
        }

        override fun update(data: PurchaseHistoryAdapterItem?) {
            super.update(data)
            // Non-Order data stops here after the base update, leaving the row's views as they
            // were.
            if (data !is Order) return
            // The adapter's current state is read on each bind, so the expanded ids, popup menu
            // and listeners seen by the binder are those set at this moment.
            deliveryStatusHelper.bind(
                binding = binding,
                order = data,
                orderPosition = indexOfOrder(data),
                expandedDeliveryStatus = expandedOrderIds,
                popupMenu = orderPopupMenu,
                deliveryStatusListener = deliveryStatusListener,
                itemListener = orderItemCallback,
                cartButtonListener = orderItemClickListener,
                reviewButtonListener = orderMenuListener,
                rakkenButtonListener = orderItemSelectListener
            )
        }
    }

    inner class ReserveHistoryViewHolder(
        binding: ReserveHistoryItemBinding
    ) : PurchaseHistoryViewHolder(binding.root) {
        init {
            // Reads the url at tap time; a null reserveHistoryUrl is skipped by the safe call
            // before the listener is reached.
            binding.reserveHistory.onClick {
                if (isDataInitialized()) {
                    (data as ReserveHistory).reserveHistoryUrl?.takeIfNotNullOrEmpty {
                        reserveHistoryUrlListener?.onUrlClick(it)
                    }
                }
            }
        }
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface EmergencyUrlListener {
        fun onUrlClick(url: String)
    }

    fun interface ReserveHistoryUrlListener {
        fun onUrlClick(url: String)
    }

    fun interface OrderClickListener {
        fun onOrderClick(order: Order, orderPosition: Int)
    }

    /**
     * Carries both the order's position among orders and the item's position within that order.
     */
    fun interface OrderMenuListener {
        fun onMenuClick(
            order: Order,
            item: PurchaseHistoryItemAdapterItem,
            orderPosition: Int,
            itemPosition: Int
        )
    }

    /**
     * A plain interface rather than a fun interface, so Kotlin callers cannot pass a lambda and
     * need an object implementing it.
     */
    interface OrderItemCallback {
        fun onItemChanged(
            order: Order,
            item: PurchaseHistoryItemAdapterItem,
            orderPosition: Int,
            itemPosition: Int
        )
    }

    fun interface OrderItemSelectListener {
        fun onItemSelected(
            order: Order,
            item: PurchaseHistoryItemAdapterItem,
            orderPosition: Int,
            itemPosition: Int
        )
    }

    fun interface OrderItemClickListener {
        fun onItemClick(
            order: Order,
            item: PurchaseHistoryItemAdapterItem,
            orderPosition: Int,
            itemPosition: Int
        )
    }

    /**
     * Five callbacks, so callers must implement it as an object; the order-scoped ones receive the
     * order alongside the delivery status.
     */
    interface DeliveryStatusListener {
        fun onDeliveryStatusClick(deliveryStatus: DeliveryStatusAdapterItem)
        fun onDeliveryStatusRefresh(order: Order, deliveryStatus: DeliveryStatusAdapterItem)
        fun onButtonClick(
            order: Order,
            deliveryStatus: DeliveryStatusAdapterItem,
            button: DeliveryStatusButtonAdapterItem
        )
        fun onShippingListClick(order: Order, shippingList: DeliveryStatusShippingList)
        fun onDeliveryStatusItemClick(deliveryStatus: DeliveryStatusAdapterItem)
    }
}
