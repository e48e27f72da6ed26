/*
 * Hosts the item detail screen, driving an injected view model from the host activity's intent and
 * refreshing its own views from the view model's LiveData. viewModelFactory is injected in
 * setupViews, and onCreate then builds the view model, feeds it the intent extras and the
 * "additional_parameters" bundle, and registers it as a broadcast listener until onDestroy. Once
 * the view exists, the toolbar is attached and an item request is built from the intent and
 * loaded. Loading state then toggles the progress bar and cart count drives the cart button badge.
 * A prefecture change from outside triggers the same load again.
 */
package jp.co.valvilio.ichiba.item.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentItemDetailMainBinding
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.item.ItemDetailActivity
import jp.co.valvilio.ichiba.views.setVisibleOrGone

/**
 * Main fragment for item detail feature
 */
class ItemDetailMainFragment : CoreFragment() {

    /**
     * Assigned only in onCreateView, so the LiveData handlers can touch it only while a view
     * exists.
     */
    lateinit var binding: FragmentItemDetailMainBinding

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Created in onCreate, so updatePrefectureCode and loadItemFromIntent throw
     * UninitializedPropertyAccessException if called earlier.
     */
    lateinit var viewModel: ItemDetailMainFragmentViewModel

    override fun setupViews() {
        super.setupViews()

        // Fills viewModelFactory, which onCreate needs before it can build the view model.
        SingletonComponentFactory.getSubcomponent().itemDetailComponent().injectItemDetailMainFragment(this)
    }

    /**
     * Changes current prefecture code and reloads the item when it differs from the previous one.
     * @param currentCode new prefecture code
     */
    fun updatePrefectureCode(currentCode: Int) {
        // Reloads only on a real change: with 13 stored, passing 13 does nothing, while passing 27
        // stores 27 and loads again.
        if (viewModel.prefectureCode == null || viewModel.prefectureCode != currentCode) {
            viewModel.prefectureCode = currentCode
            loadItemFromIntent()
        }
    }

    fun loadItemFromIntent() {
        // Without an attached activity or its intent, no request is built and nothing loads.
        val request = activity?.intent?.let {
            viewModel.createBffRequest(it)
        }

        request?.let {
            viewModel.loadItemDetail(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model and its loaded state survive
        // configuration changes.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[ItemDetailMainFragmentViewModel::class.java]

        val intent = activity?.intent
        viewModel.loadArguments(intent?.extras, intent?.getBundleExtra("additional_parameters"))

        (getFragmentActivity<ItemDetailActivity>())?.let {
            // Only an ItemDetailActivity host gets the view model registered.
            it.broadcastRegister?.addListener(viewModel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_item_detail_main,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        (getFragmentActivity<CoreActivity>())?.let {
            it.broadcastRegister?.removeListener(viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so login changes made on other screens reach the
        // view model.
        viewModel.syncLoginState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ItemDetailActivity)?.setSupportActionBar(binding.toolbar)

        // Runs each time the view is recreated, so a fresh view always triggers a new load.
        loadItemFromIntent()

        // Tied to the view lifecycle so the callbacks stop before binding's views are destroyed.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading: Boolean ->
            onLoadingChanged(
                isLoading
            )
        }
        viewModel.cartBadgeCount.observe(viewLifecycleOwner) { count: Int ->
            onCartCountChanged(
                count
            )
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        binding.progressBar.setVisibleOrGone(isLoading)
    }

    private fun onCartCountChanged(cartCount: Int) {
        binding.cartButton.setBadgeCount(cartCount)
    }
}
