package jp.co.valvilio.ichiba.feature.shop.tab.top

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.shop.tab.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload
import jp.co.valvilio.ichiba.framework.navigation.navigator.BookmarkCouponNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.FilteredItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.FilteredItemNavigatorParam
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.ShopTopBinding

/**
 * The shop page's top tab (ShopTabNavigator.getTopFragment). Written from its callers: the shop
 * page routes the ShopTop entry to the child that can navigate to it, and hands the media volume
 * of the volume keys to this tab, the one that plays the top sections' videos. The list is the
 * view model's sections in a [ShopTopAdapter]; the rows' actions go to the view model's handlers.
 */
class TopFragment : Hilt_TopFragment(), Navigable {

    private val viewModel: TopFragmentViewModel by viewModels()

    private lateinit var binding: ShopTopBinding

    /** The media volume the top sections' videos play at; set from the volume keys. */
    var volumeLevel: Int? = null
        private set

    /**
     * The coupon pages (bookmark or login) answer here; the acquired coupons are marked in the
     * coupon rows. Registered at construction, as activity results require.
     */
    private val couponLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val couponResult = viewModel.navigatorFactory.get(BookmarkCouponNavigator::class.java)
            ?.getResult(result.data)
        viewModel.updateCouponAcquired(couponResult, adapter.items) { item ->
            adapter.indexOf(item).takeIf { it >= 0 }?.let { adapter.notifyItemChanged(it) }
        }
    }

    private val adapter: ShopTopAdapter by lazy {
        ShopTopAdapter(object : ShopTopAdapter.EventTriggerListener {
            override fun onEvent(event: TopAction) {
                onTopAction(event)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShopTopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.readNavParam(activity?.intent?.extras)

        with(binding.topContentList) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TopFragment.adapter
        }

        viewModel.getViewState().observe(viewLifecycleOwner) { state ->
            binding.topLoadingIndicator.visibleElseGone(state is TopFragmentViewModel.ViewState.Loading)
            when (state) {
                is TopFragmentViewModel.ViewState.Success -> {
                    adapter.response = state.response
                    adapter.setItems(state.sections)
                }
                is TopFragmentViewModel.ViewState.Error -> {
                    adapter.response = state.response
                    adapter.setItems(state.sections)
                }
                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // An empty list loads the layout; a shown one only sends the page view.
        viewModel.onItemCountChanged(adapter.getItemCountForDataOnly())
    }

    private fun onTopAction(event: TopAction) {
        val context = context ?: return
        when (event) {
            is TopAction.LinkAction -> viewModel.onSectionClick(context, event)
            is TopAction.ItemAction -> viewModel.onItemClick(
                context,
                event.itemId,
                event.topTrackingBundle,
                event.itemUrl,
                event.clickTrackingBundle
            )
            is TopAction.SearchAction -> viewModel.onSearchClick(context, event)
            is TopAction.CouponsAction -> viewModel.launchCouponBookmark(
                context,
                event,
                couponLauncher,
                event.topTrackingBundle,
                event.clickTrackingBundle
            )
            is TopAction.TrackingAction -> viewModel.sendTracking(event.trackingParam)
            // A filtered row's "see more": the shop's items under the row's conditions, as the
            // content page opens them.
            is TopAction.FilterAction -> viewModel.navigatorFactory.get(FilteredItemNavigator::class.java)?.createIntent(
                context,
                FilteredItemNavigatorParam(
                    shopId = viewModel.shopId,
                    sortBy = event.sortBy,
                    filter = event.filter,
                    jwt = viewModel.shopHelper.jwt,
                    isPreview = viewModel.shopHelper.isPreview,
                    searchConditions = event.searchConditions,
                    filteredItemNavigatorParam = event.filterTrackingParam
                )
            )?.let { startActivity(it) }
            is TopAction.DialogAction -> showDialog(event)
            else -> Unit
        }
    }

    /** The notice and announcement dialogs: their page view is sent when shown. */
    private fun showDialog(event: TopAction.DialogAction) {
        val context = context ?: return
        viewModel.sendTracking(event.transitionTrackerParams)
        event.clickTrackingBundle?.let { viewModel.sendClickTracking(it) }
        AlertDialog.Builder(context)
            .setTitle(event.title)
            .setMessage(event.message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener {
                if (event.sendPvTrackOnDismiss) {
                    viewModel.sendPageViewTracking()
                }
            }
            .show()
    }

    override fun canNavigateTo(destination: Node): Boolean = destination == Node.ShopTop

    override fun navigateTo(destination: Node, payload: Payload?) = Unit

    fun setVolumeLevel(volumeLevel: Int) {
        this.volumeLevel = volumeLevel
    }
}
