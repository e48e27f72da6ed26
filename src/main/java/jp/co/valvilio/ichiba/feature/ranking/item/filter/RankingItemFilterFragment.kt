/*
 * Shows filter options as a selectable list and returns the chosen gender to the calling activity.
 * The activity's intent extras go to the view model on creation, onResume loads sections and sends
 * tracking, and incoming sections refill the adapter. Clear selects the all-genders option, and
 * Save finishes with a RankingItemFilterNavigatorResult.
 */
package jp.co.valvilio.ichiba.feature.ranking.item.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.api.bff.ranking.item.filter.RankingItemFilter
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.ichiba.framework.navigation.navigator.RankingItemFilterNavigatorResult
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.RankingItemFilterAdapter
import unnamed.RankingItemFilterBinding

@AndroidEntryPoint
internal class RankingItemFilterFragment : Hilt_RankingItemFilterFragment() {
    /**
     * Shared with the host activity, so the loaded sections belong to the activity's scope rather
     * than this fragment's.
     */
    private val viewModel by activityViewModels<RankingItemFilterFragmentViewModel>()
    private val adapter = RankingItemFilterAdapter()
    private lateinit var binding: RankingItemFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.restoreNavigatorParam(activity?.intent?.extras)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RankingItemFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getParentActivity<AppCompatActivity>()?.setSupportActionBar(binding.toolbar)

        binding.clearButton.onClick {
            adapter.select(viewModel.allGenderOption)
        }

        binding.saveButton.onClick {
            // Pass the selected filter back as the result.
            var gender: Gender = Gender.Unknown
            for (item in adapter.selectedItems) {
                // A null anywhere in this chain gives a null section, so that item is skipped.
                val section = adapter.getSection(item)?.header?.getSection()?.section
                val value = item.option.value
                if (section == RankingItemFilter.Section.Gender) {
                    gender = Gender.parse(value)
                }
            }

            activity?.run {
                val intent = Intent()
                // The result goes under EXTRA_RESULT with RESULT_OK, so the caller reads it from
                // the returned intent.
                intent.putExtra("EXTRA_RESULT", RankingItemFilterNavigatorResult(gender))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RankingItemFilterFragment.adapter
        }

        viewModel.sections.observe(viewLifecycleOwner) {
            adapter.setItems(it)
            // The default is applied only when nothing is selected after setItems, so an existing
            // selection is never overwritten.
            if (adapter.selectedItems.isEmpty()) {
                adapter.select(viewModel.defaultGenderOption)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sections load only while the adapter has no items, so resuming with data does not
        // reload; tracking is still sent on every resume.
        if (adapter.isEmpty()) {
            viewModel.loadFilterSections()
        }
        viewModel.sendPageViewTracking()
    }
}
