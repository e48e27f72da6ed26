/*
 * Binds the item page's review section: average rating, review count, a list of reviews and three
 * click targets. "See all" and "read reviews" both open ReviewActivity on the item tab through
 * createReviewIntent. They differ only in the click tracker's contents position, 200 or 300.
 * "Write review" opens the review web page with a transition tracker instead. bindView stores the
 * holder that onImpression later reads to decide whether to send an appear event.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.review

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemReviewSectionBinding
import jp.co.valvilio.ichiba.api.common.type.Postage
import jp.co.valvilio.ichiba.bff.itemx.features.item.ItemInfoData
import jp.co.valvilio.ichiba.bff.itemx.features.shipping.ShippingInfoData
import jp.co.valvilio.ichiba.bff.itemx.features.shop.ShopInfoData
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.ItemClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.recyclerview.ItemInfoAdapter
import jp.co.valvilio.ichiba.item.iteminfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.item.iteminfo.sections.review.recyclerview.ReviewItemAdapter
import jp.co.valvilio.ichiba.item.main.ItemDetailMainFragmentViewModel
import jp.co.valvilio.ichiba.item.store.ItemDetailStore
import jp.co.valvilio.ichiba.review.ReviewActivity
import jp.co.valvilio.ichiba.review.main.ReviewTab
import jp.co.valvilio.ichiba.webview.main.WebViewParams

class ReviewViewHelper : BaseViewHelper<ItemReviewSectionBinding>() {

    /**
     * Assigned only after bindView passes its early return. Until then onImpression sees null for
     * every value.
     */
    var itemDetailInfo: ItemDetailInfoHolder? = null

    companion object {

        /**
         * Contents position 200 marks the "see all" button in the click event; the event is
         * tracked after the activity is started.
         */
        private fun openReviewList(
            helper: ReviewViewHelper,
            context: Context,
            itemInfoData: ItemInfoData,
            shopInfoData: ShopInfoData?,
            shippingInfoData: ShippingInfoData?,
            ratTracker: RatTracker?,
            it: View
        ) {
            val intent =
                helper.createReviewIntent(context, itemInfoData, shopInfoData, shippingInfoData)
            context.startActivity(intent)
            ratTracker?.track(helper.createClickTracker(200))
        }


        /**
         * Builds the same intent as openReviewList, so both targets reach the same screen. Only
         * contents position 300 tells this row apart in tracking.
         */
        private fun openReviewPost(
            helper: ReviewViewHelper,
            context: Context,
            itemInfoData: ItemInfoData,
            shopInfoData: ShopInfoData?,
            shippingInfoData: ShippingInfoData?,
            ratTracker: RatTracker?,
            it: View
        ) {
            val intent =
                helper.createReviewIntent(context, itemInfoData, shopInfoData, shippingInfoData)
            context.startActivity(intent)

            ratTracker?.track(helper.createClickTracker(300))
        }

        /**
         * The page type in the target element is read when the user taps, not when the section was
         * bound.
         */
        private fun openWriteReviewPage(
            context: Context, data: ItemDetailInfoHolder?,
            it: View
        ) {
            val url = ReviewUtil.getWriteReviewUrl(context, data).toString()
            val webviewBuilder = WebViewParams.Builder().setUrl(url)

            val param = TransitionTrackerParam().apply {
                setTargetElement("shop:${ItemDetailMainFragmentViewModel.itemPageType}_review.Tap")
                setActionType(TransitionTrackerParam.RatTransitionTrackerActionType.CLICK)
            }
            webviewBuilder.setTransitionParam(param).startActivity(context)
        }
    }

    @VisibleForTesting
    fun createClickTracker(contentPos: Int): ClickTrackerParam {
        val pageName = ItemDetailMainFragmentViewModel.itemPageType
        return ItemClickTrackerParam().apply {
            setReferrerBySectionAndPage("shop", pageName)
            setTargetElement("shop:${pageName}_review.Tap")
            setContentsPos(contentPos)
        }
    }

    @VisibleForTesting
    fun createReviewIntent(
        context: Context,
        itemInfoData: ItemInfoData,
        shopInfoData: ShopInfoData?,
        shippingInfoData: ShippingInfoData?
    ): Intent {
        return ReviewActivity.createIntent(
            context,
            itemInfoData.itemId?.toLong(),
            itemInfoData.itemTitle,
            itemInfoData.images?.firstOrNull(),
            itemInfoData.priceWithFallback?.toInt(),
            shippingInfoData?.postage ?: Postage.Unknown,
            itemInfoData.rCategoryId?.toIntOrNull(),
            shopInfoData?.shopId?.toLong(),
            shopInfoData?.shopCode,
            shopInfoData?.shopName,
            shopInfoData?.shopUrl,
            ReviewTab.Item
        )
    }

    /**
     * Returns true only when an appear event was tracked. It returns false for an empty review
     * list or a null tracker. A null list is not counted as empty, so a null list with a tracker
     * still sends the event.
     */
    override fun onImpression(
        view: ItemReviewSectionBinding,
        ratTracker: RatTracker?
    ): Boolean {
        val itemInfoData = itemDetailInfo?.itemInfoData
        val shopInfoData = itemDetailInfo?.shopInfoData
        val isReviewListEmpty = itemInfoData?.review?.list?.isEmpty() == true
        if (isReviewListEmpty) {
            return false
        }

        if (ratTracker != null) {
            ratTracker.track(
                object : RatTrackerParam() {}.apply {
                    eventType = "appear"
                    putParam("acc", 101)
                    putParam("aid", 1)
                    putParam("ssc", "shop")
                    putParam(
                        "pgn", ItemDetailMainFragmentViewModel.itemPageType
                    )
                    putNonEmptyParam(
                        "target_ele",
                        "itemreview_contents.Appear"
                    )
                    putParam("itemid", itemInfoData?.itemId)
                    putParam("shopurl", shopInfoData?.shopCode)
                    // The category is wrapped in a one-element array, which holds null when the
                    // category id is missing.
                    putParam("igenre", arrayOf(itemInfoData?.rCategoryId))
                })
            return true
        }
        return false


    }

    override fun bindView(
        binding: ItemReviewSectionBinding,
        listener: ItemInfoAdapter.EventTriggerListener?,
        ratTracker: RatTracker?,
        data: ItemDetailInfoHolder?,
        carouselState: ItemDetailStore?
    ) {
        val context = binding.root.context
        val itemInfoData = data?.itemInfoData ?: return
        val shopInfoData = data.shopInfoData
        val shippingInfoData = data.shippingInfoData
        val review = itemInfoData.review

        itemDetailInfo = data

        // A missing average becomes 0.0, giving an empty rating bar and "0.0"-style text from the
        // same float value.
        val rating = (review?.average ?: 0.0).toFloat()
        binding.itemDetailRatingBar.rating = rating
        binding.itemDetailRatingText.text = String.format(
            context.resources.getString(R.string.review_average_format),
            rating
        )
        // A missing count shows 0. All whitespace the format places around the number is stripped
        // after formatting.
        binding.itemDetailRatingCount.text = String.format(
            context.resources.getString(R.string.review_count_format_mid),
            review?.count ?: 0
        ).replace(Regex("\\s+"), "")

        // The handler captures this bind's context and data, so a rebound view gets a new handler
        // with the new item.
        binding.seeAllButton.setOnClickListener { view ->
            ReviewViewHelper.openReviewList(
                this@ReviewViewHelper,
                context,
                itemInfoData,
                shopInfoData,
                shippingInfoData,
                ratTracker,
                view
            )
        }

        val reviewList = binding.recyclerView
        // A new layout manager and adapter are created on every bind, so no list state carries
        // over from an earlier item.
        reviewList.layoutManager = LinearLayoutManager(context)

        val adapter = ReviewItemAdapter()
        // A null list yields an empty adapter. The copy into ArrayList matches the type setItems
        // takes.
        val list = review?.list?.toList() ?: emptyList()
        adapter.setItems(ArrayList(list))
        adapter.setShopName(shopInfoData?.shopName)
        reviewList.adapter = adapter

        val readReviewAndWrite = binding.firstReadWriteReview
        readReviewAndWrite.text.text = context.getString(R.string.item_detail_view_reviews)
        readReviewAndWrite.secondImage.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_item_detail_shop_menu_review
            )
        )

        readReviewAndWrite.rootContainer.setOnClickListener { view ->
            ReviewViewHelper.openReviewPost(
                this@ReviewViewHelper,

                context,
                itemInfoData,
                shopInfoData,
                shippingInfoData,
                ratTracker,
                view
            )
        }

        val doWriteReview = binding.secondReadWriteReview
        doWriteReview.text.text = context.getString(R.string.item_detail_view_write_review)
        doWriteReview.secondImage.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_item_detail_review_area_write_review
            )
        )

        // Passes the whole holder, from which ReviewUtil reads the shop and item ids for the URL.
        doWriteReview.rootContainer.setOnClickListener { view ->
            ReviewViewHelper.openWriteReviewPage(
                context,
                data,
               view
            )
        }
    }
}
