/*
 * Shows a spec table as a vertical list with an optional item-number label, closed by the
 * toolbar's navigation button. The fragment arguments go into an activity-scoped view model in
 * onCreate. onViewCreated then observes its spec list and item number and pushes them into the
 * adapter and the label. Because the view model belongs to the activity, its data outlives this
 * fragment's view.
 */
package jp.co.valvilio.ichiba.feature.item.section.spectable.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.lib.extensions.showTextElseGone
import jp.co.valvilio.lib.ui.view.extensions.gone
import unnamed.R
import unnamed.FragmentSpecTableDetailBinding
import unnamed.SpecTableAdapter
import unnamed.StringResourceIds10

@AndroidEntryPoint
class SpecTableDetailFragment : Hilt_SpecTableDetailFragment() {

    private val viewModel: SpecTableDetailFragmentViewModel by activityViewModels()

    private lateinit var binding: FragmentSpecTableDetailBinding

    private val adapter = SpecTableAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the observers registered in onViewCreated receive values
        // that are already loaded.
        viewModel.loadExtras(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fills topMargin only while it is still zero, and keeps it at 0 when there is no context.
        if (topMargin == 0) {
            topMargin = context?.resources?.getDimensionPixelSize(R.dimen.spacing_large) ?: 0
        }
        binding = FragmentSpecTableDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        binding.specTableDetailList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@SpecTableDetailFragment.adapter
        }

        viewModel.specList.observe(viewLifecycleOwner) { specList ->
            adapter.setItems(specList)
        }
        viewModel.itemNumber.observe(viewLifecycleOwner) { itemNumber ->
            if (itemNumber.isNullOrBlank()) {
                binding.specTableDetailItemCode.gone()
            } else {
                binding.specTableDetailItemCode.showTextElseGone(
                    getString(StringResourceIds10.item_desc_number, itemNumber)
                )
            }
        }
    }

    companion object
}
