/*
 * Shows the force-update screen and opens a URL when its button is tapped. onCreate copies the
 * parameter from the host activity's intent into an activity-scoped view model. The click handler
 * later reads the URL from that view model.
 */
package jp.co.valvilio.ichiba.feature.appupdate.force

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.FragmentForceUpdateBinding

class ForceUpdateFragment : Hilt_ForceUpdateFragment() {

    /**
     * Scoped to the host activity's store, so the same instance survives this fragment's
     * recreation and is shared with the activity.
     */
    private val viewModelLazy = createViewModelLazy(
        viewModelClass = ForceUpdateFragmentViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )
    private val viewModel by viewModelLazy

    private lateinit var binding: FragmentForceUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadParam(activity?.intent?.extras)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForceUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.onClick {
            context?.apply {
                // Does nothing if no context is attached or no parameter or URL was loaded;
                // otherwise opens the URL with ACTION_VIEW.
                viewModel.param?.url?.apply {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)))
                }
            }
        }
    }
}
