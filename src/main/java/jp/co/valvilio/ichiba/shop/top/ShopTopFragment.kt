/*
 * Shows a shop's top page as a RecyclerView of sections, driven by a ShopTopFragmentViewModel
 * scoped to the activity. The adapter reports user actions as ShopTopEvent values. The listener
 * routes them to the view model, to navigation through the parent main fragment, or to an
 * announcement dialog. A LoadData view state replaces the adapter's items. Scrolling drives appear
 * tracking for each position, and the view model keeps the appear flags, which are cleared on
 * pause and on selection. Pause, resume and destroy are forwarded to every section holder the list
 * can still find.
 */
package jp.co.valvilio.ichiba.shop.top

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentShopTopBinding
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.navigation.Node
import jp.co.valvilio.ichiba.navigation.Payload
import jp.co.valvilio.ichiba.navigation.ShopTop
import jp.co.valvilio.ichiba.shop.ShopTopEvent
import jp.co.valvilio.ichiba.shop.top.recyclerview.ShopTopAdapter
import jp.co.valvilio.ichiba.shop.top.recyclerview.decorator.ShopTopSectionMarginDecorator
import jp.co.valvilio.ichiba.shop.top.sections.announcement.AnnouncementDialogFragment
import jp.co.valvilio.ichiba.views.nudgeScroll
import jp.co.valvilio.ichiba.widget.recyclerview.scrollToTop

class ShopTopFragment : ShopTopBaseFragment() {

    /**
     * This is filled by the injection in setupViews, and onCreate reads it, so injection must
     * happen before the ViewModelProvider call.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * This is lazy because both the listener and ratTracker reach viewModel, which is lateinit and
     * set in onCreate. The adapter must not be touched before then, and its first use is in
     * onViewCreated.
     */
    private val shopTopAdapter: ShopTopAdapter by lazy {
        ShopTopAdapter(
            eventTriggerListener = object : ShopTopAdapter.EventTriggerListener {
                override fun onTrigger(event: ShopTopEvent) {
                    when(event) {
                        is ShopTopEvent.OpenItemDetailActivity -> {
                            // activity is null once the fragment is detached, and the event is
                            // then dropped.
                            activity?.let {
                                viewModel.launchItemDetail(it, event.itemId, event.targetElement)
                            }
                        }
                        is ShopTopEvent.NavigateToRanking -> {
                            // Ranking is opened through the parent main fragment, with the event's
                            // tracker parameter in the payload bundle under "tracker_param".
                            navigate(
                                path = ShopTop.ranking.path,
                                payload = Payload.Top(
                                    bundleOf(
                                        "tracker_param" to event.buildTrackerParam()
                                    )
                                )
                            )
                        }
                        is ShopTopEvent.ShowDialog -> {
                            // The tag lookup stops a second announcement dialog from opening while
                            // one with this tag is still in the fragment manager.
                            if (parentFragmentManager.findFragmentByTag(ANNOUNCEMENT_DIALOG_TAG) == null) {
                                val dialogFragment = AnnouncementDialogFragment.newInstance(
                                    title = event.title,
                                    message = event.message,
                                    transitionTrackerParam = event.transitionTrackerParams
                                )

                                if (event.sendPvTrackOnDismiss) {
                                    // On dismiss, the ssc and pgn entries of the transition params
                                    // are joined into the shared RatConstants.value, and then a
                                    // page view is tracked. A missing or non-String entry reaches
                                    // joinSscAndPgn as null.
                                    dialogFragment.dismissListener = {
                                        val ssc = event.transitionTrackerParams?.buildParams()?.get("ssc") as? String
                                        val pgn = event.transitionTrackerParams?.buildParams()?.get("pgn") as? String

                                        RatConstants.value = RatFormatter.joinSscAndPgn(ssc, pgn)
                                        viewModel.trackPageView()
                                    }
                                }

                                dialogFragment.show(parentFragmentManager, ANNOUNCEMENT_DIALOG_TAG)
                            }
                        }
                        is ShopTopEvent.NavigateWithLink -> {
                            activity?.let {
                                viewModel.navigateWithLink(it, event)
                            }
                        }
                        is ShopTopEvent.OpenIntent -> {
                            context?.startActivity(event.intent)
                        }
                        is ShopTopEvent.ReloadTopContents -> {
                            viewModel.loadData(true)
                        }
                        is ShopTopEvent.SendTracking -> {
                            viewModel.ratTracker.track(event.trackingParam)
                        }
                    }
                }
            },
            ratTracker = viewModel.ratTracker
        )
    }

    lateinit var viewModel: ShopTopFragmentViewModel

    lateinit var binding: FragmentShopTopBinding

    /**
     * This always returns false; nudging the list is its only other effect.
     */
    override fun isSelectable(): Boolean {
        binding.shopTopContentList.nudgeScroll()
        return false
    }

    override fun hasSelection(): Boolean {
        return binding.shopTopContentList.scrollToTop()
    }

    /**
     * The position argument is ignored. Selecting only clears the appear flags, so every section
     * can send appear tracking again.
     */
    override fun selectPosition(position: Int) {
        viewModel.clearAppearMap()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so it outlives this fragment's view.
        // readExtras gets the fragment arguments, which may be null.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ShopTopFragmentViewModel::class.java]
        viewModel.readExtras(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_top, container, false)
        return binding.root
    }

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().shopTopComponent().injectShopTopFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = binding.shopTopContentList

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = shopTopAdapter
        // This tells RecyclerView that adapter changes do not change the list's own size, so it
        // can skip relayouts of itself.
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(ShopTopSectionMarginDecorator(recyclerView.context))
        // Appear tracking is checked on every scroll change, whatever the direction or offset.
        recyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            val itemCount = shopTopAdapter.items.size
            for (position in 0 until itemCount) {
                // This returns null for positions with no laid-out holder, and the type check
                // below skips those.
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)

                if (viewHolder is ShopTopAdapter.ViewHolder<*, *>) {
                    val scrollBounds = Rect()

                    // The list's visible area on screen is the bound that each holder measures
                    // itself against.
                    recyclerView.getGlobalVisibleRect(scrollBounds)

                    // The holder gets the shop identifiers and whether this position has already
                    // appeared. Its callback result is stored for the position with setAppearFlag.
                    // For example, position 3 seen for the first time passes false, and the stored
                    // value is what the next scroll passes back in.
                    viewHolder.sendAppearTracking(scrollBounds, viewModel.shopCode, viewModel.shopId, viewModel.hasAppeared(position)) { trackingRequired ->
                        viewModel.setAppearFlag(position, trackingRequired)
                    }
                }
            }
        }

        // Bound to viewLifecycleOwner, so the observer is removed with the view; the Loading state
        // changes nothing here.
        viewModel.viewStates.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ShopTopFragmentViewModel.ShopTopViewStates.LoadData -> {
                    shopTopAdapter.shopTopResponse = it.data
                    shopTopAdapter.setItems(viewModel.buildAdapterItems(it.data))
                    // The view cache is sized to the number of items, so off-screen sections keep
                    // their holders instead of being recycled. For example, 8 sections give a
                    // cache of 8.
                    binding.shopTopContentList.setItemViewCacheSize(shopTopAdapter.items.size)
                }
                is ShopTopFragmentViewModel.ShopTopViewStates.Loading -> {}
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        // Only holders the list can still find for a position get onDestroy.
        val itemCount = shopTopAdapter.items.size
        for (position in 0 until itemCount) {
            val viewHolder = binding.shopTopContentList.findViewHolderForAdapterPosition(position)

            if (viewHolder is ShopTopAdapter.ViewHolder<*, *>) {
                viewHolder.onDestroy()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        val itemCount = shopTopAdapter.items.size
        for (position in 0 until itemCount) {
            val viewHolder = binding.shopTopContentList.findViewHolderForAdapterPosition(position)

            if (viewHolder is ShopTopAdapter.ViewHolder<*, *>) {
                viewHolder.onPause()
            }
        }

        // This runs after the holders pause, so every section counts as not yet appeared when the
        // screen comes back.
        viewModel.clearAppearMap()
    }

    override fun onResume() {
        super.onResume()

        // a navigation intent skips the refresh once and its flag is consumed
        if (arguments?.getBoolean("NAVIGATION_INTENT_DATA") != true) {
            // The adapter's current count is passed in, and it is 0 before any LoadData state has
            // arrived.
            viewModel.refreshIfNeeded(
                itemCount = shopTopAdapter.itemCount
            )
        } else {
            arguments?.remove("NAVIGATION_INTENT_DATA")
        }

        // Each holder still found for its position is told that it appears again.
        val itemCount = shopTopAdapter.items.size
        for (position in 0 until itemCount) {
            val viewHolder = binding.shopTopContentList.findViewHolderForAdapterPosition(position)

            if (viewHolder is ShopTopAdapter.ViewHolder<*, *>) {
                viewHolder.onAppear()
            }
        }

        binding.shopTopContentList.nudgeScroll()
    }

    /**
     * This does nothing when the parent is not a ShopTopMainFragment, because parentMainFragment
     * is then null.
     */
    fun navigate(path: List<Node>, payload: Payload?) {
        parentMainFragment?.navigate(path, payload)
    }

    companion object {

        /**
         * The same tag is used both to show the dialog and to look it up in the duplicate check.
         */
        private const val ANNOUNCEMENT_DIALOG_TAG = "AnnouncementDialogFragment"
    }
}
