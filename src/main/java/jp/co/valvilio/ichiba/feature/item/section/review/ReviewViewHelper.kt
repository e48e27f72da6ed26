/*
 * Binds the review section of an item screen and reports when that section is seen. subscribe
 * re-renders the section each time the item response, shop or reviews in the collected state
 * change: rating, review count, review list, two action rows and an optional AI summary whose
 * disclaimer links are rewritten. Every tap is sent as an ItemScreenEvent to the adapter's
 * EventListener. navigatorParamFor builds the review-screen parameters for both "open reviews"
 * entry points. trackImpression runs separately and returns whether an impression was sent.
 */
package jp.co.valvilio.ichiba.feature.item.section.review

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.state.ShopState
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ReviewTab
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.tracking.ActionType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.lib.R
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.font.CustomTypefaceSpan
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import unnamed.EventDispatcher
import unnamed.FontResourceIds2
import unnamed.ItemReviewBinding
import unnamed.ItemScreenEvent
import unnamed.ItemStateCollector
import unnamed.StringResourceIds10
import unnamed.TrackedItemView

/**
 * A TrackedItemView over ItemReviewBinding; isEnabled always returns true, so this class never
 * turns the section off.
 */
class ReviewViewHelper : TrackedItemView<ItemReviewBinding>() {

    companion object {
        // Review dates use one fixed format, independent of the device locale.
        private val reviewDateFormat = SimpleDateFormat("yyyy / MM / dd", Locale.ENGLISH)

        /**
         * Returns the one shared instance, not a copy; SimpleDateFormat keeps mutable state, so
         * callers on different threads would interfere with each other.
         */
        fun dateFormat(): SimpleDateFormat {
            return reviewDateFormat
        }
    }

    override fun isEnabled(): Boolean = true

    override fun trackImpression(
        binding: ItemReviewBinding,
        state: ItemState,
        sendTrackingAction: (TrackingParam) -> Unit
    ): Boolean {
        // Only a present but empty list stops the impression; with a null review or null list, `==
        // true` is false and tracking still goes out.
        if (state.reviews.review?.list?.isEmpty() == true) return false
        val trackingParam = trackingParam {
            eventType = EventType.Appear
            acc = 101
            aid = 1
            section = "shop"
            page = ItemFragmentViewModel.pageName
            targetElement = "itemreview_contents.Appear"
            putIfExists("itemid", state.itemResponse.itemId)
            putIfExists("shopurl", state.shop.shopCode)
            // The genre id is sent as a one-element array, even when it is null.
            putIfExists("igenre", arrayOf(state.itemResponse.genreId))
        }
        sendTrackingAction(trackingParam)
        // Returning true tells the caller that an impression was sent in this call.
        return true
    }

    /**
     * Builds the URL for the write review webpage.
     *
     * @param context Android app context
     * @param shopId Shop ID
     * @param itemId Item ID
     */
    @VisibleForTesting
    fun writeReviewUrl(context: Context, shopId: Int?, itemId: Int?): Uri {
        // The format resource receives the review base URL, the shop id as text and the item id,
        // in that order.
        val url = context.getString(
            StringResourceIds10.item_write_review_url_format,
            "https://review.marketplace.example/wd/",
            shopId.toString(),
            itemId
        )
        // Parsing and rebuilding yields a Uri equal to the formatted string; callers convert it
        // back with toString().
        return Uri.parse(url).buildUpon().build()
    }

    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: ItemReviewBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        dispatcher: EventDispatcher?
    ) {
        // ifAnyChanged compares only these three fields, so state changes elsewhere in ItemState
        // do not rebind the views.
        subscriptionProvider.collectState { flow ->
            flow.ifAnyChanged {
                arrayOf(it.itemResponse, it.shop, it.reviews)
            }.collect { itemState ->
                val context = binding.root.context
                val reviews = itemState.reviews.review
                val shop = itemState.shop

                // The tracking label is set only when an AI summary exists; both OpenReview events
                // carry it, and with no summary they carry null.
                val tracking = if (reviews?.reviewAISummary.isNotNullOrEmpty()) "review_ai_summary.Open" else null

                // A missing review block shows zero stars, and the average text is formatted from
                // 0.0.
                binding.ratingBar.rating = (reviews?.average ?: 0.0).toFloat()
                binding.averageText.text = String.format(
                    context.resources.getString(StringResourceIds10.review_average_format),
                    (reviews?.average ?: 0.0).toFloat()
                )

                binding.countText.text = String.format(
                    context.resources.getString(StringResourceIds10.review_count_format_mid),
                    reviews?.count ?: 0
                )
                // The "see all" button passes index 200 and the view-reviews row passes 300, so
                // the two entry points produce different navigator params.
                binding.seeAllButton.onClick {
                    eventTriggerListener.onEvent(
                        ItemScreenEvent.OpenReview(
                            navigatorParamFor(itemState, shop, tracking, 200)
                        )
                    )
                }

                val reviewList = binding.recyclerView
                // Each emission installs a new layout manager and a new adapter, replacing the
                // previous ones rather than updating them.
                reviewList.layoutManager = LinearLayoutManager(context)
                reviewList.adapter = ReviewAdapter().apply {
                    val list = reviews?.list?.filterNotNull()
                    // Null entries are dropped; if the list itself is null, setItems is never
                    // called and the new adapter keeps its initial contents.
                    list?.map { ReviewAdapterItem(it) }?.let { setItems(it) }
                    setReplyText(shop.shopName)
                }

                binding.viewReviewsAction.apply {
                    title.text = context.getString(StringResourceIds10.view_reviews)
                    icon.setImageDrawable(
                        ContextCompat.getDrawable(context, unnamed.R.drawable.ic_shop_menu_review)
                    )
                    reviewActionContainer.onClick {
                        eventTriggerListener.onEvent(
                            ItemScreenEvent.OpenReview(
                                navigatorParamFor(
                                    itemState,
                                    shop,
                                    tracking,
                                    300
                                )
                            )
                        )
                    }
                }

                // The write-review row gets its own background, unlike the view-reviews row.
                binding.writeReviewAction.apply {
                    reviewActionContainer.setBackgroundResource(
                        unnamed.R.drawable.bg_widget_shadow_top_clip_without_padding
                    )
                    title.text = context.getString(StringResourceIds10.view_write_review)
                    icon.setImageDrawable(
                        ContextCompat.getDrawable(context, unnamed.R.drawable.ic_review_area_write_review)
                    )
                    reviewActionContainer.onClick {
                        // The URL is built when the tap happens, from the shop and item captured
                        // in this emission.
                        eventTriggerListener.onEvent(
                            ItemScreenEvent.OpenWebView(
                                WebViewNavigatorParam(
                                    writeReviewUrl(
                                        context,
                                        shop.shopId,
                                        itemState.itemResponse.itemId
                                    ).toString(),
                                    transitionTrackingParam = trackingParam {
                                        // For example, with a page name of "item" this yields
                                        // "shop:item_review.Tap".
                                        targetElement = "shop:" + ItemFragmentViewModel.pageName + "_review.Tap"
                                        actionType = ActionType.Click
                                        contentPosition = 0
                                    }
                                )
                            )
                        )
                    }
                }

                // The summary is shown only when it is non-null and non-empty; otherwise the elvis
                // branch hides the whole container.
                reviews?.reviewAISummary?.takeIf {
                    it.isNotNullOrEmpty()
                }?.let { summary ->
                    binding.aiSummaryText.doOnPreDraw {
                        binding.aiSummaryText.text = summary
                    }
                    val disclaimer = binding.aiSummaryDisclaimer
                    val htmlText = HtmlCompat.fromHtml(
                        context.getString(StringResourceIds10.ai_review_summary_disclaimer),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                    // Copying the HTML result into a SpannableString makes it mutable, so spans
                    // can be added and removed.
                    val spannableString = SpannableString.valueOf(htmlText)
                    // Each URLSpan from the disclaimer HTML is replaced by one over the same range
                    // with the same URL.
                    spannableString.getSpans(0, htmlText.length, URLSpan::class.java)
                        .forEach {
                            val clickableSpan = object : URLSpan(it.url) {
                                // A tap sends OpenWebView through the listener instead of using
                                // URLSpan's default handling of the URL.
                                override fun onClick(widget: View) {
                                    eventTriggerListener.onEvent(
                                        ItemScreenEvent.OpenWebView(
                                            WebViewNavigatorParam(
                                                it.url
                                            )
                                        )
                                    )
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    // The color comes from the link color resource, and underline
                                    // is forced on after the superclass has styled the paint.
                                    ds.color = ResourcesCompat.getColor(
                                        context.resources,
                                        R.color.clickable_text_link,
                                        null
                                    )
                                    ds.isUnderlineText = true
                                }
                            }
                            // The original span's start and end are read here while it is still
                            // attached.
                            spannableString.setSpan(
                                clickableSpan,
                                spannableString.getSpanStart(it),
                                spannableString.getSpanEnd(it),
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // The custom font is applied only if the resource loads; if getFont
                            // returns null, the link keeps its inherited typeface.
                            ResourcesCompat.getFont(context, FontResourceIds2.m_1r_medium)?.let { font ->
                                spannableString.setSpan(
                                    CustomTypefaceSpan(Typeface.create(font, Typeface.NORMAL)),
                                    spannableString.getSpanStart(it),
                                    spannableString.getSpanEnd(it),
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                            // Removal must come last: once detached, getSpanStart and getSpanEnd
                            // would return -1 for the later setSpan calls.
                            spannableString.removeSpan(it)
                        }
                    disclaimer.text = spannableString
                    // Without LinkMovementMethod, the TextView would not send taps to the spans'
                    // onClick.
                    disclaimer.movementMethod = LinkMovementMethod.getInstance()

                    binding.reviewAiSummaryContainer.visible()
                    // The appear event fires on every emission that renders a summary, not only
                    // the first.
                    eventTriggerListener.onEvent(ItemScreenEvent.SendAiSummaryAppearTracking)
                } ?: run {
                    binding.reviewAiSummaryContainer.gone()
                }
            }
        }
    }

    /**
     * A genreId of "100" gives 100 and listOf(100); a non-numeric or null genreId makes both
     * values null. Item and shop ids are widened to Long.
     */
    private fun navigatorParamFor(
        itemState: ItemState,
        shop: ShopState,
        tracking: String?,
        index: Int
    ) = ReviewNavigatorParam(
        itemState.itemResponse.itemId?.toLong(),
        itemState.itemResponse.genreId?.toIntOrNull(),
        itemState.itemResponse.genreId?.toIntOrNull()?.let { listOf(it) },
        shop.shopId?.toLong(),
        shop.shopCode,
        shop.shopName,
        shop.shopUrl,
        index,
        ReviewTab.Item,
        tracking
    )
}
