/*
 * Base fragment for a ranked-item screen; each subclass supplies its own
 * RankingItemFragmentViewModel. It inflates the layout, builds a collapsible shipping-disclaimer
 * header and wires a grid RecyclerView whose adapter, span sizes and view mode follow that view
 * model. LiveData from the fragment view model decides which of four containers is visible,
 * toggles the progress bar and feeds the item list. Two activity-scoped view models, shared with
 * other fragments of the same activity, supply the filter, the view mode and the disclaimer state.
 * onResume refreshes the action bar and then either reloads because the filter changed or lets the
 * view model check its cache. Deep links that carry a ranking filter are passed to both view
 * models, and some filters send the user to a web view instead.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.common

import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.valvilio.ichiba.feature.ranking.item.actionbar.RankingItemActionBarViewModel
import jp.co.valvilio.ichiba.feature.ranking.item.common.recyclerview.RankingItemAdapter
import jp.co.valvilio.ichiba.feature.ranking.item.common.recyclerview.RankingItemAdapterItem
import jp.co.valvilio.ichiba.feature.ranking.item.common.recyclerview.RankingItemRecycledViewPool
import jp.co.valvilio.ichiba.feature.ranking.item.main.RankingItemMainFragmentViewModel
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.deeplink.NaviDeepLinkable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.ranking.RankingItemFilter
import jp.co.valvilio.ichiba.framework.shipping.disclaimer.ShippingDisclaimerDialog
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.ichiba.framework.ui.fragment.SelectableFragment
import jp.co.valvilio.ichiba.framework.ui.widget.FilterButton
import jp.co.valvilio.ichiba.framework.ui.widget.ShippingDisclaimerMessage
import jp.co.valvilio.ichiba.framework.ui.widget.ViewModeButton
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.lib.extensions.isNotNullOrEmpty
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick

import unnamed.R
import unnamed.RankingItemBinding2

@Suppress("TooManyFunctions")
abstract class RankingItemFragment : CoreFragment(), SelectableFragment, Navigable, NaviDeepLinkable {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: RankingItemBinding2

    /**
     * Recreated with every view and only attached to the list once app-info config enables the
     * disclaimer; its expanded or collapsed state is kept in mainViewModel.
     */
    private lateinit var shippingDisclaimerView: ShippingDisclaimerMessage

    /**
     * activityViewModels returns the instance owned by the host activity, so sibling fragments
     * share these two view models and their state.
     */
    private val mainViewModel: RankingItemMainFragmentViewModel by activityViewModels()
    val actionBarViewModel: RankingItemActionBarViewModel by activityViewModels()

    abstract val fragmentViewModel: RankingItemFragmentViewModel

    /**
     * Created once per fragment instance, so it keeps its items and view mode while the view is
     * destroyed and recreated.
     */
    internal val adapter: RankingItemAdapter =
        RankingItemAdapter()

    /**
     * Cleared together with the adapter's ad session by clearItems whenever the list is reloaded
     * by swiping or the action bar reports a change.
     */
    private val recycledViewPool = RankingItemRecycledViewPool()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are handed to the view model before any view is created, so the observers set
        // up in onViewCreated see parsed extras.
        fragmentViewModel.parseExtras(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RankingItemBinding2.inflate(inflater, container, false)
        shippingDisclaimerView = ShippingDisclaimerMessage(requireContext()).apply {
            // The expanded text ends in a clickable "see more" span built by
            // buildShippingDisclaimerText; tapping it does the same as the info button.
            expandedMessage = buildShippingDisclaimerText()
            contractedMessage = getString(R.string.shipping_disclaimer_message_contracted_ranking)
            onInfoClick = {
                ShippingDisclaimerDialog().show(childFragmentManager, ShippingDisclaimerDialog.TAG)
                fragmentViewModel.sendPageViewTracking()
            }
            // The new expanded or collapsed state goes to the shared mainViewModel, whose LiveData
            // then updates disclaimerState on this view and on sibling fragments.
            onToggled = {
                mainViewModel.saveDisclaimerState(it)
            }
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
            ).also {
                // Large spacing on the left, top and right and a separate bottom margin around the
                // header card.
                val sidePadding = resources.getDimensionPixelSize(R.dimen.spacing_large)
                val bottomPadding = resources.getDimensionPixelSize(R.dimen.spacing_34)
                it.setMargins(sidePadding, sidePadding, sidePadding, bottomPadding)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied here so that updateViewMode can later compare adapter.viewMode with the view
        // model and skip relayout when they already match.
        adapter.viewMode = fragmentViewModel.getViewMode()
        adapter.spanCount = fragmentViewModel.getSpanCount()
        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<RankingItemAdapterItem> {
            override fun onItemClick(item: RankingItemAdapterItem) {
                // Only product rows open the item screen; other row kinds ignore taps. The row's
                // index in the adapter goes into the transition tracking parameter, and nothing
                // starts if the navigator or its intent is missing.
                if (item is RankingItemAdapterItem.Item) {
                    context?.let {
                        fragmentViewModel.navigatorFactory.get(ItemNavigator::class.java)
                            ?.createIntent(
                                it,
                                ItemNavigatorParam(
                                    shopId = item.data.shopId?.toLong(),
                                    itemId = item.data.itemId?.toLong(),
                                    itemUrl = item.data.itemUrl,
                                    entryPoint = ItemNavigator.EntryPoint.RankingItem,
                                    transitionTrackingParam =
                                    fragmentViewModel.createTransitionTrackingParam(
                                        adapter.indexOf(
                                            item,
                                        ),
                                    ),
                                ),
                            )?.let { intent ->
                                it.startActivity(intent)
                            }
                    }
                }
            }
        }
        binding.swipeRefreshView.apply {
            setColorSchemeColors(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.rakuten_red,
                    null,
                ),
            )
            // A swipe refresh first clears recycled views and the ad session, then forces a
            // reload; the spinner is cleared by the items observer.
            setOnRefreshListener {
                reloadItems()
            }
        }
        binding.genreContainer.onClick {
            context?.let {
                actionBarViewModel.openGenreSelection(it)
            }
        }

        binding.filterButton.apply {
            // Set together with the Disabled state that updateFilterState gives the button when a
            // genre deeper than level 1 is chosen.
            isClickableWhenDisabled = true
            onClick {
                context?.let {
                    actionBarViewModel.openFilter(it)
                }
            }
        }

        binding.viewModeButton.apply {
            currentOption = actionBarViewModel.currentViewModeOption()
            defaultOption = actionBarViewModel.listViewModeOption()
            options = actionBarViewModel.viewModeOptions()
            listener = object : ViewModeButton.ViewModeChangeListener {
                override fun onViewModeChanged(viewModeOption: ViewModeButton.ViewModeOption) {
                    actionBarViewModel.setViewMode(viewModeOption.value as ViewMode)

                    // Runs before updateViewMode, which only relayouts when the adapter's view
                    // mode differs from the one now stored by the view model.
                    fragmentViewModel.prependHeaderItem()
                    updateViewMode()
                }
            }
            notifyDataSetChanged()
        }

        binding.reloadContainer.onClick {
            // The error container's reload control forces a reload with the same argument as a
            // swipe, but without clearing the view pool or ad session.
            fragmentViewModel.loadItems(true)
        }

        binding.recyclerView.apply {
            setRecycledViewPool(recycledViewPool)
            val layoutManager = GridLayoutManager(context, fragmentViewModel.getSpanCount())
            layoutManager.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    // Returns how many grid cells a row spans: header types and types above 100
                    // fill the row, every other row takes one cell. With spanCount 2, a date
                    // header takes both cells and each product takes one, giving two products per
                    // row.
                    override fun getSpanSize(position: Int): Int {
                        return this@RankingItemFragment.adapter.getItemViewType(position).let {
                            when (it) {
                                RankingItemAdapter.ViewType.DefaultViewType.value,
                                RankingItemAdapter.ViewType.LastUpdateDateViewType.value,
                                -> {
                                    // Reads the layout manager's current spanCount, so full-width
                                    // rows stay correct after updateViewMode changes the span
                                    // count.
                                    layoutManager.spanCount
                                }

                                else -> {
                                    // View types above 100 take the full row
                                    if (it > 100) {
                                        layoutManager.spanCount
                                    } else {
                                        1
                                    }
                                }
                            }
                        }
                    }
                }
            setLayoutManager(layoutManager)

            adapter = this@RankingItemFragment.adapter
        }

        fragmentViewModel.appInfoConfig.observe(
            viewLifecycleOwner
        ) {
            adapter.appInfoConfig = it
            // Any config is passed to the adapter, but the disclaimer header is only set when the
            // flag is on; otherwise the current header is left as it is.
            if (it?.isSkuShippingDisclaimerEnabled() == true) {
                adapter.setHeaderView(
                    if (it.isSkuShippingDisclaimerEnabled() == true) shippingDisclaimerView else null
                )
            }
        }

        // Each helper shows exactly one of the maintenance, error, list and no-item containers and
        // hides the other three. Success shows the list, LoadInWebView hands off to
        // openRankingLink, and any other state leaves the views unchanged.
        fragmentViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                RankingItemFragmentViewModel.UiState.Success -> showNoResults()
                RankingItemFragmentViewModel.UiState.LoadInWebView -> openRankingLink()
                RankingItemFragmentViewModel.UiState.NoItem -> showFooterContent()
                RankingItemFragmentViewModel.UiState.Maintenance -> showSecondaryContent()
                RankingItemFragmentViewModel.UiState.Error -> showPrimaryContent()
                else -> {}
            }
        }

        fragmentViewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                showProgress()
            } else {
                hideProgress()
            }
        }
        // Reconnecting loads only when the list is still empty and the fragment is resumed; losing
        // the connection with an empty list shows the error container. A list that already has
        // items is left alone in both cases.
        fragmentViewModel.isNetworkConnected()?.observe(viewLifecycleOwner) { connected ->
            if (connected == true && adapter.isEmpty() && isResumed) {
                fragmentViewModel.loadItems(false)
            } else if (connected == false && adapter.isEmpty()) {
                showPrimaryContent()
            }
        }
        fragmentViewModel.items.observe(viewLifecycleOwner) { items ->
            binding.swipeRefreshView.apply {
                if (isRefreshing) {
                    // Items arriving during a swipe refresh hide the spinner after
                    // SWIPE_REFRESH_COMPLETED_DURATION, one second, instead of at once.
                    postDelayed({ isRefreshing = false }, SWIPE_REFRESH_COMPLETED_DURATION)
                }
            }

            // A null list is shown as an empty one, so the adapter never keeps stale items.
            if (items == null) {
                adapter.setItems(emptyList())
            } else {
                adapter.setItems(items)
            }
        }
        mainViewModel.disclaimerStateLive.observe(viewLifecycleOwner) {
            shippingDisclaimerView.disclaimerState = it
        }

        actionBarViewModel.rankingItemFilterState.currentFilter.observe(viewLifecycleOwner) {
            // Changes made while the fragment is not resumed are ignored here; onResume runs
            // updateFilterState itself once the action bar refresh completes.
            if (!isResumed) {
                return@observe
            }
            updateFilterState()
        }
        // Any change reported by the action bar clears the view pool and ad session but does not
        // reload; loading is left to the filter and resume paths.
        actionBarViewModel.addChangeListener(object : RankingItemActionBarViewModel.ChangeListener {
            override fun onChanged() {
                clearItems()
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // When the flag was set, it is cleared and this resume skips config fetching, action-bar
        // refresh, loading, view-mode update, listener registration and the referrer.
        // onNaviDeepLinkHandled calls markRefresh on the view model.
        if (fragmentViewModel.refreshFlag.getAndSet(false)) {
            return
        }

        fragmentViewModel.fetchAppInfoConfig()
        actionBarViewModel.refresh().invokeOnCompletion {
            // A filter change has already triggered loadItems(true), so the cache check runs only
            // when updateFilterState returns false. That includes the early return after
            // openRankingLink.
            val shouldLoad = !updateFilterState()
            if (shouldLoad) {
                fragmentViewModel.checkCacheAndLoad()
            }
        }
        updateViewMode()
        // Added on every resume and removed in onPause, so the listener is registered at most once
        // while the fragment is in the foreground.
        binding.recyclerView.addOnScrollListener(scrollListener)
        fragmentViewModel.sendReferrer()
    }

    override fun onPause() {
        super.onPause()
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    // Loads the next page once the list is scrolled close to its end
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Short lists of fewer than 30 rows never trigger paging from scrolling.
            if (adapter.itemCount < 30) return
            val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
            // Example with spanCount 2 and last fully visible position 40: visibleItemCount is 40
            // + 4 = 44, sensitiveFactor is 44 / 20 + 4 = 6, and 50 > 48 rows triggers loadItems,
            // while 60 rows would not.
            val visibleItemCount = layoutManager.findLastCompletelyVisibleItemPosition() + layoutManager.spanCount * 2
            val sensitiveFactor = visibleItemCount / 20 + layoutManager.spanCount * 2
            if (visibleItemCount + sensitiveFactor > layoutManager.itemCount) {
                fragmentViewModel.loadItems(false)
            }
        }
    }

    private fun reloadItems() {
        clearItems()
        fragmentViewModel.loadItems(true)
    }

    private fun clearItems() {
        recycledViewPool.clear()
        adapter.resetAdSession()
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showPrimaryContent() {
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.VISIBLE
        binding.listContainer.visibility = View.GONE
        binding.noItemContainer.visibility = View.GONE
    }

    private fun showSecondaryContent() {
        binding.maintenanceContainer.visibility = View.VISIBLE
        binding.errorContainer.visibility = View.GONE
        binding.listContainer.visibility = View.GONE
        binding.noItemContainer.visibility = View.GONE
    }

    private fun showNoResults() {
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.listContainer.visibility = View.VISIBLE
        binding.noItemContainer.visibility = View.GONE
    }

    private fun showFooterContent() {
        binding.maintenanceContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        binding.listContainer.visibility = View.GONE
        binding.noItemContainer.visibility = View.VISIBLE
    }

    /**
     * The result is the expanded disclaimer text followed by the "see more" text, with a clickable
     * span over the second part only. If the disclaimer is 10 characters and "see more" is 5, the
     * span covers offsets 10 to 15.
     */
    private fun buildShippingDisclaimerText(): SpannedString {
        val ssb = SpannableStringBuilder()
        val disclaimerText: String =
            requireContext().getString(R.string.shipping_disclaimer_message_expanded_ranking)
        val seeMoreText =
            requireContext().getString(R.string.shipping_disclaimer_message_expanded_ranking_see_more)

        ssb.append(disclaimerText)
        ssb.append(seeMoreText)
        val clickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ShippingDisclaimerDialog().show(childFragmentManager, ShippingDisclaimerDialog.TAG)
                fragmentViewModel.sendPageViewTracking()
            }

            // The link is drawn underlined, in the medium font when it can be loaded, and in the
            // black brand colour instead of the default link colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.m_1r_medium,
                )
                    ?.let {
                        ds.typeface = it
                    }
                ds.color = ContextCompat.getColor(requireContext(), R.color.rakuten_black)
            }
        }

        ssb.setSpan(
            clickSpan,
            disclaimerText.length,
            disclaimerText.length + seeMoreText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return SpannedString(ssb)
    }

    override fun navigateTo(
        destination: Node,
        payload: Payload?,
    ) {
        // Only the four item-ranking nodes are handled, and only with a deep-link payload carrying
        // a RankingItemFilter. The payload and the filter are applied together or not at all.
        if (destination is Node.ItemRanking ||
            destination is Node.ItemRankingDaily ||
            destination is Node.ItemRankingWeekly ||
            destination is Node.ItemRankingRealtime
        ) {
            if (payload is Payload.DeepLink) {
                payload.getData(RankingItemFilter::class.java)?.let {
                    fragmentViewModel.setPayload(payload)
                    actionBarViewModel.applyDeeplinkFilter(it)
                }
            }
        }
    }

    private fun openRankingLink() {
        // When the original URL contains the chart host string, the actual deep link opens in a
        // web view, and refresh and filter reset happen only if that intent was created. Otherwise
        // the refresh is requested and the filters are reset without leaving the screen.
        if (fragmentViewModel.getOriginalUrlRef().get()?.contains("charts.shop.example") == true) {
            context?.let { context ->
                fragmentViewModel.navigatorFactory.get(WebViewNavigator::class.java)
                    ?.createWebViewIntent(
                        context,
                        WebViewNavigatorParam(url = fragmentViewModel.getActualDeeplink()),
                    )?.let {
                        mainViewModel.requestRefresh()
                        actionBarViewModel.resetFilters()
                        context.startActivity(it)
                    }
            }
        } else {
            mainViewModel.requestRefresh()
            actionBarViewModel.resetFilters()
        }
    }

    /**
     * Returns true only when the view model accepted a new filter and a forced reload was started.
     * It returns false early after handing off to the web link when a gender is set, the genre
     * level is above 1 and an original URL exists.
     */
    private fun updateFilterState(): Boolean {
        var isRefreshed = false
        val currentFilter: RankingItemFilter? =
            actionBarViewModel.rankingItemFilterState.currentFilter.value
        if (currentFilter != null &&
            fragmentViewModel.applyFilter(currentFilter)
        ) {
            isRefreshed = true
            fragmentViewModel.loadItems(true)
        }

        if (currentFilter?.gender != Gender.Unknown &&
            (currentFilter?.genre?.genreLevel ?: 0) > 1 &&
            fragmentViewModel.getOriginalUrlRef().get().isNotNullOrEmpty()
        ) {
            openRankingLink()
            return false
        }

        // The genre label keeps its previous text when the filter has no genre name.
        currentFilter?.genre?.genreName?.let {
            binding.genreName.text = it
        }
        binding.genreName.text.isNotNullOrEmpty()

        // A genre level above 1 disables the button. Otherwise the button is Inactive when the
        // filter equals the default and Active when it differs. A null filter also counts as
        // Active.
        binding.filterButton.state =
            when {
                (currentFilter?.genre?.genreLevel ?: 0) > 1 -> {
                    FilterButton.State.Disabled
                }
                currentFilter?.filterEquals(actionBarViewModel.rankingItemFilterState.defaultFilter) == true ->
                    FilterButton.State.Inactive

                else -> FilterButton.State.Active
            }
        return isRefreshed
    }

    /**
     * The view-mode button is always refreshed. The adapter and grid are changed, and the referrer
     * sent again, only when the adapter's mode differs from the view model's.
     */
    private fun updateViewMode() {
        binding.viewModeButton.apply {
            currentOption = actionBarViewModel.currentViewModeOption()
            notifyDataSetChanged()
        }

        if (adapter.viewMode == fragmentViewModel.getViewMode()) {
            return
        }
        adapter.spanCount = fragmentViewModel.getSpanCount()
        adapter.viewMode = fragmentViewModel.getViewMode()

        fragmentViewModel.sendReferrer()
        val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
        // Changing the span count on the existing layout manager keeps the span lookup, which
        // reads spanCount on each call.
        layoutManager.spanCount = fragmentViewModel.getSpanCount()
    }

    /**
     * Back handling returns whatever scrolling the list to the top reports.
     */
    override fun onBackPressed(): Boolean {
        return onFragmentReselected()
    }

    override fun onFragmentSelected(): Boolean {
        return true
    }

    override fun onFragmentUnselected(position: Int) {
        super.onFragmentUnselected(position)
    }

    override fun onFragmentReselected(): Boolean {
        return binding.recyclerView.scrollToTop()
    }

    /**
     * The flag set here makes the next onResume return early once.
     */
    override fun onNaviDeepLinkHandled(shouldProcessOnResume: Boolean) {
        fragmentViewModel.markRefresh()
    }

    private companion object {
        private const val SWIPE_REFRESH_COMPLETED_DURATION = 1_000L
    }
}
