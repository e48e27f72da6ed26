/*
 * Builds the purchase history list, giving each row a layout by its item kind: an emergency banner
 * in one of three severities, an order-date separator, or an order card, with optional header and
 * footer rows left to SimpleAdapter. The owner assigns the public listener and popup-menu fields,
 * and view holders forward taps to them with the order data and the order's index among order rows
 * only. Each order card owns two nested adapters, one for delivery statuses and one for purchased
 * items, whose callbacks are routed through whichever order the card currently shows. The
 * expandedDeliveryStatus set is shared by reference with every card's delivery-status adapter, so
 * it must be assigned before the first order card is created.
 */
package jp.co.valvilio.ichiba.purchasehistory.recyclerview

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3InfoDataMyOrderDetailsItems
import com.valvilio.ecma.openapi.ichiba.models.PurchaseHistoryV3InfoDataMyOrderDetailsOrders
import com.valvilio.ecma.openapi.ichiba.models.ShippingListCommonResponseDeliveryInfoButtons
import com.valvilio.ecma.openapi.ichiba.models.ShippingListV2CommonResponse
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemPurchaseHistoryEmergencyInfoBinding
import jp.co.valvilio.android.databinding.ItemPurchaseHistoryEmergencyNoticeBinding
import jp.co.valvilio.android.databinding.ItemPurchaseHistoryEmergencyWarningBinding
import jp.co.valvilio.android.databinding.ItemPurchaseHistoryOrderBinding
import jp.co.valvilio.android.databinding.ItemPurchaseHistoryOrderDateBinding
import jp.co.valvilio.ichiba.bff.purchasehistory.PurchaseHistoryInfoDataEmergencyType
import jp.co.valvilio.ichiba.bff.purchasehistory.getOrderDateAsDate
import jp.co.valvilio.ichiba.bff.purchasehistory.getType
import jp.co.valvilio.ichiba.purchasehistory.deliverystatus.DeliveryStatusWidget
import jp.co.valvilio.ichiba.purchasehistory.popupmenu.PurchaseHistoryPopupMenu
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.SimpleAdapter

internal class PurchaseHistoryAdapter : SimpleAdapter<PurchaseHistoryAdapterItem>() {
    /**
     * Most of these fields are read at the moment of a tap, so they can be set or replaced after
     * the adapter is built. commonPopupMenu is the exception: it is copied into each item adapter
     * when an order card is created, so a later assignment reaches only cards created afterward.
     */
    var purchaseHistoryPopupMenu: PurchaseHistoryPopupMenu? = null
    var commonPopupMenu: CommonPopupMenu? = null
    var emergencyLinkListener: EmergencyLinkListener? = null
    var shopListener: ShopListener? = null
    var itemListener: ItemListener? = null
    var cartButtonListener: CartButtonListener? = null
    var reviewButtonListener: ReviewButtonListener? = null
    var rakkenButtonListener: RakkenButtonListener? = null
    var deliveryStatusListener: DeliveryStatusListener? = null

    // Keys of the delivery statuses that are currently expanded
    lateinit var expandedDeliveryStatus: HashSet<String>

    /**
     * The header and footer checks run before getItem, so position 0 becomes a header and the last
     * position a footer whenever SimpleAdapter reports one. Every other position is classified by
     * item kind and, for emergencies, by severity.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 && hasHeader() -> ViewType.Header.value
            position == itemCount - 1 && hasFooter() -> ViewType.Footer.value
            else -> when (val data = getItem(position)) {
                is PurchaseHistoryAdapterItem.Emergency ->
                    when (data.data.getType()) {
                        PurchaseHistoryInfoDataEmergencyType.Warning ->
                            ViewType.Warning.value

                        PurchaseHistoryInfoDataEmergencyType.Notice ->
                            ViewType.Notice.value

                        PurchaseHistoryInfoDataEmergencyType.Info ->
                            ViewType.Info.value

                        // An emergency whose type cannot be determined maps to Empty (-1), which
                        // has no branch in onCreateViewHolder and therefore falls through to the
                        // superclass.
                        null -> ViewType.Empty.value
                    }

                is PurchaseHistoryAdapterItem.OrderDate ->
                    ViewType.OrderDate.value

                is PurchaseHistoryAdapterItem.Order ->
                    ViewType.Order.value
            }
        }
    }

    // Index of the given item among the order items only
    private fun findOrderPosition(data: PurchaseHistoryAdapterItem): Int {
        // The match relies on equals, so two equal orders both resolve to the first one, and an
        // item that is not in the list gives -1. Example: for [Emergency, OrderDate, Order A,
        // OrderDate, Order B], Order B yields 1. The list is filtered again on every call.
        return getItems().filterIsInstance<PurchaseHistoryAdapterItem.Order>().indexOf(data)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header, footer and empty holders created by the superclass are not BaseListViewHolder,
        // so this adapter skips binding them.
        if (holder is BaseListViewHolder) {
            val item = getItem(position)
            holder.bindData(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // fromValue turns any unknown integer into Empty, so Header, Footer, Empty and
        // unrecognised types all reach the else branch.
        return when (ViewType.fromValue(viewType)) {
            ViewType.Order ->
                DataBindingUtil.inflate<ItemPurchaseHistoryOrderBinding>(
                    inflater,
                    R.layout.item_purchase_history_order,
                    parent,
                    false
                ).let(::OrderViewHolder)

            ViewType.OrderDate ->
                DataBindingUtil.inflate<ItemPurchaseHistoryOrderDateBinding>(
                    inflater,
                    R.layout.item_purchase_history_order_date,
                    parent,
                    false
                ).let(::OrderDateViewHolder)

            ViewType.Warning ->
                DataBindingUtil.inflate<ItemPurchaseHistoryEmergencyWarningBinding>(
                    inflater,
                    R.layout.item_purchase_history_emergency_warning,
                    parent,
                    false
                ).let(::WarningViewHolder)

            ViewType.Notice ->
                DataBindingUtil.inflate<ItemPurchaseHistoryEmergencyNoticeBinding>(
                    inflater,
                    R.layout.item_purchase_history_emergency_notice,
                    parent,
                    false
                ).let(::NoticeViewHolder)

            ViewType.Info ->
                DataBindingUtil.inflate<ItemPurchaseHistoryEmergencyInfoBinding>(
                    inflater,
                    R.layout.item_purchase_history_emergency_info,
                    parent,
                    false
                ).let(::InfoViewHolder)

            else ->
                super.onCreateViewHolder(parent, viewType)
        }
    }

    open inner class BaseListViewHolder(
        itemView: View
    ) : BaseViewHolder<PurchaseHistoryAdapterItem>(itemView)

    /**
     * Base class for the three banner holders, which differ only in their layout binding. It keeps
     * the message and arrow views so the helper can fill them on each bind.
     */
    open inner class BaseEmergencyViewHolder(
        itemView: View,
        private val messageView: TextView,
        private val arrowView: ImageView
    ) : BaseListViewHolder(itemView) {
        private val helper = BaseEmergencyViewHelper()

        init {
            itemView.setOnClickListener {
                // A click can arrive before the first bind, so data is only read once data is
                // present.
                if (hasData()) {
                    // The cast holds because getItemViewType gives banner view types only to
                    // Emergency items.
                    val data = (data as PurchaseHistoryAdapterItem.Emergency).data
                    val mainUrl = data.mainUrl

                    // A null or blank URL makes the tap do nothing, even if a listener is set.
                    if (!mainUrl.isNullOrBlank()) {
                        emergencyLinkListener?.onEmergencyLinkClick(mainUrl)
                    }
                }
            }
        }

        override fun bindData(data: PurchaseHistoryAdapterItem) {
            super.bindData(data)
            // The listener is passed at bind time, so the helper sees whatever
            // emergencyLinkListener holds at that moment.
            helper.bind(messageView, arrowView, emergencyLinkListener, data as PurchaseHistoryAdapterItem.Emergency)
        }
    }

    inner class WarningViewHolder(
        binding: ItemPurchaseHistoryEmergencyWarningBinding
    ) : BaseEmergencyViewHolder(
        binding.root, binding.message, binding.arrow
    )

    inner class NoticeViewHolder(
        binding: ItemPurchaseHistoryEmergencyNoticeBinding
    ) : BaseEmergencyViewHolder(
        binding.root, binding.message, binding.arrow
    )

    inner class InfoViewHolder(
        binding: ItemPurchaseHistoryEmergencyInfoBinding
    ) : BaseEmergencyViewHolder(
        binding.root, binding.message, binding.arrow
    )

    inner class OrderDateViewHolder(
        private val binding: ItemPurchaseHistoryOrderDateBinding
    ) : BaseListViewHolder(binding.root) {
        /**
         * Each holder keeps its own formatter, so no formatter instance is shared between holders.
         * It prints a four-digit year and zero-padded two-digit month and day, each followed by
         * its Japanese suffix.
         */
        private val dateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.JAPAN)

        override fun bindData(data: PurchaseHistoryAdapterItem) {
            super.bindData(data)
            val date = data as PurchaseHistoryAdapterItem.OrderDate
            // Any exception from reading or formatting the order date leaves the label empty, so
            // the row still binds.
            binding.orderDate.text = runCatching { dateFormat.format(date.data.getOrderDateAsDate()) }.getOrDefault("")
        }
    }

    inner class OrderViewHolder(
        private val binding: ItemPurchaseHistoryOrderBinding
    ) : BaseListViewHolder(binding.root) {
        /**
         * The helper and both nested adapters are created once per card and reused across binds;
         * bindOrder replaces their contents each time the card is rebound.
         */
        private val helper = PurchaseHistoryOrderViewHelper()
        private val deliveryStatusAdapter: PurchaseHistoryDeliveryStatusAdapter =
            PurchaseHistoryDeliveryStatusAdapter()
        private val itemAdapter: PurchaseHistoryItemAdapter = PurchaseHistoryItemAdapter()

        init {
            val context = binding.root.context

            // The shop image and the shop name report the same callback with the same arguments.
            binding.shopImage.setOnClickListener {
                if (hasData()) {
                    val order = getOrder()
                    shopListener?.onShopSelected(
                        order.data,
                        findOrderPosition(data)
                    )
                }
            }

            binding.shopName.setOnClickListener {
                if (hasData()) {
                    val order = getOrder()
                    shopListener?.onShopSelected(
                        order.data,
                        findOrderPosition(data)
                    )
                }
            }

            // The menu entries are rebuilt from the current order on every tap, because a single
            // popup menu instance serves every card and would otherwise show another order's
            // entries.
            binding.orderMenu.setOnClickListener {
                if (hasData()) {
                    val order = getOrder()
                    purchaseHistoryPopupMenu?.setMenuItems(helper.createOrderMenuItems(order))
                    purchaseHistoryPopupMenu?.show(it, order.data)
                }
            }

            binding.deliveryStatusRecyclerView.also {
                it.layoutManager = LinearLayoutManager(context)

                with(deliveryStatusAdapter) {
                    // This assigns a reference to the adapter-wide set, so expansions recorded
                    // through any card are visible to all cards after recycling. If
                    // expandedDeliveryStatus is read before it is assigned, creating a holder
                    // throws UninitializedPropertyAccessException.
                    expandedKeys = this@PurchaseHistoryAdapter.expandedDeliveryStatus
                    // Inside this with block, a bare deliveryStatusListener names the nested
                    // adapter's property. The outer adapter's listener is reached through
                    // this@PurchaseHistoryAdapter.
                    deliveryStatusListener = object : DeliveryStatusWidget.DeliveryStatusWidgetListener {
                        override fun onOmatomeButtonClicked(shippingList: ShippingListV2CommonResponse) {
                            if (hasData()) {
                                val order = getOrder()
                                this@PurchaseHistoryAdapter.deliveryStatusListener?.onShippingInfoClick(order.data, shippingList)
                            }
                        }

                        override fun onExpanded(deliveryStatus: PurchaseHistoryDeliveryStatusAdapterItem.DeliveryStatus) {
                            if (hasData()) {
                                getOrder().also {
                                    // The key is recorded before the outer listener is notified,
                                    // so the listener already sees the updated set. Because the
                                    // set is a HashSet, expanding the same key twice leaves a
                                    // single entry.
                                    this@PurchaseHistoryAdapter.expandedDeliveryStatus.add(deliveryStatus.uniqueKey)
                                    this@PurchaseHistoryAdapter.deliveryStatusListener?.onDeliveryStatusExpanded(it.data, deliveryStatus)
                                }
                            }
                        }

                        override fun onButtonClicked(
                            shippingList: ShippingListV2CommonResponse,
                            button: ShippingListCommonResponseDeliveryInfoButtons
                        ) {
                            if (hasData()) {
                                getOrder().let {
                                    this@PurchaseHistoryAdapter.deliveryStatusListener?.onDeliveryButtonClick(it.data, shippingList, button)
                                }
                            }
                        }

                        override fun onCollapsed(deliveryStatus: PurchaseHistoryDeliveryStatusAdapterItem.DeliveryStatus) {
                            if (hasData()) {
                                getOrder().also {
                                    // Removing a key that is not present does nothing, so a
                                    // collapse without a matching expand is harmless.
                                    this@PurchaseHistoryAdapter.expandedDeliveryStatus.remove(deliveryStatus.uniqueKey)
                                    this@PurchaseHistoryAdapter.deliveryStatusListener?.onDeliveryStatusCollapsed(it.data, deliveryStatus)
                                }
                            }
                        }

                        // A refresh inside the widget is reported to the outer listener as
                        // onDeliveryStatusSelected.
                        override fun onRefreshed(deliveryStatus: PurchaseHistoryDeliveryStatusAdapterItem.DeliveryStatus) {
                            if (hasData()) {
                                getOrder().also {
                                    this@PurchaseHistoryAdapter.deliveryStatusListener?.onDeliveryStatusSelected(it.data, deliveryStatus)
                                }
                            }
                        }
                    }
                }

                it.adapter = deliveryStatusAdapter
            }

            binding.itemRecyclerView.also {
                // The column count comes from a resource, so it can vary by device configuration.
                // It is given to both the grid layout manager and the item adapter so the two
                // agree on how rows are split.
                val columnCount = context.resources.getInteger(R.integer.purchase_history_item_column_count)

                it.layoutManager = GridLayoutManager(context, columnCount)

                with(itemAdapter) {
                    this.columnCount = columnCount
                    // This copies the popup menu current at holder creation; the item adapter
                    // keeps that instance even if the outer field changes later.
                    commonPopupMenu = this@PurchaseHistoryAdapter.commonPopupMenu
                    rakkenButtonListener = object : PurchaseHistoryItemAdapter.RakkenButtonListener {
                        override fun onRakkenClicked(item: PurchaseHistoryV3InfoDataMyOrderDetailsItems, position: Int) {
                            if (hasData()) {
                                val order = getOrder()
                                // The order's index among order rows is recomputed at tap time.
                                // The item's position is passed through unchanged from the item
                                // adapter as itemPosition.
                                this@PurchaseHistoryAdapter.rakkenButtonListener?.onRakkenClick(order.data, item, findOrderPosition(getOrder()), position)
                            }
                        }
                    }
                    cartButtonListener = object : PurchaseHistoryItemAdapter.CartButtonListener {
                        override fun onCartClicked(item: PurchaseHistoryV3InfoDataMyOrderDetailsItems, position: Int) {
                            if (hasData()) {
                                val order = getOrder()
                                this@PurchaseHistoryAdapter.cartButtonListener?.onCartClick(order.data, item, findOrderPosition(getOrder()), position)
                            }
                        }
                    }
                    reviewButtonListener = object : PurchaseHistoryItemAdapter.ReviewButtonListener {
                        override fun onReviewClicked(item: PurchaseHistoryV3InfoDataMyOrderDetailsItems, position: Int) {
                            if (hasData()) {
                                val order = getOrder()
                                this@PurchaseHistoryAdapter.reviewButtonListener?.onReviewClick(order.data, item, findOrderPosition(getOrder()), position)
                            }
                        }
                    }
                    itemListener = object : PurchaseHistoryItemAdapter.ItemListener {
                        override fun onItemClicked(item: PurchaseHistoryV3InfoDataMyOrderDetailsItems, position: Int) {
                            if (hasData()) {
                                val order = getOrder()
                                this@PurchaseHistoryAdapter.itemListener?.onItemSelected(order.data, item, findOrderPosition(getOrder()), position)
                            }
                        }
                    }
                }

                it.adapter = itemAdapter
            }
        }

        /**
         * The cast holds because only Order items receive the Order view type. Callers check
         * hasData first, since data is unset until the first bind.
         */
        private fun getOrder(): PurchaseHistoryAdapterItem.Order = data as PurchaseHistoryAdapterItem.Order

        /**
         * Hands this card's binding and delivery-status adapter to the helper, together with the
         * caller's rectangle and listener. Which statuses get reported is decided inside the
         * helper.
         */
        fun attachDeliveryStatus(
            containerRect: Rect,
            deliveryStatusListener: PurchaseHistoryDeliveryStatusAdapter.DeliveryStatusListener
        ) {
            helper.notifyVisibleDeliveryStatuses(
                binding,
                deliveryStatusAdapter,
                deliveryStatusListener,
                containerRect
            )
        }

        override fun bindData(data: PurchaseHistoryAdapterItem) {
            super.bindData(data)
            // super.bindData runs first so that hasData and getOrder reflect the new order before
            // the helper refills the card and both nested adapters.
            helper.bindOrder(binding, data, deliveryStatusAdapter, itemAdapter)
        }
    }

    /**
     * The integers are the values RecyclerView receives as view types. fromValue matches them in
     * order, so each value must be unique. Empty (-1) doubles as the result for any unknown value.
     */
    sealed class ViewType(val value: Int) {
        object Empty : ViewType(-1)
        object Header : ViewType(0)
        object Footer : ViewType(1)
        object OrderDate : ViewType(2)
        object Order : ViewType(3)
        object Warning : ViewType(4)
        object Notice : ViewType(5)
        object Info : ViewType(6)

        companion object {
            fun fromValue(value: Int): ViewType {
                return when (value) {
                    Header.value -> Header
                    Footer.value -> Footer
                    OrderDate.value -> OrderDate
                    Order.value -> Order
                    Warning.value -> Warning
                    Notice.value -> Notice
                    Info.value -> Info
                    else -> Empty
                }
            }
        }
    }

    /**
     * Although the URL parameter is nullable, the banner tap handler calls this only with a
     * non-blank URL.
     */
    interface EmergencyLinkListener {
        fun onEmergencyLinkClick(
            url: String?
        )
    }

    /**
     * orderPosition is the order's index among order rows only, as computed by findOrderPosition,
     * and is -1 if the order is not found.
     */
    interface ShopListener {
        fun onShopSelected(
            order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
            orderPosition: Int
        )
    }

    /**
     * itemPosition comes from the nested item adapter; orderPosition counts only order rows.
     */
    interface ItemListener {
        fun onItemSelected(
            order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
            item: PurchaseHistoryV3InfoDataMyOrderDetailsItems,
            orderPosition: Int,
            itemPosition: Int
        )
    }

    interface ReviewButtonListener {
        fun onReviewClick(
            order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
            item: PurchaseHistoryV3InfoDataMyOrderDetailsItems,
            orderPosition: Int,
            itemPosition: Int
        )
    }

    interface CartButtonListener {
        fun onCartClick(
            order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
            item: PurchaseHistoryV3InfoDataMyOrderDetailsItems,
            orderPosition: Int,
            itemPosition: Int
        )
    }

    interface RakkenButtonListener {
        fun onRakkenClick(
            order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
            item: PurchaseHistoryV3InfoDataMyOrderDetailsItems,
            orderPosition: Int,
            itemPosition: Int
        )
    }

    /**
     * Expanded and collapsed are called after the shared set has been updated. A refresh inside
     * the widget arrives as onDeliveryStatusSelected, and the widget's grouped-shipping button
     * arrives as onShippingInfoClick.
     */
    interface DeliveryStatusListener {
        fun onDeliveryStatusSelected(
            order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
            deliveryStatus: PurchaseHistoryDeliveryStatusAdapterItem.DeliveryStatus
        )

        fun onDeliveryStatusExpanded(
            order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
            deliveryStatus: PurchaseHistoryDeliveryStatusAdapterItem.DeliveryStatus
        )

        fun onDeliveryStatusCollapsed(
            order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
            deliveryStatus: PurchaseHistoryDeliveryStatusAdapterItem.DeliveryStatus
        )

        fun onDeliveryButtonClick(
            order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
            shippingList: ShippingListV2CommonResponse,
            button: ShippingListCommonResponseDeliveryInfoButtons
        )

        fun onShippingInfoClick(order: PurchaseHistoryV3InfoDataMyOrderDetailsOrders,
                                shippingList: ShippingListV2CommonResponse)
    }
}
