/*
 * Renders one delivery status card whose content is driven by DeliveryStatusPresenter. bindItem
 * passes a DeliveryStatusAdapterItem and the set of expanded entries to the presenter, and its
 * item and loading LiveData are observed against the host activity. The item observer then picks
 * the default, maintenance, error or detail layout, and showDetail fills each view from the
 * delivery info, rewrites carrier links and lists action buttons through
 * DeliveryStatusButtonAdapter. Tapping the summary toggles the detail container, reports to
 * DeliveryStatusWidgetListener and asks the presenter to refresh; every listener-facing click
 * handler except reload is set in bindItem, so taps do nothing useful before it runs.
 */
package jp.co.valvilio.ichiba.feature.deliverystatus

import jp.co.valvilio.android.R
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
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview.DeliveryStatusAdapterItem
import jp.co.valvilio.ichiba.feature.deliverystatus.recyclerview.DeliveryStatusButtonAdapterItem
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusOmatomeInfo
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusShippingList
import jp.co.valvilio.ichiba.framework.api.repository.deliverystatus.DeliveryStatusRepository
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.network.ErrorParser
import jp.co.valvilio.lib.extensions.activityContext
import jp.co.valvilio.lib.extensions.hasElement
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import unnamed.DeliveryStatusButtonAdapter
import unnamed.DeliveryStatusLayoutBinding
import unnamed.DeliveryStatusPresenter
import unnamed.StringResources

/**
 * The generated Hilt_ base class injects the two lateinit fields; its constructor runs before this
 * class's property initializers, which is what lets the presenter below be built with the
 * repository.
 */
@IgnoreTestReportGenerated(reason = "It is UI related")
class DeliveryStatusWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_DeliveryStatusWidget(context, attrs, defStyleAttr) {

    @Inject
    lateinit var deliveryStatusRepository: DeliveryStatusRepository

    @Inject
    lateinit var navigatorFactory: NavigatorFactory

    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's child and
     * nothing else adds it.
     */
    private val binding =
        DeliveryStatusLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The presenter holds the current item, the expansion flag and the loading state, and the show
     * methods read title, color and visibility rules from it.
     */
    private val viewModel = DeliveryStatusPresenter(deliveryStatusRepository)
    private val adapter = DeliveryStatusButtonAdapter()

    /**
     * A null result or a null shipping list gives the default state. When a shipping list exists,
     * an error in the response holder is parsed into maintenance or generic error; with no error,
     * the detail and the tracking number are shown.
     */
    private val itemObserver = Observer<DeliveryStatusAdapterItem?> { result ->
        val shippingList = result?.getShippingList()
        result?.let {
            if (shippingList == null) {
                showDefaultState()
            } else {
                if (it.getResponseHolder()?.getError() != null) {
                    val parsedError = ErrorParser.parseAPIError(it.getResponseHolder()?.getError())
                    if (parsedError.isMaintenanceError()) {
                        showMaintenanceState()
                    } else {
                        showErrorState()
                    }
                } else {
                    showDetail(it.getDeliveryShippingList(), shippingList.omatomeInfo)
                    showTrackingNumber(it.getDeliveryShippingList()?.trackingNumber)
                }
            }
        } ?: showDefaultState()
    }

    /**
     * Null emissions are ignored; while loading, the progress bar replaces the detail container,
     * and when loading ends the detail container is set visible again.
     */
    private val loadingObserver = Observer<Boolean> {
        it?.let { loading ->
            binding.detailContainer.visibleElseGone(!loading)
            binding.progressBar.visibleElseGone(loading)
        }
    }

    init {
        // Reload passes forceRefresh = true, whereas the summary tap in bindItem refreshes with
        // the default false.
        binding.reloadButton.onClick {
            refresh(forceRefresh = true)
        }
        binding.buttons.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DeliveryStatusWidget.adapter
        }
        // The activity is the LifecycleOwner, so observation follows the activity's lifecycle, not
        // this view's attachment; if the context yields no activity, nothing is observed and the
        // widget never changes state.
        context.activityContext?.let { activityContext ->
            (activityContext as AppCompatActivity).let { fragmentActivity ->
                viewModel.item.observe(fragmentActivity, itemObserver)
                viewModel.loading.observe(fragmentActivity, loadingObserver)
            }
        }
    }

    /**
     * Leaves only the title, the error description and the reload button, and empties the button
     * list so stale actions are not kept.
     */
    private fun showErrorState() {
        binding.title.setText(R.string.delivery_status_error_title)
        binding.title.setTextColor(
            ResourcesCompat.getColor(
                context.resources,
                R.color.color_delivery_status_title,
                null
            )
        )
        binding.deliveryDateTime.visibility = View.GONE
        binding.receivePlace.visibility = View.GONE
        binding.description.setText(R.string.delivery_status_error_detail_description)
        binding.description.visibility = View.VISIBLE
        binding.illustration.visibility = View.GONE
        binding.linkText.visibility = View.GONE
        binding.trackingNumber.visibility = View.GONE
        binding.buttons.visibility = View.GONE
        binding.warningMessage.visibility = View.GONE
        binding.reloadButton.visibility = View.VISIBLE
        adapter.setItems(emptyList())
    }

    /**
     * Same layout as the error state but with maintenance texts and the reload button hidden.
     */
    private fun showMaintenanceState() {
        binding.title.setText(StringResources.maintenance_title)
        binding.title.setTextColor(
            ResourcesCompat.getColor(
                context.resources,
                R.color.color_delivery_status_title,
                null
            )
        )
        binding.deliveryDateTime.visibility = View.GONE
        binding.receivePlace.visibility = View.GONE
        binding.description.setText(R.string.delivery_status_error_maintenance_description)
        binding.description.visibility = View.VISIBLE
        binding.illustration.visibility = View.GONE
        binding.linkText.visibility = View.GONE
        binding.trackingNumber.visibility = View.GONE
        binding.buttons.visibility = View.GONE
        binding.warningMessage.visibility = View.GONE
        binding.reloadButton.visibility = View.GONE
        adapter.setItems(emptyList())
    }

    /**
     * Resets to the default title only; the title color, reload button and omatome views keep
     * whatever the previous state set.
     */
    private fun showDefaultState() {
        binding.title.setText(R.string.delivery_status_default_title)
        binding.deliveryDateTime.visibility = View.GONE
        binding.receivePlace.visibility = View.GONE
        binding.description.visibility = View.GONE
        binding.illustration.visibility = View.GONE
        binding.linkText.visibility = View.GONE
        binding.trackingNumber.visibility = View.GONE
        binding.buttons.visibility = View.GONE
        binding.warningMessage.visibility = View.GONE
        adapter.setItems(emptyList())
    }

    /**
     * Every view's visibility is set from its own field, so a field that is absent in a later bind
     * is hidden rather than left from an earlier item.
     */
    private fun showDetail(
        initialShippingInfo: DeliveryStatusShippingList?,
        omatomeInfo: DeliveryStatusOmatomeInfo?
    ) {
        val deliveryInfo = initialShippingInfo?.deliveryInfo

        binding.title.text = viewModel.getTitle(context)
        binding.title.setTextColor(
            ResourcesCompat.getColor(
                context.resources,
                viewModel.getTitleColor(),
                null
            )
        )

        // The delivery date needs both the presenter's permission and a non-blank value; the other
        // fields depend only on their own value.
        val shouldShowDetails = viewModel.shouldShowDetails()
        binding.deliveryDateTime.visibleElseGone(shouldShowDetails && deliveryInfo?.deliveryDateTime.isNullOrBlank().not())
        binding.deliveryDateTime.text = deliveryInfo?.deliveryDateTime

        binding.receivePlace.visibleElseGone(deliveryInfo?.receivePlace.isNullOrBlank().not())
        // The text is formatted even when the place is null or blank, because the view is hidden
        // in that case.
        binding.receivePlace.text =
            context.getString(R.string.delivery_status_receive_place, deliveryInfo?.receivePlace)

        binding.description.visibleElseGone(deliveryInfo?.message.isNullOrBlank().not())
        binding.description.text = deliveryInfo?.message

        binding.illustration.visibleElseGone(deliveryInfo?.illustration != null)
        binding.illustration.bindIllustration(deliveryInfo?.illustration)

        // The logistic name is HTML; an empty or blank value hides the link view and leaves its
        // text untouched.
        val logisticName = viewModel.buildLogisticName(context, deliveryInfo)
        binding.linkText.apply {
            visibleElseGone(logisticName.isNullOrBlank().not())
            val tvw = this
            movementMethod = LinkMovementMethod.getInstance()
            val spanned = if (logisticName.isNullOrBlank().not()) {
                // The cast holds because Html.fromHtml returns a SpannableStringBuilder, which is
                // mutable, so spans can be swapped in place below.
                Html.fromHtml(logisticName) as Spannable
            } else {
                null
            }
            spanned?.run {
                // Each URLSpan's range gets a custom URLSpan that opens the link in the in-app web
                // view plus a bold style, and the original span is removed so only the new click
                // handler fires.
                for (urlSpan in getSpans(0, length, URLSpan::class.java)) {
                    val startSpan = getSpanStart(urlSpan)
                    val endSpan = getSpanEnd(urlSpan)
                    setSpan(object : URLSpan(urlSpan.url) {
                        override fun onClick(widget: View) {
                            val context: Context? = this@apply.context
                            if (context != null) {
                                // If no WebViewNavigator is registered or it returns no intent,
                                // the tap does nothing.
                                this@DeliveryStatusWidget.navigatorFactory.get(WebViewNavigator::class.java)
                                    ?.createIntent(
                                        context,
                                        WebViewNavigatorParam(urlSpan.url)
                                    )?.let {
                                        context.startActivity(it)
                                    }
                            }
                        }

                        // Overrides the default link look with the app's clickable-link color and
                        // an underline, drawn on top of the bold span set below.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = ResourcesCompat.getColor(
                                tvw.context.resources,
                                R.color.clickable_text_link,
                                null
                            )
                            ds.isUnderlineText = true
                        }
                    }, startSpan, endSpan, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        startSpan,
                        endSpan,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    removeSpan(urlSpan)
                }
                // BufferType.SPANNABLE keeps the replaced spans and their click handlers on the
                // TextView.
                setText(this, TextView.BufferType.SPANNABLE)
            }
        }

        val buttons = deliveryInfo?.buttons
        // The list is shown only when it has elements; null entries are dropped before building
        // adapter items.
        binding.buttons.visibleElseGone(buttons?.hasElement() == true)
        adapter.setItems(
            buttons?.filterNotNull()?.map { DeliveryStatusButtonAdapterItem(it) }
                ?: emptyList())

        binding.warningMessage.visibleElseGone(deliveryInfo?.warningMessage.isNullOrBlank().not())
        binding.warningMessage.text = deliveryInfo?.warningMessage

        binding.omatomeTag.visibleElseGone(omatomeInfo?.tagDisplay == true)
        binding.omatomeTag.text = omatomeInfo?.tagDisplayLabel

        binding.omatomeButton.visibleElseGone(omatomeInfo?.buttonDisplay == true)
        binding.omatomeButton.text = omatomeInfo?.buttonDisplayLabel

        // Unlike the other text fields this uses isNullOrEmpty, so a whitespace-only disclaimer is
        // still shown.
        binding.omatomeDisclaimerMessage.visibleElseGone(!omatomeInfo?.disclaimerMessage.isNullOrEmpty())
        binding.omatomeDisclaimerMessage.text = omatomeInfo?.disclaimerMessage

        // Reads the presenter's current item rather than the method parameters to get the order
        // number and carrier flag.
        val item = viewModel.item.value
        val shipping = item?.getShippingList()
        val orderNumber = item?.getOrderNumber()
        // All four must hold: needCarrierApi set, plus order number, tracking number and carrier
        // number non-blank; for example, a blank carrier number hides reload even when the other
        // three are present.
        binding.reloadButton.visibleElseGone(
            shipping?.needCarrierApi != null &&
                    !orderNumber.isNullOrBlank() &&
                    !shipping.trackingNumber.isNullOrBlank() &&
                    !deliveryInfo?.deliveryCarrier?.number.isNullOrBlank()
        )
    }

    /**
     * Formatted even when the number is null, since the view is then hidden.
     */
    private fun showTrackingNumber(trackingNumber: String?) {
        binding.trackingNumber.apply {
            visibleElseGone(trackingNumber.isNullOrBlank().not())
            text = context.getString(
                R.string.delivery_status_detail_tracking_number,
                trackingNumber
            )
        }
    }

    /**
     * Every callback is made through a safe call, so with no listener taps only change this
     * widget's own UI.
     */
    var deliveryStatusWidgetListener: DeliveryStatusWidgetListener? = null

    /**
     * Can be called again on a reused widget; each call replaces the click handlers, so callbacks
     * always report the most recently bound data.
     */
    fun bindItem(data: DeliveryStatusAdapterItem, expandedDeliveryStatus: Set<String>) {
        viewModel.update(data, expandedDeliveryStatus)
        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<DeliveryStatusButtonAdapterItem> {
            override fun onItemClick(item: DeliveryStatusButtonAdapterItem) {
                deliveryStatusWidgetListener?.onButtonClicked(data, item)
            }
        }
        binding.summaryContainer.onClick {
            // Expanding runs in order: show the detail, notify the listener, then refresh;
            // onDetailRefreshed fires only when the presenter invokes the callback.
            if (viewModel.isExpanded()) {
                collapseDetail()
                deliveryStatusWidgetListener?.onDetailCollapsed(data)
            } else {
                expandDetail()
                deliveryStatusWidgetListener?.onDetailExpanded(data)
                refresh {
                    deliveryStatusWidgetListener?.onDetailRefreshed(data)
                }
            }
        }
        binding.omatomeButton.onClick {
            deliveryStatusWidgetListener?.onOmatomeClicked(
                data.getShippingList()
            )
        }
        // Restores the expansion state that viewModel.update derived from the bound data and the
        // expanded set, so a reused widget does not keep the previous item's state.
        if (viewModel.isExpanded()) {
            expandDetail()
        } else {
            collapseDetail()
        }
    }

    private fun collapseDetail() {
        binding.arrowIcon.setImageResource(R.drawable.ic_arrow_down)
        binding.detailContainer.visibility = View.GONE
    }

    /**
     * The illustration is refreshed each time the detail becomes visible.
     */
    private fun expandDetail() {
        binding.arrowIcon.setImageResource(R.drawable.ic_arrow_up)
        binding.detailContainer.visibility = View.VISIBLE
        binding.illustration.refresh()
    }

    /**
     * A thin pass-through; forceRefresh and the completion callback are handled by the presenter.
     */
    private fun refresh(forceRefresh: Boolean = false, callback: (() -> Unit)? = null) {
        viewModel.refresh(forceRefresh, callback)
    }

    /**
     * Callbacks for detail expansion, collapse and refresh, action button taps and omatome taps,
     * each receiving the bound item or its shipping list.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    interface DeliveryStatusWidgetListener {
        fun onDetailExpanded(deliveryStatus: DeliveryStatusAdapterItem)
        fun onDetailCollapsed(deliveryStatus: DeliveryStatusAdapterItem)
        fun onDetailRefreshed(deliveryStatus: DeliveryStatusAdapterItem)
        fun onButtonClicked(
            deliveryStatus: DeliveryStatusAdapterItem,
            button: DeliveryStatusButtonAdapterItem
        )

        // TODO, Create a custom view for omatome button,
        //  then move all related logic to it to make it more isolated
        @Deprecated("TODO, Create a custom view for omatome button, then move all related logic to it to make it more isolated")
        fun onOmatomeClicked(shippingList: DeliveryStatusShippingList?)
    }
}
