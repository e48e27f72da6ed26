/*
 * Binds a content page's shop section: a title, a thumbnail, the published and updated dates, the
 * shop name and logo, and a bookmark icon. bindEventTriggers wires the click handlers, which send
 * tracking events to the listener. subscribe starts two separate flow collectors. One redraws the
 * content and shop views when either of them changes. The other drives the bookmark icon from the
 * bookmark status. The icon's enabled flag is shared state: a click clears it, and only an Unknown
 * status sets it again.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.RequestOptions
import jp.co.valvilio.ichiba.feature.shop.contentpage.recyclerview.ContentPageAdapter
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView
import jp.co.valvilio.ichiba.framework.util.ShopImageUtil
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.setAllOnClickListener
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.flow.map
import unnamed.BookmarkState.BookmarkedStatus
import unnamed.BookmarkState.BookmarkPosition

class ContentPageShopDelegate : BaseWidgetBinder<ContentPageShopBinding>() {

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun bindEventTriggers(
        binding: ContentPageShopBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener
    ) {
        // Registered once per binding; when the animation started by playAnimation finishes, this
        // swaps in the disabled icon, so the animated and direct paths both end on the same icon.
        binding.contentPageShopBookmarkIcon.registerCallback(object : Animatable2.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                binding.contentPageShopBookmarkIcon.setBookmarkDisabledIcon()
            }
        })

        // Disables the icon straight away, before any state change, so repeated taps are ignored;
        // the Middle position sent here is what later makes the Marked branch animate.
        binding.contentPageShopBookmarkIcon.onClick {
            eventTriggerListener.onEvent(
                TrackingEvent.ConstPositionEvent(BookmarkPosition.Middle)
            )
            updateBookmark(binding, false)
        }

        // Applies the same dismiss handler to every view in the name group, so a tap anywhere on
        // the shop name area sends DismissEvent.
        binding.contentPageShopNameGroup.setAllOnClickListener {
            eventTriggerListener.onEvent(
                TrackingEvent.DismissEvent
            )
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    override fun subscribe(
        subscriptionProvider: FlowBlockRunner,
        binding: ContentPageShopBinding,
        eventTriggerListener: ContentPageAdapter.ContentPageEventListener,
        dispatcher: ActionDispatcher
    ) {
        val context = binding.root.context
        // ContentStateSelector keys this collector on content and shopInfoState only, so bookmark
        // changes do not reload the thumbnail or logo.
        subscriptionProvider.launch { contentStateFlow ->
            contentStateFlow
                .ifAnyChanged(ContentStateSelector)
                .collect { contentState ->
                    val content = contentState.content
                    val shopInfo = contentState.shopInfoState.shopInfo
                    val data = shopInfo?.data
                    binding.contentPageTitle.showTextElseGone(content.title)

                    // Replaced on every emission; a load that returns a null bitmap hides the
                    // thumbnail.
                    binding.thumbnailImage.setImageLoadedListener(object : NetworkImageView.ImageLoadedListener {
                        override fun onImageLoaded(view: NetworkImageView, bitmap: Bitmap?) {
                            if (bitmap == null) {
                                binding.thumbnailImage.gone()
                            }
                        }
                    })
                    binding.thumbnailImage.setRequestOptions(
                        RequestOptions().centerCrop()
                    )
                    // With a null thumbnail URL no load is started, so no image is requested for
                    // this emission.
                    if (content.thumbnailImage != null) {
                        binding.thumbnailImage.setImageUrl(content.thumbnailImage)
                    }

                    val publishedDate: String
                    var updatedDate = ""

                    // Yields an empty string when createTime is null, which later counts as
                    // absent.
                    publishedDate = content.createTime?.let {
                        context.getString(R.string.content_page_published_date).format(it)
                    } ?: ""

                    // A null isContentsModified is treated like false, so the update time is shown
                    // only when the flag is explicitly true.
                    if (content.isContentsModified == true) {
                        updatedDate = content.updateTime?.let {
                            context.getString(R.string.content_page_updated_date).format(it)
                        } ?: ""
                    }

                    // The two parts are always joined by a full-width space, so with only a
                    // published date the text is that date followed by the space and an empty
                    // updated part; the view is hidden only when both are empty.
                    if (publishedDate.isNotEmpty() || updatedDate.isNotEmpty()) {
                        binding.publishedUpdatedDate.visible()
                        binding.publishedUpdatedDate.text = publishedDate + "\u3000" + updatedDate
                    } else {
                        binding.publishedUpdatedDate.gone()
                    }
                    binding.contentPageShopName.showTextElseGone(data?.shopName)
                    // The logo URL is built only from a non-null shopCode; otherwise null is
                    // passed to setImageUrl.
                    binding.contentPageShopIcon.setImageUrl(
                        data?.shopCode?.let {
                            ShopImageUtil.createShopImageUrl(
                                "https://thumbnail.images.example/@0_mall/%1\$s/logo/logo1.jpg?_ex=%2\$dx%3\$d",
                                it
                            )
                        }
                    )
                }
        }

        // Keyed on bookmarkedStatus alone, so a change of bookmarkPosition without a status change
        // does not re-run this block.
        subscriptionProvider.launch { contentStateFlow ->
            contentStateFlow.ifChanged(BookmarkStateSelector)
                .map { it.bookmarkState }
                .collect { bookmarkState ->
                    when (bookmarkState.bookmarkedStatus) {
                        BookmarkedStatus.Marked -> {
                            // Only a bookmark made from this icon (BookmarkPosition.Middle, as sent on
                            // click) plays the animation; bookmarks from other positions jump
                            // straight to the disabled icon.
                            if (bookmarkState.bookmarkPosition == BookmarkPosition.Middle) {
                                binding.contentPageShopBookmarkIcon.playAnimation()
                            } else {
                                binding.contentPageShopBookmarkIcon
                                    .setBookmarkDisabledIcon()
                            }
                            // Keeps the icon disabled whatever the position, so a bookmarked shop
                            // cannot be tapped again.
                            updateBookmark(binding, false)
                        }
                        // Unknown is the only status that re-enables the icon and restores the
                        // enabled image; any other status leaves both untouched.
                        BookmarkedStatus.Unknown -> {
                            updateBookmark(binding, true)
                            binding.contentPageShopBookmarkIcon
                                .setBookmarkEnableIcon()
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Returns both fields so that ifAnyChanged can re-emit when either field changes.
     */
    private object ContentStateSelector : (ContentPageState) -> Array<Any?> {
        override fun invoke(contentState: ContentPageState): Array<Any?> {
            return arrayOf(
                contentState.content,
                contentState.shopInfoState,
            )
        }
    }

    private object BookmarkStateSelector : (ContentPageState) -> BookmarkedStatus {
        override fun invoke(contentPageState: ContentPageState): BookmarkedStatus {
            return contentPageState.bookmarkState.bookmarkedStatus
        }
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun updateBookmark(binding: ContentPageShopBinding, isEnable: Boolean) {
        binding.contentPageShopBookmarkIcon.isEnabled = isEnable
    }
}
