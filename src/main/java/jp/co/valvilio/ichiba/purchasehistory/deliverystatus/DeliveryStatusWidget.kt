/*
 * Shows the delivery state of one shipment as a card that can be expanded, driven by a view model
 * that holds the current DeliveryStatus and a loading flag in LiveData. A host calls setData to
 * hand over the item and the set of expanded keys. While the widget is attached to a window it
 * observes the view model, and on each change it shows the default, error, maintenance or full
 * delivery layout. The summary row opens or closes the detail section and asks for a refresh when
 * opening. Action-button, combined-shipping and expand events go out through
 * DeliveryStatusWidgetListener.
 */
package jp.co.valvilio.ichiba.purchasehistory.deliverystatus

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvilio.ecma.openapi.ichiba.models.ShippingListCommonResponseDeliveryInfoButtons
import com.valvilio.ecma.openapi.ichiba.models.ShippingListV2CommonResponse
import com.valvilio.ecma.openapi.ichiba.models.ShippingListV2CommonResponseOmatomeInfo
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.WidgetDeliveryStatusBinding
import jp.co.valvilio.ichiba.api.common.kotlin.isNotNullOrEmpty
import jp.co.valvilio.ichiba.network.ErrorParser
import jp.co.valvilio.ichiba.purchasehistory.deliverystatus.recyclerview.DeliveryStatusButtonAdapter
import jp.co.valvilio.ichiba.purchasehistory.recyclerview.PurchaseHistoryDeliveryStatusAdapterItem.DeliveryStatus
import jp.co.valvilio.ichiba.purchasehistory.repository.PurchaseHistoryRepository
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class DeliveryStatusWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Callbacks the host implements; each receives the DeliveryStatus or shipping list captured in
     * the most recent setData call.
     */
    interface DeliveryStatusWidgetListener {
        fun onButtonClicked(
            shippingList: ShippingListV2CommonResponse,
            button: ShippingListCommonResponseDeliveryInfoButtons,
        )

        fun onOmatomeButtonClicked(
            shippingList: ShippingListV2CommonResponse,
        )

        fun onExpanded(deliveryStatus: DeliveryStatus)

        fun onCollapsed(deliveryStatus: DeliveryStatus)

        fun onRefreshed(deliveryStatus: DeliveryStatus)
    }

    /**
     * Optional; when it is null, clicks and expand or collapse still update the views but notify
     * no one.
     */
    var deliveryStatusWidgetListener: DeliveryStatusWidgetListener? = null

    /**
     * Filled by the injector in init, which must happen before the view model is created there, or
     * reading this lateinit property throws.
     */
    @Inject
    lateinit var purchaseHistoryRepository: PurchaseHistoryRepository

    /**
     * Inflates the layout with this widget as parent and attaches it at once, so every bound view
     * exists before init runs.
     */
    private val binding = DataBindingUtil.inflate<WidgetDeliveryStatusBinding>(
        LayoutInflater.from(context),
        R.layout.widget_delivery_status,
        this,
        true
    )

    /**
     * Built directly in init rather than through a ViewModelProvider, so it lives exactly as long
     * as this view object.
     */
    private val viewModel: DeliveryStatusWidgetViewModel
    private val buttonAdapter = DeliveryStatusButtonAdapter()

    /**
     * Chooses the layout for each new DeliveryStatus: a missing shipping list gives the default
     * state, an error in the response holder gives maintenance or error, and anything else binds
     * the delivery details.
     */
    private val deliveryStatusObserver =
        Observer<DeliveryStatus?> { deliveryStatus ->
            if (deliveryStatus?.shippingList == null) {
                showDefaultState()
            } else if (deliveryStatus.responseHolder?.error != null) {
                val apiError = ErrorParser.parse(deliveryStatus.responseHolder?.error)
                if (apiError.isMaintenance) {
                    showMaintenanceState()
                } else {
                    showErrorState()
                }
            } else {
                // The response is resolved twice, once for the details and once for the tracking
                // number; the combined-shipping info comes from the shipping list itself, not from
                // the resolved response.
                bindDeliveryInfo(deliveryStatus.resolveShippingResponse(), deliveryStatus.shippingList.omatomeInfo)
                showTrackingNumber(deliveryStatus.resolveShippingResponse()?.trackingNumber)
            }
        }

    /**
     * A null loading value counts as not loading, which hides the progress bar.
     */
    private val progressObserver =
        Observer<Boolean> { loading ->
            binding.progressBar.setVisibleOrGone(loading ?: false)
        }

    init {
        // Injection has to come first, since the next line reads purchaseHistoryRepository.
        SingletonComponentFactory.getSubcomponent().purchaseHistoryComponent().injectDeliveryStatusWidget(this)

        viewModel = DeliveryStatusWidgetViewModel(purchaseHistoryRepository)
        binding.reloadButton.setOnClickListener { onReloadClicked(it) }

        binding.buttons.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = buttonAdapter
        }
    }

    /**
     * Delegates to the view model; forceRefresh is true only from the reload button, and the
     * callback is passed through untouched.
     */
    fun refresh(forceRefresh: Boolean = false, callback: (() -> Unit)? = null) {
        viewModel.refresh(forceRefresh, callback)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever has no lifecycle owner, so only the matching removal in
        // onDetachedFromWindow stops the view model from holding this view after it leaves the
        // screen; if a value is already set, it is delivered on registering.
        viewModel.getDeliveryStatus().observeForever(deliveryStatusObserver)
        viewModel.getLoading().observeForever(progressObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel.getDeliveryStatus().removeObserver(deliveryStatusObserver)
        viewModel.getLoading().removeObserver(progressObserver)
    }

    /**
     * The click listeners are installed here, so this must run before the user can tap the card;
     * each call replaces them, so a reused widget always reports its latest data.
     */
    fun setData(data: DeliveryStatus, expandedDeliveryStatus: Set<String>) {
        viewModel.updateDeliveryStatus(data, expandedDeliveryStatus)
        buttonAdapter.setClickListener(object :
            BaseAdapter.ItemClickListener<ShippingListCommonResponseDeliveryInfoButtons> {
            override fun onItemClick(item: ShippingListCommonResponseDeliveryInfoButtons) {
                deliveryStatusWidgetListener?.onButtonClicked(data.shippingList, item)
            }
        })

        binding.summaryContainer.setOnClickListener { onExpandToggleClicked(data, it) }

        binding.omatomeButton.setOnClickListener { onOmatomeButtonClicked(data, it) }

        // Restores the open or closed look from the view model, which has just been given the
        // expanded keys, so a recycled widget does not keep the previous item's state.
        if (viewModel.isExpanded()) {
            expand()
        } else {
            collapse()
        }
    }

    private fun onReloadClicked(view: View) {
        refresh(forceRefresh = true)
    }

    /**
     * Reads the state from the view model rather than from the views; only opening the card
     * triggers a refresh, and that refresh is not forced.
     */
    private fun onExpandToggleClicked(data: DeliveryStatus, view: View) {
        if (viewModel.isExpanded()) {
            collapse()
            deliveryStatusWidgetListener?.onCollapsed(data)
        } else {
            expand()
            deliveryStatusWidgetListener?.onExpanded(data)
            // onRefreshed fires only if the view model invokes the callback, after the listener
            // has already been told of the expansion.
            refresh(forceRefresh = false, callback = {
                deliveryStatusWidgetListener?.onRefreshed(data)
            })
        }
    }

    private fun onOmatomeButtonClicked(data: DeliveryStatus, view: View) {
        deliveryStatusWidgetListener?.onOmatomeButtonClicked(data.shippingList)
    }

    /**
     * Fills each detail view from the resolved response and hides the ones whose source field is
     * null or blank; the reload button also depends on the view model's current DeliveryStatus.
     */
    fun bindDeliveryInfo(
        shippingList: ShippingListV2CommonResponse?,
        omatomeInfo: ShippingListV2CommonResponseOmatomeInfo?
    ) {

        val deliveryInfo = shippingList?.deliveryInfo

        binding.title.apply {
            text = viewModel.getDeliveryStatusTitle(context)
            setTextColor(
                ResourcesCompat.getColor(context.resources, viewModel.getDeliveryStatusTitleColor(), null)
            )
        }

        binding.deliveryDateTime.also {
            // The date shows only when the view model allows the title line and the date is
            // non-blank.
            it.setVisibleOrGone(viewModel.isTitleVisible() && deliveryInfo?.deliveryDateTime?.isNotBlank() == true)
            it.text = deliveryInfo?.deliveryDateTime
        }

        binding.receivePlace.also {
            it.setVisibleOrGone(deliveryInfo?.receivePlace?.isNotBlank() == true)
            // The formatted string is set even when receivePlace is null, but the view is hidden
            // in that case.
            it.text = context.getString(R.string.delivery_status_receive_place, deliveryInfo?.receivePlace)
        }

        binding.description.also {
            it.setVisibleOrGone(deliveryInfo?.message?.isNotBlank() == true)
            it.text = deliveryInfo?.message
        }

        binding.illustration.also {
            it.setVisibleOrGone(deliveryInfo?.illustration != null)
            it.setIllustration(deliveryInfo?.illustration)
        }

        // The view model builds the carrier text as HTML; null or blank text hides the view.
        val htmlText = viewModel.buildCarrierText(context, deliveryInfo)
        binding.carrierName.also {
            it.setVisibleOrGone(htmlText?.isNotBlank() == true)
            it.movementMethod = LinkMovementMethod.getInstance()
            if (htmlText?.isNotBlank() == true) {
                // fromHtml returns a Spanned, and the cast lets the link spans be swapped in
                // place.
                val spannable = Html.fromHtml(htmlText) as Spannable
                val linkContext = it.context
                // Replace each link with a bold one that opens the URL in the in-app web view
                spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
                    val spanStart = spannable.getSpanStart(span)
                    val spanEnd = spannable.getSpanEnd(span)
                    // With INCLUSIVE_EXCLUSIVE, text inserted at the start of a link joins the
                    // link, while text inserted at its end does not.
                    val flags = Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    spannable.setSpan(object : URLSpan(span.url) {
                        override fun onClick(widget: View) {
                            // Opens the link in the app's own web view screen instead of handing
                            // it to another app.
                            WebViewParams.Builder().setUrl(span.url).startActivity(it.context)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ResourcesCompat.getColor(
                                linkContext.resources,
                                jp.co.valvilio.api.app.ichiba.R.color.clickable_text_link,
                                null
                            )
                            ds.isUnderlineText = true
                        }
                    }, spanStart, spanEnd, flags)
                    // This call still reads the old span's range, so removeSpan must come after
                    // it; getSpanStart returns -1 for a span that has been removed.
                    spannable.setSpan(StyleSpan(Typeface.BOLD), spannable.getSpanStart(span), spannable.getSpanEnd(span), flags)
                    spannable.removeSpan(span)
                }
                it.setText(spannable, TextView.BufferType.SPANNABLE)
            }
        }

        binding.buttons.also {
            it.setVisibleOrGone(deliveryInfo?.buttons?.isNotNullOrEmpty() == true)
            // A null button list becomes empty, and the list is copied into a new ArrayList before
            // it reaches the adapter.
            buttonAdapter.setItems(ArrayList(deliveryInfo?.buttons ?: emptyList()))
        }

        binding.warningMessage.also {
            it.setVisibleOrGone(deliveryInfo?.warningMessage?.isNotBlank() == true)
            it.text = deliveryInfo?.warningMessage
        }

        binding.omatomeTag.also {
            it.setVisibleOrGone(omatomeInfo?.tagDisplay == true)
            it.text = omatomeInfo?.tagDisplayLabel
        }

        binding.omatomeButton.also {
            it.setVisibleOrGone(omatomeInfo?.buttonDisplay == true)
            it.text = omatomeInfo?.buttonDisplayLabel
        }

        binding.omatomeDisclaimerMessage.also {
            // Unlike the other fields, this one uses isNullOrEmpty, so a blank but non-empty
            // disclaimer still shows.
            it.setVisibleOrGone(!omatomeInfo?.disclaimerMessage.isNullOrEmpty())
            it.text = omatomeInfo?.disclaimerMessage
        }

        // The reload button needs all four conditions: needCarrierApi present (true or false),
        // plus non-blank order, tracking and carrier numbers. For example, a tracking number of "
        // " keeps it hidden.
        val deliveryStatus = viewModel.getDeliveryStatus().value
        binding.reloadButton.setVisibleOrGone(
            deliveryStatus?.shippingList?.needCarrierApi != null &&
                deliveryStatus?.orderNumber?.isNotBlank() == true &&
                deliveryStatus?.shippingList?.trackingNumber?.isNotBlank() == true &&
                deliveryInfo?.deliveryCarrier?.number?.isNotBlank() == true
        )
    }

    /**
     * As with receivePlace, the text is formatted even for a null number, and the view is then
     * hidden.
     */
    fun showTrackingNumber(trackingNumber: String?) {
        binding.trackingNumber.also {
            it.setVisibleOrGone(trackingNumber?.isNotBlank() == true)
            it.text = it.context.getString(R.string.delivery_status_detail_tracking_number, trackingNumber)
        }
    }

    /**
     * Sets a placeholder title, hides the detail views and clears the action list; the title
     * color, the reload button and the combined-shipping views keep whatever the last binding
     * left.
     */
    fun showDefaultState() {
        binding.title.setText(R.string.delivery_status_default_title)
        binding.deliveryDateTime.setVisibility(View.GONE)
        binding.receivePlace.setVisibility(View.GONE)
        binding.description.setVisibility(View.GONE)
        binding.illustration.setVisibility(View.GONE)
        binding.carrierName.setVisibility(View.GONE)
        binding.trackingNumber.setVisibility(View.GONE)
        binding.buttons.setVisibility(View.GONE)
        binding.warningMessage.setVisibility(View.GONE)
        buttonAdapter.setItems(arrayListOf())
    }

    /**
     * Puts an error message in the description and shows the reload button, which forces a
     * refresh.
     */
    fun showErrorState() {
        binding.title.setText(R.string.delivery_status_error_title)
        binding.title.setTextColor(ResourcesCompat.getColor(context.resources, R.color.delivery_status_title, null))
        binding.deliveryDateTime.setVisibility(View.GONE)
        binding.receivePlace.setVisibility(View.GONE)
        binding.description.setText(R.string.delivery_status_error_detail_description)
        binding.description.setVisibility(View.VISIBLE)
        binding.illustration.setVisibility(View.GONE)
        binding.carrierName.setVisibility(View.GONE)
        binding.trackingNumber.setVisibility(GONE)
        binding.buttons.setVisibility(View.GONE)
        binding.warningMessage.setVisibility(View.GONE)
        binding.reloadButton.setVisibility(View.VISIBLE)
        buttonAdapter.setItems(arrayListOf())
    }

    /**
     * Same layout as the error state with its own texts, but here the reload button is hidden.
     */
    fun showMaintenanceState() {
        binding.title.setText(R.string.maintenance_title)
        binding.title.setTextColor(ResourcesCompat.getColor(context.resources, R.color.delivery_status_title, null))
        binding.deliveryDateTime.setVisibility(View.GONE)
        binding.receivePlace.setVisibility(View.GONE)
        binding.description.setText(R.string.delivery_status_error_maintenance_description)
        binding.description.setVisibility(View.VISIBLE)
        binding.illustration.setVisibility(View.GONE)
        binding.carrierName.setVisibility(View.GONE)
        binding.trackingNumber.setVisibility(GONE)
        binding.buttons.setVisibility(View.GONE)
        binding.warningMessage.setVisibility(View.GONE)
        binding.reloadButton.setVisibility(View.GONE)
        buttonAdapter.setItems(arrayListOf())
    }

    /**
     * Changes only the arrow, the detail container and the illustration; it does not touch the
     * view model.
     */
    fun expand() {
        binding.expandButton.setImageResource(R.drawable.ic_arrow_up)
        binding.detailContainer.setVisibility(View.VISIBLE)
        // The illustration is refreshed each time the details open.
        binding.illustration.refresh()
    }

    /**
     * Reverses the arrow and container changes made by expand and leaves the illustration as it
     * is.
     */
    fun collapse() {
        binding.expandButton.setImageResource(R.drawable.ic_arrow_down)
        binding.detailContainer.setVisibility(View.GONE)
    }
}
