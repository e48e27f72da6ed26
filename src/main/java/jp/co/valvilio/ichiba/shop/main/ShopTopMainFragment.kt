package jp.co.valvilio.ichiba.shop.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentShopTopMainBinding
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.navigation.Node
import jp.co.valvilio.ichiba.navigation.Payload
import jp.co.valvilio.ichiba.webview.main.WebViewParams

/**
 * The shop page of the legacy shop screen: loads the shop of the activity's intent, shows its
 * tabs (top, items, categories, coupons, ranking, reviews) in the pager and moves to the tab of
 * the entry point or of a path a tab navigates to. A shop the app cannot show opens its web page.
 */
class ShopTopMainFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    lateinit var viewModel: ShopTopMainFragmentViewModel
    private lateinit var binding: FragmentShopTopMainBinding
    private lateinit var pagerAdapter: ShopTopMainFragmentStateAdapter

    override fun setupViews() {
        super.setupViews()
        // onCreate reads viewModelFactory, so this injection must have run before onCreate.
        SingletonComponentFactory.getSubcomponent().shopTopComponent().injectShopTopMainFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ShopTopMainFragmentViewModel::class.java)
        viewModel.loadFromExtras(activity?.intent?.extras)
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.addListener(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_top_main, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pagerAdapter = ShopTopMainFragmentStateAdapter(childFragmentManager)
        binding.viewPager.adapter = pagerAdapter
        binding.shopTopErrorBinding.retry.setOnClickListener { viewModel.loadShopTopData() }

        viewModel.getViewStates().observe(viewLifecycleOwner) { state ->
            binding.progressBar.visibility =
                if (state is ShopTopMainFragmentViewModel.ShopTopViewStates.Loading) View.VISIBLE else View.GONE
            binding.shopTopErrorBinding.root.visibility =
                if (state is ShopTopMainFragmentViewModel.ShopTopViewStates.Error) View.VISIBLE else View.GONE
        }
        viewModel.getTabsLiveData().observe(viewLifecycleOwner) { tabs ->
            pagerAdapter.items = tabs
            // The entry point's tab is selected once the tabs stand.
            viewModel.entryPoint?.let { viewModel.updateNavigation(it.path, null) }
        }
        viewModel.getNavigationMetaData().observe(viewLifecycleOwner) {
            binding.viewPager.currentItem = it.position
        }
        viewModel.getShopUnavailable().observe(viewLifecycleOwner) { unavailable ->
            if (unavailable) {
                WebViewParams.Builder().setUrl(viewModel.getShopTopUrl()).startActivity(context)
                activity?.finish()
            }
        }
        if (viewModel.getViewStates().value == null) {
            viewModel.loadShopTopData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getFragmentActivity<CoreActivity>()?.broadcastRegister?.removeListener(viewModel)
    }

    /**
     * A new intent for the open shop screen: the shop of its extras is loaded in place.
     */
    fun handleEntryIntent(intent: Intent?) {
        viewModel.loadFromExtras(intent?.extras)
        viewModel.loadShopTopData()
    }

    /**
     * Moves the pager to the tab of [path]; a tab asks for this when one of its links leads to
     * another tab.
     */
    fun navigate(path: List<Node>, payload: Payload?) {
        viewModel.updateNavigation(path, payload)
    }
}
