/*
 * Shows the help screen as a list of help sections plus git information in a RecyclerView, backed
 * by a ViewModel shared with the host activity. The view is inflated in onCreateView, and
 * onViewCreated then wires the item click handler, the back button, the list and the LiveData
 * observers. onResume asks the ViewModel to load only when the adapter is empty, and it sends a
 * page view on every resume. The adapter is a field of the fragment rather than of the view, so it
 * keeps its items when the view is recreated.
 */
package jp.co.valvilio.ichiba.feature.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.valvilio.ichiba.feature.help.recyclerview.HelpItemAdapterItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.BaseAdapter
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.AppBarRecyclerBinding
import unnamed.HelpSectionAdapter
import unnamed.toHelpAction

class HelpFragment : Hilt_HelpFragment() {
    private val adapter = HelpSectionAdapter()

    // Shared with the host activity
    private val viewModel: HelpFragmentViewModel by activityViewModels()
    private lateinit var binding: AppBarRecyclerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AppBarRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Loading is requested only while the adapter has nothing to show, so returning to a
        // filled screen does not fetch again.
        if (adapter.isEmpty()) {
            viewModel.loadHelp()
            viewModel.loadGitInformation()
        }

        viewModel.sendPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter.setHelpItemClickListener(object : BaseAdapter.ItemClickListener<HelpItemAdapterItem> {
            override fun onItemClick(item: HelpItemAdapterItem) {
                // A click that arrives after the fragment has lost its context is ignored.
                val context = context ?: return
                // Items whose action defines no click handler do nothing when tapped.
                val action = item.data.toHelpAction().onItemClick
                action?.invoke(context, viewModel.navigatorFactory, item.data)
            }
        })

        binding.backButton.onClick {
            // When onBackPressed reports it did not handle the press, the whole host activity is
            // closed.
            if (!onBackPressed()) {
                activity?.finish()
            }
        }

        binding.recyclerView.apply {
            adapter = this@HelpFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }

        viewModel.gitInformation.observe(viewLifecycleOwner) {
            adapter.setGitInformation(it)
        }

        viewModel.sections.observe(viewLifecycleOwner) {
            // A null list is skipped, so the items already shown stay in place.
            adapter.setItems(it ?: return@observe)
        }

        // A null result means the cart state could not be obtained, and then the badge is never
        // updated.
        viewModel.getCartBadgeCount()?.observe(viewLifecycleOwner) {
            binding.cartButton.setCount(it)
        }
    }
}
