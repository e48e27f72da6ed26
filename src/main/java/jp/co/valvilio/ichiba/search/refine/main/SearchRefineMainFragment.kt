/*
 * Shows the search refinement screen, with a close button, a cart badge and a tab strip whose
 * pages come from a ViewPager2 adapter. The fragment builds its adapter in onAttach, gets an
 * activity-scoped view model in onCreate, and wires views and LiveData observers in onViewCreated.
 * A StoreUUID arrives in the arguments under "BUNDLE_SEARCH_STORE_ID" and is passed to the view
 * model's restoreStore. It is written back under the same key on save. Tabs are requested on
 * resume only while the adapter is empty, and each tab list the view model emits replaces the
 * adapter's items.
 */
package jp.co.valvilio.ichiba.search.refine.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentSearchRefineMainBinding
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.search.filter.store.StoreUUID
import jp.co.valvilio.ichiba.search.refine.main.viewpager.SearchRefineFragmentStateAdapter
import jp.co.valvilio.lib.ui.viewpager2.ViewPager2TabLayoutHelper

class SearchRefineMainFragment : CoreFragment() {

    /**
     * Set by injectRefineMain in setupViews; because it is lateinit, onCreate throws if it reads
     * the factory before injection has run.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var viewModel: SearchRefineMainFragmentViewModel
    private lateinit var binding: FragmentSearchRefineMainBinding
    private lateinit var viewPagerAdapter: SearchRefineFragmentStateAdapter
    private lateinit var tabLayoutHelper: ViewPager2TabLayoutHelper

    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory
            .getSubcomponent()
            .searchComponent().injectRefineMain(this)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built here so the adapter exists before onViewCreated attaches it and before onResume
        // reads its itemCount.
        viewPagerAdapter = SearchRefineFragmentStateAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so this instance outlives fragment recreation and is cleared
        // only with the activity's ViewModelStore.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(SearchRefineMainFragmentViewModel::class.java)

        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.addListener(viewModel)

        // Reads the id from the fragment arguments, not from savedInstanceState; with no arguments
        // the view model creates a new id.
        viewModel.restoreStore(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_refine_main,
            container,
            false
        )

        return binding.root
    }

    /**
     * Removes the view model from the same broadcast register it joined in onCreate, so the
     * activity stops sending it cart badge changes.
     */
    override fun onDestroy() {
        super.onDestroy()
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onResume() {
        super.onResume()
        val count = viewPagerAdapter.itemCount
        // Tabs are fetched only while the adapter is empty. For example, the first resume sees 0
        // items and calls loadTabs. A later resume with three tabs already set skips the fetch.
        if (count == 0) {
            viewModel.loadTabs()
        }

        // Sent on every resume, including returns from other screens.
        viewModel.trackPageView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that newInstance uses for the arguments.
        val bundle = viewModel.storeUuid.asReusable()
        Logger.debug("==> SearchRefineMainFragment onSaveInstanceState $bundle")
        outState.putParcelable("BUNDLE_SEARCH_STORE_ID", bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            onCloseClick()
        }

        binding.viewPager.adapter = viewPagerAdapter

        tabLayoutHelper = ViewPager2TabLayoutHelper(binding.tabLayout, binding.viewPager).apply {
            setAutoAdjustTabMode(false)
        }

        // The divider is set only when a context is available.
        context?.resources?.let {
            tabLayoutHelper.setDivider(
                /* dividerColor = */
                ResourcesCompat.getColor(
                    it, R.color.view_tab_divider_color, null
                ), /* dividerPadding = */
                it.getDimensionPixelSize(R.dimen.view_tab_divider_padding)
            )
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // do not touch a stale binding.
        viewModel.getCartBadgeCount()
            .observe(
                viewLifecycleOwner,
                Observer {
                    updateCartBadge(it)
                }
            )

        viewModel.tabs.observe(
            viewLifecycleOwner,
            Observer {
                // Each emission replaces the adapter's whole list, including with an empty list.
                viewPagerAdapter.items = it
            }
        )
    }

    private fun onCloseClick() {
        activity?.finish()
    }

    private fun updateCartBadge(cartBadgeCount: Int) {
        binding.cartButton.setBadgeCount(cartBadgeCount)
    }

    companion object {

        /**
         * The StoreUUID placed here is read back in onCreate through restoreStore.
         */
        fun newInstance(storeUUID: StoreUUID): SearchRefineMainFragment {
            val fragment = SearchRefineMainFragment()
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_SEARCH_STORE_ID", storeUUID)
            fragment.arguments = bundle
            return fragment
        }

    }
}
