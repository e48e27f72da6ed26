/*
 * Shows a shop-information screen within item detail as a list of sections, and turns each action
 * raised by those sections into navigation, a popup menu, a bookmark request or a tracking call.
 * Section data flows from the view model's sections LiveData into the adapter. When the parent's
 * item detail reaches Complete, the adapter receives that holder and the view model loads the
 * visible sections. All section events go to one listener, created with the lazy adapter, which
 * branches on the event subtype. A bookmark that needs login stores its pending data on the view
 * model, starts login with a request code, and resumes in onActivityResult; the result callbacks
 * show toasts or disable the shop bookmark buttons.
 */
package jp.co.valvilio.ichiba.item.shopinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import java8.util.function.Consumer
import java8.util.function.Predicate
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.BookmarkMaintenanceDialog
import jp.co.valvilio.android.common.SystemUiUtils
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentShopInfoBinding
import jp.co.valvilio.android.databinding.ItemTopBarSectionBinding
import jp.co.valvilio.android.databinding.ShopMedamaSectionBinding
import jp.co.valvilio.android.databinding.ShopRankingSectionBinding
import jp.co.valvilio.android.databinding.ShopShareSectionBinding
import jp.co.valvilio.android.search.SearchResultActivity
import jp.co.valvilio.ichiba.api.common.item.IchibaItemUtils
import jp.co.valvilio.ichiba.bff.bookmark.BookmarkStatusCode
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.rat.gesture.ClickTrackerParam
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.item.ItemDetailStatus
import jp.co.valvilio.ichiba.item.ItemDetailSubFragment
import jp.co.valvilio.ichiba.item.recyclerview.decorator.ItemSpaceDecorator
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.ShopInfoAdapter
import jp.co.valvilio.ichiba.item.recyclerview.shopinfo.ShopInfoViewType
import jp.co.valvilio.ichiba.item.shopinfo.sections.medama.recyclerview.MedamaItemAdapter
import jp.co.valvilio.ichiba.item.shopinfo.sections.ranking.recyclerview.ShopRankingAdapter
import jp.co.valvilio.ichiba.network.ErrorParser
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchSourceType
import jp.co.valvilio.ichiba.views.setVisibleOrGone
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.webview.main.helpers.WebViewHelper
import jp.co.valvilio.ichiba.webview.main.ui.WebViewActivity
import jp.co.valvilio.ichiba.widget.Toast
import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenuListener
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemBookmarkItemAdd
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemItemsInShop
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemPostToRoom
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemRelatedItems
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemReviewItem
import jp.co.valvilio.ichiba.widget.popupmenu.MenuItemShareItem

/**
 * Lives under a parent main fragment, reached through getParentMainFragment, whose view model
 * supplies the login state and item detail info used here.
 */
class ShopInfoFragment : ItemDetailSubFragment() {

    /**
     * Filled by the component call in setupViews and read only in onCreate to obtain the view
     * model.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with anything else in the
     * same activity asking for this class. It holds the pending bookmark data (bookmarkItem,
     * shopBookmarkEvent) while login runs.
     */
    private lateinit var viewModel: ShopInfoFragmentViewModel

    /**
     * Assigned in onCreateView; the event handlers read binding.recyclerView, so they depend on
     * the view having been created.
     */
    private lateinit var binding: FragmentShopInfoBinding

    /**
     * Created in onCreate only when a context is available, then handed to the view model's popup
     * menu so that a bookmark picked from a menu goes through login first.
     */
    private lateinit var commonPopupMenuListener: CommonPopupMenuListener

    /**
     * Request codes for the two login round trips; onActivityResult picks the pending action by
     * comparing against them, so they must stay distinct.
     */
    companion object {
        /**
         * 602 resumes an item bookmark chosen in a popup menu after login.
         */
        const val RESULT_LOGIN_BOOKMARK_ITEM = 602
        /**
         * 603 replays a stored shop bookmark event after login.
         */
        const val RESULT_LOGIN_BOOKMARK_SHOP = 603
    }

    /**
     * Lazy because the listener refers back to adapter and binding; the first use is in
     * onViewCreated. The adapter lives as long as the fragment, not the view.
     */
    private val adapter: ShopInfoAdapter by lazy {

        ShopInfoAdapter(
                object : ShopInfoAdapter.EventTriggerListener {
                    // Handlers that need an activity or context return without doing anything when
                    // the fragment is detached, so an event can be dropped silently.
                    override fun onEvent(event: ShopInfoEvent) {

                        // One branch per ShopInfoEvent subtype; a subtype with no branch here does
                        // nothing.
                        when (event) {
                            is ShopInfoEvent.DispatchEventToSections -> {

                                (0 until adapter.items.size).forEach { position ->

                                    val holder =
                                            binding.recyclerView.findViewHolderForAdapterPosition(
                                                    position
                                            )

                                    // The loop runs over positions 0 until items.size, but
                                    // findViewHolderForAdapterPosition gives null for rows not
                                    // currently laid out, so those positions fail this check.
                                    // Sections scrolled off screen never receive the event.
                                    if (holder is ShopInfoAdapter.ShopInfoBaseListViewHolder<*, *>) {

                                        // The predicate picks the target sections;
                                        // onBookmarkSuccess, for example, matches itemViewType
                                        // against a sectionType. The consumer then changes the
                                        // matched holder.
                                        if (event.predicate.test(holder)) {
                                            event.consumer.accept(holder)
                                        }
                                    }
                                }
                            }
                            is ShopInfoEvent.OpenItemDetailActivity -> {
                                // Skipped when there is no activity; otherwise the view model's
                                // launcher opens item detail with the intent carried by the event.
                                activity?.let {
                                    viewModel.itemScreenLauncher.launch(it, event.intent)
                                }
                            }
                            is ShopInfoEvent.ShopMenuInShopSearchContainerEvent -> {

                                // Leaves onEvent entirely, not just this branch, when detached.
                                val activity = activity ?: return

                                // In-shop keyword search: prefecture and shop fields plus the
                                // event keyword, with type IN_SHOP.
                                // SearchResultActivity.createIntent builds the intent.
                                val searchParam =
                                        SearchParam().apply {
                                            setPrefectureCode(event.prefectureCode)
                                            setPrefectureName(event.prefectureName)
                                            setShopCode(event.shopCode)
                                            setShopName(event.shopName)
                                            keyword = event.keyword
                                            searchType = SearchSourceType.IN_SHOP
                                        }
                                activity.startActivity(
                                        SearchResultActivity.createIntent(activity, searchParam)
                                )
                            }
                            is ShopInfoEvent.ShopMenuItemListEvent -> {

                                val context = context ?: return

                                // Same shop and prefecture fields as the keyword search, but with
                                // no keyword and type IN_SHOP_ITEMS, so the shop's item list
                                // opens.
                                val searchParam =
                                        SearchParam().apply {
                                            setPrefectureCode(event.prefectureCode)
                                            setPrefectureName(event.prefectureName)
                                            setShopCode(event.shopCode)
                                            setShopName(event.shopName)
                                            searchType = SearchSourceType.IN_SHOP_ITEMS
                                        }
                                // Built by hand with an explicit action, and the param put under
                                // the extra key "searchParam" instead of going through
                                // createIntent.
                                val intent =
                                        Intent(context, SearchResultActivity::class.java).apply {
                                            action = "co.jp.rakuten.search.ShopSearch"
                                            putExtra("searchParam", searchParam)
                                        }
                                context.startActivity(intent)
                            }
                            is ShopInfoEvent.ShopMenuTopPageEvent -> {

                                val context = context ?: return

                                // An empty shop URL opens nothing.
                                if (event.shopUrl.isNotEmpty()) {

                                    // The transition param records an OPEN click on "ShopTop" and
                                    // travels to the web view with the URL.
                                    val ratParam =
                                            TransitionTrackerParam().apply {
                                                setClickTarget(
                                                        RatConstants.value,
                                                        ClickTrackerParam.RatClickTrackerActionType
                                                                .OPEN,
                                                        "ShopTop"
                                                )
                                            }

                                    // addScid takes the URL, a tracking id string and a flag. The
                                    // category and company-info pages below use the same call
                                    // shape with their own ids.
                                    val url =
                                            WebViewHelper.addScid(
                                                    event.shopUrl,
                                                    "wi_ich_androidapp_shop_review_shoptop",
                                                    true
                                            )

                                    // The builder supplies the intent for WebViewActivity; the web
                                    // view receives the URL and the tracking param.
                                    WebViewParams.Builder()
                                            .setTransitionParam(ratParam)
                                            .setUrl(url)
                                            .let { builder ->
                                                context.startActivity(
                                                        builder.createIntent(context, WebViewActivity::class.java)
                                                )
                                            }
                                }
                            }
                            is ShopInfoEvent.ShopMenuItemCategoryEvent -> {

                                val context = context ?: return

                                // An empty shop code opens nothing.
                                if (event.shopCode.isNotEmpty()) {

                                    // The shop code fills the single argument of the format string
                                    // from resources; a different code gives a different category
                                    // page URL.
                                    val categoryUrl =
                                            String.format(
                                                    context.getString(
                                                            R.string.item_shop_menu_category_url_format
                                                    ),
                                                    event.shopCode
                                            )
                                    val url =
                                            WebViewHelper.addScid(
                                                    categoryUrl,
                                                    "wi_ich_androidapp_itemshoptab_shop_category_list",
                                                    true
                                            )
                                    // Unlike the shop top page, this web view is opened without a
                                    // transition param.
                                    WebViewParams.Builder()
                                            .setUrl(url)
                                            .let { builder ->
                                                context.startActivity(
                                                        builder.createIntent(context, WebViewActivity::class.java)
                                                )
                                            }
                                }
                            }
                            is ShopInfoEvent.ShopMenuCompanyInfoEvent -> {

                                val context = context ?: return

                                // A null shop URL skips the whole chain. The first step makes the
                                // URL end with "/", so a URL ending "/abc" and one ending "/abc/"
                                // both lead to "/abc/info.html", never "//info.html".
                                event.shopUrl
                                        ?.let { url ->

                                            if (url.endsWith("/")) {
                                                "$url"
                                            } else {
                                                "$url/"
                                            }
                                        }
                                        ?.let { url ->

                                            val baseUrl =
                                                    WebViewHelper.addScid(
                                                            url + "info.html",
                                                            "wi_ich_androidapp_itemshoptab_shop_info",
                                                            true
                                                    )

                                            WebViewParams.Builder()
                                                    .setUrl(baseUrl)
                                                    .let { builder ->
                                                        context.startActivity(
                                                                builder.createIntent(
                                                                        context,
                                                                        WebViewActivity::class.java
                                                                )
                                                        )
                                                    }
                                        }
                            }
                            is ShopInfoEvent.ShopBookmarkEvent -> {

                                // Null when there is no parent main fragment; in that case the
                                // login check below does not fire.
                                val mainViewModel = getParentMainFragment()?.viewModel

                                // Only an explicit false starts login; a null parent, a null state
                                // or true all go straight to addBookmarkShop.
                                if (mainViewModel?.loginState?.value == false) {

                                    // Kept so that onActivityResult can replay this same event
                                    // under request 603 once login succeeds.
                                    viewModel.shopBookmarkEvent = event
                                    mainViewModel?.startLoginForResult(this@ShopInfoFragment, RESULT_LOGIN_BOOKMARK_SHOP)
                                    return
                                }

                                // On success the shop bookmark buttons are disabled and a toast is
                                // shown; on error either the maintenance dialog or the error toast
                                // appears.
                                viewModel.addBookmarkShop(
                                        itemId = event.itemId,
                                        shopId = event.shopId,
                                        shopUrl = event.shopUrl,
                                        pos = event.pos,
                                        onSuccess = this@ShopInfoFragment::onBookmarkSuccess,
                                        onError = this@ShopInfoFragment::onBookmarkError
                                )
                            }
                            is ShopInfoEvent.ShopRankingCommonPopupMenuEvent -> {

                                // The popup needs an anchor view: the overflow menu icon of the
                                // tapped row inside the ranking section's own nested RecyclerView.
                                var imageView: ImageView? = null

                                (0 until adapter.items.size).forEach { position ->

                                    val holder =
                                            binding.recyclerView.findViewHolderForAdapterPosition(
                                                    position
                                            )

                                    // Null holders belong to rows not laid out and are skipped.
                                    if (holder != null) {
                                        // Only the ranking section is searched; event.position
                                        // indexes its inner list, not the outer one.
                                        if (holder is ShopInfoAdapter.InShopRankingViewHolder) {
                                            (holder.binding as ShopRankingSectionBinding).recyclerView
                                                    .findViewHolderForAdapterPosition(
                                                            event.position
                                                    )
                                                    .let {
                                                        // If the inner row is off screen or of another type,
                                                        // the cast gives null and imageView keeps its value.
                                                        it as? ShopRankingAdapter.ShopRankingListViewHolder
                                                    }
                                                    ?.let {
                                                        imageView = it.binding.overflowMenu
                                                    }
                                        }
                                    }
                                }

                                // With no anchor found, for example when the ranking section or
                                // the tapped row is not laid out, no menu is shown.
                                if (imageView != null) {

                                    // The item code is resolved from the mobile URL and the 128px
                                    // image URL alone; the first three arguments are passed as
                                    // null.
                                    val itemCode =
                                            IchibaItemUtils.resolveItemCode(
                                                    null,
                                                    null,
                                                    null,
                                                    event.data.mobileUrl,
                                                    event.data.itemImage128
                                            )

                                    // Converted with toInt only when it is passed to the review
                                    // item below.
                                    val rCategoryId = event.itemInfoData?.rCategoryId

                                    // No menu appears when popupMenu is null. The menu gets six
                                    // entries in this order: items in shop, related items, review,
                                    // bookmark, post to room, share. show then anchors it to the
                                    // overflow icon and passes shop id, item code and item id.
                                    viewModel.popupMenu
                                            ?.setMenuItems(
                                                    listOf(
                                                            MenuItemItemsInShop(
                                                                    event.shopInfoData?.shopName,
                                                                    event.shopInfoData?.shopUrl
                                                            ),
                                                            MenuItemRelatedItems,
                                                            MenuItemReviewItem(
                                                                    event.data.name,
                                                                    event.data.itemImage128,
                                                                    event.data.itemPrice,
                                                                    event.shippingInfoData?.postage,
                                                                    rCategoryId?.toInt(),
                                                                    event.shopInfoData?.shopName,
                                                                    event.shopInfoData?.shopUrl
                                                            ),
                                                            MenuItemBookmarkItemAdd(),
                                                            MenuItemPostToRoom(
                                                                    "wi_ich_androidapp_item_roomshare"
                                                            ),
                                                            MenuItemShareItem(
                                                                    event.itemInfoData?.itemTitle,
                                                                    event.itemInfoData?.itemUrl
                                                            )
                                                    )
                                            )
                                            ?.show(
                                                    imageView!!,
                                                    event.data.shopId?.toLong(),
                                                    itemCode,
                                                    event.data.itemId?.toLong()
                                            )
                                }
                            }
                            is ShopInfoEvent.MedamaItemCommonPopupMenuEvent -> {

                                // Same anchor search as the ranking branch, but inside the medama
                                // section's inner list.
                                var imageView: ImageView? = null

                                (0 until adapter.items.size).forEach { position ->

                                    val holder =
                                            binding.recyclerView.findViewHolderForAdapterPosition(
                                                    position
                                            )

                                    if (holder != null) {

                                        // Only the medama section is searched, with event.position
                                        // indexing its inner RecyclerView.
                                        if (holder is ShopInfoAdapter.MedamaViewHolder) {

                                            (holder.binding as ShopMedamaSectionBinding)
                                                    .recyclerView
                                                    .findViewHolderForAdapterPosition(
                                                            event.position
                                                    )
                                                    .let {
                                                        // A row that is off screen or of another type leaves
                                                        // imageView unchanged.
                                                        it as? MedamaItemAdapter.ItemViewHolder
                                                    }
                                                    ?.let {
                                                        imageView = it.binding.overflowMenu
                                                    }
                                        }
                                    }
                                }

                                // With no anchor found, nothing is shown.
                                if (imageView != null) {

                                    // This category value feeds both the review entry and the
                                    // bookmark entry's category list.
                                    val rp = event.itemInfoData?.rCategoryId

                                    // Differs from the ranking menu: the items-in-shop entry gets
                                    // no shop URL, the bookmark entry gets price, categories and
                                    // tags, and show receives the data's shopCode in the code
                                    // position.
                                    viewModel.popupMenu
                                            ?.setMenuItems(
                                                    listOf(
                                                            MenuItemItemsInShop(
                                                                    event.data.shopName,
                                                                    null
                                                            ),
                                                            MenuItemRelatedItems,
                                                            MenuItemReviewItem(
                                                                    event.data.itemName,
                                                                    event.data.imageUrl,
                                                                    event.data.itemPrice,
                                                                    event.shippingInfoData?.postage,
                                                                    rp?.toInt(),
                                                                    event.data.shopName,
                                                                    event.shopInfoData?.shopUrl
                                                            ),
                                                            MenuItemBookmarkItemAdd(
                                                                    event.data.itemPrice,
                                                                    when {
                                                                        // A null or empty category gives an empty list;
                                                                        // otherwise a one-element list, so "100" becomes
                                                                        // ["100"].
                                                                        rp.isNullOrEmpty() ->
                                                                            listOf<String>()
                                                                        else -> listOf(rp)
                                                                    },
                                                                    event.itemInfoData?.tags?.map {
                                                                        // Each tag is stringified; when tags or item info
                                                                        // are missing, the list is empty.
                                                                        it.toString()
                                                                    }
                                                                            ?: emptyList<String>()
                                                            ),
                                                            MenuItemPostToRoom(
                                                                    "wi_ich_androidapp_shop_medama_roomshare"
                                                            ),
                                                            MenuItemShareItem(
                                                                    event.data.itemName,
                                                                    event.data.itemUrl
                                                            )
                                                    )
                                            )
                                            ?.show(
                                                    imageView!!,
                                                    event.data.shopId?.toLong(),
                                                    event.data.shopCode,
                                                    event.data.itemId?.toLong()
                                            )
                                }
                            }
                            is ShopInfoEvent.ShopShareEvent -> {
                                // Only tracking happens here; the share count from the event is
                                // forwarded to the view model.
                                viewModel.trackShareButtonTap(event.shareCount)
                            }
                            is ShopInfoEvent.RatEvent -> {
                                // Generic tracking events from sections pass straight through to
                                // the view model.
                                viewModel.trackEvent(event.param)
                            }
                        }
                    }
                }
        )
    }

    /**
     * The fragment must be attached here: activity!! throws if there is no activity, and the view
     * model is scoped to that activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
                ViewModelProviders.of(activity!!, viewModelFactory)
                        .get(ShopInfoFragmentViewModel::class.java)
        // Registers the view model as a broadcast listener only when the host is a CoreActivity
        // that has a broadcastRegister.
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.let {
            it.addListener(viewModel)
        }
        context?.let {

            commonPopupMenuListener = object : CommonPopupMenuListener {

                // Called by the popup menu when an item bookmark needs login. With both ids
                // present, it stores them and starts login for request 602; if either id is null,
                // nothing happens.
                override fun onSelectionChanged(shopId: Long?, itemId: Long?) {
                    if (shopId != null && itemId != null) {
                        viewModel.bookmarkItem = BookmarkItem(shopId, itemId)
                        startActivityForResult(
                                viewModel.ichibaInAppLoginManager.createLoginIntent(),
                                RESULT_LOGIN_BOOKMARK_ITEM
                        )
                    }
                }
            }
            // Gives the view model a context and the listener, so the popup menu used in the event
            // branches can be set up.
            viewModel.showPopupMenu(it, commonPopupMenuListener)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // view.
        binding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.fragment_shop_info,
                        container,
                        false
                )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A screen view is tracked on every resume, including a return from login or from a web
        // view opened here.
        viewModel.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = binding.recyclerView
        // A vertical linear list; each section is a single row.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter

        // The side spacing is the larger of spacing_large and the tablet's horizontal padding. For
        // example, spacing 24px and padding 63px give 63px. With no padding it gives 24px.
        val ctx = recyclerView.getResources()
        val topPadding =
                Math.max(
                        ctx.getDimensionPixelSize(R.dimen.spacing_large),
                        SystemUiUtils.getTabletHorizontalPadding(activity)
                )
        // The bottom spacing is fixed at spacing_small_medium, whatever the tablet padding.
        val bottomPadding = ctx.getDimensionPixelSize(R.dimen.spacing_small_medium)

        // The decorator receives the two computed sizes in the order given.
        recyclerView.addItemDecoration(
                ItemSpaceDecorator(
                        topPadding,
                        bottomPadding
                )
        )

        // Tied to the view lifecycle, so the observer goes away with the view. Each emission is
        // copied into a new ArrayList before it reaches the adapter.
        viewModel.sections.observe(
                viewLifecycleOwner,
                Observer { sections -> adapter.setItems(ArrayList<ShopInfoViewType>(sections)) }
        )

        // Without a parent main fragment, this observer is never registered and the scroll view
        // keeps its visibility.
        getParentMainFragment()?.viewModel?.let { viewModel ->

            viewModel.itemDetailInfo.observe(
                    viewLifecycleOwner,
                    Observer { holder ->

                        if (holder.status == ItemDetailStatus.Complete) {

                            // The holder is given to the adapter before the sections load, so
                            // sections bind against the current item detail.
                            adapter.setHolder(holder)

                            // Runs again on every Complete emission. It is subscribed with no
                            // handlers, so its result and errors are not used here.
                            this@ShopInfoFragment.viewModel.loadVisibleSections(holder).subscribe()

                            // Only the Complete status shows the content.
                            binding.scrollView.setVisibleOrGone(true)

                        } else {

                            // Any other status hides it.
                            binding.scrollView.setVisibleOrGone(false)
                        }
                    }
            )
        }
    }

    /**
     * Its override calls super first; the component then injects this fragment.
     */
    override fun setupViews() {
        super.setupViews()
        // viewModelFactory must be injected here, before onCreate reads it.
        SingletonComponentFactory.getSubcomponent().itemDetailComponent().injectShopInfoFragment(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than OK, such as a cancelled login, drops the pending action; the
        // stored pending data stays on the view model.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == RESULT_LOGIN_BOOKMARK_ITEM) {
            // If bookmarkItem was never set, null ids are passed on as they are.
            viewModel.addBookmarkItem(
                    viewModel.bookmarkItem?.shopId,
                    viewModel.bookmarkItem?.itemId,
                    this::onBookmarkItemSuccess,
                    this::onBookmarkItemError
            )
        } else if (requestCode == RESULT_LOGIN_BOOKMARK_SHOP) {
            // With no stored shop event, a successful login does nothing further.
            viewModel.shopBookmarkEvent?.let { event ->
                viewModel.addBookmarkShop(
                        event.itemId,
                        event.shopId,
                        event.shopUrl,
                        event.pos,
                        this::onBookmarkSuccess,
                        this::onBookmarkError
                )
            }
        }
    }

    /**
     * Error callback for the shop bookmark request, reached both directly from the event and after
     * login.
     */
    private fun onBookmarkError(throwable: Throwable?) {
        context?.let {
            // With a throwable, the maintenance dialog is shown when the parsed error is
            // maintenance. Other errors, and a null throwable, show the generic error toast.
            if (throwable != null && ErrorParser.parse(throwable).isMaintenance) {
                BookmarkMaintenanceDialog(it).showDialog()
            } else {
                Toast.makeTintedToastWithResId(
                                it,
                                R.string.toast_bookmark_add_error,
                                android.widget.Toast.LENGTH_LONG
                        )
                        .show()
            }
        }
    }

    /**
     * Item bookmark errors carry no detail here, so the generic error toast is the only outcome.
     */
    private fun onBookmarkItemError() {
        context?.let {
            Toast.makeTintedToastWithResId(it, R.string.toast_bookmark_add_error, android.widget.Toast.LENGTH_LONG)
                    .show()
        }
    }

    /**
     * Result callback for the item bookmark started after login.
     */
    private fun onBookmarkItemSuccess(statusCode: BookmarkStatusCode?) {

        context?.let {
            val message =
                    when (statusCode) {
                        // A new bookmark shows the "added" message.
                        BookmarkStatusCode.Success.NewRecordCreated ->
                            R.string.toast_bookmark_add
                        // An existing bookmark shows the "updated" message.
                        BookmarkStatusCode.Success.RecordExists ->
                            R.string.toast_bookmark_update
                        else -> R.string.toast_bookmark_add_error
                    }

            Toast.makeTintedToastWithResId(it, message, android.widget.Toast.LENGTH_LONG)
                    .show()
        }
    }

    /**
     * Called with a raw integer status, which is compared against the enum's apiValue below.
     */
    private fun onBookmarkSuccess(statusCode: Int?) {

        context?.let {

            // Two sections are targeted; each gets its own DispatchEventToSections sent through
            // the adapter's listener, so only visible holders of those types are changed.
            listOf(
                            ShopInfoViewType.ShopTopSection,
                            ShopInfoViewType.ShareSection
                    )
                    .forEach { item ->

                        adapter.eventTriggerListener.onEvent(
                                ShopInfoEvent.DispatchEventToSections(
                                        Predicate {
                                            // A holder matches when its view type equals the
                                            // section's sectionType.
                                            it.itemViewType == item.sectionType
                                        },
                                        Consumer {
                                            // The change depends on the binding type; other
                                            // binding types are left as they are.
                                            it.withBinding { binding ->

                                                when (binding) {
                                                    is ItemTopBarSectionBinding -> {
                                                        // The top bar button is disabled and also dimmed to
                                                        // 30% opacity.
                                                        binding.itemDetailBookmarkShopButton.isEnabled = false
                                                        binding.itemDetailBookmarkShopButton.alpha = 0.3f
                                                    }
                                                    is ShopShareSectionBinding ->
                                                        binding.bookmarkButton.isEnabled = false
                                                }
                                            }
                                        }
                                )
                        )
                    }

            Toast.makeTintedToastWithResId(
                            it,
                            when (statusCode) {
                                // Only the NewRecordCreated value shows the "added" message; any
                                // other value, null included, shows the "already exists" message.
                                BookmarkStatusCode.Success.NewRecordCreated.apiValue ->
                                    R.string.toast_myshop_add
                                else -> R.string.toast_myshop_add_already_exists
                            },
                            android.widget.Toast.LENGTH_LONG
                    )
                    .show()
        }
    }
}
