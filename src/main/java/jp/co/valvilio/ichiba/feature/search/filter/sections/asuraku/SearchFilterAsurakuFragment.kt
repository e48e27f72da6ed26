/*
 * Lists the asuraku options, hands the tapped one back to the calling activity as its result, and
 * finishes that activity. The view model is scoped to the activity. It is registered for cart
 * badge broadcasts from onCreate until onDestroy, and it builds its item list from the activity
 * intent before any view exists. The badge count and the item list are observed with the view
 * lifecycle, so the UI stops updating when the view is destroyed, while the view model keeps
 * listening.
 */
package jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import jp.co.valvilio.ichiba.feature.search.filter.sections.asuraku.navigation.AsurakuNavigatorResult
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import unnamed.AsurakuOptionItem
import unnamed.SearchFilterAsurakuAdapter
import unnamed.SearchFilterAsurakuBinding

@IgnoreTestReportGenerated
class SearchFilterAsurakuFragment : Hilt_SearchFilterAsurakuFragment() {
    private lateinit var binding: SearchFilterAsurakuBinding

    /**
     * Scoped to the hosting activity, so this one instance outlives view recreation, and the
     * register call in onCreate and the unregister call in onDestroy act on the same object.
     */
    private val viewModel: SearchFilterAsurakuFragmentViewModel by activityViewModels()
    private val adapter = SearchFilterAsurakuAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is skipped when the parent is not a CoreActivity or has no broadcast
        // register, and in that case badgeCount never updates.
        getParentActivity<CoreActivity>()?.broadcastRegister?.register(viewModel)
        viewModel.populateOptions(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchFilterAsurakuBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        getParentActivity<CoreActivity>()?.broadcastRegister?.unregister(viewModel)
    }

    override fun onResume() {
        super.onResume()
        viewModel.sendPageViewTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)

        adapter.itemClickListener = (object : BaseAdapter.ItemClickListener<AsurakuOptionItem> {
            override fun onItemClick(item: AsurakuOptionItem) {
                activity?.let {
                    // The caller reads the chosen option under EXTRA_RESULT. Tapping the item that
                    // is already selected still returns it and closes the screen.
                    it.setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("EXTRA_RESULT", AsurakuNavigatorResult(item.option))
                    })
                    it.finish()
                }
            }
        })

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchFilterAsurakuFragment.adapter
        }

        viewModel.badgeCount.observe(viewLifecycleOwner) {
            binding.cartButton.setCount(it)
        }

        viewModel.items.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
    }
}
