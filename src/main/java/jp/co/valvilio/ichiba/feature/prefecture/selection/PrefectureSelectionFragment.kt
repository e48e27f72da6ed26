/*
 * Shows prefecture sections in a list and hands the tapped prefecture back to the hosting activity
 * as its result, then finishes that activity. The view model is scoped to the activity; onCreate
 * gives it the launching intent's extras before any view exists. onViewCreated sets up the
 * toolbar, adapter and click handling, then observes the sections.
 */
package jp.co.valvilio.ichiba.feature.prefecture.selection

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.framework.navigation.navigator.PrefectureSelectionNavigator
import jp.co.valvilio.ichiba.framework.ui.fragment.CoreFragment
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.gone
import jp.co.valvilio.lib.ui.view.extensions.visible
import unnamed.PrefectureSectionItem
import unnamed.PrefectureSelectionAdapter
import unnamed.PrefectureSelectionBinding

class PrefectureSelectionFragment : CoreFragment() {

    private lateinit var binding: PrefectureSelectionBinding
    private val adapter = PrefectureSelectionAdapter()

    /**
     * Shared with anything else using the same activity's view model store, so its state survives
     * fragment view recreation.
     */
    private val viewModel by activityViewModels<PrefectureSelectionFragmentViewModel>()

    private fun showList() {
        binding.progressBar.gone()
        binding.recyclerView.visible()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.restoreSelectionParam(activity?.intent?.extras)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PrefectureSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from other screens, not just the first display.
        viewModel.sendReferrerTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped when the host is not an AppCompatActivity, leaving the toolbar unattached as
        // action bar.
        getParentActivity<AppCompatActivity>()?.run {
            setSupportActionBar(binding.toolbar)
        }

        adapter.itemClickListener = object : BaseAdapter.ItemClickListener<PrefectureSectionItem> {
            override fun onItemClick(selectedItem: PrefectureSectionItem) {
                viewModel.selectPrefecture(selectedItem.prefecture)
                activity?.also {
                    // The caller reads the result under the "EXTRA_RESULT" key; finishing right
                    // after setting it delivers that result.
                    it.setResult(RESULT_OK, Intent().apply {
                        putExtra(
                            "EXTRA_RESULT",
                            PrefectureSelectionNavigator.PrefectureNavigatorResult(selectedItem.prefecture)
                        )
                    })
                    activity?.finish()
                }
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)

        // Bound to the view lifecycle so it detaches when the view is destroyed; null values are
        // ignored, leaving the progress bar visible.
        viewModel.prefectureSections.observe(viewLifecycleOwner) { prefectureSections ->
            if (prefectureSections != null) {
                showList()
                adapter.setItems(prefectureSections)
            }
        }
    }

}
