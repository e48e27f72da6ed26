/*
 * Shows medama categories in a grid and returns the tapped one to the caller as an activity
 * result. onCreate has the activity-scoped view model restore its navigator from the host intent's
 * extras. onViewCreated then installs the toolbar, grid, spacing, items and click handling, and
 * onResume sends page-view tracking. A tap sets RESULT_OK with the category id and its 1-based
 * position, then finishes the activity. The close button only finishes it.
 */
package jp.co.valvilio.ichiba.feature.shop.tab.category.top.medama

import jp.co.valvilio.android.R

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import jp.co.valvilio.ichiba.feature.shop.tab.category.navigation.MedamaCategoryNavigatorResult
import jp.co.valvilio.ichiba.feature.shop.tab.category.top.medama.recylerview.MedamaCategoryDetailAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.recyclerview.decorator.ItemMarginDecorator
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.MedamaCategoryDetailAdapter
import unnamed.MedamaCategoryDetailBinding

class MedamaDetailFragment : Hilt_MedamaDetailFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: MedamaCategoryDetailBinding
    /**
     * Scoped to the host activity, so it outlives this fragment's recreation and is shared with
     * that activity.
     */
    val viewModel: MedamaDetailFragmentViewModel by activityViewModels()
    private val adapter = MedamaCategoryDetailAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated reads categoryItems; a missing activity or intent passes null.
        viewModel.restoreNavigator(activity?.intent?.extras)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MedamaCategoryDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returning from another screen, not just the first
        // display.
        viewModel.sendPageViewTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)

        with(binding.recyclerView) {
            layoutManager = GridLayoutManager(context, getSpanCount(3))
            addItemDecoration(
                ItemMarginDecorator(
                    context,
                    R.dimen.spacing_medium,
                    true
                )
            )
            // When categoryItems is null, setItems is skipped and the grid shows whatever the
            // adapter already holds.
            viewModel.categoryItems?.let {
                this@MedamaDetailFragment.adapter.setItems(it)
            }

            // The label is needed because inside with(recyclerView) a bare adapter would mean the
            // RecyclerView's own property.
            this@MedamaDetailFragment.adapter.itemClickListener = object : BaseAdapter.ItemClickListener<MedamaCategoryDetailAdapterItem> {
                override fun onItemClick(item: MedamaCategoryDetailAdapterItem) {
                    activity?.run {
                        // The result carries the chosen category and its 1-based position
                        Intent().apply {
                            putExtra(
                                "EXTRA_RESULT",
                                MedamaCategoryNavigatorResult(item.item.id, this@MedamaDetailFragment.adapter.indexOf(item) + 1)
                            )
                            setResult(Activity.RESULT_OK, this)
                        }

                        finish()
                    }
                }
            }

            // Attached last, after items and the click listener are in place.
            this.adapter = this@MedamaDetailFragment.adapter
        }

        binding.closeButton.onClick {
            // Finishes without calling setResult here, so the caller does not receive RESULT_OK.
            activity?.finish()
        }
    }
}
