/*
 * Fills the shop top bar of an item's shop info section: a header with the shop name, logo and a
 * link to the shop page, a review summary that opens the shop review tab, share and bookmark
 * buttons, and a point-up line. requireBinding sets fixed visibility first; bind then reads shop,
 * item and shipping data from the holder and attaches click handlers. Taps start activities from
 * the root view's context or go to the adapter's listener as ShopInfoEvent values for tracking and
 * bookmarking.
 */
package jp.co.valvilio.ichiba.item.shopinfo.sections.topbar

import android.widget.LinearLayout
import android.widget.TextView
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemTopBarSectionBinding
import jp.co.valvilio.ichiba.api.common.type.Postage
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.utils.image.ShopImageUtils
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder
import jp.co.valvilio.ichiba.item.iteminfo.sections.priceandpoints.GrantedPointType
import jp.co.valvilio.ichiba.item.iteminfo.sections.priceandpoints.PointsUtil
import jp.co.valvilio.ichiba.item.iteminfo.sections.share.ShareUtil
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.ShopInfoAdapter
import jp.co.valvilio.ichiba.item.shopinfo.ShopInfoEvent
import jp.co.valvilio.ichiba.item.shopinfo.sections.BaseViewHelper
import jp.co.valvilio.ichiba.review.ReviewActivity
import jp.co.valvilio.ichiba.review.main.ReviewTab
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.widget.Toast

/**
 * Holds no state beyond a constant, so everything shown lives in the binding's views and a later
 * bind overwrites their text and click listeners.
 */
class ShopTopBarViewHelper : BaseViewHelper<ItemTopBarSectionBinding>() {
    override fun requireBinding(binding: ItemTopBarSectionBinding) {
        super.requireBinding(binding)
        // Every branch of bind hides the banner as well, so it stays hidden after a reset and
        // after every bind.
        binding.superDealBannerContainer.setVisibleOrGone(false)
        // The layout's share button shows only in this version of the shop top bar.
        binding.shareButton.setVisibleOrGone(true)
    }

    override fun bind(
        binding: ItemTopBarSectionBinding,
        listener: ShopInfoAdapter.EventTriggerListener?,
        holder: ItemDetailInfoHolder?
    ) {

        with(binding) {
            // Captured once here and used by every click lambda below to start activities.
            val context = root.context

            // With no holder or no shop info, nothing is bound and the views keep their state from
            // requireBinding.
            holder?.shopInfoData?.let { shopInfo ->

                val itemInfo = holder.itemInfoData
                val shippingInfo = holder.shippingInfoData

                headerContainer.findViewById<TextView>(R.id.ichiba_list_item_title).text =
                    shopInfo.shopName
                // With no shop code the url stays null and the header shows a bundled icon. The
                // requested size comes from the dimension resource, converted to pixels for the
                // current screen.
                val url = shopInfo.shopCode?.let {
                    ShopImageUtils.buildShopImageUrl(
                        URL_SHOP_THUMBNAIL,
                        it,
                        root.resources.getDimensionPixelSize(R.dimen.item_list_view_shop_image_size)
                    )
                }
                (headerContainer.findViewById<NetworkImageView>(R.id.ichiba_list_item_icon))
                    .apply {
                        // Either branch replaces the image, so a recycled view never keeps a
                        // previous shop's logo.
                        url?.let {
                            setImageUrl(url)
                        } ?: run {
                            setImageResource(R.drawable.ic_item_detail_shop_menu_header_icon)
                        }
                    }
                headerContainer.findViewById<LinearLayout>(R.id.ichiba_list_item_container)
                    .apply {
                        setOnClickListener {
                            val shopUrl = shopInfo.shopUrl
                            // A null or empty shop URL makes the tap do nothing: nothing is
                            // tracked and no page opens.
                            if (shopUrl.isNullOrEmpty()) return@setOnClickListener
                            // Travels with the web view launch so the open is tracked with the
                            // target "ShopTop".
                            val transition = TransitionTrackerParam()
                            transition.setClickTarget(
                                RatConstants.value,
                                ClickTrackerParam.RatClickTrackerActionType.OPEN,
                                "ShopTop"
                            )
                            val webUrl = WebViewHelper.addScid(
                                shopUrl,
                                "wi_ich_androidapp_itemshoptab_shop_top_upper",
                                true
                            )
                            WebViewParams.Builder()
                                .setUrl(webUrl)
                                .setTransitionParam(transition)
                                .startActivity(context)
                        }
                    }

                // Always shown once shop info exists, even when the shop has no review data.
                reviewContainer.setVisibleOrGone(true)
                reviewBtn.apply {
                    // Missing review data gives a 0.0 rating and a count of 0 rather than hiding
                    // the button.
                    setRating(shopInfo.shopReview?.average ?: 0.0f)
                    setReviewCount(shopInfo.shopReview?.total ?: 0)
                    setOnClickListener {
                        // These values are read when the button is tapped, from the item info
                        // captured at bind time. rCategoryId goes through toIntOrNull, so a
                        // non-numeric category such as "abc" passes a null genre.
                        val itemId: Long? = itemInfo?.itemId?.toLong()
                        val itemTitle = itemInfo?.itemTitle
                        val itemImageUrl = itemInfo?.images?.firstOrNull()
                        val price = itemInfo?.priceWithFallback?.toInt()
                        val genreId = itemInfo?.rCategoryId?.toIntOrNull()
                        val shopId: Long? = shopInfo.shopId?.toLong()
                        // With no shipping info the review screen gets Postage.Unknown.
                        val postage = shippingInfo?.postage ?: Postage.Unknown
                        val intent = ReviewActivity.createIntent(
                            context,
                            itemId,
                            itemTitle,
                            itemImageUrl,
                            price,
                            postage,
                            genreId,
                            shopId,
                            shopInfo.shopCode,
                            shopInfo.shopName,
                            shopInfo.shopUrl,
                            ReviewTab.Shop
                        )
                        context.startActivity(intent)
                    }
                }

                //share button
                shareButton.setOnClickListener {
                    // When no share intent can be built, a tinted toast is shown instead of
                    // starting an activity.
                    val shareIntent = ShareUtil.createShareIntent(context, holder)
                    if (shareIntent != null) {
                        context.startActivity(shareIntent)
                    } else {
                        Toast.makeTintedToastWithResId(context, R.string.toast_share_none, 1).show()
                    }

                    // Built whether or not sharing succeeded, so a failed share is still tracked
                    // as a tap. content_pos 100 matches the position passed with the bookmark
                    // event.
                    val gestures = ClickTrackerParam().apply {
                        setPageName(RatConstants.value)
                        setTargetElement("share_button.Tap")
                        putParam("content_pos", 100)
                    }

                    // With no listener the tap is not tracked, but sharing still works.
                    listener?.onEvent(ShopInfoEvent.RatEvent(gestures))
                }

                //bookmark button
                itemDetailBookmarkShopButton.setOnClickListener {
                    // Bookmarking is left entirely to the listener, so with no listener this
                    // button does nothing.
                    listener?.onEvent(
                        ShopInfoEvent.ShopBookmarkEvent(
                            itemInfo?.itemId,
                            shopInfo.shopId,
                            shopInfo.shopUrl,
                            100
                        )
                    )
                }

                //point container
                when (PointsUtil.grantedPointType(holder)) {
                    // The point line shows only for shop-granted points that also have up-time
                    // text; any other type hides it.
                    GrantedPointType.Shop -> {
                        superDealBannerContainer.setVisibleOrGone(false)
                        val pointDescStr = PointsUtil.pointUpTimeText(context, holder)
                        if (pointDescStr != null) {
                            pointContainer.setVisibleOrGone(true)
                            pointInfoText.text = pointDescStr
                        } else {
                            pointContainer.setVisibleOrGone(false)
                        }
                    }
                    else -> {
                        pointContainer.setVisibleOrGone(false)
                        superDealBannerContainer.setVisibleOrGone(false)

                    }
                }
            } //if holder?.shopInfoData?
        }
    }

    companion object {
        /**
         * Positional format arguments: the shop code as a string, then two integers, the same
         * pixel size used for both.
         */
        private const val URL_SHOP_THUMBNAIL =
            "https://thumbnail.image.shop.example/@0_mall/%1\$s/logo/logo1.jpg?_ex=%2\$dx%3\$d"
    }
}
