/*
 * Shows a toolbar and a download button that opens a fixed link in an external browser. The view
 * model is scoped to the host activity. Its firstLaunch flag controls page-view tracking: onResume
 * tracks only while the flag reads true and then sets it to true. The button clears the flag
 * before leaving the app, so only the next resume after the click is skipped.
 */
package jp.co.valvilio.ichiba.feature.point.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigator
import jp.co.valvilio.ichiba.framework.navigation.navigator.WebViewNavigatorParam
import jp.co.valvilio.ichiba.framework.ui.activity.CoreActivity
import jp.co.valvilio.lib.ui.view.extensions.onClick
import unnamed.PointServicesFragmentBinding

@AndroidEntryPoint
class PointServicesFragment : Hilt_PointServicesFragment() {

    /**
     * Scoped to the activity, so firstLaunch keeps its value when this fragment's view is
     * recreated.
     */
    private val viewModel by activityViewModels<PointServicesFragmentViewModel>()

    internal lateinit var binding: PointServicesFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PointServicesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call leaves the toolbar unset when no CoreActivity is returned.
        getParentActivity<CoreActivity>()?.setSupportActionBar(binding.toolbar)
        binding.downloadButton.onClick {
            // Without a context, nothing runs, including tracking. Otherwise the flag is cleared
            // first, so the resume after the browser returns is not counted.
            context?.let { ctx ->
                viewModel.firstLaunch.set(false)
                viewModel.navigatorFactory.get(WebViewNavigator::class.java)?.createExternalBrowserIntent(
                    ctx,
                    WebViewNavigatorParam(
                        "https://shortlink.example/app"
                    )
                )?.let {
                    ctx.startActivity(it)
                }
                // Tracks the click even when no navigator or intent came back and nothing was
                // started.
                viewModel.trackClick()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Not tracked again when returning from the external browser opened by the download button
        if (viewModel.firstLaunch.getAndSet(true)) {
            viewModel.trackPageView()
        }
    }
}
