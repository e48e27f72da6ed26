/*
 * Runs the horizontally scrolling, looping image and movie gallery on the item screen, and sends
 * its appear tracking events. bindEvents must run first: it installs the layout manager, the
 * spacing, the scroll listener and the snap helper that the later scroll and snap code needs.
 * subscribe then collects item state three ways: it toggles the sold-out text, rebinds the image
 * list and scrolls to the current image, and sends tracking when the current image changes. A snap
 * reported by the scroll listener flows back as an image-selection action through onPageSelected.
 * currentPosition and the inherited exposed flag are shared by checkVisibility, trackImpression
 * and the tracking collector, so each image number is reported once.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.feature.item.ItemFragmentViewModel
import jp.co.valvilio.ichiba.feature.item.recyclerview.ItemAdapter
import jp.co.valvilio.ichiba.feature.item.section.top.images.navigation.ImagesNavigatorParam
import jp.co.valvilio.ichiba.feature.item.store.state.ImagesState
import jp.co.valvilio.ichiba.feature.item.store.state.ImagesState.ItemImage
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.feature.item.store.state.MinifiedItemResponse
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.Availability
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.InventoryType
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.util.ItemUtil
import jp.co.valvilio.lib.extensions.ifAnyChanged
import jp.co.valvilio.lib.extensions.ifChanged
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.adapter.SimpleAdapter
import jp.co.valvilio.lib.ui.view.extensions.addDynamicMarginsByDimension
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visible
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import jp.co.valvilio.lib.util.DeviceUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.coroutines.flow.Flow
import kotlin.properties.Delegates

class ItemImageGalleryHelper : TrackedItemView<ItemTopGalleryBinding>() {
    companion object;

    /**
     * The single adapter kept for the helper's lifetime; its items are the data list that
     * scrollToImage searches and onPageSelected indexes, while scrolling works on positions far
     * beyond that list.
     */
    private val imageAdapter = ImageGalleryAdapter()
    /**
     * The image number last reported in a tracking event; null means nothing is recorded, which
     * also leaves exposed false.
     */
    var currentPosition: Int? = null
        private set
    /**
     * Passed as the page index when building the movie navigator parameters.
     */
    private var mediaPageIndex: Int = 0

    private var autoPlayEnabled: Boolean = true

    /**
     * Assigned in subscribe and invoked from the scroll listener; while it is still null, a snap
     * only updates the page indicator.
     */
    private var onPageSelected: ((pageNumber: Int) -> Unit)? = null
    /**
     * Reading this before bindEvents assigns it throws IllegalStateException; the scroll listener
     * reads it only when a scroll state change arrives.
     */
    private var snapHelper: PositionTrackingSnapHelper by Delegates.notNull()

    /**
     * Builds the Appear event for the media area. itemid is the string "shopId/itemId", so shop
     * "12" and item 345 give "12/345", and a null part prints as "null". media_breakdown holds
     * counts in a fixed order: item images, maker images, movies, SKU images. Each count is taken
     * on its own flag.
     */
    @VisibleForTesting
    fun buildTrackingParam(
        itemId: Int?,
        shopId: String?,
        shopCode: String?,
        genreId: String?,
        currentMediaPos: String?,
        compositeImageList: List<ItemImage>,
        userAction: String?
    ): TrackingParam {
        return trackingParam {
            eventType = EventType.Appear
            acc = 101
            aid = 1
            section = "shop"
            page = ItemFragmentViewModel.pageName
            pageType = "shop_item"
            targetElement = "item_media_area.Appear"
            contentPosition = 500

            putIfExists("itemid", JsonArray().apply { add("$shopId/$itemId") })
            putIfExists("shopurl", shopCode)
            putIfExists("genreId", JsonArray().apply { add(genreId) })
            // Drops any ref key from the parameter built so far.
            remove("ref")

            customParameter {
                // The list equal to ImagesState.emptyImages counts as 0 media; any other list
                // counts its full size.
                putIfExists("number_of_media", countImages(compositeImageList).toString())
                putIfExists("current_media_pos", currentMediaPos)
                putIfExists("media_breakdown", JsonArray().apply {
                    add(countAvailableImages(compositeImageList).toString())
                    add(compositeImageList.count { it.isMakerImage }.toString())
                    add(compositeImageList.count { it.isMovieImage }.toString())
                    add(compositeImageList.count { it.isSkuImage }.toString())
                })
                putIfExists("user_action", userAction)
            }
        }
    }

    /**
     * Sends the event for the image number in the state, then records that number. Because it is
     * recorded, the currentImage collector in subscribe does not send the same position again.
     */
    override fun trackImpression(
        binding: ItemTopGalleryBinding,
        state: ItemState,
        sendTrackingAction: (action: TrackingParam) -> Unit
    ): Boolean {
        sendTrackingAction(
            buildTrackingParam(
                itemId = state.itemResponse.itemId,
                shopId = state.shop.shopId.toString(),
                shopCode = state.shop.shopCode,
                genreId = state.itemResponse.genreId,
                currentMediaPos = state.images.currentImageNumber.toString(),
                compositeImageList = state.images.compositeImageList,
                userAction = getSkuAction(state)
            )
        )
        setCurrentPosition(state.images.currentImageNumber)
        return true
    }

    /**
     * Returns "select_sku" only when the item uses SKU inventory and a SKU is selected; otherwise
     * it returns null.
     */
    private fun getSkuAction(state: ItemState): String? =
        "select_sku".takeIf {
            state.itemResponse.inventoryType is InventoryType.Sku && state.sku.hasSelectedSku()
        }

    /**
     * Sets up the gallery view. The minimum height equals the image width, so the row keeps its
     * space before images load. The adapter is attached only if none is set.
     */
    override fun bindEvents(binding: ItemTopGalleryBinding, eventTriggerListener: ItemAdapter.EventListener) {
        val context: Context = binding.root.context
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        with(binding.recyclerView) {
            this@with.layoutManager = layoutManager
            addItemDecoration(
                GallerySpacingDecoration(
                    context,
                    ItemGalleryDimensions.getGalleryImageWidth(context)
                )
            )
            minimumHeight = ItemGalleryDimensions.getGalleryImageWidth(context)

            if (adapter == null) adapter = imageAdapter
            // Removes earlier listeners so that calling bindEvents again does not stack duplicate
            // scroll listeners.
            this@with.clearOnScrollListeners()
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(view, newState)
                        // SETTLING is included so the indicator can move as a fling starts to
                        // settle, not only once it stops.
                        if ((listOf(RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_SETTLING)).contains(newState)) {
                            val snapView = snapHelper.findSnapView(layoutManager)
                            val itemAdapter = (view.adapter as? SimpleAdapter<*>) ?: return
                            val itemCount = itemAdapter.getItemCountForDataOnly()
                            if (itemCount == 0) {
                                return
                            }
                            // Maps the snapped position in the looping adapter back to a data
                            // index. With 4 images and a snap at 4002, 4002 % 4 = 2; the indicator
                            // shows page 3 and onPageSelected receives 2.
                            val snapViewPosition = snapView?.let { layoutManager.getPosition(snapView) } ?: 0
                            val pageIndex = (snapViewPosition).rem(itemCount)
                            // With one image, or no view to snap to, neither the indicator nor the
                            // selected image changes.
                            if (itemCount > 1 && pageIndex < itemCount && snapView != null) {
                                binding.pageIndicator.setCurrentPage(pageIndex.plus(1))
                                onPageSelected?.invoke(pageIndex)
                            }
                        }
                    }
                }
            )
        }

        // Created after the scroll listener is registered; that listener reaches it only through
        // the field at scroll time.
        snapHelper = PositionTrackingSnapHelper().apply { attachToRecyclerView(binding.recyclerView) }

        // Gives the non-gallery layout the item screen's horizontal margin.
        binding.nonGalleryLayout.addDynamicMarginsByDimension(
            ItemUtil.getHorizontalMarginForItemScreen(binding.root.context)
        )
    }

    /**
     * Opens the movie only when the state has movieInfo and the factory returns parameters.
     * launchFrom is 200 from the play button and 100 from tapping a movie tile.
     */
    private fun openMovie(
        launchFrom: Int,
        itemState: ItemState,
        eventTriggerListener: ItemAdapter.EventListener?
    ) {
        itemState.images.movieInfo?.let {
            MovieNavigatorFactory.createMovieNavigatorParam(
                it,
                mediaPageIndex,
                launchFrom,
                itemState,
                autoPlayEnabled
            )?.also { movieParam ->
                eventTriggerListener?.onEvent(ItemScreenEvent.OpenMovie(movieParam))
            }
        }
    }

    override fun subscribe(
        subscriptionProvider: ItemStateCollector,
        binding: ItemTopGalleryBinding,
        eventTriggerListener: ItemAdapter.EventListener,
        eventDispatcher: EventDispatcher?
    ) {
        // Re-evaluates the sold-out label only when itemResponse changes.
        subscriptionProvider.collectState { state: Flow<ItemState> ->
            state.ifChanged { it.itemResponse }
                .collect {
                    bindSoldOutText(binding, it)
                }
        }

        // The bounds check against the data count keeps the adapter lookup inside the current
        // list, since a snap may arrive after the list has changed.
        onPageSelected = { pageNumber ->
            if (pageNumber < imageAdapter.getItemCountForDataOnly()) {
                eventDispatcher?.dispatch(ImageAction.SelectedImageUpdated(imageAdapter[pageNumber]))
            }
        }

        // Runs when either the composite list or the current image changes, so a new selection
        // re-scrolls even when the list is the same.
        subscriptionProvider.collectState { state: Flow<ItemState> ->
            state.ifAnyChanged { arrayOf(it.images.compositeImageList, it.images.currentImage) }
                .collect { itemState ->
                    val imageStates = itemState.images
                    bindImageList(binding, itemState, eventTriggerListener)
                    // Posted so that the scroll runs after setItems has gone through the view's
                    // message queue.
                    scheduleScrollTo(binding, imageStates.currentImage)

                    Logger.d("ItemTopViewHelper imageList=> ${imageStates.compositeImageList.size}")
                    Logger.d("ItemTopViewHelper currentImageUrl=> ${imageStates.currentImage}")
                }
        }

        subscriptionProvider.collectState { state: Flow<ItemState> ->
            state.ifAnyChanged { arrayOf(it.images.currentImage) }
                .collect { itemState ->
                    val itemResponse = itemState.itemResponse
                    // Tracking is sent only when the current image number differs from the one
                    // last recorded, including when nothing has been recorded yet.
                    val isExposed = currentPosition == itemState.images.currentImageNumber
                    if (!isExposed) {
                        eventTriggerListener.onEvent(
                            ItemScreenEvent.SendTracking(
                                buildTrackingParam(
                                    itemId = itemResponse.itemId,
                                    shopId = itemState.shop.shopId.toString(),
                                    shopCode = itemState.shop.shopCode,
                                    genreId = itemResponse.genreId,
                                    currentMediaPos = itemState.images.currentImageNumber.toString(),
                                    compositeImageList = itemState.images.compositeImageList,
                                    userAction = getSkuAction(itemState)
                                )
                            )
                        )
                        // Recording the number here stops a repeat emission of the same image from
                        // being tracked twice.
                        setCurrentPosition(itemState.images.currentImageNumber)
                    }
                }
        }
    }

    private fun countAvailableImages(images: List<ItemImage>): Int {
        // The emptyImages list is compared by equality and counts as 0; otherwise only entries
        // flagged isItemImage are counted.
        return if (images == ImagesState.emptyImages) 0 else images.count { it.isItemImage }
    }

    private fun countImages(images: List<ItemImage>): Int {
        return if (images == ImagesState.emptyImages) 0 else images.size
    }

    private fun scheduleScrollTo(binding: ItemTopGalleryBinding, image: ItemImage?) {
        binding.recyclerView.post {
            scrollToImage(image, binding)
        }
    }

    /**
     * A null image, or one not found in the adapter's items, falls back to index 0.
     */
    private fun scrollToImage(image: ItemImage?, binding: ItemTopGalleryBinding) {
        if (image == null) {
            scrollToPosition(binding, 0)
        } else {
            val position = imageAdapter.items.indexOf(image)
            val validPosition = if (position >= 0) position else 0
            scrollToPosition(binding, validPosition)
        }
    }

    private fun scrollToPosition(binding: ItemTopGalleryBinding, position: Int) {
        val ctx = binding.root.context
        // Jump far into the looping adapter so the gallery can be scrolled in both directions
        val moduloPos = position.plus(imageAdapter.getItemCountForDataOnly() * 1000)
        // The offset centres the image on screen. For example, a width of 1080, an image of 800
        // and a spacing of 8 give 540 − 400 − 8 = 132.
        val screenWidth = DeviceUtil.getScreenSize(ctx).x
        val imageWidth = ItemGalleryDimensions.getGalleryImageWidth(ctx)

        val spacing = ctx.resources.getDimensionPixelSize(R.dimen.spacing_small)
        val offset = (screenWidth / 2) - (imageWidth / 2) - spacing

        (binding.recyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(moduloPos, offset)

        // The indicator is 1-based, so data index 0 shows as page 1.
        binding.pageIndicator.setCurrentPage(position + 1)
    }

    /**
     * Runs only while not yet exposed. An impression counts only when one rect fully contains the
     * other; a partial overlap is ignored.
     */
    override fun checkVisibility(
        binding: ItemTopGalleryBinding,
        containerRect: Rect,
        state: ItemState,
        sendTrackingAction: (action: TrackingParam) -> Unit
    ) {
        if (!exposed) {
            val rect = Rect()
            binding.root.getGlobalVisibleRect(rect)
            if (rect.contains(containerRect) || containerRect.contains(rect)) {
                trackImpression(binding, state, sendTrackingAction)
                setCurrentPosition(state.images.currentImageNumber)
            }
        }
    }

    /**
     * Any non-null value marks the gallery as exposed; passing null clears it, so the next
     * checkVisibility can report again.
     */
    fun setCurrentPosition(value: Int?) {
        this.currentPosition = value
        exposed = value != null
    }

    /**
     * Does nothing until an adapter is attached. The indicator is hidden for zero or one image and
     * shows the total for more.
     */
    private fun bindPageIndicator(binding: ItemTopGalleryBinding, count: Int) {
        if (binding.recyclerView.adapter == null) return
        binding.pageIndicator.apply {
            if (count > 1) {
                setTotalPage(count)
                visible()
            } else {
                gone()
            }
        }
    }

    /**
     * Uses the subscription cart flag for hanpukai items and the normal cart flag otherwise. A
     * missing cartInfo or flag counts as false. The label shows only when that cart button is
     * displayed and availability is not Available.
     */
    private fun bindSoldOutText(binding: ItemTopGalleryBinding, state: ItemState) {
        val itemResponse: MinifiedItemResponse = state.itemResponse
        val isHanpukai = state.isHanpukai
        val isCartAvailable =
            (if (isHanpukai) itemResponse.cartInfo?.displaySubscriptionCartButton
            else itemResponse.cartInfo?.displayNormalCartButton) ?: false

        binding.soldOutText.visibleElseGone(isCartAvailable && (itemResponse.availabilityParse != Availability.Available))
    }

    @IgnoreTestReportGenerated(reason = "It is UI related")
    private fun bindImageList(
        binding: ItemTopGalleryBinding,
        state: ItemState,
        eventTriggerListener: ItemAdapter.EventListener
    ) {
        // Rebinds on every list or current-image change. Both click handlers are replaced each
        // time, so they capture the latest state and list.
        val imageList = state.images.compositeImageList
        binding.playButton.apply {
            val hasMovie = imageList.any { it.isMovieImage }
            visibleElseGone(hasMovie)
        }
        // The items are set before the indicator is sized from the same list.
        imageAdapter.setItems(imageList)
        bindPageIndicator(binding, imageList.size)
        binding.playButton.onClick {
            openMovie(200, state, eventTriggerListener)
        }
        imageAdapter.itemClickListener = object : BaseAdapter.ItemClickListener<ItemImage> {
            override fun onItemClick(item: ItemImage) {
                if (item.isMovieImage) {
                    openMovie(100, state, eventTriggerListener)
                } else {
                    // Opening the images screen passes a null current_media_pos, so that key is
                    // built from null.
                    eventTriggerListener.onEvent(
                        ItemScreenEvent.OpenImages(
                            ImagesNavigatorParam(
                                state.itemResponse.itemName,
                                item,
                                imageList,
                                buildTrackingParam(
                                    itemId = state.itemResponse.itemId,
                                    shopId = state.shop.shopId.toString(),
                                    shopCode = state.shop.shopCode,
                                    genreId = state.itemResponse.genreId,
                                    currentMediaPos = null,
                                    compositeImageList = imageList,
                                    userAction = getSkuAction(state)
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The helper always reports itself as enabled.
     */
    override fun isEnabled() = true
}
