/*
 * Shows the recommended items as a vertical list with an item count and a cart badge, or an empty
 * view when there are none. onCreate gets the injected view model, registers it for broadcasts on
 * the hosting CoreActivity, builds its popup menu and loads items from the activity intent.
 * onViewCreated wires the adapter to that menu and to click handling, then observes the view
 * model's LiveData. onDestroy undoes the menu and listener registration, and activity results go
 * to the view model before the superclass.
 */
package jp.co.valvilio.ichiba.item.recommenditem

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.common.di.SingletonComponentFactory
import jp.co.valvilio.android.databinding.FragmentItemScreenRecommendItemBinding
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.item.recommenditem.recyclerview.ItemScreenRecommendItemAdapter
import jp.co.valvilio.ichiba.item.recommenditem.recyclerview.ItemScreenRecommendItemAdapterItem
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

class ItemScreenRecommendItemFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var viewModel: ItemScreenRecommendItemFragmentViewModel

    private lateinit var binding: FragmentItemScreenRecommendItemBinding

    private val adapter = ItemScreenRecommendItemAdapter()

    override fun setupViews() {
        super.setupViews()
        // Injection fills viewModelFactory here, and onCreate reads it, so this must have run
        // before onCreate builds the view model.
        SingletonComponentFactory.getSubcomponent().itemScreenRecommendItemComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment through the injected factory, so it lives as
        // long as the fragment's ViewModelStore.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(
                ItemScreenRecommendItemFragmentViewModel::class.java
            )
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.addListener(viewModel)

        // The popup menu is built here, before onViewCreated hands it to the adapter; with no
        // context it stays null.
        viewModel.setupPopupMenu(this)

        viewModel.loadInfoFromIntent(activity?.intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)

        // This reads the menu created in onCreate; it is null again after onDestroy clears it.
        adapter.popupMenu = viewModel.popupMenu
        adapter.clickListener = object :
            BaseAdapter.ItemClickListener<ItemScreenRecommendItemAdapterItem> {
            override fun onItemClick(item: ItemScreenRecommendItemAdapterItem) {
                val context = context
                if (context != null) {
                    // The adapter index becomes the tracked click position, which
                    // buildTransitionParam shifts to 1-based.
                    viewModel.openItemDetail(context, adapter.indexOfItem(item), item)
                }
            }
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        viewModel.cartBadgeCount.observe(viewLifecycleOwner) {
            updateCartBadge(it)
        }
        // Items were already set in onCreate; LiveData delivers that latest value once this
        // observer becomes active.
        viewModel.items.observe(viewLifecycleOwner) {
            updateList(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentItemScreenRecommendItemBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_item_screen_recommend_item, container, false
            )
        // The field is set before returning because onViewCreated and the update methods all use
        // it.
        this.binding = binding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // These calls release the menu references and pair removeListener with the addListener
        // made in onCreate.
        viewModel.clearPopupMenu()
        adapter.popupMenu = null
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackPageView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The view model claims only its login request code; anything it returns false for goes to
        // the superclass.
        if (!viewModel.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun updateCartBadge(count: Int) {
        binding.cartButton.setBadgeCount(count)
    }

    private fun updateList(items: ArrayList<ItemScreenRecommendItemAdapterItem>?) {
        // A null or empty list shows the empty view and leaves the adapter unchanged.
        if (items.isNullOrEmpty()) {
            showEmptyView()
        } else {
            showList()
            adapter.setItems(items)

            // Counts of 1000 or more are floored to whole thousands by integer division: 999 shows
            // 999, while 2345 becomes 2345/1000 = 2, times 1000 = 2000.
            binding.itemCount.text = if (items.size < 1000) {
                binding.itemCount.context.getString(
                    R.string.item_screen_recommend_item_facet_count_below_thousand,
                    items.size
                )
            } else {
                binding.itemCount.context.getString(
                    R.string.item_screen_recommend_item_facet_count_above_thousand,
                    (items.size / 1000) * 1000
                )
            }
        }
    }

    /**
     * The list and the empty-state containers are always toggled together, so only one of them is
     * visible.
     */
    fun showList() {
        binding.noItemContainer.visibility = View.GONE
        binding.listContainer.visibility = View.VISIBLE
    }

    fun showEmptyView() {
        binding.noItemContainer.visibility = View.VISIBLE
        binding.listContainer.visibility = View.GONE
    }
}
