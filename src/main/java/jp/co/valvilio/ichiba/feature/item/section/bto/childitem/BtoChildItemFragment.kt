/*
 * Shows one bundled child item from data in the host activity's intent. onCreate hands the intent
 * extras to the view model, which is shared with the activity. onViewCreated sets up a horizontal,
 * snapping image gallery and then observes navParam. Each value it emits fills in the price,
 * postage flag, name and HTML caption, loads the gallery images and wires up taps. Caption links
 * go through viewModel.openItemDescription, which chooses one of three launch callbacks. Each
 * callback builds its intent with the navigator from viewModel.navigatorFactory.
 */
package jp.co.valvilio.ichiba.feature.item.section.bto.childitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.ShopNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.util.PriceUtil
import jp.co.valvilio.lib.extensions.removeHtmlTags
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.recyclerview.decorator.FlickMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.onClick
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import kotlin.properties.Delegates
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.android.R
import unnamed.BtoChildFragmentBinding
import unnamed.BtoGalleryAdapter
import unnamed.PositionTrackingSnapHelper
import unnamed.UrlAdapterItem

@AndroidEntryPoint
class BtoChildItemFragment : Hilt_BtoChildItemFragment() {

    /**
     * Scoped to the host activity, so the fragment and its activity share one instance and its
     * state survives the fragment being recreated.
     */
    private val viewModel by activityViewModels<BtoChildItemFragmentViewModel>()

    /**
     * Created once per fragment instance, so it outlives a destroyed view; setItems replaces its
     * contents on each navParam emission.
     */
    private val adapter = BtoGalleryAdapter()
    /**
     * Reading this before onViewCreated assigns it throws, but the scroll listener only reads it
     * after that assignment.
     */
    private var snapHelper by Delegates.notNull<PositionTrackingSnapHelper>()
    /**
     * Assigned in onCreateView, so it can only be read after that call.
     */
    private lateinit var binding: BtoChildFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there is no activity, intent or extras, null is passed instead.
        viewModel.loadNavParam(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BtoChildFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from any screen this fragment launched records
        // another page view.
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Finishes the whole host activity, not only this fragment.
            closeButton.onClick { activity?.finish() }
            val layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            galleryView.layoutManager = layoutManager
            galleryView.adapter = adapter

            // The same snap helper is queried later by the scroll listener to find which image is
            // centred.
            snapHelper = PositionTrackingSnapHelper().also {
                it.attachToRecyclerView(galleryView)
            }
            // The medium spacing is passed for both of the first two margins and the small spacing
            // for the third.
            val spacingMedium = R.dimen.spacing_medium
            galleryView.addItemDecoration(
                FlickMarginDecorator(
                    galleryView.context,
                    spacingMedium,
                    spacingMedium,
                    R.dimen.spacing_small
                )
            )

            // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed, and
            // it reruns on every emitted value.
            viewModel.navParam.observe(viewLifecycleOwner) { item ->
                productScreen.visibleElseGone(!item.isSearchHidden)

                with(item.btoBundleItemInfo) {
                    // If the info or its taxIncludedPrice is null, showTextElseGone is never
                    // called, so itemPrice keeps whatever visibility it had.
                    this?.taxIncludedPrice
                        ?.toInt()
                        ?.let {
                            // Formatted without the yen symbol and trimmed, so only the number
                            // text reaches the view.
                            val priceWithoutSymbol =
                                PriceUtil.formatPrice(
                                    root.context,
                                    price = it,
                                    appendYenSymbol = false
                                ).toString().trim()
                            itemPrice.showTextElseGone(priceWithoutSymbol)
                        }

                    // A null info hides the postage flag.
                    postageFlag.visibleElseGone(this?.includedPostage ?: false)
                    btoItemName.showTextElseGone(this?.itemName?.removeHtmlTags())

                    // isNullOrEmpty is true for a null receiver, so the container hides when the
                    // info or its caption is missing or empty.
                    val hasCaption = !this?.smartItemCaption.isNullOrEmpty()
                    descContainer.visibleElseGone(hasCaption)
                    // Link taps inside the caption are ignored while the fragment has no context;
                    // otherwise they are passed to openItemDescription.
                    this?.smartItemCaption?.let { caption ->
                        itemCaptionContent.controlHtmlCaption(
                            root.context,
                            caption = caption,
                        ) { clickedUrl ->
                            context?.let { ctx ->
                                viewModel.openItemDescription(
                                    url = clickedUrl,
                                    launchWebviewCallback = { webviewNavParam ->
                                        viewModel.navigatorFactory[WebViewNavigator::class.java]
                                            ?.createIntent(ctx, webviewNavParam)
                                            ?.let {
                                                // If the factory has no navigator or returns no
                                                // intent, nothing is launched.
                                                ctx.startActivity(it)
                                            }
                                    },
                                    launchItemScreenCallback = { itemUrl, _, trackingParam ->
                                        viewModel.navigatorFactory[ItemNavigator::class.java]
                                            ?.createIntent(
                                                ctx,
                                                param = ItemNavigatorParam(
                                                    itemUrl = itemUrl,
                                                    prefecture = viewModel.prefectureInfo,
                                                    transitionTrackingParam = trackingParam,
                                                ),
                                            )?.let {
                                                // The second callback argument is ignored; the
                                                // tracking parameter is passed on with the URL and
                                                // prefecture.
                                                ctx.startActivity(it)
                                            }
                                    },
                                    launchNativeShopCallback = { shopNavigatorParams ->
                                        viewModel.navigatorFactory[ShopNavigator::class.java]
                                            ?.createIntent(ctx, shopNavigatorParams)
                                            ?.let { intent -> startActivity(intent) }
                                    }
                                )
                            }
                        }
                    }

                    // Null entries and entries without imageUrl are dropped; for example, [a,
                    // null, {imageUrl=null}] gives one item. A missing info or list gives one item
                    // with an empty URL, but an empty list gives none.
                    val catalogImages = this?.catalogImages?.mapNotNull {
                        it?.imageUrl?.let(::UrlAdapterItem)
                    } ?: listOf(UrlAdapterItem(url = ""))

                    // For counts of 0 or 1 the total page count is 1; otherwise it equals the
                    // count.
                    with(catalogImages.count()) {
                        when {
                            this > 1 -> pageIndicator.setTotalPage(this)
                            else -> pageIndicator.setTotalPage(1)
                        }

                        // Keeps the page indicator in sync with the snapped gallery page
                        galleryView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            // Each time the scroll state changes, the position of the snapped view
                            // becomes the indicator page.
                            override fun onScrollStateChanged(
                                recyclerView: RecyclerView,
                                newState: Int
                            ) {
                                super.onScrollStateChanged(recyclerView, newState)
                                snapHelper
                                    .findSnapView(layoutManager)
                                    ?.let { snappedView ->
                                        val position = layoutManager.getPosition(snappedView)
                                        // this@with is the image count; with 3 images and snapped
                                        // position 2, the indicator shows page 3. A single image
                                        // never moves the indicator.
                                        if (this@with > 1 && position < this@with) {
                                            pageIndicator.setCurrentPage(position + 1)
                                        }
                                    }
                            }
                        })
                    }

                    // Loaded after the scroll listener is attached, so page tracking is already in
                    // place for the new list.
                    adapter.setItems(catalogImages)

                    // Opens the full item screen with the BTO entry point; the ids are converted
                    // to Long, and a null info sends null ids and URL.
                    productScreen.onClick {
                        activity?.let { ctx ->
                            viewModel.navigatorFactory[ItemNavigator::class.java]
                                ?.createIntent(
                                    ctx,
                                    param = ItemNavigatorParam(
                                        shopId = this?.shopId?.toLong(),
                                        itemId = this?.itemId?.toLong(),
                                        itemUrl = this?.itemUrl,
                                        prefecture = viewModel.prefectureInfo,
                                        entryPoint = ItemNavigator.EntryPoint.BTO,
                                    ),
                                )
                                ?.let {
                                    ctx.startActivity(it)
                                }
                        }
                    }
                }
            }
        }
    }

    companion object
}
