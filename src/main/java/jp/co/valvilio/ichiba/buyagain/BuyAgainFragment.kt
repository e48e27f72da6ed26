/*
 * Shows the buy-again item list inside BuyAgainActivity. onCreate gets the view model, gives it
 * the activity's launch extras and a context for its popup menu, and registers it with the
 * activity's broadcast register. onViewCreated wires the toolbar, adapter, click handling and
 * LiveData observation, and onDestroy undoes the popup menu and the listener registration. Items
 * pass from the intent extras through the view model's LiveData into the adapter and the count
 * label.
 */
package jp.co.valvilio.ichiba.buyagain

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentBuyAgainBinding
import jp.co.valvilio.ichiba.bff.home.features.buyAgainRecommendInfo.BuyAgainItem
import jp.co.valvilio.ichiba.buyagain.recyclerview.BuyAgainAdapter
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class BuyAgainFragment : CoreFragment() {

    /**
     * Set by the buyAgainComponent injection in setupViews, and it must be set before onCreate
     * builds the view model.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    private lateinit var binding: FragmentBuyAgainBinding
    private lateinit var viewModel: BuyAgainFragmentViewModel
    private val adapter = BuyAgainAdapter()

    override fun setupViews() {
        super.setupViews()
        // Inject dependencies into this fragment
        SingletonComponentFactory.getSubcomponent().buyAgainComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(BuyAgainFragmentViewModel::class.java)
        // Reads the activity's intent rather than fragment arguments, because the activity adds
        // this fragment without arguments; createIntent stores the response there.
        val args = activity?.intent?.extras
        viewModel.loadRecommendInfo(args)
        // When context is null, no popup menu is created and the adapter later receives null.
        viewModel.createPopupMenu(context)
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.addListener(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentBuyAgainBinding>(
            inflater,
            R.layout.fragment_buy_again,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release happens in onDestroy to match creation in onCreate, and the adapter's reference
        // is cleared as well so it no longer holds the menu.
        viewModel.releasePopupMenu()
        adapter.popupMenu = null
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        adapter.popupMenu = viewModel.popupMenu
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<BuyAgainItem> {
            override fun onItemClick(item: BuyAgainItem) {
                // The adapter position lets the view model work out the row and column for
                // tracking.
                viewModel.openItemDetail(context, item, adapter.indexOfItem(item))
            }
        })
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@BuyAgainFragment.adapter
        }
        // The view lifecycle owner removes this observer when the view is destroyed, so recreating
        // the view does not stack observers; the current list is delivered again on
        // re-observation.
        viewModel.items.observe(this@BuyAgainFragment.viewLifecycleOwner, Observer { items ->
            updateItems(items)
        })
        // The result defaults to cancelled each time the view is created.
        activity?.setResult(Activity.RESULT_CANCELED)
    }

    private fun updateItems(items: ArrayList<BuyAgainItem>) {
        adapter.setItems(items)
        // For example, three items format item_count_format with 3.
        binding.itemCount.text = binding.itemCount.context.getString(R.string.item_count_format, items.size)
    }
}
