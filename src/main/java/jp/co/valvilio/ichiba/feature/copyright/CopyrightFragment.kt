/*
 * Shows license HTML in a web view, with a back button and a cart badge. The view model is shared
 * with the hosting activity. onResume starts a license load only while the licenses value is still
 * null, and it records a page view on every resume. onViewCreated observes the licenses to hide
 * the progress bar and render the HTML, and it also observes the cart badge count.
 */
package jp.co.valvilio.ichiba.feature.copyright

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.WebViewContainerBinding

@AndroidEntryPoint
class CopyrightFragment : Hilt_CopyrightFragment() {
    lateinit var binding: WebViewContainerBinding
    val viewModel: CopyrightFragmentViewModel by activityViewModels()

    /**
     * Called to have the fragment instantiate its user interface view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebViewContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A load starts only while no licenses value is held, so resuming after they have arrived
        // does not fetch again.
        if (viewModel.getLicenses().value == null) {
            viewModel.loadLicenses()
        }
        viewModel.trackPageView()
    }

    /**
     * Called immediately after [onCreateView] has returned, but before any saved state has been
     * restored in to the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.onClick {
            // When the fragment does not consume back, the hosting activity is closed instead.
            if (!onBackPressed()) {
                activity?.finish()
            }
        }

        viewModel.getLicenses().observe(viewLifecycleOwner) {
            // The progress bar hides on every emission, even a blank one that leaves the web view
            // empty.
            binding.progressBar.visibility = View.GONE
            if (!it.isNullOrBlank()) {
                binding.webView.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
            }
        }

        // observe cart badge count
        viewModel.fetchCartBadgeCount()
            ?.observe(viewLifecycleOwner, {
                // This runs only when fetchCartBadgeCount returns a LiveData, and each emitted
                // count updates the badge while the view lifecycle is active.
                binding.cartButton.setCount(it)
            })
    }
}
