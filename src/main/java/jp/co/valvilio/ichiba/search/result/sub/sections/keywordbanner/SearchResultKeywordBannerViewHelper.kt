/*
 * Shows a keyword banner in the search results, sized to fit a bounded box, and opens its landing
 * URL in a web view on tap. `update` hides the item unless both image and landing URLs are
 * present. It then loads the bitmap asynchronously: failure hides the item, and success shows it.
 * On success it also waits one UI-thread turn for the root to have a width, scales the image into
 * the box, and requests visibility tracking either at once or after the next layout. `trackView`
 * sends a `KeywordBannerTracker` event, and `createClickTracking` builds the tap event attached to
 * the web view launch.
 */
package jp.co.valvilio.ichiba.search.result.sub.sections.keywordbanner

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.view.ViewCompat
import jp.co.valvilio.android.R
import jp.co.valvilio.android.databinding.ItemSearchResultKeywordBannerBinding
import jp.co.valvilio.android.rat.KeywordBannerTracker
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.search.filter.store.StoreDispatcher
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapter
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.SearchResultAdapterItem
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.tracking.ItemTrackingInfo
import jp.co.valvilio.ichiba.search.result.sub.recyclerview.tracking.ViewTracking
import jp.co.valvilio.ichiba.search.result.sub.sections.BaseViewHelper
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageLoader
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageLoaderInterface
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageRequest
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu

class SearchResultKeywordBannerViewHelper :
    BaseViewHelper<ItemSearchResultKeywordBannerBinding>() {

    override fun trackView(
        viewTracking: ViewTracking,
        ratTracker: RatTracker?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.EventTriggerListener?,
        data: SearchResultAdapterItem
    ): Boolean {
        // Returns true for any keyword-banner target, even when the tracker is null and nothing is
        // sent; the data argument is not checked.
        if (viewTracking is ViewTracking.KeywordBanner) {
            ratTracker?.track(KeywordBannerTracker())
            return true
        }
        return false
    }

    /**
     * Click event with the given page name, a tap on target "search_keyword_contents", and the
     * custom string modulename=keywordContent.
     */
    @VisibleForTesting
    fun createClickTracking(pageName: String) =
        TransitionTrackerParam().apply {
            this.pageName = pageName
            this.version = 4L
            setClickTarget(
                "search_keyword_contents", ClickTrackerParam.RatClickTrackerActionType.TAP, ""
            )
            // Custom params
            putCustomString("modulename", "keywordContent")
        }

    override fun update(
        binding: ItemSearchResultKeywordBannerBinding,
        ratTracker: RatTracker?,
        trackingInfo: ItemTrackingInfo,
        listener: SearchResultAdapter.EventTriggerListener?,
        commonPopupMenu: CommonPopupMenu?,
        dispatcher: StoreDispatcher?,
        data: SearchResultAdapterItem
    ) {
        if (data !is SearchResultAdapterItem.KeywordBanner) {
            return hide(binding)
        }
        with(data) {
            val imageUrl = banner.large?.image
            val landingUrl = banner.url
            // Both the large image and the landing URL must be non-empty, or the item is hidden
            // and no load starts.
            if (imageUrl.isNullOrEmpty() || landingUrl.isNullOrEmpty()) {
                return hide(binding)
            }
            // The click listener is attached before the image loads, so it is already set once the
            // banner becomes visible.
            binding.root.setOnClickListener {
                openLandingUrl(trackingInfo, landingUrl, binding, it)
            }

            val context = binding.root.context
            val resources = context.resources
            val imageRequest = ImageRequest.Builder(
                imageUrl,
                context
            ).build()
            // The result arrives through the callback: success shows the item and sizes the image,
            // and failure hides it.
            ImageLoader.loadImage(
                imageRequest,
                object : ImageLoaderInterface.Callback {
                    override fun onLoadSucceeded(bitmap: Bitmap) {
                        show(binding)
                        val bannerImage = binding.bannerImage
                        // Posting defers the sizing until after the root is shown, so
                        // `measuredWidth` below reflects a measured layout rather than a hidden
                        // view.
                        bannerImage.post {
                            with(binding.root) {
                                val boxWidth =
                                    measuredWidth - paddingStart - paddingEnd
                                val boxHeight = resources.getDimensionPixelSize(
                                    R.dimen.search_keyword_banner_max_height
                                )
                                // Limit the banner width to the max width and the
                                // width available in the root layout
                                val maxWidth = resources.getDimensionPixelSize(
                                    R.dimen.search_keyword_banner_max_width
                                ).coerceAtMost(boxWidth)
                                // Worked example: with maxWidth 600 and boxHeight 120, boxRatio is
                                // 5.0. A 1000x100 bitmap has ratio 10, which is wider than the
                                // box, giving 600x60. A 300x100 bitmap has ratio 3, which is
                                // taller, giving 360x120.
                                val boxRatio = maxWidth.toFloat() / boxHeight
                                val bitmapRatio = bitmap.width.toFloat() / bitmap.height
                                val imageLP = bannerImage.layoutParams

                                // A ratio is zero when maxWidth or the bitmap width is zero, and
                                // the image then falls back to its natural size.
                                if (boxRatio == 0f ||
                                    bitmapRatio == 0f
                                ) {
                                    bannerImage.layoutParams.width =
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    bannerImage.layoutParams.height =
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                } else {
                                    // When the two ratios are equal, neither branch runs and the
                                    // image keeps the width and height it already had.
                                    if (bitmapRatio > boxRatio) {
                                        // Keep width fixed.
                                        bannerImage.layoutParams.width = maxWidth
                                        bannerImage.layoutParams.height =
                                            (maxWidth / bitmapRatio)
                                                .toInt()
                                    } else if (bitmapRatio < boxRatio) {
                                        // Keep height fixed.
                                        bannerImage.layoutParams.height = boxHeight
                                        bannerImage.layoutParams.width = (boxHeight * bitmapRatio)
                                            .toInt()
                                    }
                                }
                                // `imageLP` is the same object edited above; assigning it back
                                // makes the view request a new layout with the new size.
                                bannerImage.layoutParams = imageLP
                                bannerImage.setImageBitmap(bitmap)
                                // check banner completed layout and ensures banner impression is tracked
                                if (ViewCompat.isLaidOut(bannerImage) && !bannerImage.isLayoutRequested) {
                                    trackIfVisible(
                                        ViewTracking.KeywordBanner(bannerImage),
                                        ratTracker, trackingInfo, listener, data)

                                } else {
                                    bannerImage.addOnLayoutChangeListener(object :
                                        View.OnLayoutChangeListener {
                                        override fun onLayoutChange(
                                            view: View,
                                            left: Int,
                                            top: Int,
                                            right: Int,
                                            bottom: Int,
                                            oldLeft: Int,
                                            oldTop: Int,
                                            oldRight: Int,
                                            oldBottom: Int
                                        ) {
                                            // The listener removes itself first, so visibility
                                            // tracking is requested once per bind rather than on
                                            // every later layout change.
                                            view.removeOnLayoutChangeListener(this)
                                            trackIfVisible(
                                                ViewTracking.KeywordBanner(view),
                                                ratTracker, trackingInfo, listener, data)
                                        }
                                    })
                                }
                            }
                        }
                    }

                    override fun onLoadFailed() {
                        // A failed load hides the item, so an empty banner never takes up space.
                        hide(binding)
                    }
                })

        }
    }

    private fun openLandingUrl(
        trackingInfo: ItemTrackingInfo,
        landingUrl: String, binding: ItemSearchResultKeywordBannerBinding, view: View
    ) {
        // The click event uses the current page name, and the web view starts from the banner's
        // own context.
        val param = createClickTracking(trackingInfo.pageName)

        WebViewParams.Builder()
            .setUrl(landingUrl)
            .setTransitionParam(param)
            .startActivity(binding.root.context)
    }

}
