/*
 * Screen that lists product search results in a vertical list with dividers. Its
 * ProductSearchViewModel is created in onCreate, started with the fragment arguments, and
 * registered with the activity's broadcastRegister until onDestroy. The ViewModel talks to the
 * view only through commands: handleCommand maps each one to a cart badge, an error message, a
 * progress dialog, new list items, a web view launch or finishing the activity. Item taps go back
 * to the ViewModel through openProduct.
 */
package jp.co.valvilio.ichiba.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.valvilio.ecma.openapi.ichiba.models.ProductsItemsProductSearchInfoResponse
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentProductSearchBinding
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.product.recyclerview.ProductSearchAdapter
import jp.co.valvilio.ichiba.views.show
import jp.co.valvilio.ichiba.webview.main.WebViewParams
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter
import javax.inject.Inject

class ProductSearchFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    private lateinit var viewModel: ProductSearchViewModel
    lateinit var binding: FragmentProductSearchBinding
    val adapter = ProductSearchAdapter()

    override fun setupViews() {
        super.setupViews()
        // onCreate reads viewModelFactory, so this injection must already have run by then;
        // otherwise accessing the lateinit field throws.
        SingletonComponentFactory.getSubcomponent()
            .productSearchComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment, so after recreation it returns the existing
        // ViewModel. start is still called on every onCreate.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProductSearchViewModel::class.java)
        viewModel.start(arguments)
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.addListener(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and assigned only here, so onViewCreated and handleCommand must not
        // run before onCreateView.
        binding = DataBindingUtil.inflate<FragmentProductSearchBinding>(
            inflater, R.layout.fragment_product_search, container, false
        )
        return binding.root
    }

    override fun onDestroy() {
        // This balances the addListener in onCreate. The activity is looked up again here, and if
        // it is null, nothing is removed.
        super.onDestroy()
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@ProductSearchFragment.adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            this@ProductSearchFragment.adapter.clickListener =
                object : BaseAdapter.ItemClickListener<ProductsItemsProductSearchInfoResponse> {
                    // no-op until the listener below is set
                    override fun onItemClick(item: ProductsItemsProductSearchInfoResponse) {
                    }
                }
        }
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }
        // Observing with viewLifecycleOwner means commands reach handleCommand only while the view
        // and binding exist. The observer is dropped when the view is destroyed.
        viewModel.commands.observe(
            viewLifecycleOwner,
            Observer { command -> handleCommand(command) })
        // This replaces the no-op listener set on the adapter a few lines above. From here on,
        // each tapped product is forwarded to viewModel.openProduct.
        adapter.clickListener = object : BaseAdapter.ItemClickListener<ProductsItemsProductSearchInfoResponse> {
            override fun onItemClick(item: ProductsItemsProductSearchInfoResponse) {
                viewModel.openProduct(item)
            }
        }
    }

    fun onBackClick(view: View) {
        activity?.finish()
    }

    /**
     * Items are copied into a new ArrayList before reaching the adapter, and OnClick opens
     * command.url in a web view activity. The when has no else branch, so any command type without
     * a branch is ignored.
     */
    fun handleCommand(command: ProductSearchViewModel.Command) {
        when (command) {
            is ProductSearchViewModel.Command.CartCount -> binding.cartButton.setBadgeCount(command.count)
            is ProductSearchViewModel.Command.Error -> {
                // The error container is shown but never hidden in this method, so it stays
                // visible after later commands.
                binding.errorContainer.show()
                // command.error.id is used as a string resource id.
                binding.errorMessage.text = getString(command.error.id)
            }
            is ProductSearchViewModel.Command.ProgressVisibilityStatus -> {
                // Visible carries a string resource id for the dialog text, and Gone dismisses the
                // dialog.
                when (val progressBarVisibility = command.visibility) {
                    is ProductSearchViewModel.ProgressBarVisibility.Visible ->
                        showProgressDialog(getString(progressBarVisibility.id))
                    is ProductSearchViewModel.ProgressBarVisibility.Gone ->
                        dismissProgressDialog()
                }
            }
            is ProductSearchViewModel.Command.Items -> adapter.setItems(ArrayList(command.items))
            is ProductSearchViewModel.Command.OnClick -> WebViewParams.Builder().setUrl(command.url)
                .startActivity(activity)
            is ProductSearchViewModel.Command.Finish -> activity?.finish()
        }
    }

    companion object {
        /**
         * The bundle, which may be null, becomes the fragment arguments that onCreate later passes
         * to viewModel.start.
         */
        fun newInstance(bundle: Bundle?): ProductSearchFragment {
            val fragment = ProductSearchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
