/*
 * Shows the recommended-item list handed over in the hosting activity's intent. The fragment
 * injects a factory, gets the view model, and has it read the intent extras and build a popup
 * menu. Once the view exists, it hands that menu and a click handler to the adapter and observes
 * the view model's item list to fill the list and the count. Item clicks go back to the view
 * model, which opens the detail screen. onDestroy undoes what onCreate set up: the popup menu and
 * the broadcast listener registration.
 */
package jp.co.valvilio.ichiba.browsinghistoryrecommenditem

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
import jp.co.valvilio.android.databinding.FragmentBrowsingHistoryRecommendItemBinding
import jp.co.valvilio.ichiba.bff.home.features.recommendItemInfo.RecommendItem
import jp.co.valvilio.ichiba.browsinghistoryrecommenditem.recyclerview.BrowsingHistoryRecommendItemAdapter
import jp.co.valvilio.ichiba.common.core.CoreActivity
import jp.co.valvilio.ichiba.common.core.CoreFragment
import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory
import jp.co.valvilio.ichiba.widget.recyclerview.adapter.BaseAdapter

/**
 * Fragment that display recommended items from the browsing history
 */
class BrowsingHistoryRecommendItemFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var viewModel: BrowsingHistoryRecommendItemFragmentViewModel

    private lateinit var binding: FragmentBrowsingHistoryRecommendItemBinding

    private val adapter = BrowsingHistoryRecommendItemAdapter()

    /**
     * Injection fills viewModelFactory, which onCreate reads; as a lateinit field it throws if
     * read before this has run.
     */
    override fun setupViews() {
        super.setupViews()
        SingletonComponentFactory.getSubcomponent().browsingHistoryRecommendItemComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it survives configuration changes while
        // the fragment does.
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            BrowsingHistoryRecommendItemFragmentViewModel::class.java
        )
        // Reads the RecommendItemInfo that createIntent put under EXTRA_RESPONSE; a missing extra
        // gives an empty item list.
        viewModel.loadResponse(activity?.intent?.extras)
        // With a null context nothing is built, and getPopupMenu later returns null.
        viewModel.initPopupMenu(context)
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.addListener(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_browsing_history_recommend_item,
            container,
            false
        )
        return binding.root
    }

    /**
     * Reverses onCreate: the popup menu is released and the adapter's reference dropped, and the
     * view model is unregistered as a broadcast listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.releasePopupMenu()
        adapter.popupMenu = null
        (getFragmentActivity<CoreActivity>())?.broadcastRegister?.removeListener(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from an item detail screen sends another page view.
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)

        // The menu may be null here if there was no context when onCreate ran.
        adapter.popupMenu = viewModel.getPopupMenu()
        adapter.setClickListener(object : BaseAdapter.ItemClickListener<RecommendItem> {
            override fun onItemClick(item: RecommendItem) {
                if (context != null) {
                    // The adapter index becomes the x/y tracking position inside openItemDetail.
                    viewModel.openItemDetail(context, item, adapter.indexOfItem(item))
                }
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
        // loadResponse already set a value in onCreate, so this observer gets the list as soon as
        // the view is started.
        viewModel.getItems().observe(viewLifecycleOwner, Observer { updateItemCount(it) })

        context?.run {
            // Falls back to the recommend_item string when the response has no title.
            binding.title.text = viewModel.getTitleOrDefault(getString(R.string.recommend_item))
        }
        // The result is cancelled unless something else sets another one later.
        activity?.setResult(Activity.RESULT_CANCELED)
    }

    /**
     * Pushes the list to the adapter and formats the count from its size, e.g. three items give
     * item_count_format filled with 3.
     */
    private fun updateItemCount(list: ArrayList<RecommendItem>) {
        adapter.setItems(list)
        binding.itemCount.text = binding.itemCount.context
            ?.getString(R.string.item_count_format, list.size)
    }
}
