/*
 * Shows a titled list of recommended ad items, and tapping one opens that item's screen. On
 * creation it passes the activity intent's extras to an activity-scoped view model. Once the view
 * exists, it sets up the toolbar, the recycler view and click handling, then fills the title and
 * list from the view model's LiveData. Each resume sends page-view tracking. An item click builds
 * navigation parameters from the clicked ad, including its list position for transition tracking.
 */
package jp.co.valvilio.ichiba.feature.recommendad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.feature.recommendad.recyclerview.RecommendAdAdapterItem
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.ItemNavigatorParam
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import unnamed.FragmentRecommendAdBinding
import unnamed.RecommendAdAdapter

@AndroidEntryPoint
class RecommendAdFragment : Hilt_RecommendAdFragment() {

    private lateinit var binding: FragmentRecommendAdBinding

    // Shared with the host activity
    private val viewModel: RecommendAdFragmentViewModel by activityViewModels()

    private val adapter = RecommendAdAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come from the host activity's intent extras rather than from fragment
        // arguments; a missing activity or intent passes null.
        viewModel.loadFromBundle(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here, because the fragment manager adds the
        // returned view itself.
        binding = FragmentRecommendAdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, so coming back from an opened item screen sends another page
        // view.
        viewModel.sendPageViewTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getParentActivity<AppCompatActivity>()?.setSupportActionBar(binding.toolbar)

        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<RecommendAdAdapterItem> {
            override fun onItemClick(item: RecommendAdAdapterItem) {
                // A click while the fragment has no context is dropped, and a null navigator or
                // intent likewise starts nothing.
                context?.also { ctx ->
                    viewModel.navigatorFactory
                        .get(ItemNavigator::class.java)
                        ?.createIntent(
                            context = ctx,
                            param = ItemNavigatorParam(
                                shopId = item.data.shopId,
                                itemId = item.data.itemId,
                                adItem = item.data,
                                variantId = if (item.data.isSKULevel()) item.data.variantId else null,
                                entryPoint = ItemNavigator.EntryPoint.RecommendAd,
                                transitionTrackingParam = viewModel.buildTransitionTrackingParam(adapter.indexOf(item))
                            )
                        )?.also {
                            ctx.startActivity(it)
                        }
                }
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter outlives the view, so a recreated view rebinds the same instance along
            // with its current items.
            adapter = this@RecommendAdFragment.adapter
        }

        with(viewModel) {
            titleLiveData.observe(viewLifecycleOwner) {
                binding.title.text = it
            }
            adItemsLiveData.observe(viewLifecycleOwner) {
                // A null list is ignored, which leaves the adapter's current items in place.
                it ?: return@observe
                adapter.setItems(it)
            }
        }
    }
}
